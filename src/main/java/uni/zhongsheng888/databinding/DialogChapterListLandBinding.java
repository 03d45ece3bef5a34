/*
 * Binds the dialog_chapter_list_land layout to typed fields: a RecyclerView, a TextView for
 * tvChapterCount, and a plain View. The static inflate methods produce the view tree, and bind
 * checks it and wraps it. A failed lookup ends in an exception carrying the missing ID's resource
 * name, so no half-filled binding is ever returned.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

public final class DialogChapterListLandBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvChapterCount;

    /**
     * Typed as plain View, so a view of any class with the v_blank ID satisfies the lookup.
     */
    @NonNull
    public final View vBlank;

    private DialogChapterListLandBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvChapterCount,
            @NonNull View vBlank) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvChapterCount = tvChapterCount;
        this.vBlank = vBlank;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChapterListLandBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChapterListLandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached by the inflater itself. Attaching, when asked for, is done by
        // addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_chapter_list_land, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChapterListLandBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in a fixed order: recycler_view, tvChapterCount, v_blank. The first one
        // that returns null breaks out with its ID still in id, and the rest are skipped.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvChapterCount;
            TextView tvChapterCount = rootView.findViewById(id);
            if (tvChapterCount == null) {
                break missingId;
            }

            id = R.id.v_blank;
            View vBlank = rootView.findViewById(id);
            if (vBlank == null) {
                break missingId;
            }

            // Reached only when all three lookups found views. The cast needs a LinearLayout root.
            return new DialogChapterListLandBinding((LinearLayout) rootView, recyclerView,
                    tvChapterCount, vBlank);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
