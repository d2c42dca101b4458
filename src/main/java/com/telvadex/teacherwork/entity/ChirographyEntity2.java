/*
 * Like ChirographyEntity but without a category id, and with a choiceQuestionScore of type Object.
 * Beside it are corrector, homework and user ids, a total score and a list of recognition entries.
 * Its DataRecognizeListBean is again a separate type with the same five fields, so entries cannot
 * be shared with the other request classes without copying.
 */
package com.telvadex.teacherwork.entity;

import java.util.List;

public class ChirographyEntity2 {

    /**
     * Typed as Object, so any value, including null, is accepted; users must check its runtime
     * type before treating it as a number.
     */
    private Object choiceQuestionScore;
    private int correctUserId;
    private int homeworkId;
    /**
     * An int kept apart from choiceQuestionScore; neither is computed from the other or from the
     * list.
     */
    private int totalScore;
    private int userId;
    /**
     * Stored by reference; the getter returns the same list that was set.
     */
    private List<DataRecognizeListBean> dataRecognizeList;

    public Object getChoiceQuestionScore() {
        return choiceQuestionScore;
    }

    public void setChoiceQuestionScore(Object choiceQuestionScore) {
        this.choiceQuestionScore = choiceQuestionScore;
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
     * Static nested type, so instances are made with new
     * ChirographyEntity2.DataRecognizeListBean() and need no outer object.
     */
    public static class DataRecognizeListBean {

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
