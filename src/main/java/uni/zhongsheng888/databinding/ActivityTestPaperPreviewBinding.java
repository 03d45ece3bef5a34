/*
 * Binds the test-paper preview screen's layout to typed fields. inflate builds the view tree from
 * activity_test_paper_preview and hands its root to bind. bind looks up nine required child views
 * by id, wraps the included title bar in a CommonTitleBinding, and returns one holder with final
 * fields. Callers reach the tab and type rows, the paper list and the name, score and action text
 * views through the public fields, and getRoot supplies the RelativeLayout to use as content. A
 * missing id stops binding with a NullPointerException that names it.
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

public final class ActivityTestPaperPreviewBinding implements ViewBinding {
  /**
   * The root must be a RelativeLayout, because bind casts the passed view to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearTab;

  @NonNull
  public final LinearLayout linearType;

  /**
   * Holds the nested binding for the included title bar rather than a raw view, so its parts are
   * reached as llTitle.tvTitleContent, llTitle.llBack and so on.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView recycleTastPaper;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStartExamination;

  @NonNull
  public final TextView tvTotalScore;

  @NonNull
  public final TextView tvTuichu;

  private ActivityTestPaperPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearTab, @NonNull LinearLayout linearType,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView recycleTastPaper,
      @NonNull View statusView, @NonNull TextView tvName, @NonNull TextView tvStartExamination,
      @NonNull TextView tvTotalScore, @NonNull TextView tvTuichu) {
    this.rootView = rootView;
    this.linearTab = linearTab;
    this.linearType = linearType;
    this.llTitle = llTitle;
    this.recycleTastPaper = recycleTastPaper;
    this.statusView = statusView;
    this.tvName = tvName;
    this.tvStartExamination = tvStartExamination;
    this.tvTotalScore = tvTotalScore;
    this.tvTuichu = tvTuichu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestPaperPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestPaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand afterwards, so root
    // is always the layout's own root. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_test_paper_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestPaperPreviewBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so after a break it still holds the id of the first view
    // that was not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. The return
    // inside it runs only when every view is found.
    missingId: {
      id = R.id.linear_tab;
      LinearLayout linearTab = rootView.findViewById(id);
      if (linearTab == null) {
        break missingId;
      }

      id = R.id.linear_type;
      LinearLayout linearType = rootView.findViewById(id);
      if (linearType == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // The view found at ll_title is rebound through CommonTitleBinding, which resolves the title
      // bar's own children.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.recycle_tast_paper;
      RecyclerView recycleTastPaper = rootView.findViewById(id);
      if (recycleTastPaper == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_start_examination;
      TextView tvStartExamination = rootView.findViewById(id);
      if (tvStartExamination == null) {
        break missingId;
      }

      id = R.id.tv_total_score;
      TextView tvTotalScore = rootView.findViewById(id);
      if (tvTotalScore == null) {
        break missingId;
      }

      id = R.id.tv_tuichu;
      TextView tvTuichu = rootView.findViewById(id);
      if (tvTuichu == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, for example when
      // bind is handed the root of another layout.
      return new ActivityTestPaperPreviewBinding((RelativeLayout) rootView, linearTab, linearType,
          binding_llTitle, recycleTastPaper, statusView, tvName, tvStartExamination, tvTotalScore,
          tvTuichu);
    }
    // getResourceName turns the int id into its full resource name, in the form
    // package:id/tv_name, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
