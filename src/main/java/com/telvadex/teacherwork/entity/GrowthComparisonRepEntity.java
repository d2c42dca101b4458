/*
 * Holds a finish-time series and a transcend-rate series for a set of students, each keyed by user
 * and homework apply date, plus the students the comparison covers. It is Serializable, so the
 * whole object graph, including the elements of selectStudents, must also be Serializable for
 * writing to succeed.
 */
package com.telvadex.teacherwork.entity;

import java.io.Serializable;
import java.util.List;

/**
 * resData of dataAnalyse/overviewByDateRangeUserForTeacher.
 */
public class GrowthComparisonRepEntity implements Serializable {
    private List<FinishTimeListBean> finishTimeList;
    private List<TranscendRateListBean> transcendRateList;
    /**
     * The elements reuse StudentListRepEntity.ResDataBean; if that type were not Serializable,
     * writing this object would throw NotSerializableException.
     */
    private List<StudentListRepEntity.ResDataBean> selectStudents;

    public List<FinishTimeListBean> getFinishTimeList() {
        return finishTimeList;
    }

    public void setFinishTimeList(List<FinishTimeListBean> finishTimeList) {
        this.finishTimeList = finishTimeList;
    }

    public List<TranscendRateListBean> getTranscendRateList() {
        return transcendRateList;
    }

    public void setTranscendRateList(List<TranscendRateListBean> transcendRateList) {
        this.transcendRateList = transcendRateList;
    }

    public List<StudentListRepEntity.ResDataBean> getSelectStudents() {
        return selectStudents;
    }

    public void setSelectStudents(List<StudentListRepEntity.ResDataBean> selectStudents) {
        this.selectStudents = selectStudents;
    }

    /**
     * One point of the finish-time series: a user, an apply date and a finish time, all kept as
     * text apart from the id.
     */
    public static class FinishTimeListBean implements Serializable {
        private int userId;
        private String userName;
        /**
         * Dates are text, so grouping points by date compares them as strings unless they are
         * parsed first.
         */
        private String homeworkApplyDate;
        private String finishTime;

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

        public String getHomeworkApplyDate() {
            return homeworkApplyDate;
        }

        public void setHomeworkApplyDate(String homeworkApplyDate) {
            this.homeworkApplyDate = homeworkApplyDate;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }
    }

    /**
     * Same shape as FinishTimeListBean except for the last field. Matching points across the two
     * lists means pairing userId with homeworkApplyDate.
     */
    public static class TranscendRateListBean implements Serializable {
        private int userId;
        private String userName;
        private String homeworkApplyDate;
        /**
         * The rate is a String, so charting it needs parsing; a value that is not a number would
         * fail at that step, not here.
         */
        private String transcendRate;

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

        public String getHomeworkApplyDate() {
            return homeworkApplyDate;
        }

        public void setHomeworkApplyDate(String homeworkApplyDate) {
            this.homeworkApplyDate = homeworkApplyDate;
        }

        public String getTranscendRate() {
            return transcendRate;
        }

        public void setTranscendRate(String transcendRate) {
            this.transcendRate = transcendRate;
        }
    }
}
