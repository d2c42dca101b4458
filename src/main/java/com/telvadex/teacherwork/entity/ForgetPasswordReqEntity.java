/*
 * Carries the account, a code, the recovery way and a password for one password-reset request
 * body.
 */
package com.telvadex.teacherwork.entity;

/**
 * Body of user/forgetPassword.
 */
public class ForgetPasswordReqEntity {
    private String userAccount;
    private String code;
    /**
     * An int code chosen by the caller; this class attaches no meaning to its values.
     */
    private int userForgetWay;
    /**
     * Sent as a plain string, exactly as given.
     */
    private String userPassword;

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getUserForgetWay() {
        return userForgetWay;
    }

    public void setUserForgetWay(int userForgetWay) {
        this.userForgetWay = userForgetWay;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }
}
