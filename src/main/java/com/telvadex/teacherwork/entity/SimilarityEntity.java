package com.telvadex.teacherwork.entity;

/**
 * A template result: the candidate text and the summed distance of the strokes to its shape
 * (smaller is closer).
 */
public class SimilarityEntity {
    private String text;
    private float distance;

    public SimilarityEntity() {
    }

    public SimilarityEntity(String text, float distance) {
        this.text = text;
        this.distance = distance;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    @Override
    public String toString() {
        return "SimilarityEntity{" +
                "text='" + text + '\'' +
                ", distance=" + distance +
                '}';
    }
}
