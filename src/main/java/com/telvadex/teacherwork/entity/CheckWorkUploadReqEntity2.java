/*
 * Flat form of a single recognition upload: instead of a list, it carries one question number with
 * its recognize result, type and way. Beside these sit homework, user homework, user and corrector
 * ids. Every field is an int, so any field not set reads 0.
 */
package com.telvadex.teacherwork.entity;

public class CheckWorkUploadReqEntity2 {

    private int homeworkId;
    private int homeworkQuestionNumber;
    private int recognizeResult;
    private int recognizeType;
    private int recognizeWay;
    /**
     * Separate from homeworkId; both are stored as given and nothing links them.
     */
    private int userHomeworkId;
    private int userId;
    /**
     * Distinct from userId, so the entry records two user ids side by side.
     */
    private int correctUserId;

    public int getHomeworkId() {
        return homeworkId;
    }

    public void setHomeworkId(int homeworkId) {
        this.homeworkId = homeworkId;
    }

    public int getHomeworkQuestionNumber() {
        return homeworkQuestionNumber;
    }

    public void setHomeworkQuestionNumber(int homeworkQuestionNumber) {
        this.homeworkQuestionNumber = homeworkQuestionNumber;
    }

    public int getRecognizeResult() {
        return recognizeResult;
    }

    public void setRecognizeResult(int recognizeResult) {
        this.recognizeResult = recognizeResult;
    }

    public int getRecognizeType() {
        return recognizeType;
    }

    public void setRecognizeType(int recognizeType) {
        this.recognizeType = recognizeType;
    }

    public int getRecognizeWay() {
        return recognizeWay;
    }

    public void setRecognizeWay(int recognizeWay) {
        this.recognizeWay = recognizeWay;
    }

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

    public int getCorrectUserId() {
        return correctUserId;
    }

    public void setCorrectUserId(int correctUserId) {
        this.correctUserId = correctUserId;
    }
}
