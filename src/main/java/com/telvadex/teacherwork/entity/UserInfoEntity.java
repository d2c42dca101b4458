/*
 * Holds the logged-in teacher's profile as a plain bean: session token, account details, school,
 * subject, pen pairing fields and a nested list of grades, each with its classes. Data comes in
 * through the setters and is read back field by field; nothing is derived. Only the innermost
 * class row is Serializable. A single class can be serialized alone, but the profile and grade
 * rows cannot go through Java serialization.
 */
package com.telvadex.teacherwork.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The logged-in teacher, as returned by user/teacherLogin and kept in OverallData.
 */
public class UserInfoEntity {
    /**
     * The token is stored as given and read back unchanged. It is null until set.
     */
    private String token;
    private int userId;
    private String userName;
    private String userAccount;
    /**
     * userPsw is an ordinary String field with a getter, like the rest, and this class applies no
     * masking to it.
     */
    private String userPsw;
    private String userTelephone;
    private String userHeadImageUrl;
    private int schoolId;
    private String schoolName;
    private int subjectId;
    /**
     * penName and penAddress are two independent strings. Setting one does not touch the other,
     * and both stay null until set.
     */
    private String penName;
    private String penAddress;
    /**
     * Grades nest classes: each GradeClassListBean holds its own classList. To visit every class,
     * loop over the grades and then over each grade's list.
     */
    private List<GradeClassListBean> gradeClassList;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getUserPsw() {
        return userPsw;
    }

    public void setUserPsw(String userPsw) {
        this.userPsw = userPsw;
    }

    public String getUserTelephone() {
        return userTelephone;
    }

    public void setUserTelephone(String userTelephone) {
        this.userTelephone = userTelephone;
    }

    public String getUserHeadImageUrl() {
        return userHeadImageUrl;
    }

    public void setUserHeadImageUrl(String userHeadImageUrl) {
        this.userHeadImageUrl = userHeadImageUrl;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public String getPenName() {
        return penName;
    }

    public void setPenName(String penName) {
        this.penName = penName;
    }

    public String getPenAddress() {
        return penAddress;
    }

    public void setPenAddress(String penAddress) {
        this.penAddress = penAddress;
    }

    public List<GradeClassListBean> getGradeClassList() {
        return gradeClassList;
    }

    public void setGradeClassList(List<GradeClassListBean> gradeClassList) {
        this.gradeClassList = gradeClassList;
    }

    public static class GradeClassListBean {
        private int gradeId;
        private String gradeName;
        private List<ClassListBean> classList;

        public int getGradeId() {
            return gradeId;
        }

        public void setGradeId(int gradeId) {
            this.gradeId = gradeId;
        }

        public String getGradeName() {
            return gradeName;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public List<ClassListBean> getClassList() {
            return classList;
        }

        public void setClassList(List<ClassListBean> classList) {
            this.classList = classList;
        }

        public static class ClassListBean implements Serializable {
            private int classId;
            private String className;
            /**
             * Each class row repeats its grade id, so a row taken out of its grade still tells
             * which grade it belongs to. Nothing keeps it equal to the parent's gradeId.
             */
            private int gradeId;
            /**
             * select starts false for every class row and changes only through setSelect.
             */
            private boolean select;

            public int getClassId() {
                return classId;
            }

            public void setClassId(int classId) {
                this.classId = classId;
            }

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public int getGradeId() {
                return gradeId;
            }

            public void setGradeId(int gradeId) {
                this.gradeId = gradeId;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
