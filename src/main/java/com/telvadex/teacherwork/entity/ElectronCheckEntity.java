/*
 * Holds marking data for one topic of a homework: category and homework ids, the topic number, a
 * score kept as text and an int selection value.
 */
package com.telvadex.teacherwork.entity;

/**
 * Explain: 批改数据
 */

public class ElectronCheckEntity {
    private int categoryId;
    private int homeworkId;
    /**题目号*/
    private String topicNum;
    /**分数*/
    private String score ="";
    /**
     * getSelect returns 8 until setSelect is called, even on an object that was never filled from
     * data.
     */
    private int select = 8;//默认8

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getHomeworkId() {
        return homeworkId;
    }

    public void setHomeworkId(int homeworkId) {
        this.homeworkId = homeworkId;
    }

    public String getTopicNum() {
        return topicNum;
    }

    public void setTopicNum(String topicNum) {
        this.topicNum = topicNum;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }


    /**
     * Prints topicNum first, then the score in quotes, then select and the two ids. An unset score
     * prints as empty quotes because it starts as an empty string, while an unset topicNum prints
     * as null.
     */
    @Override
    public String toString() {
        return "ElectronCheckEntity{" +
                "topicNum='" + topicNum + '\'' +
                ", score='" + score + '\'' +
                ", select=" + select +
                ", categoryId=" + categoryId +
                ", homeworkId=" + homeworkId +
                '}';
    }
}
