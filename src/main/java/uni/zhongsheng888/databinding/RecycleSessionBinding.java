/*
 * Binds the recycle_session layout into final fields: a LinearLayout root, two RecyclerViews and
 * five text views. inflate creates the view tree and calls bind. bind first takes the root itself
 * as linearItem, then finds the other seven views by id in a fixed order. If one is missing, it
 * throws a NullPointerException with that view's resource name. linearItem and the root are always
 * the same object, so either field reaches the same view.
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

public final class RecycleSessionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout linearItem;

    @NonNull
    public final RecyclerView recycleTags;

    @NonNull
    public final RecyclerView recycleTeacher;

    @NonNull
    public final TextView tvClassHour;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSubject;

    @NonNull
    public final TextView tvTags;

    @NonNull
    public final TextView tvTitle;

    private RecycleSessionBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout linearItem, @NonNull RecyclerView recycleTags,
            @NonNull RecyclerView recycleTeacher, @NonNull TextView tvClassHour,
            @NonNull TextView tvPrice, @NonNull TextView tvSubject, @NonNull TextView tvTags,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.linearItem = linearItem;
        this.recycleTags = recycleTags;
        this.recycleTeacher = recycleTeacher;
        this.tvClassHour = tvClassHour;
        this.tvPrice = tvPrice;
        this.tvSubject = tvSubject;
        this.tvTags = tvTags;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecycleSessionBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is not attached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecycleSessionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is not attached during inflation. The parent only supplies layout params, and
        // it is added below when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.recycle_session, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecycleSessionBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks out with id left at that view's id. If recycle_teacher is absent,
        // for example, id is R.id.recycle_teacher and the five text lookups are skipped.
        missingId: {
            // linearItem is the root, not a child, so no lookup is done for it. This cast runs
            // before any id check, so a root of another type throws ClassCastException before any
            // missing-id error.
            LinearLayout linearItem = (LinearLayout) rootView;

            id = R.id.recycle_tags;
            RecyclerView recycleTags = rootView.findViewById(id);
            if (recycleTags == null) {
                break missingId;
            }

            id = R.id.recycle_teacher;
            RecyclerView recycleTeacher = rootView.findViewById(id);
            if (recycleTeacher == null) {
                break missingId;
            }

            id = R.id.tv_class_hour;
            TextView tvClassHour = rootView.findViewById(id);
            if (tvClassHour == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_subject;
            TextView tvSubject = rootView.findViewById(id);
            if (tvSubject == null) {
                break missingId;
            }

            id = R.id.tv_tags;
            TextView tvTags = rootView.findViewById(id);
            if (tvTags == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView and linearItem are the same object, passed twice so that getRoot and
            // linearItem both return it.
            return new RecycleSessionBinding((LinearLayout) rootView, linearItem, recycleTags,
                    recycleTeacher, tvClassHour, tvPrice, tvSubject, tvTags, tvTitle);
        }
        // Only a break leads here. The id becomes its resource name for the message, and
        // getResourceName throws Resources.NotFoundException if the id has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
