/*
 * Wraps a list of question-number and answer pairs under resData.
 */
package com.telvadex.teacherwork.entity;

import java.util.List;

/**
 * Envelope of homeworkAssignAnswer/list: the standard answers of the choice questions.
 */
public class HomeworkAssignAnswerRepEntity {
    private List<ResDataBean> resData;

    public List<ResDataBean> getResData() {
        return resData;
    }

    public void setResData(List<ResDataBean> resData) {
        this.resData = resData;
    }

    /**
     * A question number, which is 0 when unset, paired with its answer string.
     */
    public static class ResDataBean {
        private int questionNumber;
        /**
         * The answer is kept as text. This class does no normalising, so comparing it with a
         * student's answer is up to the caller.
         */
        private String questionAnswer;

        public int getQuestionNumber() {
            return questionNumber;
        }

        public void setQuestionNumber(int questionNumber) {
            this.questionNumber = questionNumber;
        }

        public String getQuestionAnswer() {
            return questionAnswer;
        }

        public void setQuestionAnswer(String questionAnswer) {
            this.questionAnswer = questionAnswer;
        }
    }
}
