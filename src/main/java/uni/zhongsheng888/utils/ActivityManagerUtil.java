package uni.zhongsheng888.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open screens (BaseActivity adds and removes them) so that leaving the app can close
 * them all.
 */
public class ActivityManagerUtil {
    private static ActivityManagerUtil instance;
    /**
     * This is a plain list: additions, removals and exitSystem are expected on the main thread,
     * where activity callbacks run.
     */
    private final List<Activity> activities = new ArrayList<>();

    private ActivityManagerUtil() {
    }

    public static synchronized ActivityManagerUtil getInstance() {
        if (instance == null) {
            instance = new ActivityManagerUtil();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Finishes every open screen, which ends the app's task. */
    public void exitSystem() {
        // The loop goes over a copy, so a removeActivity call made while finishing cannot upset
        // it.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Clearing drops screens whose removal has not run yet, so none is finished twice.
        activities.clear();
    }
}
