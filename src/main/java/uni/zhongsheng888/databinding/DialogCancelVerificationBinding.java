/*
 * Gives typed access to the views of the dialog_cancel_verification layout: one EditText for the
 * code and three TextViews. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up every required child by ID before it calls the private constructor, so every instance
 * holds non-null views. If a child is missing, binding stops with an exception that names its
 * resource.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

public final class DialogCancelVerificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText editVerificationCode;

    @NonNull
    public final TextView tvGetVerificationCode;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvQueren;

    /**
     * Private, so instances come only from bind, after all four lookups have succeeded.
     */
    private DialogCancelVerificationBinding(@NonNull LinearLayout rootView,
            @NonNull EditText editVerificationCode, @NonNull TextView tvGetVerificationCode,
            @NonNull TextView tvPhone, @NonNull TextView tvQueren) {
        this.rootView = rootView;
        this.editVerificationCode = editVerificationCode;
        this.tvGetVerificationCode = tvGetVerificationCode;
        this.tvPhone = tvPhone;
        this.tvQueren = tvQueren;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCancelVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCancelVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout params from it. The false
        // argument holds off attaching so that it happens at most once, just below. A true
        // attachToParent needs a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.dialog_cancel_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCancelVerificationBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the ID in id before its lookup, so a break leaves id naming the view
        // that was not found. For example, if the EditText exists but tv_get_verification_code
        // does not, id holds that second ID and tv_phone and tv_queren are never looked up.
        missingId: {
            id = R.id.edit_verification_code;
            EditText editVerificationCode = rootView.findViewById(id);
            if (editVerificationCode == null) {
                break missingId;
            }

            id = R.id.tv_get_verification_code;
            TextView tvGetVerificationCode = rootView.findViewById(id);
            if (tvGetVerificationCode == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_queren;
            TextView tvQueren = rootView.findViewById(id);
            if (tvQueren == null) {
                break missingId;
            }

            // The root must really be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new DialogCancelVerificationBinding((LinearLayout) rootView, editVerificationCode,
                    tvGetVerificationCode, tvPhone, tvQueren);
        }
        // getResourceName turns the numeric ID into its full resource name, so the message shows a
        // readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
