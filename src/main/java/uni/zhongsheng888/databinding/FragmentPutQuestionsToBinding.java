/*
 * Binds the views of the fragment_put_questions_to layout to final fields, seventeen of them plus
 * the root. Callers inflate through either inflate method, which hands the inflated root to bind,
 * or call bind on a view they already have. bind finds each required view by ID in field order and
 * builds the instance only when all exist. Otherwise it throws with the resource name of the first
 * absent ID. The root must be a LinearLayout, and each found view must match its field's class.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;
import uni.zhongsheng888.soundrecording.widget.RecordButton;
import uni.zhongsheng888.widget.ObservableScrollView;

public final class FragmentPutQuestionsToBinding implements ViewBinding {
    /**
     * The view bind received, narrowed to LinearLayout; getRoot returns this same object.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public field is final and comes from a successful lookup in bind, so none is null on a
     * built instance.
     */
    @NonNull
    public final Button buttonSubmit;

    @NonNull
    public final EditText etSuggest;

    /**
     * ivNext and ivNexts come from the distinct IDs iv_next and iv_nexts and are separate views.
     */
    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final ImageView ivNexts;

    /**
     * Typed as RecordButton although its ID begins with iv_; the layout must declare that class
     * for iv_sound_recording or bind fails.
     */
    @NonNull
    public final RecordButton ivSoundRecording;

    @NonNull
    public final LinearLayout linearSoundRecording;

    @NonNull
    public final LinearLayout llPhoto;

    @NonNull
    public final ObservableScrollView observaBle;

    @NonNull
    public final ProgressBar proViewBar;

    @NonNull
    public final RecyclerView rcSelectImg;

    @NonNull
    public final RecyclerView recycleSoundRecording;

    @NonNull
    public final RelativeLayout relaCourseClassification;

    @NonNull
    public final RelativeLayout relaProblemClassification;

    @NonNull
    public final TextView tvClassification;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvVoiceTime;

    /**
     * Several arguments share a type, such as the two ImageViews, two RecyclerViews, two
     * RelativeLayouts and four TextViews, so a swapped argument in the call from bind would still
     * compile; keep that call in field order.
     */
    private FragmentPutQuestionsToBinding(@NonNull LinearLayout rootView,
            @NonNull Button buttonSubmit, @NonNull EditText etSuggest, @NonNull ImageView ivNext,
            @NonNull ImageView ivNexts, @NonNull RecordButton ivSoundRecording,
            @NonNull LinearLayout linearSoundRecording, @NonNull LinearLayout llPhoto,
            @NonNull ObservableScrollView observaBle, @NonNull ProgressBar proViewBar,
            @NonNull RecyclerView rcSelectImg, @NonNull RecyclerView recycleSoundRecording,
            @NonNull RelativeLayout relaCourseClassification,
            @NonNull RelativeLayout relaProblemClassification, @NonNull TextView tvClassification,
            @NonNull TextView tvPhone, @NonNull TextView tvType, @NonNull TextView tvVoiceTime) {
        this.rootView = rootView;
        this.buttonSubmit = buttonSubmit;
        this.etSuggest = etSuggest;
        this.ivNext = ivNext;
        this.ivNexts = ivNexts;
        this.ivSoundRecording = ivSoundRecording;
        this.linearSoundRecording = linearSoundRecording;
        this.llPhoto = llPhoto;
        this.observaBle = observaBle;
        this.proViewBar = proViewBar;
        this.rcSelectImg = rcSelectImg;
        this.recycleSoundRecording = recycleSoundRecording;
        this.relaCourseClassification = relaCourseClassification;
        this.relaProblemClassification = relaProblemClassification;
        this.tvClassification = tvClassification;
        this.tvPhone = tvPhone;
        this.tvType = tvType;
        this.tvVoiceTime = tvVoiceTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPutQuestionsToBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout attributes unused, and the returned view is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPutQuestionsToBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater, because with true it would return parent
        // instead of the layout root that bind needs; parent still guides the layout params.
        View root = inflater.inflate(R.layout.fragment_put_questions_to, parent, false);
        // When true, parent must be non-null since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPutQuestionsToBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is not found.
        int id;
        // A successful pass through all seventeen lookups returns from inside the block; any break
        // skips the return and reaches the throw.
        missingId: {
            // The ID is button_Submit with an upper-case S, unlike the other IDs here, and the
            // lookup matches only that exact ID.
            id = R.id.button_Submit;
            Button buttonSubmit = rootView.findViewById(id);
            if (buttonSubmit == null) {
                break missingId;
            }

            id = R.id.et_suggest;
            EditText etSuggest = rootView.findViewById(id);
            if (etSuggest == null) {
                break missingId;
            }

            id = R.id.iv_next;
            ImageView ivNext = rootView.findViewById(id);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.iv_nexts;
            ImageView ivNexts = rootView.findViewById(id);
            if (ivNexts == null) {
                break missingId;
            }

            id = R.id.iv_sound_recording;
            // The generic findViewById casts on assignment, so a view with this ID of a class
            // other than RecordButton throws ClassCastException rather than taking the missing-ID
            // path.
            RecordButton ivSoundRecording = rootView.findViewById(id);
            if (ivSoundRecording == null) {
                break missingId;
            }

            id = R.id.linear_sound_recording;
            LinearLayout linearSoundRecording = rootView.findViewById(id);
            if (linearSoundRecording == null) {
                break missingId;
            }

            id = R.id.ll_photo;
            LinearLayout llPhoto = rootView.findViewById(id);
            if (llPhoto == null) {
                break missingId;
            }

            id = R.id.observa_ble;
            ObservableScrollView observaBle = rootView.findViewById(id);
            if (observaBle == null) {
                break missingId;
            }

            id = R.id.pro_view_bar;
            ProgressBar proViewBar = rootView.findViewById(id);
            if (proViewBar == null) {
                break missingId;
            }

            id = R.id.rc_select_img;
            RecyclerView rcSelectImg = rootView.findViewById(id);
            if (rcSelectImg == null) {
                break missingId;
            }

            id = R.id.recycle_sound_recording;
            RecyclerView recycleSoundRecording = rootView.findViewById(id);
            if (recycleSoundRecording == null) {
                break missingId;
            }

            id = R.id.rela_course_classification;
            RelativeLayout relaCourseClassification = rootView.findViewById(id);
            if (relaCourseClassification == null) {
                break missingId;
            }

            id = R.id.rela_problem_classification;
            RelativeLayout relaProblemClassification = rootView.findViewById(id);
            if (relaProblemClassification == null) {
                break missingId;
            }

            id = R.id.tv_classification;
            TextView tvClassification = rootView.findViewById(id);
            if (tvClassification == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tv_voice_time;
            TextView tvVoiceTime = rootView.findViewById(id);
            if (tvVoiceTime == null) {
                break missingId;
            }

            // Casts the root to LinearLayout, which throws ClassCastException for any other root
            // class even after all views are found.
            return new FragmentPutQuestionsToBinding((LinearLayout) rootView, buttonSubmit,
                    etSuggest, ivNext, ivNexts, ivSoundRecording, linearSoundRecording, llPhoto,
                    observaBle, proViewBar, rcSelectImg, recycleSoundRecording,
                    relaCourseClassification, relaProblemClassification, tvClassification, tvPhone,
                    tvType, tvVoiceTime);
        }
        // Example: if every view up to pro_view_bar is found and rc_select_img is absent, id holds
        // R.id.rc_select_img, the message names it as package:id/rc_select_img, and the seven
        // lookups after it never run.
        String missingId = rootView.getResources().getResourceName(id);
        // The absence surfaces as an unchecked NullPointerException whose message carries only
        // that first name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
