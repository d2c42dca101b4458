/*
 * Pairs two RectF areas, one for the topic and one for the fill-in part, with an answer type code
 * and the correct and given answers as strings. It also exposes a public list of MQDataEntity
 * items.
 */
package com.telvadex.teacherwork.entity;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class DocInfoEntity {

    /**
     * Both rectangles are null until set, and the stored RectF is the caller's own instance, so
     * changing that instance later also changes the stored area.
     */
    private RectF topic;
    private RectF fillIn;
    private int answersType;
    /**正确答案*/
    private String rightAnswers;
    /**他的答案*/
    private String myAnswers;
    /**
     * Public and created empty with each object, so callers can add to it directly without a null
     * check; it has no getter or setter.
     */
    public List<MQDataEntity> mqDataEntities = new ArrayList<>();
    public int getAnswersType() {
        return answersType;
    }

    public void setAnswersType(int answersType) {
        this.answersType = answersType;
    }

    public String getRightAnswers() {
        return rightAnswers;
    }

    public void setRightAnswers(String rightAnswers) {
        this.rightAnswers = rightAnswers;
    }

    public String getMyAnswers() {
        return myAnswers;
    }

    public void setMyAnswers(String myAnswers) {
        this.myAnswers = myAnswers;
    }

    public RectF getTopic() {
        return topic;
    }

    public void setTopic(RectF topic) {
        this.topic = topic;
    }

    public RectF getFillIn() {
        return fillIn;
    }

    public void setFillIn(RectF fillIn) {
        this.fillIn = fillIn;
    }


}
