/*
 * Declares the message calls as GET queries: a system-message search by keyword, a paged message
 * list, and a status update keyed by meId.
 */
package com.dalralin.eye.retrofit.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MessageApi {
    /**
     * 查询系统消息
     */
    @GET("message/myMessageForSystem")
    Call<ResponseBody> myMessageForSystem(
            @Query("member_id") String member_id,
            @Query("keyword") String keyword
    );

    /**
     * page and limit are strings sent as given, so page 2 with limit 10 produces page=2&limit=10
     * in the query.
     */
    @GET("message/myMessage")
    Call<ResponseBody> myMessage(
            @Query("member_id") String memberId,
            @Query("page") String page,
            @Query("limit") String limit
    );

    @GET("message/updateStatusByMeId")
    Call<ResponseBody> updateStatusByMeId(
            @Query("meId") String meId
    );


}
