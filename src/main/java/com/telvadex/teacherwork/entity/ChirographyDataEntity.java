package com.telvadex.teacherwork.entity;

import java.util.List;

/**
 * Stroke file wrapped as {"data":[...]}: each element is one stroke, a list of rows of strings.
 */
public class ChirographyDataEntity {
    private List<List<List<String>>> data;

    public List<List<List<String>>> getData() {
        return data;
    }

    public void setData(List<List<List<String>>> data) {
        this.data = data;
    }
}
