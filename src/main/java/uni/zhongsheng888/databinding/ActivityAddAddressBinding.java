/*
 * Wraps the add-address screen: inflate builds the tree from R.layout.activity_add_address and
 * passes it to bind, which looks up every required child by id and stores the references in final
 * fields. The root must be a LinearLayout and each listed id must be present, otherwise bind
 * throws rather than return a partial binding. The view found under ll_title is exposed as a
 * nested CommonTitleBinding instead of a raw view.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

public final class ActivityAddAddressBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butDetermine;

  @NonNull
  public final CheckBox checkboxAddress;

  @NonNull
  public final EditText editDetailedAddress;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final LinearLayout linearAddress;

  /**
   * Built by CommonTitleBinding.bind from the view with id ll_title, so its own children are
   * reached through this object.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvAddress;

  private ActivityAddAddressBinding(@NonNull LinearLayout rootView, @NonNull Button butDetermine,
      @NonNull CheckBox checkboxAddress, @NonNull EditText editDetailedAddress,
      @NonNull EditText editName, @NonNull EditText editPhone, @NonNull LinearLayout linearAddress,
      @NonNull CommonTitleBinding llTitle, @NonNull View statusView, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.butDetermine = butDetermine;
    this.checkboxAddress = checkboxAddress;
    this.editDetailedAddress = editDetailedAddress;
    this.editName = editName;
    this.editPhone = editPhone;
    this.linearAddress = linearAddress;
    this.llTitle = llTitle;
    this.statusView = statusView;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout params declared on the root element are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards only on request; parent must be
    // non-null when attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id into id before findViewById, so a break leaves id naming the first
    // missing view for the message below. Checks run in field order: if both edit_name and
    // tv_address are missing, only edit_name is reported.
    missingId: {
      id = R.id.but_determine;
      Button butDetermine = rootView.findViewById(id);
      if (butDetermine == null) {
        break missingId;
      }

      id = R.id.checkbox_address;
      CheckBox checkboxAddress = rootView.findViewById(id);
      if (checkboxAddress == null) {
        break missingId;
      }

      id = R.id.edit_detailed_address;
      EditText editDetailedAddress = rootView.findViewById(id);
      if (editDetailedAddress == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.linear_address;
      LinearLayout linearAddress = rootView.findViewById(id);
      if (linearAddress == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // The title view is wrapped as soon as it is found, so a failure inside
      // CommonTitleBinding.bind surfaces before status_view and tv_address are checked.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.status_view;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even with every id
      // present.
      return new ActivityAddAddressBinding((LinearLayout) rootView, butDetermine, checkboxAddress,
          editDetailedAddress, editName, editPhone, linearAddress, binding_llTitle, statusView,
          tvAddress);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
