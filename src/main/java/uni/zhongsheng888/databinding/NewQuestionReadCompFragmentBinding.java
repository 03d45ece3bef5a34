/*
 * Declares the data-binding class for the new_question_read_comp_fragment layout. It has six
 * public view fields, covering a CoordinatorLayout, a LinearLayout, a TextView, a WebView, an
 * AutoHeightViewPager and a plain View. The class is abstract, so instances come from the static
 * helpers, which hand off to ViewDataBinding.inflateInternal and ViewDataBinding.bind. The
 * overloads without a component argument fill it in with DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated component-taking overloads.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uni.zhongsheng888.R;
import uni.zhongsheng888.view.AutoHeightViewPager;

/**
 * Suppresses the deprecation warnings raised by the deprecated overloads this class declares and
 * calls.
 */
@SuppressWarnings("deprecation")
public abstract class NewQuestionReadCompFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView optionNumTv;

  @NonNull
  public final AutoHeightViewPager optionsVp;

  @NonNull
  public final CoordinatorLayout rootLl;

  @NonNull
  public final LinearLayout tt;

  @NonNull
  public final WebView tvQuestionTopic;

  @NonNull
  public final View view;

  /**
   * Passes the binding component, root and local field count up to ViewDataBinding, then stores
   * the child views. Unlike the ViewBinding classes, it does no null checks of its own.
   */
  protected NewQuestionReadCompFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView optionNumTv, AutoHeightViewPager optionsVp,
      CoordinatorLayout rootLl, LinearLayout tt, WebView tvQuestionTopic, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionNumTv = optionNumTv;
    this.optionsVp = optionsVp;
    this.rootLl = rootLl;
    this.tt = tt;
    this.tvQuestionTopic = tvQuestionTopic;
    this.view = view;
  }

  @NonNull
  public static NewQuestionReadCompFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component so callers do not have to supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewQuestionReadCompFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout, honouring parent and attachToParent, and returns the
    // binding for it typed as this class.
    return ViewDataBinding.<NewQuestionReadCompFragmentBinding>inflateInternal(inflater, R.layout.new_question_read_comp_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static NewQuestionReadCompFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewQuestionReadCompFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, but with no parent and no attachment.
    return ViewDataBinding.<NewQuestionReadCompFragmentBinding>inflateInternal(inflater, R.layout.new_question_read_comp_fragment, null, false, component);
  }

  public static NewQuestionReadCompFragmentBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewQuestionReadCompFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to this class.
    return (NewQuestionReadCompFragmentBinding)bind(component, view, R.layout.new_question_read_comp_fragment);
  }
}
