/*
 * Declares two GET calls: one without parameters that reports group-buying status, and one that
 * fetches a member's Bluetooth record by memberId.
 */
package com.dalralin.eye.retrofit.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SystemApi {
    //判断拼团数据是否已开启，是否需要刷新拼团数据
    @GET("joinGroup/isOpen")
    Call<ResponseBody> checkGroupIsOpen();

    @GET("system/getMemberBluetoothByMId")
    Call<ResponseBody> getMemberBluetoothByMemberId(
            @Query("memberId") String memberId
    );

}
