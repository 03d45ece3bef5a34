/*
 * Wraps a question layout whose root is a LinearLayout and exposes sixteen of its views as final
 * public fields, so callers never look them up themselves. The root is one of the sixteen fields;
 * the other fifteen are found by id. Both inflate overloads build the tree from
 * R.layout.fragment_question_multi_choice and pass it to bind. bind finds each required child by
 * id in a fixed order and calls the private constructor only when every lookup succeeded. If any
 * lookup returns null, bind stops at that view and throws a NullPointerException naming its
 * resource id, so no instance is ever built with a null field.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

/**
 * A view binding class for the layout file {@code fragment_question_multi_choice.xml}.
 */
public final class FragmentQuestionMultiChoiceBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind stores this same object in
   * llParentSingleChoice too, so both references point at one view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * {@code llParentParsing}
   */
  @NonNull
  public final LinearLayout llParentParsing;

  /**
   * {@code llParentSingleChoice}
   * <br /><br />
   * Use {@link #getRoot()} instead
   */
  @NonNull
  public final LinearLayout llParentSingleChoice;

  /**
   * {@code rcExamOptionList}
   */
  @NonNull
  public final RecyclerView rcExamOptionList;

  /**
   * {@code relaAnswer}
   */
  @NonNull
  public final RelativeLayout relaAnswer;

  /**
   * {@code tvMineAnswer}
   */
  @NonNull
  public final TextView tvMineAnswer;

  /**
   * {@code tvNextQuestion}
   */
  @NonNull
  public final TextView tvNextQuestion;

  /**
   * {@code tvQuestionParsing}
   */
  @NonNull
  public final TextView tvQuestionParsing;

  /**
   * {@code tvQuestionTopic}
   */
  @NonNull
  public final TextView tvQuestionTopic;

  /**
   * {@code tvRelationInfo}
   */
  @NonNull
  public final TextView tvRelationInfo;

  /**
   * {@code tvSave}
   */
  @NonNull
  public final TextView tvSave;

  /**
   * {@code tvTextMineAnswer}
   */
  @NonNull
  public final TextView tvTextMineAnswer;

  /**
   * {@code tvTextQuestionParsing}
   */
  @NonNull
  public final TextView tvTextQuestionParsing;

  /**
   * {@code tvTextRelationInfo}
   */
  @NonNull
  public final TextView tvTextRelationInfo;

  /**
   * {@code tvTextTrueAnswer}
   */
  @NonNull
  public final TextView tvTextTrueAnswer;

  /**
   * {@code tvTrueAnswer}
   */
  @NonNull
  public final TextView tvTrueAnswer;

  /**
   * {@code webQuestionTopic}
   */
  @NonNull
  public final WebView webQuestionTopic;

  /**
   * Private, so instances come only from bind after all fifteen lookups have returned non-null;
   * the constructor itself stores the references without checking them.
   */
  private FragmentQuestionMultiChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParentParsing, @NonNull LinearLayout llParentSingleChoice,
      @NonNull RecyclerView rcExamOptionList, @NonNull RelativeLayout relaAnswer,
      @NonNull TextView tvMineAnswer, @NonNull TextView tvNextQuestion,
      @NonNull TextView tvQuestionParsing, @NonNull TextView tvQuestionTopic,
      @NonNull TextView tvRelationInfo, @NonNull TextView tvSave, @NonNull TextView tvTextMineAnswer,
      @NonNull TextView tvTextQuestionParsing, @NonNull TextView tvTextRelationInfo,
      @NonNull TextView tvTextTrueAnswer, @NonNull TextView tvTrueAnswer,
      @NonNull WebView webQuestionTopic) {
    this.rootView = rootView;
    this.llParentParsing = llParentParsing;
    this.llParentSingleChoice = llParentSingleChoice;
    this.rcExamOptionList = rcExamOptionList;
    this.relaAnswer = relaAnswer;
    this.tvMineAnswer = tvMineAnswer;
    this.tvNextQuestion = tvNextQuestion;
    this.tvQuestionParsing = tvQuestionParsing;
    this.tvQuestionTopic = tvQuestionTopic;
    this.tvRelationInfo = tvRelationInfo;
    this.tvSave = tvSave;
    this.tvTextMineAnswer = tvTextMineAnswer;
    this.tvTextQuestionParsing = tvTextQuestionParsing;
    this.tvTextRelationInfo = tvTextRelationInfo;
    this.tvTextTrueAnswer = tvTextTrueAnswer;
    this.tvTrueAnswer = tvTrueAnswer;
    this.webQuestionTopic = webQuestionTopic;
  }

  /**
   * Returns exactly the LinearLayout that bind received, narrowing the View return type of
   * ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's XML layout parameters are not
   * resolved against any container; the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentQuestionMultiChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout parameters for the root. The inflater's attach
   * flag stays false, and attaching is done separately below, so the returned root is always the
   * layout's own root and never parent.
   */
  @NonNull
  public static FragmentQuestionMultiChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_question_multi_choice, parent, false);
    // A true attachToParent requires a non-null parent, because addView would otherwise be called
    // on null and throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionMultiChoiceBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a forward jump: any failed lookup breaks out to the error path after
    // the block and skips the constructor call.
    missingId: {
      // id is set before each lookup, so on a break it still holds the id of the view that was not
      // found. The first missing view in this order is the one reported, even if later views are
      // missing too.
      id = R.id.ll_parent_parsing;
      LinearLayout llParentParsing = rootView.findViewById(R.id.ll_parent_parsing);
      if (llParentParsing == null) {
        break missingId;
      }

      // The root is taken as llParentSingleChoice by a cast rather than an id lookup, so id is not
      // updated. If the root is not a LinearLayout, this throws ClassCastException here, after
      // ll_parent_parsing was found but before the remaining views are checked.
      LinearLayout llParentSingleChoice = (LinearLayout) rootView;

      id = R.id.rc_exam_option_list;
      RecyclerView rcExamOptionList = rootView.findViewById(R.id.rc_exam_option_list);
      if (rcExamOptionList == null) {
        break missingId;
      }

      id = R.id.rela_answer;
      RelativeLayout relaAnswer = rootView.findViewById(R.id.rela_answer);
      if (relaAnswer == null) {
        break missingId;
      }

      id = R.id.tv_mine_answer;
      TextView tvMineAnswer = rootView.findViewById(R.id.tv_mine_answer);
      if (tvMineAnswer == null) {
        break missingId;
      }

      id = R.id.tv_next_question;
      TextView tvNextQuestion = rootView.findViewById(R.id.tv_next_question);
      if (tvNextQuestion == null) {
        break missingId;
      }

      id = R.id.tv_question_parsing;
      TextView tvQuestionParsing = rootView.findViewById(R.id.tv_question_parsing);
      if (tvQuestionParsing == null) {
        break missingId;
      }

      id = R.id.tv_question_topic;
      TextView tvQuestionTopic = rootView.findViewById(R.id.tv_question_topic);
      if (tvQuestionTopic == null) {
        break missingId;
      }

      id = R.id.tv_relation_info;
      TextView tvRelationInfo = rootView.findViewById(R.id.tv_relation_info);
      if (tvRelationInfo == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_text_mine_answer;
      TextView tvTextMineAnswer = rootView.findViewById(R.id.tv_text_mine_answer);
      if (tvTextMineAnswer == null) {
        break missingId;
      }

      id = R.id.tv_text_question_parsing;
      TextView tvTextQuestionParsing = rootView.findViewById(R.id.tv_text_question_parsing);
      if (tvTextQuestionParsing == null) {
        break missingId;
      }

      id = R.id.tv_text_relation_info;
      TextView tvTextRelationInfo = rootView.findViewById(R.id.tv_text_relation_info);
      if (tvTextRelationInfo == null) {
        break missingId;
      }

      id = R.id.tv_text_true_answer;
      TextView tvTextTrueAnswer = rootView.findViewById(R.id.tv_text_true_answer);
      if (tvTextTrueAnswer == null) {
        break missingId;
      }

      id = R.id.tv_true_answer;
      TextView tvTrueAnswer = rootView.findViewById(R.id.tv_true_answer);
      if (tvTrueAnswer == null) {
        break missingId;
      }

      id = R.id.web_question_topic;
      WebView webQuestionTopic = rootView.findViewById(R.id.web_question_topic);
      if (webQuestionTopic == null) {
        break missingId;
      }

      // Reaching this point means all fifteen lookups returned non-null. rootView is cast again
      // for the root field, which gives the same object as llParentSingleChoice.
      return new FragmentQuestionMultiChoiceBinding((LinearLayout) rootView, llParentParsing,
          llParentSingleChoice, rcExamOptionList, relaAnswer, tvMineAnswer, tvNextQuestion,
          tvQuestionParsing, tvQuestionTopic, tvRelationInfo, tvSave, tvTextMineAnswer,
          tvTextQuestionParsing, tvTextRelationInfo, tvTextTrueAnswer, tvTrueAnswer,
          webQuestionTopic);
    }
    // Turns the numeric id into its full resource name in package:type/entry form. For example, if
    // tv_save is absent the message ends in id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, so callers never receive a partially
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
