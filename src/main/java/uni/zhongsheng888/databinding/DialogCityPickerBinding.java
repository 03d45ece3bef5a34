/*
 * Holds the views of the dialog_city_picker layout: a close image, a LinearLayout named llSelect,
 * three RecyclerViews and three TextViews. Either inflate overload creates the tree and delegates
 * to bind. bind resolves each of the eight children by ID and then builds the instance through the
 * private constructor. A missing child raises an exception instead of producing a binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

public final class DialogCityPickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgClose;

    /**
     * A LinearLayout found by ID within the root, distinct from the LinearLayout returned by
     * getRoot.
     */
    @NonNull
    public final LinearLayout llSelect;

    @NonNull
    public final RecyclerView rvArea;

    @NonNull
    public final RecyclerView rvCity;

    @NonNull
    public final RecyclerView rvProvince;

    @NonNull
    public final TextView tvArea;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvProvince;

    /**
     * Private; bind is the only caller, and it passes only views whose lookups succeeded.
     */
    private DialogCityPickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
            @NonNull LinearLayout llSelect, @NonNull RecyclerView rvArea,
            @NonNull RecyclerView rvCity, @NonNull RecyclerView rvProvince,
            @NonNull TextView tvArea, @NonNull TextView tvCity, @NonNull TextView tvProvince) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.llSelect = llSelect;
        this.rvArea = rvArea;
        this.rvCity = rvCity;
        this.rvProvince = rvProvince;
        this.tvArea = tvArea;
        this.tvCity = tvCity;
        this.tvProvince = tvProvince;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view that was passed to bind, cast to LinearLayout.
        return rootView;
    }

    @NonNull
    public static DialogCityPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCityPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to derive layout params. The tree is added to it solely through
        // the addView call below, and that call requires a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.dialog_city_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCityPickerBinding bind(@NonNull View rootView) {
        int id;
        // Checks run from img_close through tv_province in the order written. If several views are
        // missing, only the first in that order is reported. For example, if rv_city and tv_area
        // are both absent, the break happens at rv_city and the exception names that ID.
        missingId: {
            id = R.id.img_close;
            ImageView imgClose = rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.ll_select;
            LinearLayout llSelect = rootView.findViewById(id);
            if (llSelect == null) {
                break missingId;
            }

            id = R.id.rv_area;
            RecyclerView rvArea = rootView.findViewById(id);
            if (rvArea == null) {
                break missingId;
            }

            id = R.id.rv_city;
            RecyclerView rvCity = rootView.findViewById(id);
            if (rvCity == null) {
                break missingId;
            }

            id = R.id.rv_province;
            RecyclerView rvProvince = rootView.findViewById(id);
            if (rvProvince == null) {
                break missingId;
            }

            id = R.id.tv_area;
            TextView tvArea = rootView.findViewById(id);
            if (tvArea == null) {
                break missingId;
            }

            id = R.id.tv_city;
            TextView tvCity = rootView.findViewById(id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_province;
            TextView tvProvince = rootView.findViewById(id);
            if (tvProvince == null) {
                break missingId;
            }

            // All eight views were found. The root must be a LinearLayout for this cast to
            // succeed.
            return new DialogCityPickerBinding((LinearLayout) rootView, imgClose, llSelect, rvArea,
                    rvCity, rvProvince, tvArea, tvCity, tvProvince);
        }
        // The missing integer ID is turned into its resource name and put into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
