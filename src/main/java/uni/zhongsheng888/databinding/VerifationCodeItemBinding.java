/*
 * Wraps the verifation_code_item layout, a RelativeLayout root holding one MyEditText. inflate
 * creates the view tree and calls bind. bind finds tv_code and builds the binding, or throws a
 * NullPointerException naming that id.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;
import uni.zhongsheng888.widget.MyEditText;

public final class VerifationCodeItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MyEditText tvCode;

    private VerifationCodeItemBinding(@NonNull RelativeLayout rootView, @NonNull MyEditText tvCode) {
        this.rootView = rootView;
        this.tvCode = tvCode;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VerifationCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached and without layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VerifationCodeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. It is attached below when requested, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.verifation_code_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VerifationCodeItemBinding bind(@NonNull View rootView) {
        int id;
        // tv_code is the only required view, so a miss always reports R.id.tv_code.
        missingId: {
            id = R.id.tv_code;
            MyEditText tvCode = rootView.findViewById(id);
            if (tvCode == null) {
                break missingId;
            }

            // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
            return new VerifationCodeItemBinding((RelativeLayout) rootView, tvCode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
