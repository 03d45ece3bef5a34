/*
 * Binds R.layout.fragment_question_read_comprehension, a LinearLayout root with three required
 * child views, to final fields. inflate builds the tree and passes it to bind. bind checks the
 * children by id and throws a NullPointerException naming the first one that is absent.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

/**
 * A view binding class for the layout file {@code fragment_question_read_comprehension.xml}.
 */
public final class FragmentQuestionReadComprehensionBinding implements ViewBinding {
  /**
   * Same object as rootLl, because bind casts the one root view for each of the two fields.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * {@code answerQuestionTv}
   */
  @NonNull
  public final TextView answerQuestionTv;

  /**
   * {@code rootLl}
   * <br /><br />
   * Use {@link #getRoot()} instead
   */
  @NonNull
  public final LinearLayout rootLl;

  /**
   * {@code tvNextQuestion}
   */
  @NonNull
  public final TextView tvNextQuestion;

  /**
   * {@code tvQuestionTopic}
   */
  @NonNull
  public final TextView tvQuestionTopic;

  private FragmentQuestionReadComprehensionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answerQuestionTv, @NonNull LinearLayout rootLl,
      @NonNull TextView tvNextQuestion, @NonNull TextView tvQuestionTopic) {
    this.rootView = rootView;
    this.answerQuestionTv = answerQuestionTv;
    this.rootLl = rootLl;
    this.tvNextQuestion = tvNextQuestion;
    this.tvQuestionTopic = tvQuestionTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionReadComprehensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionReadComprehensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters. Attachment happens below,
    // so the returned root stays the layout's own root.
    View root = inflater.inflate(R.layout.fragment_question_read_comprehension, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionReadComprehensionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.answer_question_tv;
      TextView answerQuestionTv = rootView.findViewById(R.id.answer_question_tv);
      if (answerQuestionTv == null) {
        break missingId;
      }

      // rootLl is the root itself rather than a looked-up child, so this step leaves id unchanged.
      // A root of another type throws ClassCastException here, after answer_question_tv was found
      // but before the other two views are checked.
      LinearLayout rootLl = (LinearLayout) rootView;

      id = R.id.tv_next_question;
      TextView tvNextQuestion = rootView.findViewById(R.id.tv_next_question);
      if (tvNextQuestion == null) {
        break missingId;
      }

      id = R.id.tv_question_topic;
      TextView tvQuestionTopic = rootView.findViewById(R.id.tv_question_topic);
      if (tvQuestionTopic == null) {
        break missingId;
      }

      return new FragmentQuestionReadComprehensionBinding((LinearLayout) rootView, answerQuestionTv,
          rootLl, tvNextQuestion, tvQuestionTopic);
    }
    // For example, if only tv_question_topic is absent, id was last set to R.id.tv_question_topic,
    // and that name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
