/*
 * Holds typed references to the views of the question summary layout, so callers avoid repeated id
 * lookups. A caller either uses one of the inflate methods, which both end in bind, or passes an
 * already inflated root straight to bind. bind looks up twenty-three child views by id in a fixed
 * order and stops with an exception at the first one that is absent. Otherwise it passes every
 * view, together with the root, to the private constructor. The resulting object keeps no state
 * beyond these final references.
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

import uni.zhongsheng888.R;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the layout root
 * through getRoot.
 */
public final class ActivityQuestionSummaryBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached only through getRoot, which returns it
   * as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final LinearLayout linearBars;

  @NonNull
  public final LinearLayout linearNumber;

  @NonNull
  public final LinearLayout linearProbability;

  @NonNull
  public final LinearLayout llBack;

  /**
   * Only the RecyclerView reference is stored here. No adapter or layout manager is set by this
   * class, so the caller must supply both before any rows appear.
   */
  @NonNull
  public final RecyclerView recycleSummary;

  @NonNull
  public final RelativeLayout relaFenshu;

  @NonNull
  public final RelativeLayout relaTypes;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvAllParsing;

  @NonNull
  public final TextView tvBai;

  @NonNull
  public final TextView tvGe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPassScore;

  @NonNull
  public final TextView tvRightRate;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvShi;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTypes;

  @NonNull
  public final TextView tvWrongParsing;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The constructor itself only stores references and performs no checks.
   */
  private ActivityQuestionSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTitleRight, @NonNull LinearLayout linearBars,
      @NonNull LinearLayout linearNumber, @NonNull LinearLayout linearProbability,
      @NonNull LinearLayout llBack, @NonNull RecyclerView recycleSummary,
      @NonNull RelativeLayout relaFenshu, @NonNull RelativeLayout relaTypes,
      @NonNull View statusView, @NonNull TextView tvAllParsing, @NonNull TextView tvBai,
      @NonNull TextView tvGe, @NonNull TextView tvName, @NonNull TextView tvPassScore,
      @NonNull TextView tvRightRate, @NonNull TextView tvScore, @NonNull TextView tvShi,
      @NonNull TextView tvTime, @NonNull TextView tvTitleContent, @NonNull TextView tvTitleRight,
      @NonNull TextView tvTotal, @NonNull TextView tvTypes, @NonNull TextView tvWrongParsing) {
    this.rootView = rootView;
    this.ivTitleRight = ivTitleRight;
    this.linearBars = linearBars;
    this.linearNumber = linearNumber;
    this.linearProbability = linearProbability;
    this.llBack = llBack;
    this.recycleSummary = recycleSummary;
    this.relaFenshu = relaFenshu;
    this.relaTypes = relaTypes;
    this.statusView = statusView;
    this.tvAllParsing = tvAllParsing;
    this.tvBai = tvBai;
    this.tvGe = tvGe;
    this.tvName = tvName;
    this.tvPassScore = tvPassScore;
    this.tvRightRate = tvRightRate;
    this.tvScore = tvScore;
    this.tvShi = tvShi;
    this.tvTime = tvTime;
    this.tvTitleContent = tvTitleContent;
    this.tvTitleRight = tvTitleRight;
    this.tvTotal = tvTotal;
    this.tvTypes = tvTypes;
    this.tvWrongParsing = tvWrongParsing;
  }

  /**
   * Returns the same root view that bind received, typed as RelativeLayout because of the cast in
   * bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes that need a parent's
   * LayoutParams are dropped and the view is left detached.
   */
  @NonNull
  public static ActivityQuestionSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to LayoutInflater only to build the root's layout parameters. When
   * attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityQuestionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches afterwards. That way inflate returns
    // the layout's own root rather than parent, and the root is what bind and its cast need.
    View root = inflater.inflate(R.layout.activity_question_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws while the root is already a child of
    // parent.
    return bind(root);
  }

  /**
   * Finds each child with findViewById, which searches rootView and its descendants. rootView must
   * be the root of activity_question_summary: it is cast to RelativeLayout at the end, and a root
   * of another type throws ClassCastException.
   */
  @NonNull
  public static ActivityQuestionSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. Code after the
    // block is therefore reached only on failure, with id still holding the id that was not found.
    missingId: {
      // Lookups run in this fixed order and stop at the first absent view. For example, if both
      // tv_bai and tv_time are missing, tv_bai is reached first and is the only one reported.
      id = R.id.iv_title_right;
      ImageView ivTitleRight = rootView.findViewById(id);
      if (ivTitleRight == null) {
        break missingId;
      }

      id = R.id.linear_bars;
      LinearLayout linearBars = rootView.findViewById(id);
      if (linearBars == null) {
        break missingId;
      }

      id = R.id.linear_number;
      LinearLayout linearNumber = rootView.findViewById(id);
      if (linearNumber == null) {
        break missingId;
      }

      id = R.id.linear_probability;
      LinearLayout linearProbability = rootView.findViewById(id);
      if (linearProbability == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.recycle_summary;
      RecyclerView recycleSummary = rootView.findViewById(id);
      if (recycleSummary == null) {
        break missingId;
      }

      id = R.id.rela_fenshu;
      RelativeLayout relaFenshu = rootView.findViewById(id);
      if (relaFenshu == null) {
        break missingId;
      }

      id = R.id.rela_types;
      RelativeLayout relaTypes = rootView.findViewById(id);
      if (relaTypes == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_all_parsing;
      TextView tvAllParsing = rootView.findViewById(id);
      if (tvAllParsing == null) {
        break missingId;
      }

      id = R.id.tv_bai;
      TextView tvBai = rootView.findViewById(id);
      if (tvBai == null) {
        break missingId;
      }

      id = R.id.tv_ge;
      TextView tvGe = rootView.findViewById(id);
      if (tvGe == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pass_score;
      TextView tvPassScore = rootView.findViewById(id);
      if (tvPassScore == null) {
        break missingId;
      }

      id = R.id.tv_right_rate;
      TextView tvRightRate = rootView.findViewById(id);
      if (tvRightRate == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_shi;
      TextView tvShi = rootView.findViewById(id);
      if (tvShi == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = rootView.findViewById(id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = rootView.findViewById(id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_types;
      TextView tvTypes = rootView.findViewById(id);
      if (tvTypes == null) {
        break missingId;
      }

      id = R.id.tv_wrong_parsing;
      TextView tvWrongParsing = rootView.findViewById(id);
      if (tvWrongParsing == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The cast assumes the layout's root
      // element is a RelativeLayout.
      return new ActivityQuestionSummaryBinding((RelativeLayout) rootView, ivTitleRight,
          linearBars, linearNumber, linearProbability, llBack, recycleSummary, relaFenshu,
          relaTypes, statusView, tvAllParsing, tvBai, tvGe, tvName, tvPassScore, tvRightRate,
          tvScore, tvShi, tvTime, tvTitleContent, tvTitleRight, tvTotal, tvTypes, tvWrongParsing);
    }
    // Turns the numeric id into its resource name, which has the form package:id/entry. A missing
    // tv_total therefore yields a message ending in id/tv_total.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding is ever returned with a null field, which is what the NonNull
    // annotations on the fields promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
