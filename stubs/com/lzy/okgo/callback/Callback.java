// Small working replacement for com.lzy.okgo Callback (not served by any registry): only the
// members this app calls, plus convertResponse, which turns the HTTP answer into T.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> {

    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void downloadProgress(Progress progress);

    /** Runs off the main thread. */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
