/*
 * Carries the fields of one upload: user, homework id and name, subject, category and an upload
 * source code. The class only stores them.
 */
package com.telvadex.teacherwork.entity;

/**
 * Form fields of errorQuestion/upload for a reference-book homework (with its category).
 */
public class UploadErrorTopicReqEntity {
    private int userId;
    private int homeworkId;
    private String homeworkName;
    private int subjectId;
    /**
     * categoryId is the one field UploadErrorTopicReqEntity2 lacks; the two classes otherwise hold
     * the same fields under the same names.
     */
    private int categoryId;
    /**
     * uploadSource is an int with no values defined here, and it reads 0 until set.
     */
    private int uploadSource;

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

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getUploadSource() {
        return uploadSource;
    }

    public void setUploadSource(int uploadSource) {
        this.uploadSource = uploadSource;
    }
}
