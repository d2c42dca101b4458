/*
 * Represents one error question book by id and name, with a selection flag that starts false and
 * changes only through setSelect.
 */
package com.telvadex.teacherwork.entity;

public class MyErrorTopicEntity {
    private int errorBookId; //题集的Id
    private String errorBookName;//错题集的名字
    private boolean select;

    public int getErrorBookId() {
        return errorBookId;
    }

    public void setErrorBookId(int errorBookId) {
        this.errorBookId = errorBookId;
    }

    public String getErrorBookName() {
        return errorBookName;
    }

    public void setErrorBookName(String errorBookName) {
        this.errorBookName = errorBookName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
