/*
 * Binds the dialog_pay_ment layout to an ImageView, a LinearLayout named linearErweima and a
 * TextView. inflate yields the tree, and bind resolves each child by ID before creating the
 * binding through the private constructor. A missing child raises an exception that names its ID
 * instead of yielding a partial binding.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

public final class DialogPayMentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivErweima;

    /**
     * A LinearLayout inside the root, found by the linear_erweima ID. It is separate from the root
     * returned by getRoot.
     */
    @NonNull
    public final LinearLayout linearErweima;

    @NonNull
    public final TextView tvCopyLink;

    private DialogPayMentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivErweima,
            @NonNull LinearLayout linearErweima, @NonNull TextView tvCopyLink) {
        this.rootView = rootView;
        this.ivErweima = ivErweima;
        this.linearErweima = linearErweima;
        this.tvCopyLink = tvCopyLink;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPayMentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPayMentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach. addView does that below when asked, and it needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_pay_ment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPayMentBinding bind(@NonNull View rootView) {
        int id;
        // The three lookups run in declaration order. On the first null, id still holds that ID.
        // For example, if only tv_copy_link is missing, the break happens at the third step.
        missingId: {
            id = R.id.iv_erweima;
            ImageView ivErweima = rootView.findViewById(id);
            if (ivErweima == null) {
                break missingId;
            }

            id = R.id.linear_erweima;
            LinearLayout linearErweima = rootView.findViewById(id);
            if (linearErweima == null) {
                break missingId;
            }

            id = R.id.tv_copy_link;
            TextView tvCopyLink = rootView.findViewById(id);
            if (tvCopyLink == null) {
                break missingId;
            }

            // The cast requires a LinearLayout as the bound root.
            return new DialogPayMentBinding((LinearLayout) rootView, ivErweima, linearErweima,
                    tvCopyLink);
        }
        // Builds the error message from the failed ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
