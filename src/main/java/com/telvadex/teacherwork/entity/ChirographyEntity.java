/*
 * Has the same fields as CheckWorkUploadReqEntity: category, corrector, homework and user ids, a
 * total score, and a list of recognition entries. Its nested DataRecognizeListBean is its own
 * type, so entries from the other class have to be copied field by field rather than put into this
 * list. As there, totalScore is stored as given and not derived from the entries.
 */
package com.telvadex.teacherwork.entity;

import java.util.List;

public class ChirographyEntity {

    private int categoryId;
    private int correctUserId;
    private int homeworkId;
    private int totalScore;
    private int userId;
    /**
     * Null until setDataRecognizeList; an empty list and a null list are both kept as they are.
     */
    private List<DataRecognizeListBean> dataRecognizeList;


    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getCorrectUserId() {
        return correctUserId;
    }

    public void setCorrectUserId(int correctUserId) {
        this.correctUserId = correctUserId;
    }

    public int getHomeworkId() {
        return homeworkId;
    }

    public void setHomeworkId(int homeworkId) {
        this.homeworkId = homeworkId;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Returns the stored list, not a copy, so changes made through it alter this object.
     */
    public List<DataRecognizeListBean> getDataRecognizeList() {
        return dataRecognizeList;
    }

    public void setDataRecognizeList(List<DataRecognizeListBean> dataRecognizeList) {
        this.dataRecognizeList = dataRecognizeList;
    }

    /**
     * Holds one question's answer string and its int number, result, type and way; no field is
     * checked.
     */
    public static class DataRecognizeListBean {

        /**
         * The only non-int field of an entry; null until set.
         */
        private String homeworkQuestionAnswer;
        private int homeworkQuestionNumber;
        private int recognizeResult;
        private int recognizeType;
        private int recognizeWay;

        public String getHomeworkQuestionAnswer() {
            return homeworkQuestionAnswer;
        }

        public void setHomeworkQuestionAnswer(String homeworkQuestionAnswer) {
            this.homeworkQuestionAnswer = homeworkQuestionAnswer;
        }

        public int getHomeworkQuestionNumber() {
            return homeworkQuestionNumber;
        }

        public void setHomeworkQuestionNumber(int homeworkQuestionNumber) {
            this.homeworkQuestionNumber = homeworkQuestionNumber;
        }

        public int getRecognizeResult() {
            return recognizeResult;
        }

        public void setRecognizeResult(int recognizeResult) {
            this.recognizeResult = recognizeResult;
        }

        public int getRecognizeType() {
            return recognizeType;
        }

        public void setRecognizeType(int recognizeType) {
            this.recognizeType = recognizeType;
        }

        public int getRecognizeWay() {
            return recognizeWay;
        }

        public void setRecognizeWay(int recognizeWay) {
            this.recognizeWay = recognizeWay;
        }
    }
}
