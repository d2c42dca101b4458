/*
 * Callback receiving start and end strings together with an id.
 */
package com.telvadex.teacherwork.interfaces;

public interface SelectTimeInterface {
    void getTime(String start, String end, String pressId);
}
