/*
 * Carries the user, subject, paging and search filters of one error-question query.
 */
package com.telvadex.teacherwork.entity;

/**
 * Body of errorQuestion/list.
 */
public class ErrorTopicListReqEntity {
    private int userId;
    private int subjectId;
    /**
     * Paging is an index and a size; this class does not fix whether the index starts at 0 or 1.
     */
    private int pageIndex;
    private int pageSize;
    /**
     * keywords and both dates are String fields that stay null until set. An unset filter is
     * therefore sent as null, or left out, depending on the serializer.
     */
    private String keywords;
    private String searchStartDate;
    private String searchEndDate;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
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
