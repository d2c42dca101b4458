/*
 * Holds one sampled pen dot with its position, page, pressure and a time, plus a drawing color and
 * width index. All values are plain fields with no checks, so a pressure outside 0..255 is stored
 * as given.
 */
package com.telvadex.teacherwork.entity;

/**
 * One pen dot: the position on the paper (pX, pY), the page it falls on and its pressure
 * (0..255). color and line are the pen color and width index of a stroke drawn on screen.
 */
public class NotePoint {
    private double pX;
    private double pY;
    private int pageIndex;
    private float press;
    private float firstPress;
    private long testTime;
    private int color;
    private int line;

    public NotePoint() {
    }

    /**
     * Sets only the position; page, both pressures, time, color and line stay 0 until set.
     */
    public NotePoint(double pX, double pY) {
        this.pX = pX;
        this.pY = pY;
    }

    /**
     * The accessor names keep the lower-case p of the fields (getpX, setpX), and callers reach the
     * fields through these names exactly as written.
     */
    public double getpX() {
        return pX;
    }

    public void setpX(double pX) {
        this.pX = pX;
    }

    public double getpY() {
        return pY;
    }

    public void setpY(double pY) {
        this.pY = pY;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public float getPress() {
        return press;
    }

    public void setPress(float press) {
        this.press = press;
    }

    public float getFirstPress() {
        return firstPress;
    }

    public void setFirstPress(float firstPress) {
        this.firstPress = firstPress;
    }

    public long getTestTime() {
        return testTime;
    }

    public void setTestTime(long testTime) {
        this.testTime = testTime;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getLine() {
        return line;
    }

    public void setLine(int line) {
        this.line = line;
    }

    @Override
    public String toString() {
        // color and line are left out of the printed form.
        return "NotePoint{" +
                "pX=" + pX +
                ", pY=" + pY +
                ", pageIndex=" + pageIndex +
                ", press=" + press +
                ", firstPress=" + firstPress +
                ", testTime=" + testTime +
                '}';
    }
}
