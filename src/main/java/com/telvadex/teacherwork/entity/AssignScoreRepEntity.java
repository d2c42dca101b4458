/*
 * Holds a list of scoring rules, each giving a question-number range and three score values for
 * the choice-question cases named by its fields.
 */
package com.telvadex.teacherwork.entity;

import java.util.List;

/**
 * resData of homeworkAssignScore/list: the scoring scheme by question range.
 */
public class AssignScoreRepEntity {
    /**
     * This field stays null when it is never set, so callers must check it before iterating.
     */
    private List<ScoreListBean> scoreList;

    public List<ScoreListBean> getScoreList() {
        return scoreList;
    }

    public void setScoreList(List<ScoreListBean> scoreList) {
        this.scoreList = scoreList;
    }

    /**
     * The bounds are plain ints and stay 0 when unset.
     */
    public static class ScoreListBean {
        private int startQuestionNumber;
        private int endQuestionNumber;
        /**
         * The three scores are typed Object, so they hold whatever value form the JSON parser
         * produced, such as a number or a string. Unlike the int scores of
         * ExamWorkInfoEntity.ScoreListBean, any arithmetic on them needs a type check and a
         * conversion first.
         */
        private Object singleChoiceRightScore;
        private Object multipleChoiceRightScore;
        private Object multipleChoiceHalfRightScore;

        public int getStartQuestionNumber() {
            return startQuestionNumber;
        }

        public void setStartQuestionNumber(int startQuestionNumber) {
            this.startQuestionNumber = startQuestionNumber;
        }

        public int getEndQuestionNumber() {
            return endQuestionNumber;
        }

        public void setEndQuestionNumber(int endQuestionNumber) {
            this.endQuestionNumber = endQuestionNumber;
        }

        public Object getSingleChoiceRightScore() {
            return singleChoiceRightScore;
        }

        public void setSingleChoiceRightScore(Object singleChoiceRightScore) {
            this.singleChoiceRightScore = singleChoiceRightScore;
        }

        public Object getMultipleChoiceRightScore() {
            return multipleChoiceRightScore;
        }

        public void setMultipleChoiceRightScore(Object multipleChoiceRightScore) {
            this.multipleChoiceRightScore = multipleChoiceRightScore;
        }

        public Object getMultipleChoiceHalfRightScore() {
            return multipleChoiceHalfRightScore;
        }

        public void setMultipleChoiceHalfRightScore(Object multipleChoiceHalfRightScore) {
            this.multipleChoiceHalfRightScore = multipleChoiceHalfRightScore;
        }
    }
}
