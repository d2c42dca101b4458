/*
 * Carries the user, homework, grade and class ids, an analysis type and a date range for one chart
 * request body.
 */
package com.telvadex.teacherwork.entity;

/**
 * Body of dataAnalyse/teacher.
 */
public class GrowthReqEntity {
    /**
     * Has the same id fields as GrowthComparisonReqEntity, but without studentCount and with
     * analyseType, so the two bodies are not interchangeable.
     */
    private int userId;
    private int homeworkId;
    /**
     * An int code picked by the caller; this class neither limits nor names its values.
     */
    private int analyseType;
    private int gradeId;
    private int classId;
    /**
     * The dates are strings sent as given, and their format and order are left to the caller.
     */
    private String searchStartDate;
    private String searchEndDate;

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

    public int getAnalyseType() {
        return analyseType;
    }

    public void setAnalyseType(int analyseType) {
        this.analyseType = analyseType;
    }

    public int getGradeId() {
        return gradeId;
    }

    public void setGradeId(int gradeId) {
        this.gradeId = gradeId;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public String getSearchStartDate() {
        return searchStartDate;
    }

    public void setSearchStartDate(String searchStartDate) {
        this.searchStartDate = searchStartDate;
    }

    public String getSearchEndDate() {
        return searchEndDate;
    }

    public void setSearchEndDate(String searchEndDate) {
        this.searchEndDate = searchEndDate;
    }
}
