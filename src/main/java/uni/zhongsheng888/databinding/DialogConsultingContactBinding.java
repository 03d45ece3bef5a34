/*
 * Wraps the dialog_consulting_contact layout: an ImageView and three TextViews, reached through
 * public final fields. Inflating hands the new tree to bind. bind resolves the children in turn
 * and either returns a complete binding or throws. The exception names the first ID that could not
 * be found.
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

public final class DialogConsultingContactBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivErweima;

    @NonNull
    public final TextView tvDianjiguanzhu;

    @NonNull
    public final TextView tvOfficialAccount;

    @NonNull
    public final TextView tvTitles;

    /**
     * Only bind constructs instances, so each field refers to a view that was found under the
     * root.
     */
    private DialogConsultingContactBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivErweima, @NonNull TextView tvDianjiguanzhu,
            @NonNull TextView tvOfficialAccount, @NonNull TextView tvTitles) {
        this.rootView = rootView;
        this.ivErweima = ivErweima;
        this.tvDianjiguanzhu = tvDianjiguanzhu;
        this.tvOfficialAccount = tvOfficialAccount;
        this.tvTitles = tvTitles;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConsultingContactBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent for layout params, nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConsultingContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of the inflater call and done once with addView. That call
        // requires parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_consulting_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConsultingContactBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every findViewById, so after a break it still holds the failed ID.
        // If tv_official_account alone is absent, the break comes on the third lookup and
        // tv_titles is not searched.
        missingId: {
            id = R.id.iv_erweima;
            ImageView ivErweima = rootView.findViewById(id);
            if (ivErweima == null) {
                break missingId;
            }

            id = R.id.tv_dianjiguanzhu;
            TextView tvDianjiguanzhu = rootView.findViewById(id);
            if (tvDianjiguanzhu == null) {
                break missingId;
            }

            id = R.id.tv_official_account;
            TextView tvOfficialAccount = rootView.findViewById(id);
            if (tvOfficialAccount == null) {
                break missingId;
            }

            id = R.id.tv_titles;
            TextView tvTitles = rootView.findViewById(id);
            if (tvTitles == null) {
                break missingId;
            }

            // The cast needs the bound root to be a LinearLayout, otherwise a ClassCastException
            // is thrown.
            return new DialogConsultingContactBinding((LinearLayout) rootView, ivErweima,
                    tvDianjiguanzhu, tvOfficialAccount, tvTitles);
        }
        // Resolves the failed ID into its resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
