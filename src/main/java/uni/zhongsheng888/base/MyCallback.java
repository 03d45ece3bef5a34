/*
 * Bridges OkHttp replies to overridable hooks: parseNetworkResponse reads the body once as a
 * string and logs it, and onResponse, which in this callback library receives that string, parses
 * it into a BaseResponse envelope with Gson and routes by its code. Code 200 calls onSuccess and
 * then, when a target class is set, the parseData overloads with one object or a list; code 10001
 * calls onTokenOverTime; other codes, empty bodies and parse failures reach onNoData. onError
 * shows a toast chosen by connectivity and error text and can open LoginActivity. Subclasses
 * override the empty hooks.
 */
package uni.zhongsheng888.base;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import uni.zhongsheng888.ui.login.LoginActivity;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.LogUtils;
import uni.zhongsheng888.utils.NoDoubleClickUtils;
import uni.zhongsheng888.utils.ToastUtil;

/**
 * 描述：okhttp回调
 */
public class MyCallback<T> extends Callback {
    public static final String TAG = "HTTP_LOG";
    /**
     * Type each data element is parsed into; null when built with the context-only constructor,
     * which stops every parseData call.
     */
    private Class<T> clazz;
    private Context context;
    /**
     * Set only by the context-only constructor; it lets onResponse get past the null-clazz check,
     * so codes 200 and 10001 are still handled, with onSuccess but no parsing.
     */
    private boolean isReLogin = false;

    public MyCallback(Context context, Class<T> clazz) {
        this.context = context;
        this.clazz = clazz;
    }

    public MyCallback(Context context) {

        this.context = context;
        isReLogin = true;
    }

    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        onFinish();
        String string = response.body().string();
        LogUtils.e(TAG, " " + replaceHttp(response.request().url().url().toString()) + " response: \n" + LogUtils.getJSON(string));
        return string;
    }

    private String replaceHttp(String url) {
        if (url.contains("http:") || url.contains("https:")) {
            return url.replace("http:", "url").replace("https:", "urls");
        }
        return url;
    }

    /**
     * Hook that receives the raw body text on every onResponse call, before the empty check and
     * before any JSON parsing.
     */
    public void paseData(String result) {

    }

    /**
     * Hook run at the start of both parseNetworkResponse and onError, so it fires on the reply
     * path and the failure path alike.
     */
    public void onFinish() {
    }

    /**
     * Acts on the error text only when a connection is reported: "401" is checked before "500", so
     * a message holding both counts as 401, and any other error is just logged; with no connection
     * a network-check toast is shown instead.
     */
    @Override
    public void onError(Call call, Exception e, int id) {
        onFinish();
        if (DensityUtil.isNetworkConnected(context)) {
            String s = e.toString();
            Log.d("MyCallbackES", s);
            if (s.contains("401")) {
                ToastUtil.showShortToast(context, "登录超时，请重新登录");
                // The login screen is started only when isDoubleClick(3000) returns false, so
                // failures arriving close together, as that helper judges them, do not each open
                // it.
                if (!NoDoubleClickUtils.isDoubleClick(3000)) {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
            } else if (s.contains("500")) {
                ToastUtil.showShortToast(context, "内部服务器错误·，请稍后重试");
            }
        } else {
            ToastUtil.showShortToast(context, "请检查当前网络状态");
        }
    }

    /**
     * Parses the envelope and picks one outcome; every exception, including one thrown by an
     * overriding hook, is caught, logged and turned into onNoData(null).
     */
    @Override
    public void onResponse(Object response, int id) {
        final String result = response.toString();
        LogUtils.json(TAG, result);
        try {
            paseData(result);
            // An empty body, or a typed callback built without a class, never reaches Gson and
            // reports onNoData with no envelope.
            if (TextUtils.isEmpty(result) || (clazz == null && !isReLogin)) {
                onNoData(null);
                return;
            }
            BaseResponse baseResponse = new Gson().fromJson(result, BaseResponse.class);
            if (baseResponse != null && baseResponse.code == 200) {
                onSuccess();
                // Success with nothing to parse ends here after onSuccess: no class (context-only
                // callbacks), missing data, or JSON null.
                if (clazz == null || baseResponse.data == null || baseResponse.data.isJsonNull()) {
                    return;
                }

                // An object yields one T and an array yields a List<T>; a primitive data value is
                // skipped after onSuccess.
                if (baseResponse.data.isJsonObject()) {
                    T t = new Gson().fromJson(baseResponse.data, clazz);
                    parseData(t);
                    parseData(baseResponse, t);
                } else if (baseResponse.data.isJsonArray()) {
                    JsonArray jsonArray = baseResponse.data.getAsJsonArray();
                    List<T> tList = new ArrayList<>();
                    for (JsonElement je : jsonArray) {
                        tList.add(new Gson().fromJson(je, clazz));

                    }
                    // An empty array, e.g. "data": [], goes to onNoData with the envelope instead
                    // of to parseData.
                    if (tList.size() == 0) {
                        onNoData(baseResponse);
                        return;
                    }
                    // Both list overloads run, plain first and then with the envelope, so a
                    // subclass overriding both handles the same list twice.
                    parseData(tList);
                    parseData(baseResponse, tList);
                }
            } else if (baseResponse != null && baseResponse.code == 10001) {
                // Code 10001 goes to onTokenOverTime; any other code, or a null envelope from a
                // body of just "null", falls to onNoData.
                onTokenOverTime();
            } else {
                onNoData(baseResponse);
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "http error ", e);
            onNoData(null);
            return;
        }


    }

    /**
     * Default for code 10001: opens LoginActivity with isStayHere set to true, under the same 3000
     * guard as the 401 path.
     */
    public void onTokenOverTime() {
        if (!NoDoubleClickUtils.isDoubleClick(3000)) {
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("isStayHere", true);
            context.startActivity(intent);
        }
    }

    /**
     * Gets null for empty bodies, class-less typed callbacks and exceptions; gets the envelope for
     * non-200 codes and empty arrays.
     */
    public void onNoData(BaseResponse bean) {

    }

    public void parseData(List<T> result) {
    }

    /**
     * Single-object hook, called before the envelope overload parseData(BaseResponse, T).
     */
    public void parseData(T result) {
    }

    public void parseData(BaseResponse bean, List<T> result) {
    }

    public void parseData(BaseResponse bean, T result) {
    }

    /**
     * Runs for each code-200 reply before any parseData call, even when data is absent.
     */
    public void onSuccess() {

    }

    /**
     * Returns false when the intent's component class, or its action if it has no component,
     * matches the last accepted one within 3000 ms of uptime; otherwise records it and returns
     * true. E.g. the same component at uptime 10000 then 11500 gives true then false; an intent
     * with neither always passes and is not recorded.
     */
    protected boolean checkDoubleClick(Intent intent) {
        String className;
        if (intent.getComponent() != null) {
            className = intent.getComponent().getClassName();
        } else if (intent.getAction() != null) {
            className = intent.getAction();
        } else {
            return true;
        }
        if (className.equals(mActivityJumpTag) && mClickTime >= SystemClock.uptimeMillis() - 3000) {
            return false;
        }
        mActivityJumpTag = className;
        mClickTime = SystemClock.uptimeMillis();
        return true;
    }

    /**
     * State for checkDoubleClick, kept per callback instance and starting as null and 0.
     */
    private String mActivityJumpTag;
    private long mClickTime;

}
