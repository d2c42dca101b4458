package com.telvadex.teacherwork.entity;

/**
 * Recognition result pushed over MQTT for one score slot (no -1 is the choice-question total).
 */
public class RecognizeResultRepEntity {
    private int no;
    private String result;

    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
