/*
 * Mutable request body that carries the filter and paging values of a homework list query; callers
 * fill it through its setters, and it holds no logic of its own. Every int field starts at 0 and
 * every String at null, so a filter that is never set keeps that default.
 */
package com.telvadex.teacherwork.entity;

/**
 * Body of the homework list requests (homework/teacherAll and the reference-book lists).
 */
public class WorkListReqEntity {
    private int userId;
    private int schoolId;
    private int subjectId;
    private int gradeId;
    private int classId;
    /**
     * pageIndex and pageSize are passed through as set; nothing here checks that either is
     * positive, so 0 stays 0.
     */
    private int pageIndex;
    private int pageSize;
    /**
     * homeworkPurpose is a plain int code whose meanings are not defined in this class.
     */
    private int homeworkPurpose;
    private String keywords;
    /**
     * The search dates are kept as plain strings, and no date format is enforced here.
     */
    private String searchStartDate;
    private String searchEndDate;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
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

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getHomeworkPurpose() {
        return homeworkPurpose;
    }

    public void setHomeworkPurpose(int homeworkPurpose) {
        this.homeworkPurpose = homeworkPurpose;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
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
