/*
 * Gives typed access to the dialog_contact_us layout, which has a Button field named tvCancel and
 * a TextView for the phone. The inflate methods create the tree and call bind. bind verifies both
 * children exist before it constructs the binding, and throws with the missing resource's name
 * otherwise.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

public final class DialogContactUsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as Button although its name starts with tv. The view with the tv_cancel ID has to
     * be a Button, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final Button tvCancel;

    @NonNull
    public final TextView tvPhone;

    private DialogContactUsBinding(@NonNull LinearLayout rootView, @NonNull Button tvCancel,
            @NonNull TextView tvPhone) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvPhone = tvPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogContactUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. A true attachToParent adds the root with
        // addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_contact_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogContactUsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go tv_cancel then tv_phone. If tv_cancel is missing, id still holds its value at
        // the break and tv_phone is never checked.
        missingId: {
            id = R.id.tv_cancel;
            Button tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            return new DialogContactUsBinding((LinearLayout) rootView, tvCancel, tvPhone);
        }
        // The resource name of the failed ID becomes part of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
