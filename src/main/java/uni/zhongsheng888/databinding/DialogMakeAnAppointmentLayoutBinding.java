/*
 * Provides typed fields for the dialog_make_an_appointment_layout tree, whose root is a
 * RelativeLayout. The fields are an ImageView, a nested RelativeLayout and a TextView. inflate
 * builds the tree and bind resolves the three children. Only when all three are found does bind
 * construct the binding; otherwise it throws with the name of the first missing ID.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

public final class DialogMakeAnAppointmentLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivOfflineDialog;

    /**
     * A RelativeLayout found by the rela_dialog_offline ID, held apart from the root returned by
     * getRoot.
     */
    @NonNull
    public final RelativeLayout relaDialogOffline;

    @NonNull
    public final TextView tvYuyue;

    private DialogMakeAnAppointmentLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivOfflineDialog, @NonNull RelativeLayout relaDialogOffline,
            @NonNull TextView tvYuyue) {
        this.rootView = rootView;
        this.ivOfflineDialog = ivOfflineDialog;
        this.relaDialogOffline = relaDialogOffline;
        this.tvYuyue = tvYuyue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // The return type narrows ViewBinding's View to RelativeLayout, matching the cast made in
        // bind.
        return rootView;
    }

    @NonNull
    public static DialogMakeAnAppointmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMakeAnAppointmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent only affects the root's layout params. Attaching happens through addView
        // when requested, and then parent must not be null.
        View root = inflater.inflate(R.layout.dialog_make_an_appointment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMakeAnAppointmentLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each branch records its ID before searching, so the exception reports exactly the lookup
        // that failed. For example, a tree with iv_offline_dialog but without rela_dialog_offline
        // breaks at the second step, leaving tv_yuyue unchecked.
        missingId: {
            id = R.id.iv_offline_dialog;
            ImageView ivOfflineDialog = rootView.findViewById(id);
            if (ivOfflineDialog == null) {
                break missingId;
            }

            id = R.id.rela_dialog_offline;
            RelativeLayout relaDialogOffline = rootView.findViewById(id);
            if (relaDialogOffline == null) {
                break missingId;
            }

            id = R.id.tv_yuyue;
            TextView tvYuyue = rootView.findViewById(id);
            if (tvYuyue == null) {
                break missingId;
            }

            // Unlike the LinearLayout-rooted bindings, this cast needs a RelativeLayout root, or
            // it throws ClassCastException.
            return new DialogMakeAnAppointmentLayoutBinding((RelativeLayout) rootView,
                    ivOfflineDialog, relaDialogOffline, tvYuyue);
        }
        // The failed ID's resource name goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
