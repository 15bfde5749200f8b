/*
 * Declares product lookups and, again, the cart and order calls. cart/getCartList, cart/add,
 * cart/check, cart/updateCartNum, cart/create/order and product/deleteCartByIds match CartApi, and
 * product/create/order matches OrderApi, so either interface can issue these requests.
 * deleteCartByIds here takes one String, sent as a single cartIds value, where CartApi expands a
 * list.
 */
package com.dalralin.eye.retrofit.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * In getProduct the path ends in a literal id segment and the id itself travels in the query, as
 * in product/getProduct/id?id=5. productCreateOrder also sends chromeType and productAttribute. It
 * passes typePay as a String, while cartCreateOrder uses an int, yet both put the same text in the
 * form body, so 1 becomes typePay=1.
 */
public interface ProductApi {

    /**
     * 查询商品表总表信息
     */
    @GET("product/getTotalProducts")
    Call<ResponseBody>
    getTotalProducts();

    /**
     * 根据商品id查询详细信息
     */
    @GET("product/getProduct/id")
    Call<ResponseBody>
    getProduct(@Query("id") String id);

    /**
     * 根据id查询商品的属性对应的键值
     */
    @GET("product/selectAttributesById")
    Call<ResponseBody>
    selectAttributesById(
            @Query("productId") String productId
    );

    /**
     * 查询该用户的购物车列表
     */
    @GET("cart/getCartList")
    Call<ResponseBody>
    getCartList(
            @Query("memberId") String memberId
    );

    /**
     * 批量删除购物车
     */
    @GET("product/deleteCartByIds")
    Call<ResponseBody>
    deleteCartByIds(
            @Query("cartIds") String cartIds
    );

    /**
     * 把商品插入到购物车
     */
    @POST("cart/add")
    Call<ResponseBody>
    addCart(
            @Query("memberId") String memberId,
            @Query("productId") String productId,
            @Query("productAttribute") String productAttribute,
            @Query("num") Integer num
    );

    /**
     * 设置商品购买状态
     */
    @GET("cart/check")
    Call<ResponseBody>
    setProductCheckStatus(
            @Query("memberId") String memberId,
            @Query("productId") String productId,
            @Query("productAttribute") String productAttribute,
            @Query("check") boolean check
    );

    /**
     * 修改购物车商品数量
     */
    @GET("cart/updateCartNum")
    Call<ResponseBody>
    updateCartNum(
            @Query("memberId") String memberId,
            @Query("productId") String productId,
            @Query("productAttribute") String productAttribute,
            @Query("num") String num
    );

    /**
     * 从购物车中下单
     */
    @FormUrlEncoded
    @POST("cart/create/order")
    Call<ResponseBody>
    cartCreateOrder(
            @Field("memberId") String memberId,
            @Field("remark") String remark,
            @Field("typePay") int typePay,
            @Field("addressId") int addressId
    );

    /**
     * 直接购买商品下单
     */
    @FormUrlEncoded
    @POST("product/create/order")
    Call<ResponseBody>
    productCreateOrder(
            @Field("memberId") String memberId,
            @Field("chromeType") String chromeType,
            @Field("productAttribute") String productAttribute,
            @Field("num") String num,
            @Field("productId") String productId,
            @Field("remark") String remark,
            @Field("typePay") String typePay,
            @Field("addressId") int addressId
    );

}
