/*
 * Holds one row's question number, standard and student answers, score, two int status values and
 * an upload flag, and only stores them.
 */
package com.telvadex.teacherwork.entity;

/**
 * One row of the marking list: a choice question, a big question, or the "选择题" total.
 */
public class TestWorkItemEntity {
    private String number;
    private String standardAnswer;
    /**
     * studentAnswer starts as an empty string, so getStudentAnswer returns a non-null value unless
     * null is set. number, standardAnswer and score start null.
     */
    private String studentAnswer = "";
    private String score;
    /**
     * Both ints read 0 until set, and this class gives no meaning to any of their values.
     */
    private int recognizeResult;
    private int rightOrWrong;
    /**
     * upload starts false for each new row.
     */
    private boolean upload;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getStandardAnswer() {
        return standardAnswer;
    }

    public void setStandardAnswer(String standardAnswer) {
        this.standardAnswer = standardAnswer;
    }

    public String getStudentAnswer() {
        return studentAnswer;
    }

    public void setStudentAnswer(String studentAnswer) {
        this.studentAnswer = studentAnswer;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getRecognizeResult() {
        return recognizeResult;
    }

    public void setRecognizeResult(int recognizeResult) {
        this.recognizeResult = recognizeResult;
    }

    public int getRightOrWrong() {
        return rightOrWrong;
    }

    public void setRightOrWrong(int rightOrWrong) {
        this.rightOrWrong = rightOrWrong;
    }

    public boolean isUpload() {
        return upload;
    }

    public void setUpload(boolean upload) {
        this.upload = upload;
    }
}
