/*
 * Wraps the dialog_problem_classification layout, whose one required child is the recycle_problem
 * RecyclerView. inflate creates the tree and bind checks for that child. bind then returns a
 * binding or throws an exception naming the ID.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

public final class DialogProblemClassificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recycleProblem;

    /**
     * Callers cannot construct this directly; bind supplies a RecyclerView it has already found.
     */
    private DialogProblemClassificationBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recycleProblem) {
        this.rootView = rootView;
        this.recycleProblem = recycleProblem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProblemClassificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProblemClassificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent while attaching stays off. A true attachToParent calls
        // addView, so parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_problem_classification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProblemClassificationBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, reaching the throw always means recycle_problem was not found under the
        // root.
        missingId: {
            id = R.id.recycle_problem;
            RecyclerView recycleProblem = rootView.findViewById(id);
            if (recycleProblem == null) {
                break missingId;
            }

            // The root passed in must be a LinearLayout for this cast.
            return new DialogProblemClassificationBinding((LinearLayout) rootView, recycleProblem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
