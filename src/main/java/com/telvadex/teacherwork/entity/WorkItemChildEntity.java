/*
 * Plain data holder: five text fields, each read and written only through its own getter and
 * setter, with no checks or conversion, so a field never set reads back as null.
 */
package com.telvadex.teacherwork.entity;

/**
 * One row of a child work list.
 */
public class WorkItemChildEntity {
    private String workName;
    private String time;
    private String teacherName;
    private String course;
    /**
     * type is free text; nothing in this class limits it to fixed values.
     */
    private String type;

    public String getWorkName() {
        return workName;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getCourse() {
        return course;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
