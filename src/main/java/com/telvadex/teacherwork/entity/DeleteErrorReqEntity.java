/*
 * Wraps a list of error question ids as a request object; the constructor stores the caller's list
 * reference, so later changes to that list show through.
 */
package com.telvadex.teacherwork.entity;

import java.util.List;

public class DeleteErrorReqEntity{

    List<Integer> errorQuestionIdList;

    public DeleteErrorReqEntity(List<Integer> errorQuestionIdList) {
        this.errorQuestionIdList = errorQuestionIdList;
    }

    public List<Integer> getErrorQuestionIdList() {
        return errorQuestionIdList;
    }

    public void setErrorQuestionIdList(List<Integer> errorQuestionIdList) {
        this.errorQuestionIdList = errorQuestionIdList;
    }
}
