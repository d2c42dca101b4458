/*
 * Holds the fields of a phone-number change request: the user, the current number, the new number
 * and the text code. The class only stores them.
 */
package com.telvadex.teacherwork.entity;

/**
 * Body of user/modifyMob.
 */
public class ModificationReqEntity {
    private int userId;
    /**
     * The three strings stay null until set. No format is checked here, and nothing compares the
     * old and new numbers.
     */
    private String userTelephone;
    private String userNewTelephone;
    private String smsCode;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserTelephone() {
        return userTelephone;
    }

    public void setUserTelephone(String userTelephone) {
        this.userTelephone = userTelephone;
    }

    public String getUserNewTelephone() {
        return userNewTelephone;
    }

    public void setUserNewTelephone(String userNewTelephone) {
        this.userNewTelephone = userNewTelephone;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
