/*
 * Holds typed references to the views of the fragment_question_single_choice layout, so callers
 * need not look each one up again. Either inflate overload builds the view tree from that layout
 * and hands its root to bind. bind resolves each required id under the root and passes every
 * result, together with the root, to the private constructor. bind can also be called on a tree
 * inflated elsewhere, provided its root is a LinearLayout and every id resolves under it. A failed
 * lookup stops construction with an exception naming the missing id, so an instance exists only
 * when every field holds a view.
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

public final class FragmentQuestionSingleChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParentParsing;

  @NonNull
  public final LinearLayout llParentSingleChoice;

  @NonNull
  public final RecyclerView rcExamOptionList;

  @NonNull
  public final RelativeLayout relaAnswer;

  @NonNull
  public final TextView tvMineAnswer;

  @NonNull
  public final TextView tvNextQuestion;

  @NonNull
  public final TextView tvQuestionParsing;

  @NonNull
  public final TextView tvQuestionTopic;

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

  @NonNull
  public final WebView webQuestionTopic;

  /**
   * Only bind calls this, after every lookup has succeeded; it stores the references and checks
   * nothing itself.
   */
  private FragmentQuestionSingleChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParentParsing, @NonNull LinearLayout llParentSingleChoice,
      @NonNull RecyclerView rcExamOptionList, @NonNull RelativeLayout relaAnswer,
      @NonNull TextView tvMineAnswer, @NonNull TextView tvNextQuestion,
      @NonNull TextView tvQuestionParsing, @NonNull TextView tvQuestionTopic,
      @NonNull TextView tvRelationInfo, @NonNull TextView tvTextMineAnswer,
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
    this.tvTextMineAnswer = tvTextMineAnswer;
    this.tvTextQuestionParsing = tvTextQuestionParsing;
    this.tvTextRelationInfo = tvTextRelationInfo;
    this.tvTextTrueAnswer = tvTextTrueAnswer;
    this.tvTrueAnswer = tvTrueAnswer;
    this.webQuestionTopic = webQuestionTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the call returns the layout root
    // rather than the parent; the parent only supplies LayoutParams, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_question_single_choice, parent, false);
    // Passing true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionSingleChoiceBinding bind(@NonNull View rootView) {
    // The first required view that is missing leaves the block with its id in "id".
    int id;
    missingId: {
      id = R.id.ll_parent_parsing;
      LinearLayout llParentParsing = rootView.findViewById(id);
      if (llParentParsing == null) {
        break missingId;
      }

      // The root itself fills this slot with no lookup, so this step cannot fail for an absent
      // view; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llParentSingleChoice = (LinearLayout) rootView;

      id = R.id.rc_exam_option_list;
      RecyclerView rcExamOptionList = rootView.findViewById(id);
      if (rcExamOptionList == null) {
        break missingId;
      }

      id = R.id.rela_answer;
      RelativeLayout relaAnswer = rootView.findViewById(id);
      if (relaAnswer == null) {
        break missingId;
      }

      id = R.id.tv_mine_answer;
      TextView tvMineAnswer = rootView.findViewById(id);
      if (tvMineAnswer == null) {
        break missingId;
      }

      id = R.id.tv_next_question;
      TextView tvNextQuestion = rootView.findViewById(id);
      if (tvNextQuestion == null) {
        break missingId;
      }

      id = R.id.tv_question_parsing;
      TextView tvQuestionParsing = rootView.findViewById(id);
      if (tvQuestionParsing == null) {
        break missingId;
      }

      id = R.id.tv_question_topic;
      TextView tvQuestionTopic = rootView.findViewById(id);
      if (tvQuestionTopic == null) {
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

      id = R.id.web_question_topic;
      WebView webQuestionTopic = rootView.findViewById(id);
      if (webQuestionTopic == null) {
        break missingId;
      }

      return new FragmentQuestionSingleChoiceBinding((LinearLayout) rootView, llParentParsing,
          llParentSingleChoice, rcExamOptionList, relaAnswer, tvMineAnswer, tvNextQuestion,
          tvQuestionParsing, tvQuestionTopic, tvRelationInfo, tvTextMineAnswer,
          tvTextQuestionParsing, tvTextRelationInfo, tvTextTrueAnswer, tvTrueAnswer,
          webQuestionTopic);
    }
    // Example: if tv_true_answer is absent but the ids before it resolve, id still holds
    // R.id.tv_true_answer and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The error type is NullPointerException, so that is what a caller must catch to handle a
    // layout that lacks one of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
