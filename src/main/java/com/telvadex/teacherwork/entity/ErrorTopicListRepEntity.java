/*
 * Holds the error questions as one list. The list stays null when never set, so readers should
 * check it before iterating.
 */
package com.telvadex.teacherwork.entity;

import java.util.List;

/**
 * resData of errorQuestion/list.
 */
public class ErrorTopicListRepEntity {
    private List<ErrorTopicItemEntity> questionList;

    public List<ErrorTopicItemEntity> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<ErrorTopicItemEntity> questionList) {
        this.questionList = questionList;
    }
}
