/*
 * Collects login parameters: the app version, device model and unique device number, account and
 * password strings, and two int codes for login way and login source.
 */
package com.telvadex.teacherwork.entity;

/**
 * Explain: 登录参数
 */

public class LoginReqEntity {

    private String appVersion;
    private String deviceModel;
    private String deviceUniqueNo;
    /**
     * loginWay and userLoginSource read 0 until set; this class does not define what each code
     * means.
     */
    private int loginWay;
    private String userAccount;
    private int userLoginSource;
    /**
     * Kept as a plain String and returned unchanged by getUserPassword; nothing in this class
     * transforms it.
     */
    private String userPassword;

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getDeviceUniqueNo() {
        return deviceUniqueNo;
    }

    public void setDeviceUniqueNo(String deviceUniqueNo) {
        this.deviceUniqueNo = deviceUniqueNo;
    }

    public int getLoginWay() {
        return loginWay;
    }

    public void setLoginWay(int loginWay) {
        this.loginWay = loginWay;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public int getUserLoginSource() {
        return userLoginSource;
    }

    public void setUserLoginSource(int userLoginSource) {
        this.userLoginSource = userLoginSource;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }
}
