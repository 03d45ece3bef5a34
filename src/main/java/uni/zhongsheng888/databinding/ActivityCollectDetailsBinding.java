/*
 * Binds the question-review screen layout, whose views cover a back control, card, settings and
 * timer icons with their rows, page and size labels, a question-type label, a hover overlay and a
 * custom exam pager. Callers obtain an instance from inflate, which creates the tree, or from
 * bind, which works on an existing root. bind checks all sixteen child ids one after another and
 * only constructs the holder when none is missing. This layout has no nested binding: every field
 * is a direct view reference. Each reference is final and set once, so a caller that needs other
 * views must bind again.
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
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;
import uni.zhongsheng888.utils.ViewPagerForExam;

public final class ActivityCollectDetailsBinding implements ViewBinding {
  /**
   * Private root, reached only through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivExamSet;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout linBar;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llExamSet;

  @NonNull
  public final LinearLayout llRootParent;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Declared as plain View, so any widget type under status_view is accepted without a cast.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvPagerQuestionType;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  /**
   * Also a plain View, so the lookup for view_hover never fails on type, only on absence.
   */
  @NonNull
  public final View viewHover;

  /**
   * Pager type from the app's utils package; the layout's vp_do_exam element must be this class or
   * a subclass.
   */
  @NonNull
  public final ViewPagerForExam vpDoExam;

  private ActivityCollectDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivCard, @NonNull ImageView ivExamSet,
      @NonNull ImageView ivTime, @NonNull LinearLayout linBar, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llExamSet, @NonNull LinearLayout llRootParent,
      @NonNull LinearLayout llTime, @NonNull View statusView, @NonNull TextView tvPage,
      @NonNull TextView tvPagerQuestionType, @NonNull TextView tvSize, @NonNull TextView tvTime,
      @NonNull View viewHover, @NonNull ViewPagerForExam vpDoExam) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCard = ivCard;
    this.ivExamSet = ivExamSet;
    this.ivTime = ivTime;
    this.linBar = linBar;
    this.llBack = llBack;
    this.llExamSet = llExamSet;
    this.llRootParent = llRootParent;
    this.llTime = llTime;
    this.statusView = statusView;
    this.tvPage = tvPage;
    this.tvPagerQuestionType = tvPagerQuestionType;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.viewHover = viewHover;
    this.vpDoExam = vpDoExam;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the caller decides later where the
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root, not the parent, which
    // bind needs. The optional addView step then reproduces attachment, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_collect_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectDetailsBinding bind(@NonNull View rootView) {
    // The first view that is missing breaks out with its id for the error message.
    int id;
    missingId: {
      // The sixteen lookups follow field declaration order, so the first missing id in that order
      // is the one reported. For example, if iv_back and tv_size are both absent, the message
      // names iv_back.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ImageView ivCard = rootView.findViewById(id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_exam_set;
      ImageView ivExamSet = rootView.findViewById(id);
      if (ivExamSet == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.lin_bar;
      LinearLayout linBar = rootView.findViewById(id);
      if (linBar == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_exam_set;
      LinearLayout llExamSet = rootView.findViewById(id);
      if (llExamSet == null) {
        break missingId;
      }

      id = R.id.ll_root_parent;
      LinearLayout llRootParent = rootView.findViewById(id);
      if (llRootParent == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = rootView.findViewById(id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tv_pager_question_type;
      TextView tvPagerQuestionType = rootView.findViewById(id);
      if (tvPagerQuestionType == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_hover;
      View viewHover = rootView.findViewById(id);
      if (viewHover == null) {
        break missingId;
      }

      id = R.id.vp_do_exam;
      // findViewById is generic, so assigning to a ViewPagerForExam variable inserts a runtime
      // cast. A view of another class with this id throws ClassCastException instead of the
      // missing-view exception.
      ViewPagerForExam vpDoExam = rootView.findViewById(id);
      if (vpDoExam == null) {
        break missingId;
      }

      // Every local here has passed its null check, which is what lets the fields carry @NonNull.
      return new ActivityCollectDetailsBinding((RelativeLayout) rootView, ivBack, ivCard,
          ivExamSet, ivTime, linBar, llBack, llExamSet, llRootParent, llTime, statusView, tvPage,
          tvPagerQuestionType, tvSize, tvTime, viewHover, vpDoExam);
    }
    // Only reached through a break, so id holds the resource id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
