/*
 * Models the question-number response as a list of rows, each with a question number, a question
 * type and a select value.
 */
package com.telvadex.teacherwork.entity;

import java.util.List;

/**
 * Envelope of homework/questionNumber.
 */
public class QuestionNumberRepEntity {
    private List<ResDataBean> resData;

    public List<ResDataBean> getResData() {
        return resData;
    }

    public void setResData(List<ResDataBean> resData) {
        this.resData = resData;
    }

    public static class ResDataBean {
        private int questionNumber;
        private int questionType;
        /**
         * A row built through its constructor starts with select 8, not 0, until setSelect changes
         * it. Code that reads select on an unfilled row sees 8.
         */
        private int select = 8;

        public int getQuestionNumber() {
            return questionNumber;
        }

        public void setQuestionNumber(int questionNumber) {
            this.questionNumber = questionNumber;
        }

        public int getQuestionType() {
            return questionType;
        }

        public void setQuestionType(int questionType) {
            this.questionType = questionType;
        }

        public int getSelect() {
            return select;
        }

        public void setSelect(int select) {
            this.select = select;
        }
    }
}
