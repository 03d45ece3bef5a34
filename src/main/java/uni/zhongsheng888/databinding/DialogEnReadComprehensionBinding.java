/*
 * Wraps the dialog_en_read_comprehension layout: a TextView, an AutoHeightViewPager and a plain
 * View with the ID view. The tree is made by inflate and passed to bind. bind finds the three
 * children in turn and wraps them in a new binding. If any child is absent, it throws an exception
 * naming that child's resource.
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
import uni.zhongsheng888.view.AutoHeightViewPager;

public final class DialogEnReadComprehensionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView optionNumTv;

    /**
     * The view with the options_vp ID must be an AutoHeightViewPager, or the assignment in bind
     * throws ClassCastException.
     */
    @NonNull
    public final AutoHeightViewPager optionsVp;

    /**
     * Typed as View, so any view class carrying the view ID is accepted.
     */
    @NonNull
    public final View view;

    private DialogEnReadComprehensionBinding(@NonNull LinearLayout rootView,
            @NonNull TextView optionNumTv, @NonNull AutoHeightViewPager optionsVp,
            @NonNull View view) {
        this.rootView = rootView;
        this.optionNumTv = optionNumTv;
        this.optionsVp = optionsVp;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEnReadComprehensionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEnReadComprehensionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation does not attach. When attachToParent is true, the root is added to parent once
        // by addView, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_en_read_comprehension, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEnReadComprehensionBinding bind(@NonNull View rootView) {
        int id;
        // Order is option_num_tv, then options_vp, then view. If options_vp is missing, id holds
        // R.id.options_vp at the break and the last lookup never runs.
        missingId: {
            id = R.id.option_num_tv;
            TextView optionNumTv = rootView.findViewById(id);
            if (optionNumTv == null) {
                break missingId;
            }

            id = R.id.options_vp;
            AutoHeightViewPager optionsVp = rootView.findViewById(id);
            if (optionsVp == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // All three children were found. The cast needs a LinearLayout root.
            return new DialogEnReadComprehensionBinding((LinearLayout) rootView, optionNumTv,
                    optionsVp, view);
        }
        // The missing ID is converted to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
