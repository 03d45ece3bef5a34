/*
 * Binds the item_device_management layout, a LinearLayout row with five required TextViews. The
 * inflate overloads create the tree from that layout and pass it to bind. bind checks the five ids
 * in order, then either returns the holder with all five views or throws naming the first absent
 * id.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

public final class ItemDeviceManagementBinding implements ViewBinding {
  
  /**
   * None of the public fields refers to this root; each of them is a looked-up child.
   */
  private final LinearLayout rootView;
  
  public final TextView tvCurrent;
  
  public final TextView tvEquipmentType;
  
  public final TextView tvOffline;
  
  public final TextView tvPhoneName;
  
  public final TextView tvRecentlyLoggedIn;
  
  private ItemDeviceManagementBinding(LinearLayout rootView, TextView tvCurrent,
                                      TextView tvEquipmentType, TextView tvOffline,
                                      TextView tvPhoneName, TextView tvRecentlyLoggedIn) {
    this.rootView = rootView;
    this.tvCurrent = tvCurrent;
    this.tvEquipmentType = tvEquipmentType;
    this.tvOffline = tvOffline;
    this.tvPhoneName = tvPhoneName;
    this.tvRecentlyLoggedIn = tvRecentlyLoggedIn;
  }
  
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
  
  public static ItemDeviceManagementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static ItemDeviceManagementBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // without adding it. addView below then attaches it once.
    View root = inflater.inflate(R.layout.item_device_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  public static ItemDeviceManagementBinding bind(View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id the exception names: tv_current is checked first and
      // tv_recently_logged_in last.
      id = R.id.tv_current;
      TextView tvCurrent = rootView.findViewById(id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_equipment_type;
      TextView tvEquipmentType = rootView.findViewById(id);
      if (tvEquipmentType == null) {
        break missingId;
      }

      id = R.id.tv_offline;
      TextView tvOffline = rootView.findViewById(id);
      if (tvOffline == null) {
        break missingId;
      }

      id = R.id.tv_phone_name;
      TextView tvPhoneName = rootView.findViewById(id);
      if (tvPhoneName == null) {
        break missingId;
      }

      id = R.id.tv_recently_logged_in;
      TextView tvRecentlyLoggedIn = rootView.findViewById(id);
      if (tvRecentlyLoggedIn == null) {
        break missingId;
      }

      // All five TextViews are non-null here, so every public field of the returned instance is
      // set.
      return new ItemDeviceManagementBinding((LinearLayout) rootView, tvCurrent, tvEquipmentType,
          tvOffline, tvPhoneName, tvRecentlyLoggedIn);
    }
    // Example: a tree missing tv_offline fails on the third lookup after two successes, so id is
    // R.id.tv_offline when control reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
