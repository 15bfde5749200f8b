package com.dalralin.eye.retrofit.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface OrderApi {
    @GET("order/polling")
        //查询待支付和已支付的订单
    Call<ResponseBody> polling();



    //商品下单
    @FormUrlEncoded
    @POST("product/create/order")
    Call<ResponseBody>
    confirmOrder(
            @Field("memberId") String memberId,
            @Field("num") String num,
            @Field("productId") String productId,
            @Field("remark") String remark,
            @Field("typePay") int typePay,
            @Field("addressId") int addressId
    );

}
