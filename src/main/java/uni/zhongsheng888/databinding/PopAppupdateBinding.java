/*
 * Binds the pop_appupdate layout, which has a LinearLayout root, an inner LinearLayout and five
 * text views, into final fields. inflate creates the view tree and passes it to bind. bind checks
 * the six required ids one after another and builds the binding only when all are present.
 * Otherwise it throws a NullPointerException that names the first missing id, so a broken layout
 * shows one missing view per attempt.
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

public final class PopAppupdateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout linearVersion;

    @NonNull
    public final TextView tvBanben;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvShaohou;

    @NonNull
    public final TextView tvVersion;

    private PopAppupdateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearVersion,
            @NonNull TextView tvBanben, @NonNull TextView tvContent, @NonNull TextView tvOk,
            @NonNull TextView tvShaohou, @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.linearVersion = linearVersion;
        this.tvBanben = tvBanben;
        this.tvContent = tvContent;
        this.tvOk = tvOk;
        this.tvShaohou = tvShaohou;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopAppupdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is neither attached nor given layout params by a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopAppupdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only to produce layout params and is not attached here. Attaching
        // happens below, and only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.pop_appupdate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopAppupdateBinding bind(@NonNull View rootView) {
        int id;
        // Each check either moves on or leaves the block with id set to the view just sought. If
        // tv_ok is missing, for example, id ends as R.id.tv_ok, and tv_shaohou and tv_version are
        // never looked up.
        missingId: {
            id = R.id.linear_version;
            LinearLayout linearVersion = rootView.findViewById(id);
            if (linearVersion == null) {
                break missingId;
            }

            id = R.id.tv_banben;
            TextView tvBanben = rootView.findViewById(id);
            if (tvBanben == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_shaohou;
            TextView tvShaohou = rootView.findViewById(id);
            if (tvShaohou == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = rootView.findViewById(id);
            if (tvVersion == null) {
                break missingId;
            }

            // Casting rootView assumes the layout's top view is a LinearLayout, and any other type
            // throws ClassCastException here.
            return new PopAppupdateBinding((LinearLayout) rootView, linearVersion, tvBanben,
                    tvContent, tvOk, tvShaohou, tvVersion);
        }
        // Only a break gets here. The numeric id is turned into its resource name for the message,
        // and an id with no resource makes getResourceName throw Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
