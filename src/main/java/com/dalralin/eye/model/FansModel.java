/*
 * Holds twenty-six independent values, each read and written through a plain getter and setter
 * pair. No method reads one field while writing another, so fields can be set in any order. No
 * constructor is declared, so the implicit no-argument one leaves every field null until its
 * setter is called.
 */
package com.dalralin.eye.model;

/**
 * equals and hashCode are not overridden, so two instances with identical field values are still
 * unequal and hash separately; compare field by field when content matters.
 */
public class FansModel{

    /**
     * Every field is declared Object, so numbers, strings, booleans or nested objects all fit;
     * code that reads one must test its runtime type before casting, or a ClassCastException
     * follows.
     */
    private Object id;
    private Object subscribe;
    private Object openId;
    private Object roleId;
    private Object role;
    private Object nickName;
    private Object name;
    private Object mobile;
    private Object password;
    private Object agent;
    private Object inviteCode;
    private Object headImgUrl;
    /**
     * balance, flow, integral and price are Object too, so arithmetic needs a cast first, for
     * example ((Number) getBalance()).doubleValue() when a Number is stored.
     */
    private Object balance;
    private Object flow;
    private Object integral;
    private Object price;
    private Object deleteFlag;
    private Object revision;
    private Object createdTime;
    private Object createdBy;
    private Object updatedTime;
    private Object updatedBy;
    private Object courseFlag;
    private Object expiredTime;
    private Object maxLevel;
    private Object upgradeTime;

    /**
     * Getters hand back the stored reference itself, null if the matching setter was never called.
     */
    public Object getId() {
        return id;
    }

    /**
     * Setters assign the reference without copying or checking it, so a mutable object passed in
     * stays shared with the caller, and passing null clears the field.
     */
    public void setId(Object id) {
        this.id = id;
    }

    public Object getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(Object subscribe) {
        this.subscribe = subscribe;
    }

    public Object getOpenId() {
        return openId;
    }

    public void setOpenId(Object openId) {
        this.openId = openId;
    }

    public Object getRoleId() {
        return roleId;
    }

    public void setRoleId(Object roleId) {
        this.roleId = roleId;
    }

    public Object getRole() {
        return role;
    }

    public void setRole(Object role) {
        this.role = role;
    }

    public Object getNickName() {
        return nickName;
    }

    public void setNickName(Object nickName) {
        this.nickName = nickName;
    }

    public Object getName() {
        return name;
    }

    public void setName(Object name) {
        this.name = name;
    }

    public Object getMobile() {
        return mobile;
    }

    public void setMobile(Object mobile) {
        this.mobile = mobile;
    }

    public Object getPassword() {
        return password;
    }

    public void setPassword(Object password) {
        this.password = password;
    }

    public Object getAgent() {
        return agent;
    }

    public void setAgent(Object agent) {
        this.agent = agent;
    }

    public Object getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(Object inviteCode) {
        this.inviteCode = inviteCode;
    }

    public Object getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(Object headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public Object getBalance() {
        return balance;
    }

    public void setBalance(Object balance) {
        this.balance = balance;
    }

    public Object getFlow() {
        return flow;
    }

    public void setFlow(Object flow) {
        this.flow = flow;
    }

    public Object getIntegral() {
        return integral;
    }

    public void setIntegral(Object integral) {
        this.integral = integral;
    }

    public Object getPrice() {
        return price;
    }

    public void setPrice(Object price) {
        this.price = price;
    }

    public Object getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(Object deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public Object getRevision() {
        return revision;
    }

    public void setRevision(Object revision) {
        this.revision = revision;
    }

    public Object getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Object createdTime) {
        this.createdTime = createdTime;
    }

    public Object getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Object createdBy) {
        this.createdBy = createdBy;
    }

    public Object getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(Object updatedTime) {
        this.updatedTime = updatedTime;
    }

    public Object getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    public Object getCourseFlag() {
        return courseFlag;
    }

    public void setCourseFlag(Object courseFlag) {
        this.courseFlag = courseFlag;
    }

    public Object getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(Object expiredTime) {
        this.expiredTime = expiredTime;
    }

    public Object getMaxLevel() {
        return maxLevel;
    }

    public void setMaxLevel(Object maxLevel) {
        this.maxLevel = maxLevel;
    }

    public Object getUpgradeTime() {
        return upgradeTime;
    }

    /**
     * setUpgradeTime, like every setter here, overwrites any earlier value; nothing keeps a
     * history of changes.
     */
    public void setUpgradeTime(Object upgradeTime) {
        this.upgradeTime = upgradeTime;
    }

}
