/*
 * Binds the views of the lauout_mutili_choice_view layout to typed final fields, so callers reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up fourteen child views by id and gives them, with the root cast to
 * LinearLayout, to the private constructor. A binding object is only built after every lookup
 * succeeds; otherwise bind throws first, so each field of a returned binding is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

/**
 * Instances are immutable. Every field is final and set once, and the private constructor leaves
 * bind as the only way to create one.
 */
public final class LauoutMutiliChoiceViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed LinearLayout because bind casts the
   * layout root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParentParsing;

  @NonNull
  public final RecyclerView rcExamOptionList;

  @NonNull
  public final RelativeLayout relaAnswer;

  @NonNull
  public final TextView titleType;

  @NonNull
  public final TextView tvMineAnswer;

  @NonNull
  public final TextView tvQuestionParsing;

  @NonNull
  public final TextView tvQuestionTopic;

  @NonNull
  public final TextView tvRelationInfo;

  @NonNull
  public final TextView tvSave;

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
   * The constructor takes views bind has already resolved and does no checks of its own; the
   * private access is what keeps unchecked nulls out.
   */
  private LauoutMutiliChoiceViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParentParsing, @NonNull RecyclerView rcExamOptionList,
      @NonNull RelativeLayout relaAnswer, @NonNull TextView titleType,
      @NonNull TextView tvMineAnswer, @NonNull TextView tvQuestionParsing,
      @NonNull TextView tvQuestionTopic, @NonNull TextView tvRelationInfo,
      @NonNull TextView tvSave, @NonNull TextView tvTextMineAnswer,
      @NonNull TextView tvTextQuestionParsing, @NonNull TextView tvTextRelationInfo,
      @NonNull TextView tvTextTrueAnswer, @NonNull TextView tvTrueAnswer) {
    this.rootView = rootView;
    this.llParentParsing = llParentParsing;
    this.rcExamOptionList = rcExamOptionList;
    this.relaAnswer = relaAnswer;
    this.titleType = titleType;
    this.tvMineAnswer = tvMineAnswer;
    this.tvQuestionParsing = tvQuestionParsing;
    this.tvQuestionTopic = tvQuestionTopic;
    this.tvRelationInfo = tvRelationInfo;
    this.tvSave = tvSave;
    this.tvTextMineAnswer = tvTextMineAnswer;
    this.tvTextQuestionParsing = tvTextQuestionParsing;
    this.tvTextRelationInfo = tvTextRelationInfo;
    this.tvTextTrueAnswer = tvTextTrueAnswer;
    this.tvTrueAnswer = tvTrueAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached to
   * nothing.
   */
  @NonNull
  public static LauoutMutiliChoiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LauoutMutiliChoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build the root's layout
    // params from parent. It still returns the root itself rather than parent, which is the view
    // bind must receive.
    View root = inflater.inflate(R.layout.lauout_mutili_choice_view, parent, false);
    // When attachToParent is true, parent needs to be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LauoutMutiliChoiceViewBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break, it still holds the id that
    // failed.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path
    // below.
    missingId: {
      id = R.id.ll_parent_parsing;
      LinearLayout llParentParsing = rootView.findViewById(id);
      if (llParentParsing == null) {
        break missingId;
      }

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

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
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

      // The cast requires the layout root to be a LinearLayout. A different root type fails here
      // with ClassCastException, even after every id was found.
      return new LauoutMutiliChoiceViewBinding((LinearLayout) rootView, llParentParsing,
          rcExamOptionList, relaAnswer, titleType, tvMineAnswer, tvQuestionParsing,
          tvQuestionTopic, tvRelationInfo, tvSave, tvTextMineAnswer, tvTextQuestionParsing,
          tvTextRelationInfo, tvTextTrueAnswer, tvTrueAnswer);
    }
    // Converts the failing numeric id into its resource name. For example, if rc_exam_option_list
    // is absent, the message ends with the package name followed by :id/rc_exam_option_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
