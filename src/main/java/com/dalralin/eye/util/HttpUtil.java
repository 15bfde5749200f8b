/*
 * Sends GET requests through one OkHttp client and reports each result through HttpCallback. The
 * base URL is the eye.api system property or a built-in default, the params become query
 * parameters, and the reply's JSON status, msg and data are posted to the main thread through a
 * Handler. A failed call or an unparsable body is reported as status -1 with the exception message
 * and null data.
 */
package com.dalralin.eye.util;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * GET requests to the app's server outside Retrofit. The callback runs on the main thread with
 * the envelope's status and its data.
 */
public class HttpUtil {

    /**
     * status is the envelope's status or -1, error is msg or an exception message, and result is
     * the raw org.json value under data, or null on failure.
     */
    public interface HttpCallback {
        void onResult(int status, String error, Object result);
    }

    /**
     * Created on the first getInstance call; the client and handler belong to that one object.
     */
    private static HttpUtil instance;
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Bound to the main looper, so callback.onResult always runs on the UI thread, never on
     * OkHttp's worker threads.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static HttpUtil getInstance() {
        if (instance == null) {
            instance = new HttpUtil();
        }
        return instance;
    }

    public void GET(String path, Map<String, Object> params, HttpCallback callback) {
        // path is appended to the base as it is, e.g. base + "member/fans"; if the joined string
        // is not a valid http or https URL, HttpUrl.get throws before any request is made, and the
        // exception reaches the caller of GET.
        HttpUrl.Builder url = HttpUrl.get(System.getProperty("eye.api", "http://api.shop.example/api/") + path).newBuilder();
        // String.valueOf turns a null value into the text "null"; params itself must be non-null.
        for (Map.Entry<String, Object> param : params.entrySet()) {
            url.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
        }
        // enqueue returns at once and runs the call on OkHttp's threads, which is why each outcome
        // is handed to handler.
        client.newCall(new Request.Builder().url(url.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> callback.onResult(-1, e.getMessage(), null));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // Non-2xx replies are parsed too, since only the envelope's status is
                    // reported; a body that is not JSON lands in the catch as -1.
                    JSONObject json = new JSONObject(response.body().string());
                    // optInt yields 0 when status is missing, so a caller cannot tell that case
                    // apart from a real status of 0.
                    handler.post(() -> callback.onResult(json.optInt("status"), json.optString("msg"), json.opt("data")));
                } catch (Exception e) {
                    handler.post(() -> callback.onResult(-1, e.getMessage(), null));
                }
            }
        });
    }
}
