/*
 * Describes one error question by its id, path string and date, the homework and subject it
 * belongs to, the student name and a selection flag. It is Serializable, so it can travel through
 * Java serialization, for example as an Intent extra.
 */
package com.telvadex.teacherwork.entity;

import java.io.Serializable;

/**
 * One error question of a student.
 */
public class ErrorTopicItemChildEntity implements Serializable {
    private int errorQuestionId;
    /**
     * The path is stored as received; nothing here checks whether it is relative or absolute.
     */
    private String errorQuestionPath;
    private String errorQuestionDate;
    private int homeworkId;
    private String homeworkName;
    private int subjectId;
    private String userName;
    /**
     * The selection state defaults to false and is serialized with the rest, so a copy keeps
     * whether the item was selected.
     */
    private boolean select;

    public int getErrorQuestionId() {
        return errorQuestionId;
    }

    public void setErrorQuestionId(int errorQuestionId) {
        this.errorQuestionId = errorQuestionId;
    }

    public String getErrorQuestionPath() {
        return errorQuestionPath;
    }

    public void setErrorQuestionPath(String errorQuestionPath) {
        this.errorQuestionPath = errorQuestionPath;
    }

    public String getErrorQuestionDate() {
        return errorQuestionDate;
    }

    public void setErrorQuestionDate(String errorQuestionDate) {
        this.errorQuestionDate = errorQuestionDate;
    }

    public int getHomeworkId() {
        return homeworkId;
    }

    public void setHomeworkId(int homeworkId) {
        this.homeworkId = homeworkId;
    }

    public String getHomeworkName() {
        return homeworkName;
    }

    public void setHomeworkName(String homeworkName) {
        this.homeworkName = homeworkName;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
