/*
 * Describes a sticker's bounding box as minimum and maximum x and y values stored as doubles.
 */
package com.telvadex.teacherwork.entity;

public class StickersRepEntity {

    /**
     * Nothing ties a minimum to its maximum, so a box set with xMin 5 and xMax 2 comes back
     * exactly as it was set.
     */
    private double stickersXMinPoint;
    private double stickersXMaxPoint;
    private double stickersYMinPoint;
    private double stickersYMaxPoint;

    public double getStickersXMinPoint() {
        return stickersXMinPoint;
    }

    public void setStickersXMinPoint(double stickersXMinPoint) {
        this.stickersXMinPoint = stickersXMinPoint;
    }

    public double getStickersXMaxPoint() {
        return stickersXMaxPoint;
    }

    public void setStickersXMaxPoint(double stickersXMaxPoint) {
        this.stickersXMaxPoint = stickersXMaxPoint;
    }

    public double getStickersYMinPoint() {
        return stickersYMinPoint;
    }

    public void setStickersYMinPoint(double stickersYMinPoint) {
        this.stickersYMinPoint = stickersYMinPoint;
    }

    public double getStickersYMaxPoint() {
        return stickersYMaxPoint;
    }

    public void setStickersYMaxPoint(double stickersYMaxPoint) {
        this.stickersYMaxPoint = stickersYMaxPoint;
    }
}
