/*
 * Carries two int ids: the user homework id and the user id. Both stay 0 if never set.
 */
package com.telvadex.teacherwork.entity;

public class UploadWorkRepEntity {

    private int userHomeworkId; // 作业ID
    private int userId; // 用户ID

    public int getUserHomeworkId() {
        return userHomeworkId;
    }

    public void setUserHomeworkId(int userHomeworkId) {
        this.userHomeworkId = userHomeworkId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
