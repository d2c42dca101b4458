/*
 * Stores the summary of one monotonic run as floats and computes nothing itself. The code that
 * scans a stroke must set the direction, end points and bounds together. toString prints every
 * field.
 */
package com.telvadex.teacherwork.entity;

/**
 * A run of a stroke in which one coordinate keeps rising (trend 1) or falling (trend -1), with its
 * first and last point and its bounds.
 */
public class TrendEntity {
    /**
     * trend is 1 or -1 once set, but a fresh instance reads 0, which is neither direction.
     */
    private int trend;
    /**
     * First and last follow drawing order, while min and max bound the whole run. For a run rising
     * in x from 3 to 9, firstX is 3, lastX 9, minX 3 and maxX 9. For a run falling from 9 to 3,
     * first and last swap while the bounds stay the same.
     */
    private float firstX;
    private float firstY;
    private float lastX;
    private float lastY;
    private float minX;
    private float minY;
    private float maxX;
    private float maxY;

    public int getTrend() {
        return trend;
    }

    public void setTrend(int trend) {
        this.trend = trend;
    }

    public float getFirstX() {
        return firstX;
    }

    public void setFirstX(float firstX) {
        this.firstX = firstX;
    }

    public float getFirstY() {
        return firstY;
    }

    public void setFirstY(float firstY) {
        this.firstY = firstY;
    }

    public float getLastX() {
        return lastX;
    }

    public void setLastX(float lastX) {
        this.lastX = lastX;
    }

    public float getLastY() {
        return lastY;
    }

    public void setLastY(float lastY) {
        this.lastY = lastY;
    }

    public float getMinX() {
        return minX;
    }

    public void setMinX(float minX) {
        this.minX = minX;
    }

    public float getMinY() {
        return minY;
    }

    public void setMinY(float minY) {
        this.minY = minY;
    }

    public float getMaxX() {
        return maxX;
    }

    public void setMaxX(float maxX) {
        this.maxX = maxX;
    }

    public float getMaxY() {
        return maxY;
    }

    public void setMaxY(float maxY) {
        this.maxY = maxY;
    }

    @Override
    public String toString() {
        return "TrendEntity{" +
                "trend=" + trend +
                ", firstX=" + firstX +
                ", firstY=" + firstY +
                ", lastX=" + lastX +
                ", lastY=" + lastY +
                ", minX=" + minX +
                ", minY=" + minY +
                ", maxX=" + maxX +
                ", maxY=" + maxY +
                '}';
    }
}
