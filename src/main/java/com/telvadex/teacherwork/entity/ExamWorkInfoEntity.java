/*
 * Bundles four lists for one exam. They record which homework id belongs to which grade and class,
 * which students are corrected in which homework, the standard answer per question number, and the
 * scoring rules per question range. The lists are independent. homeworkId is the only field shared
 * by the first two, and question numbers tie answers to score ranges, but no joining is done here.
 */
package com.telvadex.teacherwork.entity;

import java.util.List;

/**
 * resData of homeworkAssign/homeworkIdList.
 */
public class ExamWorkInfoEntity {
    /**
     * Each list stays null when never set.
     */
    private List<HomeworkIdListBean> homeworkIdList;
    private List<CorrectedUserListBean> correctedUserList;
    private List<AnswerListBean> answerList;
    private List<ScoreListBean> scoreList;

    public List<HomeworkIdListBean> getHomeworkIdList() {
        return homeworkIdList;
    }

    public void setHomeworkIdList(List<HomeworkIdListBean> homeworkIdList) {
        this.homeworkIdList = homeworkIdList;
    }

    public List<CorrectedUserListBean> getCorrectedUserList() {
        return correctedUserList;
    }

    public void setCorrectedUserList(List<CorrectedUserListBean> correctedUserList) {
        this.correctedUserList = correctedUserList;
    }

    public List<AnswerListBean> getAnswerList() {
        return answerList;
    }

    public void setAnswerList(List<AnswerListBean> answerList) {
        this.answerList = answerList;
    }

    public List<ScoreListBean> getScoreList() {
        return scoreList;
    }

    public void setScoreList(List<ScoreListBean> scoreList) {
        this.scoreList = scoreList;
    }

    /**
     * Maps one homework id to its grade and class ids; all three stay 0 when unset.
     */
    public static class HomeworkIdListBean {
        private int homeworkId;
        private int gradeId;
        private int classId;

        public int getHomeworkId() {
            return homeworkId;
        }

        public void setHomeworkId(int homeworkId) {
            this.homeworkId = homeworkId;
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

    /**
     * Pairs a student's id and name with a homework id. It can be matched to the
     * HomeworkIdListBean with the same homeworkId to learn the student's class.
     */
    public static class CorrectedUserListBean {
        private int userId;
        private String userName;
        private int homeworkId;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getHomeworkId() {
            return homeworkId;
        }

        public void setHomeworkId(int homeworkId) {
            this.homeworkId = homeworkId;
        }
    }

    /**
     * Has the same two fields as HomeworkAssignAnswerRepEntity.ResDataBean but is a separate type,
     * so values must be copied field by field to move between them.
     */
    public static class AnswerListBean {
        private int questionNumber;
        /**
         * The answer is free text; this class does not fix its format, such as how several choices
         * are joined.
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

    /**
     * The scores here are ints, while the same-named fields in AssignScoreRepEntity.ScoreListBean
     * are Object. Only whole numbers fit here, so a fractional score would need a different type.
     */
    public static class ScoreListBean {
        private int startQuestionNumber;
        private int endQuestionNumber;
        /**
         * An unset score reads as 0, the same as an explicit zero.
         */
        private int singleChoiceRightScore;
        private int multipleChoiceRightScore;
        private int multipleChoiceHalfRightScore;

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

        public int getSingleChoiceRightScore() {
            return singleChoiceRightScore;
        }

        public void setSingleChoiceRightScore(int singleChoiceRightScore) {
            this.singleChoiceRightScore = singleChoiceRightScore;
        }

        public int getMultipleChoiceRightScore() {
            return multipleChoiceRightScore;
        }

        public void setMultipleChoiceRightScore(int multipleChoiceRightScore) {
            this.multipleChoiceRightScore = multipleChoiceRightScore;
        }

        public int getMultipleChoiceHalfRightScore() {
            return multipleChoiceHalfRightScore;
        }

        public void setMultipleChoiceHalfRightScore(int multipleChoiceHalfRightScore) {
            this.multipleChoiceHalfRightScore = multipleChoiceHalfRightScore;
        }
    }
}
