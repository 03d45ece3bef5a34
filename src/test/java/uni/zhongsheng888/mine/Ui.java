/*
 * Static helpers for Robolectric tests that find views by what they show and reach RecyclerView
 * rows. Lists only create rows during layout, so row lays the list out at a fixed phone size after
 * scrolling, and clickRow goes through row for each position. find and first walk the view tree
 * depth-first and return the first match.
 */
package uni.zhongsheng888.mine;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

/** Finding and clicking views the way a person does, by what they show. */
public final class Ui {
    private Ui() {
    }

    /** Lays the view out at a phone screen's size, so that lists make their rows. */
    public static void layout(View view) {
        // RecyclerView creates and binds view holders only during layout, so this exact 1080 by
        // 1920 pass is what gives a list its rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    public static View row(RecyclerView list, int position) {
        // Scrolling first brings the position inside the laid-out area; without it, a far row
        // would have no holder and the assertion would fail.
        list.scrollToPosition(position);
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    public static int count(RecyclerView list) {
        // Reads 0 while no adapter is set, so waitFor conditions can poll before the data arrives.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The first view under root that shows exactly this text, or null. */
    public static TextView find(View root, String text) {
        // Checks the root before its children, in child order, and needs the whole text to match
        // exactly.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view under root of this type, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T first(View root, Class<T> type) {
        // Same pre-order walk as find, matched by class instead of by text.
        if (type.isInstance(root)) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = first(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void click(View root, String text) {
        TextView view = find(root, text);
        assertNotNull("nothing shows " + text, view);
        view.performClick();
    }

    /** Clicks the first row of the list that shows this text. */
    public static void clickRow(RecyclerView list, String text) {
        // Each row is reached through row, which scrolls to it. The match clicks the row view
        // itself, not the text inside it.
        for (int i = 0; i < count(list); i++) {
            View row = row(list, i);
            if (find(row, text) != null) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Only fragments added to the activity's own support manager are searched, not nested
        // child fragments.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (T) fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
