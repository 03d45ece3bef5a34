// Stand-in for the JPush SDK (cn.jpush.android.api), which no registry serves and whose push
// service can't be reached here. init registers the device once the user has allowed collection
// (JCollectionAuth.setAuth(context, true), before or after init): it gives the app a registration
// id, generated on the first registration and kept in SharedPreferences, and delivers it the way
// the SDK does, as a broadcast to the app's own package with action ACTION_REGISTRATION_ID
// ("cn.jpush.android.intent.REGISTRATION") and the id in the String extra EXTRA_REGISTRATION_ID
// ("cn.jpush.android.REGISTRATION_ID"); the app's jpush.JPushReceiver listens for that action.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";

    // Shared with JCollectionAuth, which writes the consent and reads the pending flag.
    private static final String PREFS = "cn.jpush.android.stand_in";
    private static final String KEY_AUTH = "collection_auth";
    private static final String KEY_INIT_PENDING = "init_pending";
    private static final String KEY_REGISTRATION_ID = "registration_id";

    public static void init(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        SharedPreferences prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (!prefs.getBoolean(KEY_AUTH, false)) {
            // Registration waits for JCollectionAuth.setAuth(context, true).
            prefs.edit().putBoolean(KEY_INIT_PENDING, true).commit();
            return;
        }
        String registrationId = prefs.getString(KEY_REGISTRATION_ID, null);
        SharedPreferences.Editor editor = prefs.edit().remove(KEY_INIT_PENDING);
        if (registrationId == null) {
            registrationId = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            editor.putString(KEY_REGISTRATION_ID, registrationId);
        }
        editor.commit();
        Intent intent = new Intent(ACTION_REGISTRATION_ID);
        intent.putExtra(EXTRA_REGISTRATION_ID, registrationId);
        intent.setPackage(app.getPackageName());
        app.sendBroadcast(intent);
    }
}
