/*
 * Callback receiving a date string with an integer state.
 */
package com.telvadex.teacherwork.interfaces;

public interface DateInterface {
    void getDate(String date,int state);
}
