/*
 * Groups error questions under one date string by holding the list of ErrorTopicItemChildEntity
 * items for that date. It implements Serializable, so whether a whole group serializes also
 * depends on the child type.
 */
package com.telvadex.teacherwork.entity;

import java.io.Serializable;
import java.util.List;

public class ErrorTopicItemEntity implements Serializable {
    private String errorQuestionDate;
    private List<ErrorTopicItemChildEntity> errorQuestionList;

    public String getErrorQuestionDate() {
        return errorQuestionDate;
    }

    public void setErrorQuestionDate(String errorQuestionDate) {
        this.errorQuestionDate = errorQuestionDate;
    }

    public List<ErrorTopicItemChildEntity> getErrorQuestionList() {
        return errorQuestionList;
    }

    public void setErrorQuestionList(List<ErrorTopicItemChildEntity> errorQuestionList) {
        this.errorQuestionList = errorQuestionList;
    }
}
