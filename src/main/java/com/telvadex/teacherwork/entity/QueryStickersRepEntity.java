/*
 * Models the sticker-box response as a list of per-student rows. Each row names the student, grade
 * and class and gives four coordinates that bound that student's box. The envelope and the row
 * type are both Serializable, so the whole result can pass through Java serialization when the
 * list holding the rows is itself serializable. There is no logic here; values come in through the
 * setters.
 */
package com.telvadex.teacherwork.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Envelope of user/queryStickers: the sticker box of each student.
 */
public class QueryStickersRepEntity implements Serializable {
    /**
     * This is null until setResData runs, and getResData hands back the stored list itself.
     */
    private List<ResDataBean> resData;

    public List<ResDataBean> getResData() {
        return resData;
    }

    public void setResData(List<ResDataBean> resData) {
        this.resData = resData;
    }

    @Override
    public String toString() {
        return "QueryStickersRepEntity{" +
                "resData=" + resData +
                '}';
    }

    /**
     * A row carries ids and bounds only. Nothing here ties a row to a page or compares a start
     * with its end.
     */
    public static class ResDataBean implements Serializable {
        private int userId;
        private int gradeId;
        private int classId;
        /**
         * X start and end give the horizontal span, and Y start and end give the vertical span. A
         * box from X 100 to X 300 is 200 units wide.
         */
        private double stickersXStartPoint;
        private double stickersXEndPoint;
        private double stickersYStartPoint;
        private double stickersYEndPoint;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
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

        public double getStickersXStartPoint() {
            return stickersXStartPoint;
        }

        public void setStickersXStartPoint(double stickersXStartPoint) {
            this.stickersXStartPoint = stickersXStartPoint;
        }

        public double getStickersXEndPoint() {
            return stickersXEndPoint;
        }

        public void setStickersXEndPoint(double stickersXEndPoint) {
            this.stickersXEndPoint = stickersXEndPoint;
        }

        public double getStickersYStartPoint() {
            return stickersYStartPoint;
        }

        public void setStickersYStartPoint(double stickersYStartPoint) {
            this.stickersYStartPoint = stickersYStartPoint;
        }

        public double getStickersYEndPoint() {
            return stickersYEndPoint;
        }

        public void setStickersYEndPoint(double stickersYEndPoint) {
            this.stickersYEndPoint = stickersYEndPoint;
        }

        @Override
        public String toString() {
            // Prints the ids and all four bounds for logging.
            return "ResDataBean{" +
                    "userId=" + userId +
                    ", gradeId=" + gradeId +
                    ", classId=" + classId +
                    ", stickersXStartPoint=" + stickersXStartPoint +
                    ", stickersXEndPoint=" + stickersXEndPoint +
                    ", stickersYStartPoint=" + stickersYStartPoint +
                    ", stickersYEndPoint=" + stickersYEndPoint +
                    '}';
        }
    }
}
