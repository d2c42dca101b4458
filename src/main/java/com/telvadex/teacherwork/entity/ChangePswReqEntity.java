/*
 * Carries a user id and the current and new passwords, as plain strings, in one request body.
 */
package com.telvadex.teacherwork.entity;

/**
 * Body of user/modifyPassword.
 */
public class ChangePswReqEntity {
    /**
     * An int user id, which is 0 if never set.
     */
    private int userId;
    private String userPassword;
    private String userNewPassword;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public String getUserNewPassword() {
        return userNewPassword;
    }

    public void setUserNewPassword(String userNewPassword) {
        this.userNewPassword = userNewPassword;
    }
}
