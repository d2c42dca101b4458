package com.telvadex.teacherwork.entity;

import java.util.List;

/**
 * Strokes collected for one score box, with the box number and the recognized text.
 */
public class ScoreEntity {
    private int num;
    private String score;
    private List<MQDataEntity> mQDataEntity;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public List<MQDataEntity> getmQDataEntity() {
        return mQDataEntity;
    }

    public void setmQDataEntity(List<MQDataEntity> mQDataEntity) {
        this.mQDataEntity = mQDataEntity;
    }
}
