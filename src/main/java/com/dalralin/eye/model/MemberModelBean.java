/*
 * Holds a member profile that Gson fills from server JSON and that is cached in Hawk, plus
 * getMemberInfo, which refreshes that cache. getMemberInfo reads the cached bean under
 * localStorageMemberInfo and sends its id through MemberApi.loginByMemberId on the shared Retrofit
 * instance. It parses data.member from a successful reply into a new bean and writes that bean and
 * its id back to Hawk before it reports status 1. The getters and setters only read and write
 * fields, and several values exist twice as separate snake_case and camelCase fields.
 */
package com.dalralin.eye.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.orhanobut.hawk.Hawk;
import com.dalralin.eye.retrofit.RetrofitServer;
import com.dalralin.eye.retrofit.api.MemberApi;
import com.dalralin.eye.util.ToastUtil;

import java.io.Serializable;
import java.math.BigDecimal;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape; adding
 * or removing a field changes it, and copies serialized before the change no longer read back
 * through ObjectInputStream.
 */
public class MemberModelBean implements Serializable {

    /**
     * The default GsonBuilder sets no naming policy, so each JSON key must equal a field name
     * exactly: "agent_id" fills agent_id and "headImgUrl" fills headImgUrl. A key with no matching
     * field is ignored, and a field whose key is absent keeps its Java default.
     */
    private String agent;
    private String agent_id;
    private String mobile;
    private String password;
    private String agent_invite_code;
    private String agent_nickname;
    /**
     * Primitive fields such as balance, integral and max_level read 0 when their key is missing or
     * null in the JSON, so a real 0 cannot be told apart from an absent value.
     */
    private double balance;
    private int integral;
    private double price;
    private String course_flag;
    private String expired_time;
    private String agent_created_time;
    private int order_number;
    private int max_level;

    private String name;
    private String headImgUrl;
    private String id;
    private String delete_flag;
    private int flow;
    private String agentRoleName;
    /**
     * head_img_url and headImgUrl are separate fields fed by different JSON keys; a reply may fill
     * one and leave the other null, so a reader may need to check both.
     */
    private String head_img_url;
    private String created_time;
    private String agent_mobile;
    private String inviteCode;
    private String glasses;
    private String upgrade_time;
    private String updated_time;
    private String open_id;
    private String nickname;
    private int contribution;
    /**
     * small_pig_sign_flag is a primitive boolean and reads false when its key is absent.
     */
    private boolean small_pig_sign_flag;
    private double customiseMoney;
    private String roleName;
    private String roleId;
    private int customiseOrderQuantity;
    /**
     * linguan, perfect and the other Integer fields are boxed, so they stay null when absent;
     * assigning one to an int unboxes it and throws NullPointerException in that case.
     */
    private Integer linguan;
    private Integer perfect;
    private String birthday;
    private String sex;
    private String newRole;
    private Integer remainingPlacesNum;
    private String courseFlag;
    private String expiredTime;
    private String areaFlag;
    private String isShare;
    private String isVideo;
    /**
     * Gson reads these amounts straight into BigDecimal and keeps the decimal digits as written,
     * so a JSON 19.90 keeps scale 2.
     */
    private BigDecimal superVipDeposit;
    private BigDecimal cashBackAmount;
    private Integer superGroupNum;
    private Integer groupNum;

    /**
     * The JSON key must be exactly "blockedbalance"; camelCase or snake_case spellings are not
     * mapped to this field.
     */
    private double blockedbalance;

    public double getBlockedbalance() {
        return blockedbalance;
    }

    public void setBlockedbalance(double blockedbalance) {
        this.blockedbalance = blockedbalance;
    }

    /**
     * getMemberInfo passes status 1 with the fresh bean and status 0 with null, and no other
     * values.
     */
    public interface MemberInfoCallback {
        void callback(int status, MemberModelBean memberModelBean);
    }

