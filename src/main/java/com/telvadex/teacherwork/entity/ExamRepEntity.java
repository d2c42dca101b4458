/*
 * Carries a listing of work items: a total count and a list of HomeworkListBean rows, each with a
 * number string, an assignment id, a name and a date string.
 */
package com.telvadex.teacherwork.entity;

import java.io.Serializable;
import java.util.List;

public class ExamRepEntity implements Serializable{

    /**
     * totalSize is stored apart from homeworkList, so it can be larger than the list when the list
     * holds only part of the total; nothing here checks one against the other.
     */
    private int totalSize;
    private List<HomeworkListBean> homeworkList;

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public List<HomeworkListBean> getHomeworkList() {
        return homeworkList;
    }

    public void setHomeworkList(List<HomeworkListBean> homeworkList) {
        this.homeworkList = homeworkList;
    }

    /**
     * Each row is Serializable like its parent. number and homeworkDate stay strings and are never
     * parsed here, so any format check is up to the callers.
     */
    public static class HomeworkListBean implements Serializable {

        private String number;
        private int assignHomeworkId;
        private String homeworkName;
        private String homeworkDate;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public int getAssignHomeworkId() {
            return assignHomeworkId;
        }

        public void setAssignHomeworkId(int assignHomeworkId) {
            this.assignHomeworkId = assignHomeworkId;
        }

        public String getHomeworkName() {
            return homeworkName;
        }

        public void setHomeworkName(String homeworkName) {
            this.homeworkName = homeworkName;
        }

        public String getHomeworkDate() {
            return homeworkDate;
        }

        public void setHomeworkDate(String homeworkDate) {
            this.homeworkDate = homeworkDate;
        }
    }
}
