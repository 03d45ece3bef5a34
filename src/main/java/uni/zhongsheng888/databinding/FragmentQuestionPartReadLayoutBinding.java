/*
 * Binds the LinearLayout-rooted layout R.layout.fragment_question_part_read_layout to seven final
 * view fields. Both inflate overloads feed into bind, which looks up each view by id in field
 * order. bind builds the instance only when all seven are found; otherwise it throws a
 * NullPointerException naming the first id that failed.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

/**
 * A view binding class for the layout file {@code fragment_question_part_read_layout.xml}.
 */
public final class FragmentQuestionPartReadLayoutBinding implements ViewBinding {
  /**
   * No public field here refers to the root, unlike the other bindings in this package; it is
   * reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * {@code tvTextInputAnswer}
   */
  @NonNull
  public final TextView tvTextInputAnswer;

  /**
   * {@code webQuestionTopic}
   */
  @NonNull
  public final WebView webQuestionTopic;

  /**
   * Called only from bind once every lookup has succeeded; it just stores the references.
   */
  private FragmentQuestionPartReadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMineAnswer, @NonNull TextView tvNextQuestion,
      @NonNull TextView tvNoAnswer, @NonNull TextView tvQuestionTopic, @NonNull TextView tvSave,
      @NonNull TextView tvTextInputAnswer, @NonNull WebView webQuestionTopic) {
    this.rootView = rootView;
    this.tvMineAnswer = tvMineAnswer;
    this.tvNextQuestion = tvNextQuestion;
    this.tvNoAnswer = tvNoAnswer;
    this.tvQuestionTopic = tvQuestionTopic;
    this.tvSave = tvSave;
    this.tvTextInputAnswer = tvTextInputAnswer;
    this.webQuestionTopic = webQuestionTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionPartReadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same flow as the one-argument overload but with a parent used for layout parameters. A true
   * attachToParent with a null parent makes addView throw a NullPointerException.
   */
  @NonNull
  public static FragmentQuestionPartReadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is passed as false even when attaching, so the inflater returns the layout
    // root and not parent, and bind searches the right tree.
    View root = inflater.inflate(R.layout.fragment_question_part_read_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionPartReadLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so the exception names exactly the view that
      // was absent. For example, if tv_no_answer is missing, id holds R.id.tv_no_answer when the
      // block is left, and later lookups never run.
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

      id = R.id.tv_text_input_answer;
      TextView tvTextInputAnswer = rootView.findViewById(R.id.tv_text_input_answer);
      if (tvTextInputAnswer == null) {
        break missingId;
      }

      id = R.id.web_question_topic;
      WebView webQuestionTopic = rootView.findViewById(R.id.web_question_topic);
      if (webQuestionTopic == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups. A root that is not a LinearLayout
      // therefore fails with ClassCastException only after every child has been found.
      return new FragmentQuestionPartReadLayoutBinding((LinearLayout) rootView, tvMineAnswer,
          tvNextQuestion, tvNoAnswer, tvQuestionTopic, tvSave, tvTextInputAnswer, webQuestionTopic);
    }
    // Reached only through a break. id then identifies the failed lookup, and getResourceName
    // turns it into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
