/*
 * Binds the views of the layout_child_short_answer_view layout, a LinearLayout root holding
 * fourteen required children, to final fields. inflate turns the layout into a view tree and
 * passes the root to bind. bind resolves each child by id, stops at the first one it cannot find,
 * and only then calls the private constructor. A returned binding therefore always has every field
 * set. The root is reached through getRoot, and the children through the public fields.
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
 * Covers an EditText, an ImageView, two LinearLayouts, nine TextViews and a WebView, each matched
 * to one id in the layout.
 */
public final class LayoutChildShortAnswerViewBinding implements ViewBinding {
  /**
   * The root is not a public field. getRoot returns it with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final ImageView ivArrowSeeAnswer;

  @NonNull
  public final LinearLayout llParentParsing;

  @NonNull
  public final LinearLayout llSeeAnswer;

  @NonNull
  public final TextView tvMineAnswer;

  @NonNull
  public final TextView tvNoAnswer;

  @NonNull
  public final TextView tvQuestionParsing;

  @NonNull
  public final TextView tvQuestionTopic;

  @NonNull
  public final TextView tvSeeAnswer;

  @NonNull
  public final TextView tvTextInputAnswer;

  @NonNull
  public final TextView tvTextQuestionParsing;

  @NonNull
  public final TextView tvTextTrueAnswer;

  @NonNull
  public final TextView tvTrueAnswer;

  @NonNull
  public final WebView webQuestionTopic;

  /**
   * Stores the views exactly as bind found them, without copying or validating them.
   */
  private LayoutChildShortAnswerViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAnswer, @NonNull ImageView ivArrowSeeAnswer,
      @NonNull LinearLayout llParentParsing, @NonNull LinearLayout llSeeAnswer,
      @NonNull TextView tvMineAnswer, @NonNull TextView tvNoAnswer,
      @NonNull TextView tvQuestionParsing, @NonNull TextView tvQuestionTopic,
      @NonNull TextView tvSeeAnswer, @NonNull TextView tvTextInputAnswer,
      @NonNull TextView tvTextQuestionParsing, @NonNull TextView tvTextTrueAnswer,
      @NonNull TextView tvTrueAnswer, @NonNull WebView webQuestionTopic) {
    this.rootView = rootView;
    this.etAnswer = etAnswer;
    this.ivArrowSeeAnswer = ivArrowSeeAnswer;
    this.llParentParsing = llParentParsing;
    this.llSeeAnswer = llSeeAnswer;
    this.tvMineAnswer = tvMineAnswer;
    this.tvNoAnswer = tvNoAnswer;
    this.tvQuestionParsing = tvQuestionParsing;
    this.tvQuestionTopic = tvQuestionTopic;
    this.tvSeeAnswer = tvSeeAnswer;
    this.tvTextInputAnswer = tvTextInputAnswer;
    this.tvTextQuestionParsing = tvTextQuestionParsing;
    this.tvTextTrueAnswer = tvTextTrueAnswer;
    this.tvTrueAnswer = tvTrueAnswer;
    this.webQuestionTopic = webQuestionTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root's layout params come
   * only from the layout itself.
   */
  @NonNull
  public static LayoutChildShortAnswerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChildShortAnswerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but never lets the inflater attach. That way inflate returns the layout's own
    // root, and parent still supplies the layout params. Attachment, if wanted, happens separately
    // below.
    View root = inflater.inflate(R.layout.layout_child_short_answer_view, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChildShortAnswerViewBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. The error path reads it to report which view was
    // missing.
    int id;
    missingId: {
      id = R.id.et_answer;
      // findViewById infers its type from this variable. A view that has the id but is not an
      // EditText raises ClassCastException instead of taking the missing-id path.
      EditText etAnswer = rootView.findViewById(id);
      if (etAnswer == null) {
        break missingId;
      }

      id = R.id.iv_arrow_see_answer;
      ImageView ivArrowSeeAnswer = rootView.findViewById(id);
      if (ivArrowSeeAnswer == null) {
        break missingId;
      }

      id = R.id.ll_parent_parsing;
      LinearLayout llParentParsing = rootView.findViewById(id);
      if (llParentParsing == null) {
        break missingId;
      }

      id = R.id.ll_see_answer;
      LinearLayout llSeeAnswer = rootView.findViewById(id);
      if (llSeeAnswer == null) {
        break missingId;
      }

      id = R.id.tv_mine_answer;
      TextView tvMineAnswer = rootView.findViewById(id);
      if (tvMineAnswer == null) {
        break missingId;
      }

      id = R.id.tv_no_answer;
      TextView tvNoAnswer = rootView.findViewById(id);
      if (tvNoAnswer == null) {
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

      id = R.id.tv_see_answer;
      TextView tvSeeAnswer = rootView.findViewById(id);
      if (tvSeeAnswer == null) {
        break missingId;
      }

      id = R.id.tv_text_input_answer;
      TextView tvTextInputAnswer = rootView.findViewById(id);
      if (tvTextInputAnswer == null) {
        break missingId;
      }

      id = R.id.tv_text_question_parsing;
      TextView tvTextQuestionParsing = rootView.findViewById(id);
      if (tvTextQuestionParsing == null) {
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

      // Reached only when all fourteen lookups returned non-null. The root must be a LinearLayout
      // for this cast to succeed.
      return new LayoutChildShortAnswerViewBinding((LinearLayout) rootView, etAnswer,
          ivArrowSeeAnswer, llParentParsing, llSeeAnswer, tvMineAnswer, tvNoAnswer,
          tvQuestionParsing, tvQuestionTopic, tvSeeAnswer, tvTextInputAnswer,
          tvTextQuestionParsing, tvTextTrueAnswer, tvTrueAnswer, webQuestionTopic);
    }
    // getResourceName gives the full resource name of the id. For example, a missing
    // web_question_topic yields a name ending in :id/web_question_topic, and the
    // NullPointerException below reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
