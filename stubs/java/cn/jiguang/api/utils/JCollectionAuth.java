// Stand-in for the JPush core (cn.jiguang.api.utils), which no registry serves: records whether
// the user allows the push SDK to collect device data. JPushInterface.init registers only when
// allowed, and allowing it after such an init completes that registration.
package cn.jiguang.api.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cn.jpush.android.api.JPushInterface;

public class JCollectionAuth {

    // The file and keys JPushInterface uses.
    private static final String PREFS = "cn.jpush.android.stand_in";
    private static final String KEY_AUTH = "collection_auth";
    private static final String KEY_INIT_PENDING = "init_pending";

    public static void setAuth(Context context, boolean auth) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        SharedPreferences prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        prefs.edit().putBoolean(KEY_AUTH, auth).commit();
        if (auth && prefs.getBoolean(KEY_INIT_PENDING, false)) {
            JPushInterface.init(app);
        }
    }
}
