/*
 * Holds class-level homework statistics as three separate lists: average score, completion rate
 * and average finish time. It also holds the classes chosen for the query. Each row bean carries a
 * class name plus grade and class ids. All three bean types share one rule: reading
 * homeworkApplyDate falls back to categoryName when no date is set, so that getter can label a row
 * whether the data is grouped by date or by category. The outer class and its beans implement
 * Serializable, so the set can be passed along as one object.
 */
package com.telvadex.teacherwork.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

// 学生统计信息
public class StudentStatisticsRepEntity implements Serializable {

    public List<UserInfoEntity.GradeClassListBean.ClassListBean> getSelectClass() {
        return selectClass;
    }

    public void setSelectClass(List<UserInfoEntity.GradeClassListBean.ClassListBean> selectClass) {
        this.selectClass = selectClass;
    }

    /**
     * Classes selected for these statistics, typed with the class bean nested in UserInfoEntity;
     * the list sits beside the result lists, not inside any row bean.
     */
    private List<UserInfoEntity.GradeClassListBean.ClassListBean> selectClass;

    private List<AvgScoreListBean> avgScoreList;//平均分列表

    private List<CompleteRateListBean> completeRateList;//完成率列表

    private List<AvgFinishTimeListBean> avgFinishTimeList;//完成时间

    public List<AvgScoreListBean> getAvgScoreList() {
        return avgScoreList;
    }

    public void setAvgScoreList(List<AvgScoreListBean> avgScoreList) {
        this.avgScoreList = avgScoreList;
    }

    public List<CompleteRateListBean> getCompleteRateList() {
        return completeRateList;
    }

    public void setCompleteRateList(List<CompleteRateListBean> completeRateList) {
        this.completeRateList = completeRateList;
    }

    public List<AvgFinishTimeListBean> getAvgFinishTimeList() {
        return avgFinishTimeList;
    }

    public void setAvgFinishTimeList(List<AvgFinishTimeListBean> avgFinishTimeList) {
        this.avgFinishTimeList = avgFinishTimeList;
    }

    // 平均分列表
    public static class AvgScoreListBean implements Serializable {
        private String categoryName;//分类名称
        private String homeworkApplyDate;// 时间

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        // 没有时间时以分类名称代替
        public String getHomeworkApplyDate() {
            // The fallback writes categoryName into the field, so the first read fixes the value.
            // For example, with homeworkApplyDate "" and categoryName "Unit 2", this returns "Unit
            // 2", and a later setCategoryName no longer changes it. TextUtils.isEmpty treats null
            // and "" alike. If both are empty, the field becomes whatever categoryName holds (null
            // or ""), and that is returned.
            if (TextUtils.isEmpty(homeworkApplyDate)) {
                homeworkApplyDate = categoryName;
            }
            return homeworkApplyDate;
        }

        public void setHomeworkApplyDate(String homeworkApplyDate) {
            this.homeworkApplyDate = homeworkApplyDate;
        }

        private String className;//班级名
        /**
         * gradeId and classId are primitives, so an id that is never set reads 0 rather than null.
         */
        private int gradeId;//年级Id
        private int classId;//班级Id
        /**
         * The average is a float, while the other two beans keep their measures as strings, so
         * only this list can be compared as numbers without parsing.
         */
        private float avgScore;//平均分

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

        public int getClassId() {
            return classId;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public float getAvgScore() {
            return avgScore;
        }

        public void setAvgScore(float avgScore) {
            this.avgScore = avgScore;
        }
    }

    // 完成率列表
    public static class CompleteRateListBean implements Serializable {
        private String categoryName;//分类名称
        private String homeworkApplyDate;// 时间

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        // 没有时间时以分类名称代替
        public String getHomeworkApplyDate() {
            // Same fallback as in AvgScoreListBean: on the first read, an empty date is
            // overwritten in the field by categoryName.
            if (TextUtils.isEmpty(homeworkApplyDate)) {
                homeworkApplyDate = categoryName;
            }
            return homeworkApplyDate;
        }

        public void setHomeworkApplyDate(String homeworkApplyDate) {
            this.homeworkApplyDate = homeworkApplyDate;
        }

        private String className;//班级名
        /**
         * The rate is kept as text exactly as set, with no conversion, so any numeric use needs
         * parsing by the caller.
         */
        private String completeRate;//完成率
        private int gradeId;//年级ID
        private int classId;//班级ID

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getCompleteRate() {
            return completeRate;
        }

        public void setCompleteRate(String completeRate) {
            this.completeRate = completeRate;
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
    }

    // 完成时间
    public static class AvgFinishTimeListBean implements Serializable {
        private String categoryName;//分类名称
        private String homeworkApplyDate;// 时间

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        // 没有时间时以分类名称代替
        public String getHomeworkApplyDate() {
            // Same overwrite-on-read fallback as the other two beans, so rows in all three lists
            // get their labels the same way.
            if (TextUtils.isEmpty(homeworkApplyDate)) {
                homeworkApplyDate = categoryName;
            }
            return homeworkApplyDate;
        }

        public void setHomeworkApplyDate(String homeworkApplyDate) {
            this.homeworkApplyDate = homeworkApplyDate;
        }

        private String className;//班级名
        /**
         * finishTime sits beside avgFinishTime; both are plain strings, and this class neither
         * converts nor compares them.
         */
        private String finishTime;
        private String avgFinishTime;//平均完成时间
        /**
         * Only this bean carries a school id; the other two stop at grade and class.
         */
        private int schoolId;//学校ID
        private int gradeId;//年级ID
        private int classId;//班级ID

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        public String getAvgFinishTime() {
            return avgFinishTime;
        }

        public void setAvgFinishTime(String avgFinishTime) {
            this.avgFinishTime = avgFinishTime;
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
    }


}
