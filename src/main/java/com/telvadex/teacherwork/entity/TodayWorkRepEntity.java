/*
 * Models a response envelope for the day's homework: resCode and resMessage describe the reply,
 * and resData holds the payload. The payload is a list of groups, each tagged with a date, subject
 * id and subject name, and each group holds its homework items. Every level implements
 * Serializable, so the whole response or a single group can be passed as one object. No logic runs
 * here; every member is a plain getter or setter.
 */
package com.telvadex.teacherwork.entity;

import java.io.Serializable;
import java.util.List;

// 今日作业
public class TodayWorkRepEntity implements Serializable {

    private String resCode;
    /**
     * Typed Object, so whatever value the parser supplies (text, null or another shape) is stored
     * with no type check; callers need to check its type before casting.
     */
    private Object resMessage;
    private List<ResDataBean> resData;

    public String getResCode() {
        return resCode;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public Object getResMessage() {
        return resMessage;
    }

    public void setResMessage(Object resMessage) {
        this.resMessage = resMessage;
    }

    public List<ResDataBean> getResData() {
        return resData;
    }

    public void setResData(List<ResDataBean> resData) {
        this.resData = resData;
    }

    public static class ResDataBean implements Serializable {

        private String date;
        private int subjectId;
        private String subjectName;
        /**
         * Items for this date and subject. Each item also has its own subjectId, and nothing here
         * keeps it in step with the group's subjectId.
         */
        private List<HomeworkViewModelListBean> homeworkViewModelList;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(int subjectId) {
            this.subjectId = subjectId;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public List<HomeworkViewModelListBean> getHomeworkViewModelList() {
            return homeworkViewModelList;
        }

        public void setHomeworkViewModelList(List<HomeworkViewModelListBean> homeworkViewModelList) {
            this.homeworkViewModelList = homeworkViewModelList;
        }

        public static class HomeworkViewModelListBean implements Serializable {

            private String homeworkDate;
            private int subjectId;
            private String homeworkName;
            /**
             * homeworkState and homeworkCorrectState are bare int codes. This class defines none
             * of their values, and an unset one reads 0.
             */
            private int homeworkState;
            private int homeworkId;
            private String userName;
            private int homeworkCorrectState;

            public String getHomeworkDate() {
                return homeworkDate;
            }

            public void setHomeworkDate(String homeworkDate) {
                this.homeworkDate = homeworkDate;
            }

            public int getHomeworkCorrectState() {
                return homeworkCorrectState;
            }

            public void setHomeworkCorrectState(int homeworkCorrectState) {
                this.homeworkCorrectState = homeworkCorrectState;
            }

            public int getSubjectId() {
                return subjectId;
            }

            public void setSubjectId(int subjectId) {
                this.subjectId = subjectId;
            }

            public String getHomeworkName() {
                return homeworkName;
            }

            public void setHomeworkName(String homeworkName) {
                this.homeworkName = homeworkName;
            }

            public int getHomeworkState() {
                return homeworkState;
            }

            public void setHomeworkState(int homeworkState) {
                this.homeworkState = homeworkState;
            }

            public int getHomeworkId() {
                return homeworkId;
            }

            public void setHomeworkId(int homeworkId) {
                this.homeworkId = homeworkId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
