/*
 * Stores login and preference values in the private SharedPreferences file "logininfo" through
 * static methods. init must be called with a Context before anything else; until then save does
 * nothing and each getter returns its type's default. Those same defaults, "", 0, false and 0L,
 * are returned for keys that were never saved.
 */
package uni.zhongsheng888.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPhelper {
    private static SharedPreferences sp;

    /**
     * Only the first call opens the file; later calls keep that instance, whatever context they
     * pass.
     */
    public static void init(Context context) {
        if( sp == null) {
            sp = context.getSharedPreferences("logininfo", Context.MODE_PRIVATE);
        }
    }

    public static void save(String k, Object v) {
        if( sp != null ) {
            if (v instanceof String) {
                // commit writes to disk synchronously on the calling thread. Values of other
                // types, and null, are not saved at all.
                sp.edit().putString(k, (String) v).commit();
            } else if (v instanceof Integer) {
                sp.edit().putInt(k, (int) v).commit();
            } else if (v instanceof Boolean) {
                sp.edit().putBoolean(k, (boolean) v).commit();
            } else if (v instanceof Long) {
                sp.edit().putLong(k, (long) v).commit();
            } else if (v instanceof Float) {
                sp.edit().putFloat(k, (float) v).commit();
            }
        }
    }

    public static String getString(String k) {
        if( sp != null ) {
            return sp.getString(k, "");
        }
        return "";
    }

    public static int getInt(String k) {
        if( sp != null ) {
            return sp.getInt(k, 0);
        }
        return 0;
    }

    public static boolean getBoolean(String k) {
        if( sp != null ) {
            return sp.getBoolean(k, false);
        }
        return false;
    }

    public static long getLong(String k) {
        if( sp != null ) {
            return sp.getLong(k, 0L);
        }
        return 0L;
    }

    public static void clearAll() {
        // Overwrites with empty strings instead of removing keys; getString then returns "" just
        // as for a missing key, so IsLoginUtil reports logged out. Only these eight keys are
        // reset, so others such as PHONE keep their values.
        save(SpKeyParmaUtils.USERID,"");
        save(SpKeyParmaUtils.TOKEN,"");
        save(SpKeyParmaUtils.AVATAR,"");
        save(SpKeyParmaUtils.NICK,"");
        save(SpKeyParmaUtils.ALIACCESSKEYID,"");
        save(SpKeyParmaUtils.ALIACCESSKEYSECRES,"");
        save(SpKeyParmaUtils.ALIACCESSKEYTOKEN,"");
        save(SpKeyParmaUtils.YUKE,"");
    }
}
