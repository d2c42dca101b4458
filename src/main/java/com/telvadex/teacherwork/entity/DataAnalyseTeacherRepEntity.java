/*
 * Holds a teacher-side analysis result for one piece of work as plain mutable fields. These are
 * the overall minimum, maximum and average write and finish times, the names of users who have not
 * submitted, and three per-class breakdowns held in nested bean types. The outer class and every
 * nested bean implement Serializable, so a whole result, nested lists included, can be serialized
 * as one value as long as the list implementations are serializable too. Nothing is computed here:
 * each getter returns what the matching setter stored, and lists never set stay null.
 */
package com.telvadex.teacherwork.entity;

import java.io.Serializable;
import java.util.List;

public class DataAnalyseTeacherRepEntity implements Serializable{

    /**
     * The time summaries are whole ints; this class fixes no unit, so whoever fills and reads them
     * must agree on one.
     */
    private int minWriteTime;
    private int maxWriteTime;
    private int avgWriteTime;
    private int minFinishTime;
    /**
     * Unlike the other time fields this one is a long, so its getter and setter take and return
     * long, and code copying it into an int must narrow it explicitly.
     */
    private long maxFinishTime;
    private int avgFinishTime;
    /**
     * Null until setUnSubmitUserNameList is called; the setter keeps the caller's list object
     * itself, not a copy.
     */
    private List<String> unSubmitUserNameList;
    /**
     * The three per-class lists are independent of one another; the only thing tying an entry in
     * one to an entry in another is the className that the entries carry.
     */
    private List<AvgTimeClassListBean> avgTimeClassList;
    private List<RightRateClassListBean> rightRateClassList;
    private List<ScoreClassListBean> scoreClassList;


    public int getAvgWriteTime() {
        return avgWriteTime;
    }

    public void setAvgWriteTime(int avgWriteTime) {
        this.avgWriteTime = avgWriteTime;
    }

    public int getMaxWriteTime() {
        return maxWriteTime;
    }

    public void setMaxWriteTime(int maxWriteTime) {
        this.maxWriteTime = maxWriteTime;
    }

    public int getMinWriteTime() {
        return minWriteTime;
    }

    public void setMinWriteTime(int minWriteTime) {
        this.minWriteTime = minWriteTime;
    }

    public int getAvgFinishTime() {
        return avgFinishTime;
    }

    public void setAvgFinishTime(int avgFinishTime) {
        this.avgFinishTime = avgFinishTime;
    }

    public long getMaxFinishTime() {
        return maxFinishTime;
    }

    public void setMaxFinishTime(long maxFinishTime) {
        this.maxFinishTime = maxFinishTime;
    }

    public int getMinFinishTime() {
        return minFinishTime;
    }

    public void setMinFinishTime(int minFinishTime) {
        this.minFinishTime = minFinishTime;
    }

    public List<String> getUnSubmitUserNameList() {
        return unSubmitUserNameList;
    }

    public void setUnSubmitUserNameList(List<String> unSubmitUserNameList) {
        this.unSubmitUserNameList = unSubmitUserNameList;
    }

    public List<AvgTimeClassListBean> getAvgTimeClassList() {
        return avgTimeClassList;
    }

    public void setAvgTimeClassList(List<AvgTimeClassListBean> avgTimeClassList) {
        this.avgTimeClassList = avgTimeClassList;
    }

    public List<RightRateClassListBean> getRightRateClassList() {
        return rightRateClassList;
    }

    public void setRightRateClassList(List<RightRateClassListBean> rightRateClassList) {
        this.rightRateClassList = rightRateClassList;
    }

    public List<ScoreClassListBean> getScoreClassList() {
        return scoreClassList;
    }

    public void setScoreClassList(List<ScoreClassListBean> scoreClassList) {
        this.scoreClassList = scoreClassList;
    }

    /**
     * One row per class with that class's average write and finish times, matching the overall
     * averages on the outer object in shape.
     */
    public static class AvgTimeClassListBean implements Serializable {

        private String className;
        private int avgWriteTime;
        private int avgFinishTime;

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public int getAvgWriteTime() {
            return avgWriteTime;
        }

        public void setAvgWriteTime(int avgWriteTime) {
            this.avgWriteTime = avgWriteTime;
        }

        public int getAvgFinishTime() {
            return avgFinishTime;
        }

        public void setAvgFinishTime(int avgFinishTime) {
            this.avgFinishTime = avgFinishTime;
        }
    }

    /**
     * Groups per-class right rates under one question number, so a question answered by three
     * classes carries one bean holding three RightRatedetailListBean entries.
     */
    public static class RightRateClassListBean implements Serializable {

        private int homeworkQuestionNumber;
        private List<RightRatedetailListBean> rightRatedetailList;

        public int getHomeworkQuestionNumber() {
            return homeworkQuestionNumber;
        }

        public void setHomeworkQuestionNumber(int homeworkQuestionNumber) {
            this.homeworkQuestionNumber = homeworkQuestionNumber;
        }

        public List<RightRatedetailListBean> getRightRatedetailList() {
            return rightRatedetailList;
        }

        public void setRightRatedetailList(List<RightRatedetailListBean> rightRatedetailList) {
            this.rightRatedetailList = rightRatedetailList;
        }

        /**
         * One class's right rate for the enclosing question, stored as a double with no rounding
         * or range check.
         */
        public static class RightRatedetailListBean implements Serializable {

            private String className;
            private double rightRate;

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public double getRightRate() {
                return rightRate;
            }

            public void setRightRate(double rightRate) {
                this.rightRate = rightRate;
            }
        }
    }

    /**
     * Per-class maximum, minimum and average scores are doubles, so fractional scores such as 87.5
     * are kept unchanged.
     */
    public static class ScoreClassListBean implements Serializable {

        private String className;
        private double maxScore;
        private double minScore;
        private double avgScore;

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public double getMaxScore() {
            return maxScore;
        }

        public void setMaxScore(double maxScore) {
            this.maxScore = maxScore;
        }

        public double getMinScore() {
            return minScore;
        }

        public void setMinScore(double minScore) {
            this.minScore = minScore;
        }

        public double getAvgScore() {
            return avgScore;
        }

        public void setAvgScore(double avgScore) {
            this.avgScore = avgScore;
        }
    }
}
