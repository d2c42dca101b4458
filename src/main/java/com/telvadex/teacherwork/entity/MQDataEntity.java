/*
 * Carries one pen stroke with its owner, page and flags as a plain bean. Every field is set and
 * read through its accessor pair, and no method checks or derives a value. The rows in data hold
 * every number as text, so readers must parse them, while the times sit beside them as longs.
 * Unset numbers read 0 and unset flags read false.
 */
package com.telvadex.teacherwork.entity;

import java.util.List;

/**
 * One pen stroke. Row 0 of data is the header (color, width, start time and, once sent, the send
 * time); each later row is x, y, pressure and sometimes a pen-up time, all as text.
 */
public class MQDataEntity {
    private int userId;
    private int pageId;
    /**
     * The list is stored and returned as the same reference, so a caller that edits the list it
     * got from getData changes this stroke in place. It is null until setData runs.
     */
    private List<List<String>> data;
    /**
     * The three times are plain longs with no unit enforced here. Each stays 0 until its setter is
     * called, so a time of 0 cannot be told apart from an unset one.
     */
    private long startTime;
    private long endTime;
    private long writeTime;
    private int dataType;
    private int dataUploadType;
    private boolean specialPoint;
    private boolean errorData;
    private boolean errorTopic;
    private boolean hide;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getPageId() {
        return pageId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public List<List<String>> getData() {
        return data;
    }

    public void setData(List<List<String>> data) {
        this.data = data;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getWriteTime() {
        return writeTime;
    }

    public void setWriteTime(long writeTime) {
        this.writeTime = writeTime;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getDataUploadType() {
        return dataUploadType;
    }

    public void setDataUploadType(int dataUploadType) {
        this.dataUploadType = dataUploadType;
    }

    public boolean isSpecialPoint() {
        return specialPoint;
    }

    public void setSpecialPoint(boolean specialPoint) {
        this.specialPoint = specialPoint;
    }

    public boolean isErrorData() {
        return errorData;
    }

    public void setErrorData(boolean errorData) {
        this.errorData = errorData;
    }

    public boolean isErrorTopic() {
        return errorTopic;
    }

    public void setErrorTopic(boolean errorTopic) {
        this.errorTopic = errorTopic;
    }

    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    @Override
    public String toString() {
        // Prints every field including the full data rows, so a long stroke yields a long string.
        return "MQDataEntity{" +
                "userId=" + userId +
                ", pageId=" + pageId +
                ", data=" + data +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", writeTime=" + writeTime +
                ", dataType=" + dataType +
                ", dataUploadType=" + dataUploadType +
                ", specialPoint=" + specialPoint +
                ", errorData=" + errorData +
                ", errorTopic=" + errorTopic +
                ", hide=" + hide +
                '}';
    }
}
