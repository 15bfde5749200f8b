/*
 * Declares the member account calls: login by code, password, member id or unionid, plus
 * registration, mobile and password changes, invite codes, fans and the welfare log. Every method
 * is a GET whose arguments become query parameters, and each returns a Call for a raw
 * ResponseBody.
 */
package com.dalralin.eye.retrofit.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MemberApi {
    @GET("member/bindInviteCode")
    Call<ResponseBody> bindInviteCode(
            @Query("memberId") String memberId,
            @Query("inviteCode") String inviteCode
    );

    /**
     * The Java argument memberId goes out under the query name id, so the annotation value, not
     * the parameter name, decides what the server receives.
     */
    @GET("member/bindMobile")
    Call<ResponseBody> bindMobile(
            @Query("id") String memberId,
            @Query("mobile") String mobile,
            @Query("msgcode") String msgcode
    );

    @GET("member/changeNewRoleToVIP")
    Call<ResponseBody> changeNewRoleToVIP(
            @Query("id") String id
    );

    //输入手机号-修改密码
    @GET("member/changePassword")
    Call<ResponseBody> changePassword(
            @Query("mobile") String mobile,
            @Query("password") String password
    );

    /**
     * Takes only the invite code, the same parameter name that register sends along with mobile,
     * code and password.
     */
    @GET("member/checkInviteCode")
    Call<ResponseBody> checkInviteCode(
            @Query("inviteCode") String inviteCode
    );

    @GET("member/fans")
    Call<ResponseBody> fans(
            @Query("id") String id
    );

    //我的公益日志
    @GET("publicwelfare/selectAllLog")
    Call<ResponseBody> getMyWelfareLog(
            @Query("memberId") String memberId
    );

    //验证码登录
    @GET("member/mobile_login")
    Call<ResponseBody> loginByMobile(
            @Query("mobile") String mobile,
            @Query("msgcode") String msgcode
    );

    /**
     * Needs only the member id, sent under the name id.
     */
    @GET("member/id_login")
    Call<ResponseBody> loginByMemberId(
            @Query("id") String id
    );

    //密码登录
    @GET("member/password_login")
    Call<ResponseBody> loginByPassword(
            @Query("mobile") String mobile,
            @Query("password") String password
    );

    /**
     * Looks a member up by the unionid alone, while registerByUnionid sends the same unionid
     * together with profile fields.
     */
    @GET("member/loginByApp")
    Call<ResponseBody> loginByUnionid(
            @Query("unionid") String unionid
    );

    //手机号注册
    @GET("member/register")
    Call<ResponseBody> register(
            @Query("mobile") String mobile,
            @Query("msgcode") String msgcode,
            @Query("password") String password,
            @Query("inviteCode") String inviteCode
    );

    /**
     * All five profile values, sex included, are passed as strings, and any null one is dropped
     * from the query.
     */
    @GET("member/registerByUnionid")
    Call<ResponseBody> registerByUnionid(
            @Query("unionid") String unionid,
            @Query("nickname") String nickname,
            @Query("sex") String sex,
            @Query("headimgurl") String headimgurl,
            @Query("type") String type
    );

    @GET("member/resetMobile")
    Call<ResponseBody> resetMobile(
            @Query("id") String id,
            @Query("mobile") String mobile,
            @Query("msgcode") String msgcode
    );

    /**
     * Sends the old password, the new one and its repeat as three separate parameters. Nothing
     * here compares them, so both new values go out unchanged.
     */
    @GET("member/resetPassword")
    Call<ResponseBody> resetPassword(
            @Query("id") String id,
            @Query("oldPassword") String oldPassword,
            @Query("password") String password,
            @Query("rePassword") String rePassword
    );

    //发送手机号验证码
    @GET("member/sendMsg")
    Call<ResponseBody> sendMsg(
            @Query("mobile") String mobile
    );


}
