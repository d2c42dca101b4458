/*
 * Carries a detail request: the user, the homework, the category and a page index inside it.
 */
package com.telvadex.teacherwork.entity;

/**
 * Body of homework/detail for one page of a reference-book homework.
 */
public class WorkDetailReqEntity {
    private int userId;
    private int homeworkId;
    private int categoryId;
    /**
     * All four ids are ints that read 0 when unset. carbonPageIndex is stored as given, so whether
     * pages count from 0 or 1 is fixed by the caller, not here.
     */
    private int carbonPageIndex;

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

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getCarbonPageIndex() {
        return carbonPageIndex;
    }

    public void setCarbonPageIndex(int carbonPageIndex) {
        this.carbonPageIndex = carbonPageIndex;
    }
}
