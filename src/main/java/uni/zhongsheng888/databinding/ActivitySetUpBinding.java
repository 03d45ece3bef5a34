/*
 * Gives typed access to a dozen views of mixed widget types in a layout with a LinearLayout root,
 * one of them held as a nested title binding. Every instance comes from bind, reached directly or
 * through either inflate overload; bind looks up twelve ids in a fixed order and either returns
 * the holder or throws for the first id it cannot find. References are final and the class keeps
 * no other state.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;
import uni.zhongsheng888.widget.ObservableScrollView;

public final class ActivitySetUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonExit;

  @NonNull
  public final TextView cacheTv;

  @NonNull
  public final RelativeLayout clearCacheRl;

  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final ObservableScrollView observaBle;

  @NonNull
  public final RelativeLayout relaCancelAccount;

  @NonNull
  public final RelativeLayout relaLoginDeviceManagement;

  @NonNull
  public final RelativeLayout relaYinsi;

  @NonNull
  public final RelativeLayout relaYonghu;

  @NonNull
  public final View statusView;

  @NonNull
  public final Switch switchSystemNotify;

  @NonNull
  public final TextView verNameTv;

  /**
   * Private and reached only from bind, which passes twelve references it has already checked for
   * null.
   */
  private ActivitySetUpBinding(@NonNull LinearLayout rootView, @NonNull Button buttonExit,
      @NonNull TextView cacheTv, @NonNull RelativeLayout clearCacheRl,
      @NonNull CommonTitleBinding llTitle, @NonNull ObservableScrollView observaBle,
      @NonNull RelativeLayout relaCancelAccount,
      @NonNull RelativeLayout relaLoginDeviceManagement, @NonNull RelativeLayout relaYinsi,
      @NonNull RelativeLayout relaYonghu, @NonNull View statusView,
      @NonNull Switch switchSystemNotify, @NonNull TextView verNameTv) {
    this.rootView = rootView;
    this.buttonExit = buttonExit;
    this.cacheTv = cacheTv;
    this.clearCacheRl = clearCacheRl;
    this.llTitle = llTitle;
    this.observaBle = observaBle;
    this.relaCancelAccount = relaCancelAccount;
    this.relaLoginDeviceManagement = relaLoginDeviceManagement;
    this.relaYinsi = relaYinsi;
    this.relaYonghu = relaYonghu;
    this.statusView = statusView;
    this.switchSystemNotify = switchSystemNotify;
    this.verNameTv = verNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only uses parent for layout params; attaching, when
    // requested, is done explicitly on the next lines.
    View root = inflater.inflate(R.layout.activity_set_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetUpBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Each successful lookup falls through to the next; the block's normal end is the return, so
    // the code after the block runs only after a break.
    missingId: {
      id = R.id.button_exit;
      Button buttonExit = rootView.findViewById(id);
      if (buttonExit == null) {
        break missingId;
      }

      id = R.id.cache_tv;
      TextView cacheTv = rootView.findViewById(id);
      if (cacheTv == null) {
        break missingId;
      }

      id = R.id.clear_cache_rl;
      RelativeLayout clearCacheRl = rootView.findViewById(id);
      if (clearCacheRl == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // The nested title binding is built before observa_ble and the later ids are checked, so it
      // is created even if bind goes on to throw.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.observa_ble;
      ObservableScrollView observaBle = rootView.findViewById(id);
      if (observaBle == null) {
        break missingId;
      }

      id = R.id.rela_cancel_account;
      RelativeLayout relaCancelAccount = rootView.findViewById(id);
      if (relaCancelAccount == null) {
        break missingId;
      }

      id = R.id.rela_login_device_management;
      RelativeLayout relaLoginDeviceManagement = rootView.findViewById(id);
      if (relaLoginDeviceManagement == null) {
        break missingId;
      }

      id = R.id.rela_yinsi;
      RelativeLayout relaYinsi = rootView.findViewById(id);
      if (relaYinsi == null) {
        break missingId;
      }

      id = R.id.rela_yonghu;
      RelativeLayout relaYonghu = rootView.findViewById(id);
      if (relaYonghu == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.switch_system_notify;
      // findViewById is generic, so assigning to Switch casts; a view under switch_system_notify
      // of another class throws ClassCastException here instead of reaching the missing-id
      // exception.
      Switch switchSystemNotify = rootView.findViewById(id);
      if (switchSystemNotify == null) {
        break missingId;
      }

      id = R.id.ver_name_tv;
      TextView verNameTv = rootView.findViewById(id);
      if (verNameTv == null) {
        break missingId;
      }

      return new ActivitySetUpBinding((LinearLayout) rootView, buttonExit, cacheTv, clearCacheRl,
          binding_llTitle, observaBle, relaCancelAccount, relaLoginDeviceManagement, relaYinsi,
          relaYonghu, statusView, switchSystemNotify, verNameTv);
    }
    // Reached only via break; id is the last value assigned, so with cache_tv absent the message
    // names cache_tv even though button_exit was found before it.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled as NullPointerException, an unchecked exception, so callers of
    // bind or inflate are not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
