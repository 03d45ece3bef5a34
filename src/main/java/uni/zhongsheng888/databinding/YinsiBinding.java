/*
 * Binds the yinsi layout, a LinearLayout root holding four text views and two RelativeLayouts,
 * into final fields. inflate creates the view tree and calls bind. bind looks up the six child ids
 * in a fixed order and also uses the root itself as dialogView. A missing child stops the process
 * with a NullPointerException naming that id. dialogView and the root are the same object.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

public final class YinsiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancleBtn;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final LinearLayout dialogView;

    @NonNull
    public final TextView ensureTv;

    @NonNull
    public final RelativeLayout quedingRl;

    @NonNull
    public final RelativeLayout quxiaoRl;

    @NonNull
    public final TextView tipTextView;

    private YinsiBinding(@NonNull LinearLayout rootView, @NonNull TextView cancleBtn,
            @NonNull TextView contentTv, @NonNull LinearLayout dialogView,
            @NonNull TextView ensureTv, @NonNull RelativeLayout quedingRl,
            @NonNull RelativeLayout quxiaoRl, @NonNull TextView tipTextView) {
        this.rootView = rootView;
        this.cancleBtn = cancleBtn;
        this.contentTv = contentTv;
        this.dialogView = dialogView;
        this.ensureTv = ensureTv;
        this.quedingRl = quedingRl;
        this.quxiaoRl = quxiaoRl;
        this.tipTextView = tipTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YinsiBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root stays detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YinsiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the parent supplies only layout params. It is added below
        // when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.yinsi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YinsiBinding bind(@NonNull View rootView) {
        int id;
        // A missing child breaks out with id holding its id. If queding_rl is absent, for example,
        // id is R.id.queding_rl and the last two lookups are skipped.
        missingId: {
            id = R.id.cancle_btn;
            TextView cancleBtn = rootView.findViewById(id);
            if (cancleBtn == null) {
                break missingId;
            }

            id = R.id.content_tv;
            TextView contentTv = rootView.findViewById(id);
            if (contentTv == null) {
                break missingId;
            }

            // Uses the root itself and does not search by id. The cast runs after the first two
            // lookups, so a root that is not a LinearLayout gives the missing-id error if
            // cancle_btn or content_tv is absent. Otherwise it throws ClassCastException here.
            LinearLayout dialogView = (LinearLayout) rootView;

            id = R.id.ensure_tv;
            TextView ensureTv = rootView.findViewById(id);
            if (ensureTv == null) {
                break missingId;
            }

            id = R.id.queding_rl;
            RelativeLayout quedingRl = rootView.findViewById(id);
            if (quedingRl == null) {
                break missingId;
            }

            id = R.id.quxiao_rl;
            RelativeLayout quxiaoRl = rootView.findViewById(id);
            if (quxiaoRl == null) {
                break missingId;
            }

            id = R.id.tipTextView;
            TextView tipTextView = rootView.findViewById(id);
            if (tipTextView == null) {
                break missingId;
            }

            // rootView and dialogView are the same view, so getRoot and dialogView refer to one
            // object.
            return new YinsiBinding((LinearLayout) rootView, cancleBtn, contentTv, dialogView,
                    ensureTv, quedingRl, quxiaoRl, tipTextView);
        }
        // Only a break leads here. The id becomes its resource name for the message, and
        // getResourceName throws Resources.NotFoundException if the id has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
