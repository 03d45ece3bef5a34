/*
 * Binds the views of the fragment_question_details layout to final fields. Its IDs match those of
 * FragmentProfessionalCoursesBinding, except that the RecyclerView is found by
 * recycle_question_details. The inflate methods inflate the layout and pass its root to bind,
 * which checks five required views and throws on the first absent one; the root must be a
 * LinearLayout.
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

public final class FragmentQuestionDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout courseNoData;

    @NonNull
    public final ImageView nodata;

    @NonNull
    public final ObservableScrollView observaBle;

    @NonNull
    public final RecyclerView recycleQuestionDetails;

    @NonNull
    public final SmartRefreshLayout smartBbsCenter;

    /**
     * Only bind calls this, once every lookup has succeeded, so each field holds a found view.
     */
    private FragmentQuestionDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout courseNoData, @NonNull ImageView nodata,
            @NonNull ObservableScrollView observaBle,
            @NonNull RecyclerView recycleQuestionDetails,
            @NonNull SmartRefreshLayout smartBbsCenter) {
        this.rootView = rootView;
        this.courseNoData = courseNoData;
        this.nodata = nodata;
        this.observaBle = observaBle;
        this.recycleQuestionDetails = recycleQuestionDetails;
        this.smartBbsCenter = smartBbsCenter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is returned unattached and its root layout attributes
        // give no layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the code below so the inflater returns the layout root, not parent;
        // parent still shapes the generated layout params.
        View root = inflater.inflate(R.layout.fragment_question_details, parent, false);
        // Needs a non-null parent when true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQuestionDetailsBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is not found.
        int id;
        // Lookups run in field order: course_no_data, nodata, observa_ble,
        // recycle_question_details, smart_bbs_center.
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

            id = R.id.recycle_question_details;
            RecyclerView recycleQuestionDetails = rootView.findViewById(id);
            if (recycleQuestionDetails == null) {
                break missingId;
            }

            id = R.id.smart_bbs_center;
            SmartRefreshLayout smartBbsCenter = rootView.findViewById(id);
            if (smartBbsCenter == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a LinearLayout.
            return new FragmentQuestionDetailsBinding((LinearLayout) rootView, courseNoData, nodata,
                    observaBle, recycleQuestionDetails, smartBbsCenter);
        }
        // Example: if only smart_bbs_center is absent, the first four lookups succeed, the break
        // comes at the last check, and the message ends with package:id/smart_bbs_center.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
