package com.telvadex.teacherwork.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Strokes of one score slot sent for recognition; no -1 is the choice-question total.
 */
public class RecognizeResultReqEntity {
    private int no;
    private int userId;
    private String score;
    private List<List<List<String>>> strokes;
    /**
     * Strokes written left (x <= 590) and right of the slot. The presenters fill these lists
     * directly and copy left then right into strokes, which is what the recognizer reads.
     */
    public List<List<List<String>>> leftStrokes = new ArrayList<>();
    public List<List<List<String>>> rightStrokes = new ArrayList<>();

    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public List<List<List<String>>> getStrokes() {
        return strokes;
    }

    public void setStrokes(List<List<List<String>>> strokes) {
        this.strokes = strokes;
    }
}
