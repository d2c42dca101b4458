/*
 * Carries a user id, a subject id and paging values for one exam-homework query.
 */
package com.telvadex.teacherwork.entity;

/**
 * Body of homeworkAssign/examHomework.
 */
public class ExamReqEntity {
    /**
     * All four fields are ints, so unset ones are sent as 0.
     */
    private int userId;
    private int subjectId;
    /**
     * pageIndex and pageSize are sent as given; a size of 0 is not rejected here.
     */
    private int pageIndex;
    private int pageSize;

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
}
