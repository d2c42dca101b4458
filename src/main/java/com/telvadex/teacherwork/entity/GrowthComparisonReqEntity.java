/*
 * Carries the user, homework, grade and class ids, a student count and a date range for one
 * comparison request body.
 */
package com.telvadex.teacherwork.entity;

/**
 * Body of dataAnalyse/overviewByDateRangeUserForTeacher.
 */
public class GrowthComparisonReqEntity {
    /**
     * The ids are ints, so an unset id is sent as 0.
     */
    private int userId;
    private int homeworkId;
    private int gradeId;
    private int classId;
    /**
     * studentCount is an int sent exactly as set, and it is 0 when never set.
     */
    private int studentCount;
    /**
     * The range bounds are strings in whatever format the caller builds; nothing here checks that
     * start comes before end.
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

    public int getStudentCount() {
        return studentCount;
    }

    public void setStudentCount(int studentCount) {
        this.studentCount = studentCount;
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
