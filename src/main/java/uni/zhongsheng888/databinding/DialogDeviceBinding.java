/*
 * Binds the dialog_device layout, whose only required child is the tv_confirm TextView. inflate
 * creates the tree and bind looks the child up. bind returns a binding when the child is present
 * and throws otherwise, naming the missing ID.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

public final class DialogDeviceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Private, so every instance comes from bind with a non-null tvConfirm.
     */
    private DialogDeviceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes the layout params while attaching stays off. A true attachToParent
        // then needs a non-null parent for the addView call.
        View root = inflater.inflate(R.layout.dialog_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeviceBinding bind(@NonNull View rootView) {
        int id;
        // There is a single lookup, so a break can only mean tv_confirm is absent, and id holds
        // that ID.
        missingId: {
            id = R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast.
            return new DialogDeviceBinding((LinearLayout) rootView, tvConfirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
