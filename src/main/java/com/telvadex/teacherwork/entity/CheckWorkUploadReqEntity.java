/*
 * Describes an upload of checked homework: category, corrector, homework and user ids, a total
 * score, and a list of per-question recognition entries. The fields are set independently, so
 * totalScore is not computed from the list and no code here ties the two together.
 */
package com.telvadex.teacherwork.entity;

import java.util.List;

public class CheckWorkUploadReqEntity  {

    private int categoryId;
    private int correctUserId;
    private int homeworkId;
    /**
     * Stored as given; nothing here sums recognizeResult values into it.
     */
    private int totalScore;
    private int userId;
    /**
     * Null until set. The getter and setter pass the same list object, so later changes to a list
     * already set are seen through this object.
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

    public List<DataRecognizeListBean> getDataRecognizeList() {
        return dataRecognizeList;
    }

    public void setDataRecognizeList(List<DataRecognizeListBean> dataRecognizeList) {
        this.dataRecognizeList = dataRecognizeList;
    }

    /**
     * One recognition entry: the answer text plus an int question number, result, type and way,
     * none of them checked.
     */
    public static class DataRecognizeListBean {

        private String homeworkQuestionAnswer;
        private int homeworkQuestionNumber;
        /**
         * A plain int that reads 0 when unset, which cannot be told apart from an explicit 0.
         */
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
