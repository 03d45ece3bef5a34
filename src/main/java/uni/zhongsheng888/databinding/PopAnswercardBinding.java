/*
 * Holds final references to the views of the pop_answercard layout: a LinearLayout root, a grid, a
 * back icon and its row, and two text views. Both inflate overloads end in bind. bind looks up
 * each required id in a fixed order, then either builds the binding or throws with the name of the
 * first id it could not find. The object keeps no state beyond these references.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

public final class PopAnswercardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GridView gridview;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final TextView tvSubjectName;

    @NonNull
    public final TextView tvSumit;

    private PopAnswercardBinding(@NonNull LinearLayout rootView, @NonNull GridView gridview,
            @NonNull ImageView ivBack, @NonNull LinearLayout llBack,
            @NonNull TextView tvSubjectName, @NonNull TextView tvSumit) {
        this.rootView = rootView;
        this.gridview = gridview;
        this.ivBack = ivBack;
        this.llBack = llBack;
        this.tvSubjectName = tvSubjectName;
        this.tvSumit = tvSumit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopAnswercardBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout params from any container and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopAnswercardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets the parent supply layout params, and the
        // view is attached by hand just after. If attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.pop_answercard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopAnswercardBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block while id still holds the failing id, and the
        // later lookups are skipped. For example, a layout with a grid but no iv_back leaves id at
        // R.id.iv_back.
        missingId: {
            id = R.id.gridview;
            GridView gridview = rootView.findViewById(id);
            if (gridview == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_back;
            LinearLayout llBack = rootView.findViewById(id);
            if (llBack == null) {
                break missingId;
            }

            id = R.id.tv_subject_name;
            TextView tvSubjectName = rootView.findViewById(id);
            if (tvSubjectName == null) {
                break missingId;
            }

            id = R.id.tv_sumit;
            TextView tvSumit = rootView.findViewById(id);
            if (tvSumit == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout, or this cast throws ClassCastException after
            // all five lookups have passed.
            return new PopAnswercardBinding((LinearLayout) rootView, gridview, ivBack, llBack,
                    tvSubjectName, tvSumit);
        }
        // Reached only through a break. getResourceName turns the failing id into its full
        // resource name for the message, and it throws Resources.NotFoundException if the id has
        // no resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
