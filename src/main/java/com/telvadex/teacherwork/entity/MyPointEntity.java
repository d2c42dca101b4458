/*
 * Stores the running state of one point cluster but computes nothing itself. Whoever adds a point
 * must update the sums, count, bounds and average together. toString shows only the average,
 * count, pressure and width, leaving out the sums and bounds.
 */
package com.telvadex.teacherwork.entity;

/**
 * A cluster of stroke points: x and y are the average of the points summed in, min and max bound
 * them; press and width give the drawn pen pressure and line width.
 */
public class MyPointEntity {
    /**
     * To match the class contract, x and y must equal sumX/count and sumY/count. For points at x
     * 10 and 20, sumX is 30, count is 2 and x is 15.
     */
    private double x;
    private double y;
    private double sumX;
    private double sumY;
    /**
     * The bounds start at 0.0, not at the first point, so a caller has to seed them from the first
     * point. Otherwise points with positive coordinates would leave the min at 0.
     */
    private double minX;
    private double minY;
    private double maxX;
    private double maxY;
    /**
     * count is the divisor of the average, so at 0 no average can be formed.
     */
    private int count;
    private float press;
    private float countPress;
    private double width;

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

    public double getSumX() {
        return sumX;
    }

    public void setSumX(double sumX) {
        this.sumX = sumX;
    }

    public double getSumY() {
        return sumY;
    }

    public void setSumY(double sumY) {
        this.sumY = sumY;
    }

    public double getMinX() {
        return minX;
    }

    public void setMinX(double minX) {
        this.minX = minX;
    }

    public double getMinY() {
        return minY;
    }

    public void setMinY(double minY) {
        this.minY = minY;
    }

    public double getMaxX() {
        return maxX;
    }

    public void setMaxX(double maxX) {
        this.maxX = maxX;
    }

    public double getMaxY() {
        return maxY;
    }

    public void setMaxY(double maxY) {
        this.maxY = maxY;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public float getPress() {
        return press;
    }

    public void setPress(float press) {
        this.press = press;
    }

    public float getCountPress() {
        return countPress;
    }

    public void setCountPress(float countPress) {
        this.countPress = countPress;
    }

    public double getWidth() {
        return width;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    @Override
    public String toString() {
        return "MyPointEntity{" +
                "x=" + x +
                ", y=" + y +
                ", count=" + count +
                ", press=" + press +
                ", width=" + width +
                '}';
    }
}
