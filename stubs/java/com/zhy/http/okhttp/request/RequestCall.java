// Stand-in for okhttputils (com.zhy.http.okhttp), which no registry serves: one built request, run
// on the shared okhttp client.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {

    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    /**
     * Sends the request in the background. A response outside 2xx reaches onError with an exception
     * that names the status code; any other response is parsed on okhttp's thread and the result
     * handed to onResponse on the main thread.
     * onAfter follows either on the main thread.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void execute(final Callback callback) {
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        // The app never numbers its requests, so every call answers with id 0.
        final int id = 0;
        // Unlike okhttputils, no onBefore runs before the request is sent.
        utils.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                sendError(utils, callback, call, e, id);
            }

            @Override
            public void onResponse(final Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        sendError(utils, callback, call, new IOException("HTTP " + response.code()
                                + " " + response.message()), id);
                        return;
                    }
                    final Object result = callback.parseNetworkResponse(response, id);
                    utils.deliver(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                callback.onResponse(result, id);
                            } finally {
                                callback.onAfter(id);
                            }
                        }
                    });
                } catch (Exception e) {
                    sendError(utils, callback, call, e, id);
                } finally {
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        });
    }

    private static void sendError(OkHttpUtils utils, final Callback<?> callback, final Call call,
                                  final Exception e, final int id) {
        utils.deliver(new Runnable() {
            @Override
            public void run() {
                try {
                    callback.onError(call, e, id);
                } finally {
                    callback.onAfter(id);
                }
            }
        });
    }
}
