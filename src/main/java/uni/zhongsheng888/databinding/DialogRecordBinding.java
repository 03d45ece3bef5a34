/*
 * Holds the views of the dialog_record layout, whose root is a FrameLayout containing an ImageView
 * and a TextView. inflate produces the tree and hands it to bind. bind looks up both children and
 * wraps them in a binding. If either is missing, it throws with that child's resource name.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

public final class DialogRecordBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView rcAudioStateImage;

    @NonNull
    public final TextView rcAudioStateText;

    private DialogRecordBinding(@NonNull FrameLayout rootView, @NonNull ImageView rcAudioStateImage,
            @NonNull TextView rcAudioStateText) {
        this.rootView = rootView;
        this.rcAudioStateImage = rcAudioStateImage;
        this.rcAudioStateText = rcAudioStateText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Narrowed to FrameLayout, the same type bind casts the root to.
        return rootView;
    }

    @NonNull
    public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the returned root belongs to
        // no container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is not attached during inflation. A true attachToParent adds it with addView,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRecordBinding bind(@NonNull View rootView) {
        int id;
        // rc_audio_state_image is checked before rc_audio_state_text. If the image is missing, id
        // keeps its ID and the text lookup is skipped.
        missingId: {
            id = R.id.rc_audio_state_image;
            ImageView rcAudioStateImage = rootView.findViewById(id);
            if (rcAudioStateImage == null) {
                break missingId;
            }

            id = R.id.rc_audio_state_text;
            TextView rcAudioStateText = rootView.findViewById(id);
            if (rcAudioStateText == null) {
                break missingId;
            }

            // The bound root must be a FrameLayout, not a LinearLayout, or this cast throws
            // ClassCastException.
            return new DialogRecordBinding((FrameLayout) rootView, rcAudioStateImage,
                    rcAudioStateText);
        }
        // The resource name of whichever ID failed is put into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
