/*
 * Declares the data-binding holder for the common_title layout, which the screen bindings attach
 * to the view found at ll_title. It keeps seven typed views: three images, the RelativeLayout
 * container, the back area and two text views. The static inflate and bind methods delegate to
 * ViewDataBinding with the layout id and a binding component, which defaults to DataBindingUtil's
 * default component. CommonTitleBindingImpl supplies the views through the protected constructor.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uni.zhongsheng888.R;

public abstract class CommonTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final ImageView ivTitleRights;

  /**
   * A RelativeLayout here, unlike the LinearLayout container in the other title bars.
   */
  @NonNull
  public final RelativeLayout linerTitle;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and
   * CommonTitleBindingImpl passes 0.
   */
  protected CommonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivTitleRight, ImageView ivTitleRights,
      RelativeLayout linerTitle, LinearLayout llBack, TextView tvTitleContent,
      TextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivTitleRight = ivTitleRight;
    this.ivTitleRights = ivTitleRights;
    this.linerTitle = linerTitle;
    this.llBack = llBack;
    this.tvTitleContent = tvTitleContent;
    this.tvTitleRight = tvTitleRight;
  }

  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding creates, and the type argument fixes the
    // result as CommonTitleBinding.
    return ViewDataBinding.<CommonTitleBinding>inflateInternal(inflater, R.layout.common_title, root, attachToRoot, component);
  }

  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonTitleBinding>inflateInternal(inflater, R.layout.common_title, null, false, component);
  }

  @NonNull
  public static CommonTitleBinding bind(@NonNull View view) {
    // This is the overload the screen bindings call on the view found at ll_title; it binds with
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static CommonTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree as the common_title layout and casts the result to this type.
    return (CommonTitleBinding)bind(component, view, R.layout.common_title);
  }
}
