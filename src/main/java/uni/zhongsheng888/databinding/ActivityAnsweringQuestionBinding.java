/*
 * Wraps the answering-question screen: inflate builds R.layout.activity_answering_question and
 * bind looks up a back icon and its container, a status view, a sliding tab strip and a view
 * pager, keeping each in a final field. bind checks the ids one by one and throws on the first
 * absent one, so a returned binding always has all five views. No included layouts are wrapped
 * here.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import uni.zhongsheng888.R;

public final class ActivityAnsweringQuestionBinding implements ViewBinding {
  /**
   * The LinearLayout given to bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final View statusView;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final ViewPager viewpager;

  private ActivityAnsweringQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llBack, @NonNull View statusView,
      @NonNull SlidingTabLayout tab, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llBack = llBack;
    this.statusView = statusView;
    this.tab = tab;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnsweringQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout params are ignored and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnsweringQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used during inflation but attachment is done by hand; attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_answering_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnsweringQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the most recently looked-up resource, so breaking out leaves the missing one
    // for the error. Order is iv_back, ll_back, status_view, tab, viewpager; with several absent,
    // the earliest is reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tab;
      SlidingTabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAnsweringQuestionBinding((LinearLayout) rootView, ivBack, llBack,
          statusView, tab, viewpager);
    }
    // Reports the missing view by its resource name, e.g. the entry for viewpager if only that one
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
