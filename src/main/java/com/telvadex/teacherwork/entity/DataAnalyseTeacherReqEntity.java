/*
 * Carries the user, homework and category ids plus the chosen analysis options as int fields of
 * one request body.
 */
package com.telvadex.teacherwork.entity;

/**
 * Body of the per-homework analyses (overview and question-number analysis).
 */
public class DataAnalyseTeacherReqEntity {
    private int userId;
    private int homeworkId;
    /**
     * categoryId, like the other ids, can only express absence as 0.
     */
    private int categoryId;
    /**
     * analyseType and analyseWay are int codes set by the caller; nothing here limits their range.
     */
    private int analyseType;
    private int analyseWay;
    /**
     * Left at 0 unless set, and 0 is sent like any other number.
     */
    private int homeworkQuestionNumber;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getHomeworkId() {
        return homeworkId;
    }

    public void setHomeworkId(int homeworkId) {
        this.homeworkId = homeworkId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getAnalyseType() {
        return analyseType;
    }

    public void setAnalyseType(int analyseType) {
        this.analyseType = analyseType;
    }

    public int getAnalyseWay() {
        return analyseWay;
    }

    public void setAnalyseWay(int analyseWay) {
        this.analyseWay = analyseWay;
    }

    public int getHomeworkQuestionNumber() {
        return homeworkQuestionNumber;
    }

    public void setHomeworkQuestionNumber(int homeworkQuestionNumber) {
        this.homeworkQuestionNumber = homeworkQuestionNumber;
    }
}
