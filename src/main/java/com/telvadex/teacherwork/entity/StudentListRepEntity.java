/*
 * Models the student-list response as a list of students, each with an id, name, avatar link and
 * select flag.
 */
package com.telvadex.teacherwork.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Envelope of user/students.
 */
public class StudentListRepEntity {
    /**
     * The envelope is not Serializable, but its rows are, so single rows can be serialized on
     * their own.
     */
    private List<ResDataBean> resData;

    public List<ResDataBean> getResData() {
        return resData;
    }

    public void setResData(List<ResDataBean> resData) {
        this.resData = resData;
    }

    public static class ResDataBean implements Serializable {
        private int userId;
        private String userName;
        private String userHeadImageUrl;
        /**
         * The flag starts false for every new row and changes only through setSelect.
         */
        private boolean select;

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

        public String getUserHeadImageUrl() {
            return userHeadImageUrl;
        }

        public void setUserHeadImageUrl(String userHeadImageUrl) {
            this.userHeadImageUrl = userHeadImageUrl;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
