/*
 * Carries the filter of a student-list request: the asking user, the school, grade and class ids,
 * and a student name.
 */
package com.telvadex.teacherwork.entity;

/**
 * Body of user/students.
 */
public class StudentListReqEntity {
    /**
     * The ids are ints that read 0 when unset, so an unset id cannot be told from id 0.
     * studentName stays null until set.
     */
    private int userId;
    private int schoolId;
    private int gradeId;
    private int classId;
    private String studentName;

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

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }
}
