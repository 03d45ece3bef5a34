/*
 * Binds the seven views of the fragment_question_wx_input_layout layout to typed final fields.
 * inflate builds the tree from that layout and passes its root to bind. bind looks up each id
 * under the root and stops at the first one it cannot find; otherwise it hands every view to the
 * private constructor. The root must be a LinearLayout, which getRoot returns unchanged.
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

public final class FragmentQuestionWxInputLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMineAnswer;

  @NonNull
  public final TextView tvNextQuestion;

  @NonNull
  public final TextView tvNoAnswer;

  @NonNull
  public final TextView tvQuestionTopic;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTextInputAnswer;

  @NonNull
  public final WebView webQuestionTopic;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null by
   * construction.
   */
  private FragmentQuestionWxInputLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMineAnswer, @NonNull TextView tvNextQuestion, @NonNull TextView tvNoAnswer,
      @NonNull TextView tvQuestionTopic, @NonNull TextView tvSave, @NonNull TextView tvTextInputAnswer,
      @NonNull WebView webQuestionTopic) {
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
  public static FragmentQuestionWxInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container LayoutParams and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionWxInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root; the parent, if any,
    // only supplies LayoutParams, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_question_wx_input_layout, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionWxInputLayoutBinding bind(@NonNull View rootView) {
    // The first required view that is missing leaves the block with its id in "id".
    int id;
    missingId: {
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

      id = R.id.tv_no_answer;
      TextView tvNoAnswer = rootView.findViewById(id);
      if (tvNoAnswer == null) {
        break missingId;
      }

      id = R.id.tv_question_topic;
      TextView tvQuestionTopic = rootView.findViewById(id);
      if (tvQuestionTopic == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_text_input_answer;
      TextView tvTextInputAnswer = rootView.findViewById(id);
      if (tvTextInputAnswer == null) {
        break missingId;
      }

      id = R.id.web_question_topic;
      WebView webQuestionTopic = rootView.findViewById(id);
      if (webQuestionTopic == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; any other root throws ClassCastException
      // here, after all lookups have passed.
      return new FragmentQuestionWxInputLayoutBinding((LinearLayout) rootView, tvMineAnswer,
          tvNextQuestion, tvNoAnswer, tvQuestionTopic, tvSave, tvTextInputAnswer,
          webQuestionTopic);
    }
    // id still holds the id whose lookup failed, so its resource name is what appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
