/*
 * Holds typed references to the item_live_whole layout, rooted at a RelativeLayout. inflate builds
 * the tree and hands it to bind. bind looks up six children by id in a fixed order and reuses the
 * root itself as relaItem. The constructor stores the root twice, as rootView and relaItem, so
 * both name the same object.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

public final class ItemLiveWholeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Kept as a plain View; bind does not require a subtype for item_view.
   */
  @NonNull
  public final View itemView;

  @NonNull
  public final LinearLayout linClassHour;

  @NonNull
  public final LinearLayout linMakeAnAppointment;

  @NonNull
  public final LinearLayout linTeacherName;

  /**
   * The root, not a child: bind casts rootView rather than searching for an id.
   */
  @NonNull
  public final RelativeLayout relaItem;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeSign;

  private ItemLiveWholeBinding(@NonNull RelativeLayout rootView, @NonNull View itemView,
      @NonNull LinearLayout linClassHour, @NonNull LinearLayout linMakeAnAppointment,
      @NonNull LinearLayout linTeacherName, @NonNull RelativeLayout relaItem,
      @NonNull TextView tvTitle, @NonNull TextView tvTypeSign) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.linClassHour = linClassHour;
    this.linMakeAnAppointment = linMakeAnAppointment;
    this.linTeacherName = linTeacherName;
    this.relaItem = relaItem;
    this.tvTitle = tvTitle;
    this.tvTypeSign = tvTypeSign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveWholeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveWholeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below, not by the inflater; true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_live_whole, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveWholeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Order of checks: item_view, lin_class_hour, lin_make_an_appointment, lin_teacher_name, then
    // the root cast, then tv_title and tv_type_sign. The first null ends the block.
    missingId: {
      id = R.id.item_view;
      View itemView = rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.lin_class_hour;
      LinearLayout linClassHour = rootView.findViewById(id);
      if (linClassHour == null) {
        break missingId;
      }

      id = R.id.lin_make_an_appointment;
      LinearLayout linMakeAnAppointment = rootView.findViewById(id);
      if (linMakeAnAppointment == null) {
        break missingId;
      }

      id = R.id.lin_teacher_name;
      LinearLayout linTeacherName = rootView.findViewById(id);
      if (linTeacherName == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, before tv_title and tv_type_sign
      // are checked, so a wrong root can hide a missing later view.
      RelativeLayout relaItem2 = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_sign;
      TextView tvTypeSign = rootView.findViewById(id);
      if (tvTypeSign == null) {
        break missingId;
      }

      return new ItemLiveWholeBinding((RelativeLayout) rootView, itemView, linClassHour,
          linMakeAnAppointment, linTeacherName, relaItem2, tvTitle, tvTypeSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
