/*
 * Carries one statistics request: the user, a homework id and a date range held as two strings.
 */
package com.telvadex.teacherwork.entity;

/**
 * Body of dataAnalyse/overviewByDateRangeAndClassForTeacher.
 */
public class StudentStatisticsReqEntity {
    private int userId;
    private int homeworkId;
    /**
     * The dates are stored as given with no parsing, so their format and the order of start and
     * end are up to the caller. homeworkId reads 0 until set.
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
