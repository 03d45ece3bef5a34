/*
 * Binds a question list item whose RelativeLayout root holds an image, a LinearLayout, two
 * RecyclerViews, a TagFlowLayout, four TextViews and a plain view, and exposes each one as a final
 * field. The one-argument inflate delegates to the three-argument one with no parent; that
 * overload inflates the layout and passes its root to bind. bind resolves the ten children in a
 * fixed order. It either builds the binding with all of them or throws, naming the first id it
 * could not find, so no field is ever left null.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zhy.view.flowlayout.TagFlowLayout;

import uni.zhongsheng888.R;

public final class ItemQuestionDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final LinearLayout linRecycel;

  @NonNull
  public final RecyclerView recycleAudio;

  @NonNull
  public final RecyclerView recyclePhoto;

  @NonNull
  public final TagFlowLayout tagFlowlayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvViewDetails;

  /**
   * Typed only as View, so the lookup accepts whatever view class the layout declares under this
   * id.
   */
  @NonNull
  public final View views;

  private ItemQuestionDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHeadPortrait, @NonNull LinearLayout linRecycel,
      @NonNull RecyclerView recycleAudio, @NonNull RecyclerView recyclePhoto,
      @NonNull TagFlowLayout tagFlowlayout, @NonNull TextView tvCount, @NonNull TextView tvNickname,
      @NonNull TextView tvTimes, @NonNull TextView tvViewDetails, @NonNull View views) {
    this.rootView = rootView;
    this.ivHeadPortrait = ivHeadPortrait;
    this.linRecycel = linRecycel;
    this.recycleAudio = recycleAudio;
    this.recyclePhoto = recyclePhoto;
    this.tagFlowlayout = tagFlowlayout;
    this.tvCount = tvCount;
    this.tvNickname = tvNickname;
    this.tvTimes = tvTimes;
    this.tvViewDetails = tvViewDetails;
    this.views = views;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot create layout params from a parent for the root; list
    // adapters that need the item sized against its container should call the three-argument
    // overload instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params; when attachToParent is true, the root is added
    // by the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_question_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_head_portrait;
      ImageView ivHeadPortrait = rootView.findViewById(id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.lin_recycel;
      LinearLayout linRecycel = rootView.findViewById(id);
      if (linRecycel == null) {
        break missingId;
      }

      id = R.id.recycle_audio;
      RecyclerView recycleAudio = rootView.findViewById(id);
      if (recycleAudio == null) {
        break missingId;
      }

      id = R.id.recycle_photo;
      RecyclerView recyclePhoto = rootView.findViewById(id);
      if (recyclePhoto == null) {
        break missingId;
      }

      id = R.id.tag_flowlayout;
      TagFlowLayout tagFlowlayout = rootView.findViewById(id);
      if (tagFlowlayout == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = rootView.findViewById(id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tv_view_details;
      TextView tvViewDetails = rootView.findViewById(id);
      if (tvViewDetails == null) {
        break missingId;
      }

      id = R.id.views;
      View views = rootView.findViewById(id);
      if (views == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a root of any other type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemQuestionDetailsBinding((RelativeLayout) rootView, ivHeadPortrait, linRecycel,
          recycleAudio, recyclePhoto, tagFlowlayout, tvCount, tvNickname, tvTimes, tvViewDetails,
          views);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so a missing
    // tv_count is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
