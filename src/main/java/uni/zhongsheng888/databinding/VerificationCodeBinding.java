/*
 * Wraps the verification_code layout, a RelativeLayout root holding one LinearLayout,
 * llCodeContent. inflate creates the view tree and calls bind. bind looks up ll_code_content and
 * builds the binding, or throws a NullPointerException that names it.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

public final class VerificationCodeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llCodeContent;

    private VerificationCodeBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llCodeContent) {
        this.rootView = rootView;
        this.llCodeContent = llCodeContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is not attached, and with no parent it gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the parent only supplies layout params. The view is added
        // below when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.verification_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VerificationCodeBinding bind(@NonNull View rootView) {
        int id;
        // ll_code_content is the only required id, so a miss always reports R.id.ll_code_content.
        missingId: {
            id = R.id.ll_code_content;
            LinearLayout llCodeContent = rootView.findViewById(id);
            if (llCodeContent == null) {
                break missingId;
            }

            // The root must be a RelativeLayout. Any other type throws ClassCastException here,
            // after the lookup has passed.
            return new VerificationCodeBinding((RelativeLayout) rootView, llCodeContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
