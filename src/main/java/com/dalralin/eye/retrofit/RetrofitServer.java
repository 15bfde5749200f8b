/*
 * Holds one lazily created Retrofit object, and the service interfaces are made from it through
 * getRetrofit().create. The base URL is read from the eye.api system property, with the literal as
 * fallback. Relative paths such as address/getAddress resolve under that base, so it has to end in
 * a slash.
 */
package com.dalralin.eye.retrofit;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitServer {
    private Retrofit retrofit;
    private static RetrofitServer instance;
    /**
     * Connect, read and write each get a 30 second limit, so a stalled request fails instead of
     * hanging.
     */
    private OkHttpClient mHttpClient = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    private RetrofitServer() {
        retrofit = new Retrofit
                .Builder()
                // 设置baseurl
                .baseUrl(System.getProperty("eye.api", "http://api.shop.example/api/"))
                .addConverterFactory(GsonConverterFactory.create())
                // answers are handled on the main thread, as Retrofit does on a device
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .client(mHttpClient)
                .build();
    }

    private RetrofitServer(String url) {
        retrofit = new Retrofit
                .Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .client(mHttpClient)
                .build();
    }

    /**
     * The first call builds the instance, and later calls return that same object.
     */
    public static RetrofitServer getInstance() {
        if (instance == null) {
            instance = new RetrofitServer();
        }
        return instance;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
