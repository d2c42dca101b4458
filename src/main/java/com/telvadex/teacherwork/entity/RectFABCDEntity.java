/*
 * Holds four RectF areas, one for each option A to D, and each stays null until its setter runs.
 */
package com.telvadex.teacherwork.entity;

import android.graphics.RectF;

/**
 * Explain: A B C D 四个选项的值
 */

public class RectFABCDEntity {
    /**
     * The fields keep the single-letter option names, so the accessors are getA, setA and so on.
     */
    private RectF A;
    private RectF B;
    private RectF C;
    private RectF D;

    public RectF getA() {
        return A;
    }

    public void setA(RectF a) {
        A = a;
    }

    public RectF getB() {
        return B;
    }

    public void setB(RectF b) {
        B = b;
    }

    public RectF getC() {
        return C;
    }

    public void setC(RectF c) {
        C = c;
    }

    public RectF getD() {
        return D;
    }

    public void setD(RectF d) {
        D = d;
    }

    @Override
    public String toString() {
        // Joins the four rectangle strings in A, B, C, D order and calls toString on each one
        // directly, so all four must be set before this runs.
        return "RectFABCDEntity{" +
                "A=" + A.toString() +
                ", B=" + B.toString()  +
                ", C=" + C.toString()  +
                ", D=" + D.toString()  +
                '}';
    }
}
