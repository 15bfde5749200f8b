/*
 * Declares the order calls: a polling request with no parameters, an order list filtered by
 * status, and a form-encoded POST that places an order for one product.
 */
package com.dalralin.eye.retrofit.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OrderApi {
    /**
     * Sends no parameters, so the request is just the bare order/polling path.
     */
    @GET("order/polling")
        //查询待支付和已支付的订单
    Call<ResponseBody> polling();

    //按状态查询会员的订单：all|un_pay|pay|un_check|un_evaluation|sale_after
    @GET("order/getOrderList")
    Call<ResponseBody> getOrderList(@Query("memberId") String memberId, @Query("status") String status);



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
