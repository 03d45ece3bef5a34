/*
 * Binds the LinearLayout-rooted layout R.layout.fragment_question_short_answer to seventeen final
 * public fields. The layout holds an EditText, an ImageView, nested LinearLayouts, text views and
 * a WebView. Callers either inflate, which creates the tree and optionally attaches it to a
 * parent, or call bind on an existing root. bind looks up sixteen children by id, takes the root
 * itself as llParentShortAnswer, and builds the instance only if every lookup succeeds. The first
 * failure ends in a NullPointerException carrying that view's resource name.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

/**
 * A view binding class for the layout file {@code fragment_question_short_answer.xml}.
 */
public final class FragmentQuestionShortAnswerBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind stores the same object in llParentShortAnswer.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * {@code etAnswer}
   */
  @NonNull
  public final EditText etAnswer;

  /**
   * {@code ivArrowSeeAnswer}
   */
  @NonNull
  public final ImageView ivArrowSeeAnswer;

  /**
   * {@code llParentParsing}
   */
  @NonNull
  public final LinearLayout llParentParsing;

  /**
   * {@code llParentShortAnswer}
   * <br /><br />
   * Use {@link #getRoot()} instead
   */
  @NonNull
  public final LinearLayout llParentShortAnswer;

  /**
   * {@code llSeeAnswer}
   */
  @NonNull
  public final LinearLayout llSeeAnswer;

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
   * {@code tvNoAnswer}
   */
  @NonNull
  public final TextView tvNoAnswer;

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
   * {@code tvSave}
   */
  @NonNull
  public final TextView tvSave;

  /**
   * {@code tvSeeAnswer}
   */
  @NonNull
  public final TextView tvSeeAnswer;

  /**
   * {@code tvTextInputAnswer}
   */
  @NonNull
  public final TextView tvTextInputAnswer;

  /**
   * {@code tvTextQuestionParsing}
   */
  @NonNull
  public final TextView tvTextQuestionParsing;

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
   * Reachable only through bind, which ensures every argument was found. The constructor stores
   * the references without checking them.
   */
  private FragmentQuestionShortAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAnswer, @NonNull ImageView ivArrowSeeAnswer,
      @NonNull LinearLayout llParentParsing, @NonNull LinearLayout llParentShortAnswer,
      @NonNull LinearLayout llSeeAnswer, @NonNull TextView tvMineAnswer,
      @NonNull TextView tvNextQuestion, @NonNull TextView tvNoAnswer,
      @NonNull TextView tvQuestionParsing, @NonNull TextView tvQuestionTopic,
      @NonNull TextView tvSave, @NonNull TextView tvSeeAnswer,
      @NonNull TextView tvTextInputAnswer, @NonNull TextView tvTextQuestionParsing,
      @NonNull TextView tvTextTrueAnswer, @NonNull TextView tvTrueAnswer,
      @NonNull WebView webQuestionTopic) {
    this.rootView = rootView;
    this.etAnswer = etAnswer;
    this.ivArrowSeeAnswer = ivArrowSeeAnswer;
    this.llParentParsing = llParentParsing;
    this.llParentShortAnswer = llParentShortAnswer;
    this.llSeeAnswer = llSeeAnswer;
    this.tvMineAnswer = tvMineAnswer;
    this.tvNextQuestion = tvNextQuestion;
    this.tvNoAnswer = tvNoAnswer;
    this.tvQuestionParsing = tvQuestionParsing;
    this.tvQuestionTopic = tvQuestionTopic;
    this.tvSave = tvSave;
    this.tvSeeAnswer = tvSeeAnswer;
    this.tvTextInputAnswer = tvTextInputAnswer;
    this.tvTextQuestionParsing = tvTextQuestionParsing;
    this.tvTextTrueAnswer = tvTextTrueAnswer;
    this.tvTrueAnswer = tvTrueAnswer;
    this.webQuestionTopic = webQuestionTopic;
  }

  /**
   * Returns the root as a LinearLayout, narrowing the View return type of ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attachment, so the caller must place getRoot() in a
   * hierarchy.
   */
  @NonNull
  public static FragmentQuestionShortAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and then binds. A view missing from the layout surfaces as the NullPointerException
   * from bind, after any attachment has already happened.
   */
  @NonNull
  public static FragmentQuestionShortAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself. With true it would return parent,
    // and bind would then search parent and cast it as the root.
    View root = inflater.inflate(R.layout.fragment_question_short_answer, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView on null throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionShortAnswerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Its value when the labeled block is left is what the
    // error message reports.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first null decides the message. If both et_answer and
      // tv_save are absent, only et_answer is reported.
      id = R.id.et_answer;
      EditText etAnswer = rootView.findViewById(R.id.et_answer);
      if (etAnswer == null) {
        break missingId;
      }

      id = R.id.iv_arrow_see_answer;
      ImageView ivArrowSeeAnswer = rootView.findViewById(R.id.iv_arrow_see_answer);
      if (ivArrowSeeAnswer == null) {
        break missingId;
      }

      id = R.id.ll_parent_parsing;
      LinearLayout llParentParsing = rootView.findViewById(R.id.ll_parent_parsing);
      if (llParentParsing == null) {
        break missingId;
      }

      // The root is cast, not searched for, so id still holds R.id.ll_parent_parsing. A root that
      // is not a LinearLayout throws ClassCastException here, after three children have been
      // found.
      LinearLayout llParentShortAnswer = (LinearLayout) rootView;

      id = R.id.ll_see_answer;
      LinearLayout llSeeAnswer = rootView.findViewById(R.id.ll_see_answer);
      if (llSeeAnswer == null) {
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

      id = R.id.tv_no_answer;
      TextView tvNoAnswer = rootView.findViewById(R.id.tv_no_answer);
      if (tvNoAnswer == null) {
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

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_see_answer;
      TextView tvSeeAnswer = rootView.findViewById(R.id.tv_see_answer);
      if (tvSeeAnswer == null) {
        break missingId;
      }

      id = R.id.tv_text_input_answer;
      TextView tvTextInputAnswer = rootView.findViewById(R.id.tv_text_input_answer);
      if (tvTextInputAnswer == null) {
        break missingId;
      }

      id = R.id.tv_text_question_parsing;
      TextView tvTextQuestionParsing = rootView.findViewById(R.id.tv_text_question_parsing);
      if (tvTextQuestionParsing == null) {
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

      // At this point all sixteen lookups have returned non-null. The root is cast a second time
      // for the rootView field, giving the same object as llParentShortAnswer.
      return new FragmentQuestionShortAnswerBinding((LinearLayout) rootView, etAnswer,
          ivArrowSeeAnswer, llParentParsing, llParentShortAnswer, llSeeAnswer, tvMineAnswer,
          tvNextQuestion, tvNoAnswer, tvQuestionParsing, tvQuestionTopic, tvSave, tvSeeAnswer,
          tvTextInputAnswer, tvTextQuestionParsing, tvTextTrueAnswer, tvTrueAnswer,
          webQuestionTopic);
    }
    // getResourceName yields a package:type/entry string; for example, the message ends in
    // id/tv_see_answer when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, so no partially bound instance reaches
    // the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
