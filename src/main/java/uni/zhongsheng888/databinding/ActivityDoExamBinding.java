/*
 * Binds the activity_do_exam layout, whose root is a RelativeLayout, to 18 typed references.
 * Either inflate overload inflates R.layout.activity_do_exam, attaches it to a parent only when
 * asked, and passes the root to bind. bind finds each required id in a fixed order and builds the
 * binding through the private constructor. If a view is missing, bind throws NullPointerException
 * naming the first missing id.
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
import androidx.viewpager.widget.ViewPager;

import uni.zhongsheng888.R;

public final class ActivityDoExamBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; typed RelativeLayout because bind casts its argument to that
   * class.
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

  @NonNull
  public final LinearLayout questionNumLl;

  @NonNull
  public final LinearLayout rightSetLl;

  /**
   * statusView and viewHover are typed as plain View, so any view class carrying those ids
   * satisfies bind; vpDoExam, by contrast, must be a ViewPager.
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

  @NonNull
  public final View viewHover;

  @NonNull
  public final ViewPager vpDoExam;

  /**
   * Arguments follow field declaration order, and bind relies on that order; several parameters
   * share ImageView, LinearLayout or TextView, so a swap would compile silently.
   */
  private ActivityDoExamBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCard, @NonNull ImageView ivExamSet, @NonNull ImageView ivTime,
      @NonNull LinearLayout linBar, @NonNull LinearLayout llBack, @NonNull LinearLayout llExamSet,
      @NonNull LinearLayout llRootParent, @NonNull LinearLayout llTime,
      @NonNull LinearLayout questionNumLl, @NonNull LinearLayout rightSetLl,
      @NonNull View statusView, @NonNull TextView tvPage, @NonNull TextView tvPagerQuestionType,
      @NonNull TextView tvSize, @NonNull TextView tvTime, @NonNull View viewHover,
      @NonNull ViewPager vpDoExam) {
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
    this.questionNumLl = questionNumLl;
    this.rightSetLl = rightSetLl;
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

  /**
   * Uses a null parent and no attach, so layout_ attributes on the XML root produce no layout
   * params.
   */
  @NonNull
  public static ActivityDoExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that LayoutInflater can still create layout
    // params matching the parent's type, while attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_do_exam, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoExamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookup order decides what is reported when several ids are missing. For example, if both
    // ll_time and tv_time are absent, the message names ll_time because it is checked first.
    missingId: {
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

      id = R.id.question_num_ll;
      LinearLayout questionNumLl = rootView.findViewById(id);
      if (questionNumLl == null) {
        break missingId;
      }

      id = R.id.right_set_ll;
      LinearLayout rightSetLl = rootView.findViewById(id);
      if (rightSetLl == null) {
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
      // The result is assigned to ViewPager, so a view with id vp_do_exam of another class fails
      // with ClassCastException here.
      ViewPager vpDoExam = rootView.findViewById(id);
      if (vpDoExam == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new ActivityDoExamBinding((RelativeLayout) rootView, ivBack, ivCard, ivExamSet, ivTime,
          linBar, llBack, llExamSet, llRootParent, llTime, questionNumLl, rightSetLl, statusView,
          tvPage, tvPagerQuestionType, tvSize, tvTime, viewHover, vpDoExam);
    }
    // Turns the id of the failed lookup into its package:id/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