    /**
     * Does nothing unless a member is already cached; with no cached entry no request is sent and
     * the callback never runs. The callback also never runs on an HTTP error or a network failure.
     */
    public static void getMemberInfo(final MemberInfoCallback callback) {
        if (Hawk.contains("localStorageMemberInfo")) {
            // Hawk.get is generic, so this assignment casts the stored value; anything other than
            // a MemberModelBean under this key throws ClassCastException here, on the caller's
            // thread.
            MemberModelBean localMemberInfo = Hawk.get("localStorageMemberInfo");
            // enqueue returns at once, and the reply is handled later on Retrofit's callback
            // executor, which on Android is the main thread, so the toast and the callback run
            // there.
            RetrofitServer.getInstance()
                    .getRetrofit()
                    .create(MemberApi.class)
                    .loginByMemberId(localMemberInfo.getId())
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            if (response.isSuccessful()) {
                                try {
                                    // A plain GsonBuilder gives the same settings as new Gson():
                                    // field names as keys and no custom adapters.
                                    Gson gson = new GsonBuilder()
                                            .create();
                                    // bytes() reads and consumes the whole body, and
                                    // String(byte[]) decodes it with the platform default charset,
                                    // which is UTF-8 on Android.
                                    String s = new String(response.body().bytes());
                                    JSONObject responseJson = new JSONObject(s);
                                    // getString returns the "data" value as text whether it is a
                                    // nested object or a string holding JSON, and that text is
                                    // parsed again; a missing key throws JSONException, which
                                    // gives status 0.
                                    JSONObject object = new JSONObject(responseJson.getString("data"));
                                    // Example: a body of
                                    // {"data":{"member":{"id":"42","balance":1.5}}} yields a bean
                                    // with id "42", balance 1.5, integral 0 and every String or
                                    // Integer field null.
                                    MemberModelBean memberModelBean = gson.fromJson(object.getString("member"), MemberModelBean.class);
                                    // The cache is rewritten before the callback runs, so code in
                                    // the callback that reads either Hawk key already sees the new
                                    // member.
                                    Hawk.put("localStorageMemberInfo", memberModelBean);
                                    Hawk.put("localStorageMemberId", memberModelBean.getId());
                                    // A null callback is allowed; the cache is still refreshed.
                                    if (callback != null)
                                        callback.callback(1, memberModelBean);
                                } catch (JSONException e) {
                                    // Malformed text, or a missing "data" or "member" key, lands
                                    // here.
                                    e.printStackTrace();
                                    if (callback != null)
                                        callback.callback(0, null);
                                } catch (Exception e) {
                                    // Other failures, such as a Gson type mismatch or a null body,
                                    // also report status 0.
                                    e.printStackTrace();
                                    if (callback != null)
                                        callback.callback(0, null);
                                }
                            } else {
                                // A non-2xx reply only shows this centered toast, and the cache
                                // keeps the old member.
                                ToastUtil.showCenter("登录失败，稍后重试");
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                        }
                    });
        }
    }


    /**
     * Builds a debug string from most fields; linguan and every field declared after it, plus
     * blockedbalance, are left out, so a new field must be added here by hand to appear.
     */
    @Override
    public String toString() {
        return "LoginBean{" +
                "agent='" + agent + '\'' +
                ", agent_id='" + agent_id + '\'' +
                ", order_number=" + order_number +
                ", glasses='" + glasses + '\'' +
                ", expired_time='" + expired_time + '\'' +
                ", agent_created_time='" + agent_created_time + '\'' +
                ", password='" + password + '\'' +
                ", balance=" + balance +
                ", roleId='" + roleId + '\'' +
                ", integral=" + integral +
                ", price=" + price +
                ", course_flag='" + course_flag + '\'' +
                ", agent_nickname='" + agent_nickname + '\'' +
                ", agentRoleName='" + agentRoleName + '\'' +
                ", id='" + id + '\'' +
                ", delete_flag='" + delete_flag + '\'' +
                ", flow=" + flow +
                ", head_img_url='" + head_img_url + '\'' +
                ", created_time='" + created_time + '\'' +
                ", agent_invite_code='" + agent_invite_code + '\'' +
                ", mobile='" + mobile + '\'' +
                ", agent_mobile='" + agent_mobile + '\'' +
                ", max_level=" + max_level +
                ", name='" + name + '\'' +
                ", roleName='" + roleName + '\'' +
                ", inviteCode='" + inviteCode + '\'' +
                ", upgrade_time='" + upgrade_time + '\'' +
                ", updated_time='" + updated_time + '\'' +
                ", open_id='" + open_id + '\'' +
                ", contribution=" + contribution +
                ", nickname='" + nickname + '\'' +
                ", small_pig_sign_flag=" + small_pig_sign_flag +
                ", customiseMoney=" + customiseMoney +
                ", customiseOrderQuantity=" + customiseOrderQuantity +
                ", headImgUrl='" + headImgUrl + '\'' +
                ", courseFlag='" + courseFlag + '\'' +
                ", expiredTime='" + expiredTime + '\'' +
                '}';
    }

    /**
     * expiredTime and expired_time are separate fields filled from the keys "expiredTime" and
     * "expired_time"; this getter returns only the camelCase one.
     */
    public String getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    /**
     * setInviteCode and setInvite_code both write inviteCode. Gson fills fields directly, not
     * through setters, so a JSON key "invite_code" is not read into it; only "inviteCode" is.
     */
    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    /**
     * Returns the camelCase courseFlag; getCourse_flag reads the separate course_flag field.
     */
    public String getCourseFlag() {
        return courseFlag;
    }


    public void setCourseFlag(String courseFlag) {
        this.courseFlag = courseFlag;
    }


    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public double getCustomiseMoney() {
        return customiseMoney;
    }

    public void setCustomiseMoney(double customiseMoney) {
        this.customiseMoney = customiseMoney;
    }

    public int getCustomiseOrderQuantity() {
        return customiseOrderQuantity;
    }

    public void setCustomiseOrderQuantity(int customiseOrderQuantity) {
        this.customiseOrderQuantity = customiseOrderQuantity;
    }

    public String getGlasses() {
        return glasses;
    }

    public void setGlasses(String glasses) {
        this.glasses = glasses;
    }


    public String getUpgrade_time() {
        return upgrade_time;
    }

    public void setUpgrade_time(String upgrade_time) {
        this.upgrade_time = upgrade_time;
    }

    public String getUpdated_time() {
        return updated_time;
    }

    public void setUpdated_time(String updated_time) {
        this.updated_time = updated_time;
    }

    public String getOpen_id() {
        return open_id;
    }

    public void setOpen_id(String open_id) {
        this.open_id = open_id;
    }

    public int getContribution() {
        return contribution;
    }

    public void setContribution(int contribution) {
        this.contribution = contribution;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }


    public boolean isSmall_pig_sign_flag() {
        return small_pig_sign_flag;
    }

    public void setSmall_pig_sign_flag(boolean small_pig_sign_flag) {
        this.small_pig_sign_flag = small_pig_sign_flag;
    }

    public String getAgent() {
        return agent;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public String getAgent_id() {
        return agent_id;
    }

    public void setAgent_id(String agent_id) {
        this.agent_id = agent_id;
    }

    public int getOrder_number() {
        return order_number;
    }

    public void setOrder_number(int order_number) {
        this.order_number = order_number;
    }

    public String getExpired_time() {
        return expired_time;
    }

    public void setExpired_time(String expired_time) {
        this.expired_time = expired_time;
    }

    public String getAgent_created_time() {
        return agent_created_time;
    }

    public void setAgent_created_time(String agent_created_time) {
        this.agent_created_time = agent_created_time;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getCourse_flag() {
        return course_flag;
    }

    public void setCourse_flag(String course_flag) {
        this.course_flag = course_flag;
    }

    public String getAgent_nickname() {
        return agent_nickname;
    }

    public void setAgent_nickname(String agent_nickname) {
        this.agent_nickname = agent_nickname;
    }

    public String getAgentRoleName() {
        return agentRoleName;
    }

    public void setAgentRoleName(String agentRoleName) {
        this.agentRoleName = agentRoleName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDelete_flag() {
        return delete_flag;
    }

    public void setDelete_flag(String delete_flag) {
        this.delete_flag = delete_flag;
    }

    public int getFlow() {
        return flow;
    }

    public void setFlow(int flow) {
        this.flow = flow;
    }

    public String getHead_img_url() {
        return head_img_url;
    }

    public void setHead_img_url(String head_img_url) {
        this.head_img_url = head_img_url;
    }

    public String getCreated_time() {
        return created_time;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public String getAgent_invite_code() {
        return agent_invite_code;
    }

    public void setAgent_invite_code(String agent_invite_code) {
        this.agent_invite_code = agent_invite_code;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAgent_mobile() {
        return agent_mobile;
    }

    public void setAgent_mobile(String agent_mobile) {
        this.agent_mobile = agent_mobile;
    }

    public int getMax_level() {
        return max_level;
    }

    public void setMax_level(int max_level) {
        this.max_level = max_level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    /**
     * This setter writes the same inviteCode field as setInviteCode, so whichever is called last
     * wins.
     */
    public void setInvite_code(String invite_code) {
        this.inviteCode = invite_code;
    }

    public Integer getLinguan() {
        return linguan;
    }

    public void setLinguan(Integer linguan) {
        this.linguan = linguan;
    }

    public Integer getPerfect() {
        return perfect;
    }

    public void setPerfect(Integer perfect) {
        this.perfect = perfect;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getNewRole() {
        return newRole;
    }

    public void setNewRole(String newRole) {
        this.newRole = newRole;
    }

    public Integer getRemainingPlacesNum() {
        return remainingPlacesNum;
    }

    public void setRemainingPlacesNum(Integer remainingPlacesNum) {
        this.remainingPlacesNum = remainingPlacesNum;
    }

    public String getAreaFlag() {
        return areaFlag;
    }

    public void setAreaFlag(String areaFlag) {
        this.areaFlag = areaFlag;
    }

    public String getIsShare() {
        return isShare;
    }

    public void setIsShare(String isShare) {
        this.isShare = isShare;
    }

    public String getIsVideo() {
        return isVideo;
    }

    public void setIsVideo(String isVideo) {
        this.isVideo = isVideo;
    }

    /**
     * May be null when the key is absent. BigDecimal.equals also compares scale, so 1.0 and 1.00
     * are unequal; use compareTo to compare amounts.
     */
    public BigDecimal getSuperVipDeposit() {
        return superVipDeposit;
    }

    public void setSuperVipDeposit(BigDecimal superVipDeposit) {
        this.superVipDeposit = superVipDeposit;
    }

    public BigDecimal getCashBackAmount() {
        return cashBackAmount;
    }

    public void setCashBackAmount(BigDecimal cashBackAmount) {
        this.cashBackAmount = cashBackAmount;
    }

    /**
     * superGroupNum and groupNum are separate values with separate keys; neither is derived from
     * the other in this class.
     */
    public Integer getSuperGroupNum() {
        return superGroupNum;
    }

    public void setSuperGroupNum(Integer superGroupNum) {
        this.superGroupNum = superGroupNum;
    }

    public Integer getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(Integer groupNum) {
        this.groupNum = groupNum;
    }
}
