/*
 * Binds the views of the fragment_my layout to typed final fields so callers reach them without
 * their own lookups. Both inflate methods inflate that layout and pass its root to bind, and
 * callers may also call bind directly on a view they already have. bind finds thirteen required
 * views by ID in a fixed order and builds the instance only when all are present. Otherwise it
 * throws, naming the first absent ID. The root itself must be a LinearLayout.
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
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;
import uni.zhongsheng888.widget.CustomGridView;
import uni.zhongsheng888.widget.ObservableScrollView;

public final class FragmentMyBinding implements ViewBinding {
    /**
     * Holds the very view given to bind, not a looked-up child; getRoot returns it unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is final and set once by the constructor from a view that bind has already
     * found under the root, so none is null on a built instance.
     */
    @NonNull
    public final CustomGridView gridview;

    @NonNull
    public final ImageView ivHeadPortrait;

    @NonNull
    public final ObservableScrollView observaBle;

    @NonNull
    public final RelativeLayout relaAddress;

    @NonNull
    public final RelativeLayout relaContactUs;

    @NonNull
    public final RelativeLayout relaCoupon;

    @NonNull
    public final RelativeLayout relaMyAgreement;

    @NonNull
    public final RelativeLayout relaMyHandout;

    @NonNull
    public final RelativeLayout relaMyNumber;

    @NonNull
    public final RelativeLayout relaPassword;

    @NonNull
    public final RelativeLayout relaSetUp;

    @NonNull
    public final RelativeLayout relaUser;

    @NonNull
    public final TextView tvNick;

    /**
     * Private so that bind is the only way to create an instance, which is what keeps every field
     * non-null.
     */
    private FragmentMyBinding(@NonNull LinearLayout rootView, @NonNull CustomGridView gridview,
            @NonNull ImageView ivHeadPortrait, @NonNull ObservableScrollView observaBle,
            @NonNull RelativeLayout relaAddress, @NonNull RelativeLayout relaContactUs,
            @NonNull RelativeLayout relaCoupon, @NonNull RelativeLayout relaMyAgreement,
            @NonNull RelativeLayout relaMyHandout, @NonNull RelativeLayout relaMyNumber,
            @NonNull RelativeLayout relaPassword, @NonNull RelativeLayout relaSetUp,
            @NonNull RelativeLayout relaUser, @NonNull TextView tvNick) {
        this.rootView = rootView;
        this.gridview = gridview;
        this.ivHeadPortrait = ivHeadPortrait;
        this.observaBle = observaBle;
        this.relaAddress = relaAddress;
        this.relaContactUs = relaContactUs;
        this.relaCoupon = relaCoupon;
        this.relaMyAgreement = relaMyAgreement;
        this.relaMyHandout = relaMyHandout;
        this.relaMyNumber = relaMyNumber;
        this.relaPassword = relaPassword;
        this.relaSetUp = relaSetUp;
        this.relaUser = relaUser;
        this.tvNick = tvNick;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout attributes produce no layout params and the
        // view comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with false and adds the view separately, because with true the inflater
        // would return parent instead of the layout root that bind needs. Passing parent still
        // lets the inflater build layout params suited to it.
        View root = inflater.inflate(R.layout.fragment_my, parent, false);
        // parent must be non-null when attachToParent is true, as addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is not found.
        int id;
        // Reaching the return inside the block means all thirteen lookups succeeded; a break skips
        // it and lands on the throw with id still set.
        missingId: {
            id = R.id.gridview;
            // findViewById searches the root and its descendants and casts to the declared type on
            // assignment. A view with this ID but of another class therefore throws
            // ClassCastException instead of taking the missing-ID path.
            CustomGridView gridview = rootView.findViewById(id);
            if (gridview == null) {
                break missingId;
            }

            id = R.id.iv_head_portrait;
            ImageView ivHeadPortrait = rootView.findViewById(id);
            if (ivHeadPortrait == null) {
                break missingId;
            }

            id = R.id.observa_ble;
            ObservableScrollView observaBle = rootView.findViewById(id);
            if (observaBle == null) {
                break missingId;
            }

            id = R.id.rela_address;
            RelativeLayout relaAddress = rootView.findViewById(id);
            if (relaAddress == null) {
                break missingId;
            }

            id = R.id.rela_contact_us;
            RelativeLayout relaContactUs = rootView.findViewById(id);
            if (relaContactUs == null) {
                break missingId;
            }

            id = R.id.rela_coupon;
            RelativeLayout relaCoupon = rootView.findViewById(id);
            if (relaCoupon == null) {
                break missingId;
            }

            id = R.id.rela_my_agreement;
            RelativeLayout relaMyAgreement = rootView.findViewById(id);
            if (relaMyAgreement == null) {
                break missingId;
            }

            id = R.id.rela_my_handout;
            RelativeLayout relaMyHandout = rootView.findViewById(id);
            if (relaMyHandout == null) {
                break missingId;
            }

            id = R.id.rela_my_number;
            RelativeLayout relaMyNumber = rootView.findViewById(id);
            if (relaMyNumber == null) {
                break missingId;
            }

            id = R.id.rela_password;
            RelativeLayout relaPassword = rootView.findViewById(id);
            if (relaPassword == null) {
                break missingId;
            }

            id = R.id.rela_set_up;
            RelativeLayout relaSetUp = rootView.findViewById(id);
            if (relaSetUp == null) {
                break missingId;
            }

            id = R.id.rela_user;
            RelativeLayout relaUser = rootView.findViewById(id);
            if (relaUser == null) {
                break missingId;
            }

            id = R.id.tv_nick;
            TextView tvNick = rootView.findViewById(id);
            if (tvNick == null) {
                break missingId;
            }

            // Even with every view found, this cast throws ClassCastException if the inflated root
            // is not a LinearLayout.
            return new FragmentMyBinding((LinearLayout) rootView, gridview, ivHeadPortrait,
                    observaBle, relaAddress, relaContactUs, relaCoupon, relaMyAgreement,
                    relaMyHandout, relaMyNumber, relaPassword, relaSetUp, relaUser, tvNick);
        }
        // Example: if rela_coupon is the first absent ID, id still holds R.id.rela_coupon and the
        // message ends with its resource name in the form package:id/rela_coupon; the lookups
        // after it never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
