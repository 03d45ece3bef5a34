/*
 * Binds the views of the fragment_professional_courses layout to final fields. Either inflate
 * method inflates the layout and passes its root to bind, which looks up five required views by ID
 * and throws on the first one that is absent; the root must be a LinearLayout.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import uni.zhongsheng888.R;
import uni.zhongsheng888.widget.ObservableScrollView;

public final class FragmentProfessionalCoursesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout courseNoData;

    @NonNull
    public final ImageView nodata;

    @NonNull
    public final ObservableScrollView observaBle;

    @NonNull
    public final RecyclerView recycleEnglish;

    @NonNull
    public final SmartRefreshLayout smartBbsCenter;

    /**
     * Called only from bind after all five lookups succeed, so no field is left null.
     */
    private FragmentProfessionalCoursesBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout courseNoData, @NonNull ImageView nodata,
            @NonNull ObservableScrollView observaBle, @NonNull RecyclerView recycleEnglish,
            @NonNull SmartRefreshLayout smartBbsCenter) {
        this.rootView = rootView;
        this.courseNoData = courseNoData;
        this.nodata = nodata;
        this.observaBle = observaBle;
        this.recycleEnglish = recycleEnglish;
        this.smartBbsCenter = smartBbsCenter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfessionalCoursesBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes yield no layout params, and the view comes
        // back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfessionalCoursesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout root rather than parent,
        // which bind requires; parent only shapes the layout params.
        View root = inflater.inflate(R.layout.fragment_professional_courses, parent, false);
        // Needs a non-null parent when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfessionalCoursesBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is not found.
        int id;
        // Lookups run course_no_data, nodata, observa_ble, recycle_english, smart_bbs_center, and
        // that order decides which ID is reported when several are absent.
        missingId: {
            id = R.id.course_no_data;
            LinearLayout courseNoData = rootView.findViewById(id);
            if (courseNoData == null) {
                break missingId;
            }

            id = R.id.nodata;
            ImageView nodata = rootView.findViewById(id);
            if (nodata == null) {
                break missingId;
            }

            id = R.id.observa_ble;
            ObservableScrollView observaBle = rootView.findViewById(id);
            if (observaBle == null) {
                break missingId;
            }

            id = R.id.recycle_english;
            RecyclerView recycleEnglish = rootView.findViewById(id);
            if (recycleEnglish == null) {
                break missingId;
            }

            id = R.id.smart_bbs_center;
            SmartRefreshLayout smartBbsCenter = rootView.findViewById(id);
            if (smartBbsCenter == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout, even after every view
            // is found.
            return new FragmentProfessionalCoursesBinding((LinearLayout) rootView, courseNoData,
                    nodata, observaBle, recycleEnglish, smartBbsCenter);
        }
        // Example: with nodata and recycle_english both absent, the break happens at nodata, so
        // only nodata's resource name reaches the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
