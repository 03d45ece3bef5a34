/*
 * Binds the views of the layout_en_read_comprehension_option layout, whose root is a
 * ConstraintLayout, to final fields for thirteen required children. Data flows one way: inflate
 * builds the tree, bind resolves each child by id, and the private constructor stores the results.
 * The binding holds no other state. If any required child is absent, bind throws a
 * NullPointerException naming that id, and no binding is returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

/**
 * Same shape as the other bindings, but getRoot returns a ConstraintLayout. Code that expects a
 * LinearLayout root will not compile against it.
 */
public final class LayoutEnReadComprehensionOptionBinding implements ViewBinding {
  /**
   * Set from the cast root in bind and returned by getRoot. No setter exists, so the root never
   * changes after construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView examOptionList;

  @NonNull
  public final LinearLayout llParentParsing;

  @NonNull
  public final TextView optionTitleTv;

  @NonNull
  public final RelativeLayout relaAnswer;

  @NonNull
  public final TextView titleType;

  @NonNull
  public final TextView tvMineAnswer;

  @NonNull
  public final TextView tvQuestionParsing;

  @NonNull
  public final TextView tvRelationInfo;

  @NonNull
  public final TextView tvTextMineAnswer;

  @NonNull
  public final TextView tvTextQuestionParsing;

  @NonNull
  public final TextView tvTextRelationInfo;

  @NonNull
  public final TextView tvTextTrueAnswer;

  @NonNull
  public final TextView tvTrueAnswer;

  /**
   * Private so that only bind, after checking every lookup, can create an instance.
   */
  private LayoutEnReadComprehensionOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView examOptionList, @NonNull LinearLayout llParentParsing,
      @NonNull TextView optionTitleTv, @NonNull RelativeLayout relaAnswer,
      @NonNull TextView titleType, @NonNull TextView tvMineAnswer,
      @NonNull TextView tvQuestionParsing, @NonNull TextView tvRelationInfo,
      @NonNull TextView tvTextMineAnswer, @NonNull TextView tvTextQuestionParsing,
      @NonNull TextView tvTextRelationInfo, @NonNull TextView tvTextTrueAnswer,
      @NonNull TextView tvTrueAnswer) {
    this.rootView = rootView;
    this.examOptionList = examOptionList;
    this.llParentParsing = llParentParsing;
    this.optionTitleTv = optionTitleTv;
    this.relaAnswer = relaAnswer;
    this.titleType = titleType;
    this.tvMineAnswer = tvMineAnswer;
    this.tvQuestionParsing = tvQuestionParsing;
    this.tvRelationInfo = tvRelationInfo;
    this.tvTextMineAnswer = tvTextMineAnswer;
    this.tvTextQuestionParsing = tvTextQuestionParsing;
    this.tvTextRelationInfo = tvTextRelationInfo;
    this.tvTextTrueAnswer = tvTextTrueAnswer;
    this.tvTrueAnswer = tvTrueAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false. The null parent keeps the attach branch from being
   * reached.
   */
  @NonNull
  public static LayoutEnReadComprehensionOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnReadComprehensionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are resolved against parent when it is given, but the view is not attached
    // during inflation. So root is always the layout's own top view.
    View root = inflater.inflate(R.layout.layout_en_read_comprehension_option, parent, false);
    // Attaching is done here by hand so the root can be added without changing what inflate
    // returned. It needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnReadComprehensionOptionBinding bind(@NonNull View rootView) {
    // Updated before each findViewById, so after a break it names the lookup that came back null.
    int id;
    // The labeled block gives a single exit for every failed lookup; the return inside it is the
    // only successful way out.
    missingId: {
      id = R.id.exam_option_list;
      RecyclerView examOptionList = rootView.findViewById(id);
      if (examOptionList == null) {
        break missingId;
      }

      id = R.id.ll_parent_parsing;
      LinearLayout llParentParsing = rootView.findViewById(id);
      if (llParentParsing == null) {
        break missingId;
      }

      id = R.id.option_title_tv;
      TextView optionTitleTv = rootView.findViewById(id);
      if (optionTitleTv == null) {
        break missingId;
      }

      id = R.id.rela_answer;
      RelativeLayout relaAnswer = rootView.findViewById(id);
      if (relaAnswer == null) {
        break missingId;
      }

      id = R.id.title_type;
      TextView titleType = rootView.findViewById(id);
      if (titleType == null) {
        break missingId;
      }

      id = R.id.tv_mine_answer;
      TextView tvMineAnswer = rootView.findViewById(id);
      if (tvMineAnswer == null) {
        break missingId;
      }

      id = R.id.tv_question_parsing;
      TextView tvQuestionParsing = rootView.findViewById(id);
      if (tvQuestionParsing == null) {
        break missingId;
      }

      id = R.id.tv_relation_info;
      TextView tvRelationInfo = rootView.findViewById(id);
      if (tvRelationInfo == null) {
        break missingId;
      }

      id = R.id.tv_text_mine_answer;
      TextView tvTextMineAnswer = rootView.findViewById(id);
      if (tvTextMineAnswer == null) {
        break missingId;
      }

      id = R.id.tv_text_question_parsing;
      TextView tvTextQuestionParsing = rootView.findViewById(id);
      if (tvTextQuestionParsing == null) {
        break missingId;
      }

      id = R.id.tv_text_relation_info;
      TextView tvTextRelationInfo = rootView.findViewById(id);
      if (tvTextRelationInfo == null) {
        break missingId;
      }

      id = R.id.tv_text_true_answer;
      TextView tvTextTrueAnswer = rootView.findViewById(id);
      if (tvTextTrueAnswer == null) {
        break missingId;
      }

      id = R.id.tv_true_answer;
      TextView tvTrueAnswer = rootView.findViewById(id);
      if (tvTrueAnswer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here. A layout whose root is another class fails with
      // ClassCastException after all children were found.
      return new LayoutEnReadComprehensionOptionBinding((ConstraintLayout) rootView, examOptionList,
          llParentParsing, optionTitleTv, relaAnswer, titleType, tvMineAnswer, tvQuestionParsing,
          tvRelationInfo, tvTextMineAnswer, tvTextQuestionParsing, tvTextRelationInfo,
          tvTextTrueAnswer, tvTrueAnswer);
    }
    // Builds the error from the resource name rather than the raw integer, so the message shows a
    // readable id such as :id/exam_option_list after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
