/*
 * Pairs a homework id with an int homework state for a check request; both are mutable ints that
 * read 0 until set.
 */
package com.telvadex.teacherwork.entity;

public class CheckWorkReqEntity {
    private int homeworkId;
    private int homeworkState;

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
