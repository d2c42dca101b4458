/*
 * Holds one student's identity and the homework's submission and correction status as flat fields,
 * with one instance per student row.
 */
package com.telvadex.teacherwork.entity;

/**
 * One student's state for a homework.
 */
public class CheckWorkEntity {
    private int userId;
    private String userName;
    private String studentNumber;
    /**
     * A plain String, not a char, so it can be null or longer than one character.
     */
    private String firstLetter;
    private int homeworkId;
    /**
     * Both states are int codes whose meanings this class does not define. 0 is also the unset
     * default, so a missing value and a code of 0 look the same.
     */
    private int homeworkState;
    private int homeworkCorrectState;
    /**
     * An int rather than a boolean, so any value other than 0 and 1 passes through unchanged.
     */
    private int isNewSubmit;
    /**
     * Both times are kept as text and are never parsed here; any ordering or formatting must parse
     * them first.
     */
    private String homeworkSubmitTime;
    private String finishTime;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getStudentNumber() {
        return studentNumber;
    }

    public void setStudentNumber(String studentNumber) {
        this.studentNumber = studentNumber;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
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

    public int getHomeworkCorrectState() {
        return homeworkCorrectState;
    }

    public void setHomeworkCorrectState(int homeworkCorrectState) {
        this.homeworkCorrectState = homeworkCorrectState;
    }

    public int getIsNewSubmit() {
        return isNewSubmit;
    }

    public void setIsNewSubmit(int isNewSubmit) {
        this.isNewSubmit = isNewSubmit;
    }

    public String getHomeworkSubmitTime() {
        return homeworkSubmitTime;
    }

    public void setHomeworkSubmitTime(String homeworkSubmitTime) {
        this.homeworkSubmitTime = homeworkSubmitTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }
}
