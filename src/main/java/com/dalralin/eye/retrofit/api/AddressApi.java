/*
 * Declares the address calls as Retrofit GET requests: every argument becomes a query parameter,
 * and each call yields a raw ResponseBody that the caller parses.
 */
package com.dalralin.eye.retrofit.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AddressApi {
    /**
     * 根据member_id获取所有地址
     */
    @GET("address/getAddress")
    Call<ResponseBody> getAddressList(
            @Query("memberId") String memberId);

    /**
     * Even this write is a GET, and the boolean defaults is sent as the text true or false.
     * Retrofit leaves any null String argument out of the URL.
     */
    @GET("address/add")
    Call<ResponseBody> addAddress(
            @Query("memberId") String memberId,
            @Query("name") String name,
            @Query("mobile") String mobile,
            @Query("province") String province,
            @Query("city") String city,
            @Query("country") String country,
            @Query("areaCode") String areaCode,
            @Query("defaults") boolean defaults,
            @Query("addressDetail") String addressDetail);

    @GET("address/getDefaultAddress")
    Call<ResponseBody> getDefaultAddress(
            @Query("memberId") String memberId);

    @GET("address/getAddressById")
    Call<ResponseBody> getAddressById(
            @Query("addressId") String addressId);

}
