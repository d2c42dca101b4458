/*
 * Holds the same homework id and state pair as CheckWorkReqEntity, with an added category id. It
 * is a separate class, so one cannot be passed where the other is expected.
 */
package com.telvadex.teacherwork.entity;

public class CheckWorkReqEntity2 {
    private int  categoryId;

    private int  homeworkId;

    private int  homeworkState;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getHomeworkId() {
        return homeworkId;
    }

    public void setHomeworkId(int homeworkId) {
        this.homeworkId = homeworkId;
    }

    public int getHomeworkState() {
        return homeworkState;
    }

    public void setHomeworkState(int homeworkState) {
        this.homeworkState = homeworkState;
    }
}
