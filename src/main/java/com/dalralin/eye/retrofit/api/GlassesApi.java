/*
 * Declares one GET call that asks for the latest version record of the given type.
 */
package com.dalralin.eye.retrofit.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GlassesApi {
    @GET("system/getLatestVersion")
    Call<ResponseBody> getOtaInfo(
            @Query("type") String type
    );
}
