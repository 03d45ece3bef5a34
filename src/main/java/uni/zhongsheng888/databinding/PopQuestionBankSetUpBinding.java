/*
 * Gathers the twelve required views of the pop_question_bank_set_up layout under a RelativeLayout
 * root: three images, two rows, a switch, five text views and one plain view. inflate creates the
 * view tree and hands it to bind. bind looks up the ids in a fixed order and stops at the first
 * one that is absent, turning that id into a NullPointerException message. When all are found, the
 * views are passed once to the private constructor and held as final fields with no further state.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

public final class PopQuestionBankSetUpBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivFavQuestion;

    @NonNull
    public final ImageView ivModeDay;

    @NonNull
    public final ImageView ivModeNight;

    @NonNull
    public final LinearLayout llFavQuestion;

    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final Switch switchSystemNotify;

    @NonNull
    public final TextView tvDefaultSize;

    @NonNull
    public final TextView tvFavQuestion;

    @NonNull
    public final TextView tvLargeSize;

    @NonNull
    public final TextView tvTextSmallSize;

    @NonNull
    public final TextView tvViewResolution;

    @NonNull
    public final View viewFavQuestion;

    private PopQuestionBankSetUpBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivFavQuestion, @NonNull ImageView ivModeDay,
            @NonNull ImageView ivModeNight, @NonNull LinearLayout llFavQuestion,
            @NonNull LinearLayout llParent, @NonNull Switch switchSystemNotify,
            @NonNull TextView tvDefaultSize, @NonNull TextView tvFavQuestion,
            @NonNull TextView tvLargeSize, @NonNull TextView tvTextSmallSize,
            @NonNull TextView tvViewResolution, @NonNull View viewFavQuestion) {
        this.rootView = rootView;
        this.ivFavQuestion = ivFavQuestion;
        this.ivModeDay = ivModeDay;
        this.ivModeNight = ivModeNight;
        this.llFavQuestion = llFavQuestion;
        this.llParent = llParent;
        this.switchSystemNotify = switchSystemNotify;
        this.tvDefaultSize = tvDefaultSize;
        this.tvFavQuestion = tvFavQuestion;
        this.tvLargeSize = tvLargeSize;
        this.tvTextSmallSize = tvTextSmallSize;
        this.tvViewResolution = tvViewResolution;
        this.viewFavQuestion = viewFavQuestion;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopQuestionBankSetUpBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is left detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopQuestionBankSetUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the parent supplies only layout params. The view is then
        // added below only when attachToParent is true, and that call needs a non-null parent.
        View root = inflater.inflate(R.layout.pop_question_bank_set_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopQuestionBankSetUpBinding bind(@NonNull View rootView) {
        int id;
        // Runs the twelve lookups in the order below. Any miss breaks out with id holding that
        // view's id. If iv_mode_night is absent, for instance, id stays R.id.iv_mode_night and the
        // nine lookups after it never run.
        missingId: {
            id = R.id.iv_fav_question;
            ImageView ivFavQuestion = rootView.findViewById(id);
            if (ivFavQuestion == null) {
                break missingId;
            }

            id = R.id.iv_mode_day;
            ImageView ivModeDay = rootView.findViewById(id);
            if (ivModeDay == null) {
                break missingId;
            }

            id = R.id.iv_mode_night;
            ImageView ivModeNight = rootView.findViewById(id);
            if (ivModeNight == null) {
                break missingId;
            }

            id = R.id.ll_fav_question;
            LinearLayout llFavQuestion = rootView.findViewById(id);
            if (llFavQuestion == null) {
                break missingId;
            }

            id = R.id.ll_parent;
            LinearLayout llParent = rootView.findViewById(id);
            if (llParent == null) {
                break missingId;
            }

            id = R.id.switch_system_notify;
            // Assigning the result to a Switch casts it, so a view with this id that is not a
            // Switch throws ClassCastException here instead of giving the missing-id message.
            Switch switchSystemNotify = rootView.findViewById(id);
            if (switchSystemNotify == null) {
                break missingId;
            }

            id = R.id.tv_default_size;
            TextView tvDefaultSize = rootView.findViewById(id);
            if (tvDefaultSize == null) {
                break missingId;
            }

            id = R.id.tv_fav_question;
            TextView tvFavQuestion = rootView.findViewById(id);
            if (tvFavQuestion == null) {
                break missingId;
            }

            id = R.id.tv_large_size;
            TextView tvLargeSize = rootView.findViewById(id);
            if (tvLargeSize == null) {
                break missingId;
            }

            id = R.id.tv_text_small_size;
            TextView tvTextSmallSize = rootView.findViewById(id);
            if (tvTextSmallSize == null) {
                break missingId;
            }

            id = R.id.tv_view_resolution;
            TextView tvViewResolution = rootView.findViewById(id);
            if (tvViewResolution == null) {
                break missingId;
            }

            id = R.id.view_fav_question;
            // Typed as plain View, so any view class with this id is accepted.
            View viewFavQuestion = rootView.findViewById(id);
            if (viewFavQuestion == null) {
                break missingId;
            }

            // The root must itself be a RelativeLayout. Any other type fails this cast only after
            // all twelve lookups have passed.
            return new PopQuestionBankSetUpBinding((RelativeLayout) rootView, ivFavQuestion,
                    ivModeDay, ivModeNight, llFavQuestion, llParent, switchSystemNotify,
                    tvDefaultSize, tvFavQuestion, tvLargeSize, tvTextSmallSize, tvViewResolution,
                    viewFavQuestion);
        }
        // Reached only after a break. getResourceName gives the readable name used in the message
        // and throws Resources.NotFoundException for an id that has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
