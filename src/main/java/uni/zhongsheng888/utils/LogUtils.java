/*
 * Wraps android.util.Log with null handling and JSON pretty printing. Every logging method other
 * than getJSON does nothing unless ENABLED is true. Inside that gate, a null text is dropped and a
 * null tag becomes "LogUtils".
 */
package uni.zhongsheng888.utils;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class LogUtils {
    private static final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private static final String TAG = "LogUtils";
    /**
     * A compile-time false, so the gated logging methods have no effect until this is changed to
     * true.
     */
    private static final boolean ENABLED = false;
    /**
     * Re-serialises JSON with pretty printing. Returns null on invalid input after logging it, and
     * this logging is not gated by ENABLED.
     */
    public static String getJSON(String json) {
        String retStr = null;
        try {
            // Parsing into Object yields generic maps, lists and primitives, which the
            // pretty-printing Gson then writes back with indentation.
            Object object = gson.fromJson(json, Object.class);
            retStr = gson.toJson(object);
        } catch (Exception e) {
            Log.e(TAG, "Invalid JSON String content：" + json, e);
        }
        return retStr;
    }
    public static  void json(String tag, String msg) {
        if(ENABLED){
        // An empty message is logged as the marker "JSON{Empty}" instead of being parsed.
        tag = tag == null ? TAG : tag;
        if (TextUtils.isEmpty(msg)) {
            Log.i(tag, "JSON{Empty}");
            return;
        }
        String result = getJSON(msg);
        Log.i(tag, result);
        }
    }

    public static  void d(String tag, String text) {
        if(ENABLED){
        // A null text returns before the tag is defaulted, so nothing is logged.
        if (text == null) return;
        tag = tag == null ? TAG : tag;
        Log.d(tag, text);
        }
    }

    public static  void i(String tag, String text) {
        if(ENABLED){
        if (text == null) return;
        tag = tag == null ? TAG : tag;
        Log.i(tag, text);
        }
    }

    public static  void e(String tag, String text) {
        if(ENABLED){
        if (text == null) return;
        tag = tag == null ? TAG : tag;
        Log.e(tag, text);
      }
    }

    public static  void e(String tag, String text, Throwable tr) {
        if(ENABLED){
        if (text == null) return;
        tag = tag == null ? TAG : tag;
        Log.e(tag, text, tr);
      }
    }

    public static  void w(String tag, String text) {
        if(ENABLED){
        if (text == null) return;
        tag = tag == null ? TAG : tag;
        Log.w(tag, text);
        }
    }

    public static  void v(String tag, String text) {
        if(ENABLED){
        if (text == null) return;
        tag = tag == null ? TAG : tag;
        Log.v(tag, text);
        }
    }
}
