/*
 * Wraps the item_my_class layout, whose root is a RelativeLayout, and exposes two LinearLayouts,
 * two RecyclerViews, four TextViews and the root itself as final fields. Each inflate overload
 * builds the tree and passes it to bind, which finds the children by id in a fixed order and
 * throws for the first absent one. relaItem differs from the other fields: it is taken from the
 * root rather than looked up, so getRoot() and relaItem return the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

public final class ItemMyClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linClassHour;

  @NonNull
  public final LinearLayout linTeacherName;

  @NonNull
  public final RecyclerView recycleTags;

  @NonNull
  public final RecyclerView recycleTeacher;

  @NonNull
  public final RelativeLayout relaItem;

  @NonNull
  public final TextView tvClassHour;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvTitle;

  private ItemMyClassBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout linClassHour,
      @NonNull LinearLayout linTeacherName, @NonNull RecyclerView recycleTags,
      @NonNull RecyclerView recycleTeacher, @NonNull RelativeLayout relaItem,
      @NonNull TextView tvClassHour, @NonNull TextView tvSubject, @NonNull TextView tvTags,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.linClassHour = linClassHour;
    this.linTeacherName = linTeacherName;
    this.recycleTags = recycleTags;
    this.recycleTeacher = recycleTeacher;
    this.relaItem = relaItem;
    this.tvClassHour = tvClassHour;
    this.tvSubject = tvSubject;
    this.tvTags = tvTags;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyClassBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout attributes into params, so they
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the return value is the layout's root. Attaching is done
    // below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyClassBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so on a break id names the failed view. If
      // lin_teacher_name and tv_title were both absent, the message would name lin_teacher_name,
      // the earlier check.
      id = R.id.lin_class_hour;
      LinearLayout linClassHour = rootView.findViewById(id);
      if (linClassHour == null) {
        break missingId;
      }

      id = R.id.lin_teacher_name;
      LinearLayout linTeacherName = rootView.findViewById(id);
      if (linTeacherName == null) {
        break missingId;
      }

      id = R.id.recycle_tags;
      RecyclerView recycleTags = rootView.findViewById(id);
      if (recycleTags == null) {
        break missingId;
      }

      id = R.id.recycle_teacher;
      RecyclerView recycleTeacher = rootView.findViewById(id);
      if (recycleTeacher == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so no id is set and no null check follows.
      // The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout relaItem = (RelativeLayout) rootView;

      id = R.id.tv_class_hour;
      TextView tvClassHour = rootView.findViewById(id);
      if (tvClassHour == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      TextView tvTags = rootView.findViewById(id);
      if (tvTags == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMyClassBinding((RelativeLayout) rootView, linClassHour, linTeacherName,
          recycleTags, recycleTeacher, relaItem, tvClassHour, tvSubject, tvTags, tvTitle);
    }
    // getResourceName gives the full package:type/name form of the failed id, which is what the
    // exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
