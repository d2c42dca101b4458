/*
 * Holds answer details for one question: a total count of answering users and a list of
 * AnswerDetailBean entries. Each entry pairs an answer string and an int show type with the names
 * of the users who gave that answer.
 */
package com.telvadex.teacherwork.entity;

import java.util.List;

public class StideInfoRepEntity {

    /**
     * Stored apart from the per-answer name lists, so it need not equal the sum of their sizes;
     * nothing here reconciles the two.
     */
    private int totalAnswerUserCount;
    private List<AnswerDetailBean> answerDetail;

    public int getTotalAnswerUserCount() {
        return totalAnswerUserCount;
    }

    public void setTotalAnswerUserCount(int totalAnswerUserCount) {
        this.totalAnswerUserCount = totalAnswerUserCount;
    }

    public List<AnswerDetailBean> getAnswerDetail() {
        return answerDetail;
    }

    public void setAnswerDetail(List<AnswerDetailBean> answerDetail) {
        this.answerDetail = answerDetail;
    }

    /**
     * A static nested class, so entries can be created without an outer instance; userNameList
     * stays null until set and keeps the caller's list reference.
     */
    public static class AnswerDetailBean {

        private int showType;
        private String questionAnswer;
        private List<String> userNameList;

        public String getQuestionAnswer() {
            return questionAnswer;
        }

        public void setQuestionAnswer(String questionAnswer) {
            this.questionAnswer = questionAnswer;
        }

        public int getShowType() {
            return showType;
        }

        public void setShowType(int showType) {
            this.showType = showType;
        }

        public List<String> getUserNameList() {
            return userNameList;
        }

        public void setUserNameList(List<String> userNameList) {
            this.userNameList = userNameList;
        }
    }
}
