/*
 * Binds a reply list item whose RelativeLayout root holds an image, a LinearLayout, a RatingBar,
 * two RecyclerViews and five TextViews, and exposes each one as a final field. Both inflate
 * overloads inflate the layout and hand its root to bind. bind looks up the ten children by id in
 * declaration order, then either returns a binding holding all of them or throws a
 * NullPointerException naming the first id that was missing. The binding holds references only: it
 * sets no text, rating or adapter, so callers fill the views after binding.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

public final class ItemQuestionTeacherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeadPortraitTeacher;

  @NonNull
  public final LinearLayout linearPortraitTeacher;

  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final RecyclerView recycleTeacherAudio;

  @NonNull
  public final RecyclerView recycleTeacherPhoto;

  @NonNull
  public final TextView tvIsReply;

  @NonNull
  public final TextView tvTeacherCount;

  @NonNull
  public final TextView tvTeacherNickname;

  @NonNull
  public final TextView tvTeacherTimes;

  @NonNull
  public final TextView tvViewDetails;

  private ItemQuestionTeacherBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHeadPortraitTeacher, @NonNull LinearLayout linearPortraitTeacher,
      @NonNull RatingBar ratingbar, @NonNull RecyclerView recycleTeacherAudio,
      @NonNull RecyclerView recycleTeacherPhoto, @NonNull TextView tvIsReply,
      @NonNull TextView tvTeacherCount, @NonNull TextView tvTeacherNickname,
      @NonNull TextView tvTeacherTimes, @NonNull TextView tvViewDetails) {
    this.rootView = rootView;
    this.ivHeadPortraitTeacher = ivHeadPortraitTeacher;
    this.linearPortraitTeacher = linearPortraitTeacher;
    this.ratingbar = ratingbar;
    this.recycleTeacherAudio = recycleTeacherAudio;
    this.recycleTeacherPhoto = recycleTeacherPhoto;
    this.tvIsReply = tvIsReply;
    this.tvTeacherCount = tvTeacherCount;
    this.tvTeacherNickname = tvTeacherNickname;
    this.tvTeacherTimes = tvTeacherTimes;
    this.tvViewDetails = tvViewDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container; use the
    // three-argument overload when the item will sit in a RecyclerView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still giving parent keeps the parent's layout params
    // on the root; the explicit addView below handles attachment and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_question_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionTeacherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the view that
    // was not found; later lookups are skipped, and only the first missing id is reported.
    missingId: {
      id = R.id.iv_head_portrait_teacher;
      ImageView ivHeadPortraitTeacher = rootView.findViewById(id);
      if (ivHeadPortraitTeacher == null) {
        break missingId;
      }

      id = R.id.linear_portrait_teacher;
      LinearLayout linearPortraitTeacher = rootView.findViewById(id);
      if (linearPortraitTeacher == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      RatingBar ratingbar = rootView.findViewById(id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.recycle_teacher_audio;
      RecyclerView recycleTeacherAudio = rootView.findViewById(id);
      if (recycleTeacherAudio == null) {
        break missingId;
      }

      id = R.id.recycle_teacher_photo;
      RecyclerView recycleTeacherPhoto = rootView.findViewById(id);
      if (recycleTeacherPhoto == null) {
        break missingId;
      }

      id = R.id.tv_is_reply;
      TextView tvIsReply = rootView.findViewById(id);
      if (tvIsReply == null) {
        break missingId;
      }

      id = R.id.tv_teacher_count;
      TextView tvTeacherCount = rootView.findViewById(id);
      if (tvTeacherCount == null) {
        break missingId;
      }

      id = R.id.tv_teacher_nickname;
      TextView tvTeacherNickname = rootView.findViewById(id);
      if (tvTeacherNickname == null) {
        break missingId;
      }

      id = R.id.tv_teacher_times;
      TextView tvTeacherTimes = rootView.findViewById(id);
      if (tvTeacherTimes == null) {
        break missingId;
      }

      // tv_view_details is also looked up by ItemQuestionDetailsBinding; findViewById searches
      // only below this root, so the two layouts can share the id without picking up each other's
      // views.
      id = R.id.tv_view_details;
      TextView tvViewDetails = rootView.findViewById(id);
      if (tvViewDetails == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type fails here
      // with ClassCastException after all the lookups have succeeded.
      return new ItemQuestionTeacherBinding((RelativeLayout) rootView, ivHeadPortraitTeacher,
          linearPortraitTeacher, ratingbar, recycleTeacherAudio, recycleTeacherPhoto, tvIsReply,
          tvTeacherCount, tvTeacherNickname, tvTeacherTimes, tvViewDetails);
    }
    // The resource name, in the form package:id/entry, makes the exception message point to the
    // exact entry, such as tv_teacher_times, that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
