// Stand-in for okhttputils (com.zhy.http.okhttp), which no registry serves: a POST whose params go
// into a form body.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * There is no addFile here, unlike okhttputils, whose PostFormBuilder can send files as multipart.
 */
public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {

    @Override
    public RequestCall build() {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            body.add(entry.getKey(), entry.getValue());
        }
        Request request = new Request.Builder()
                .url(url)
                .headers(buildHeaders())
                .post(body.build())
                .build();
        return new RequestCall(request);
    }
}
