/*
 * Wraps the list of per-student homework states under a resData key, unlike BaseEntity, whose
 * resData is an untyped Object.
 */
package com.telvadex.teacherwork.entity;

import java.util.List;

/**
 * Envelope of homework/completeStatus.
 */
public class CheckWorkRepEntity {
    private List<CheckWorkEntity> resData;

    public List<CheckWorkEntity> getResData() {
        return resData;
    }

    public void setResData(List<CheckWorkEntity> resData) {
        this.resData = resData;
    }
}
