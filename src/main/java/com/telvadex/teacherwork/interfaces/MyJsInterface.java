/*
 * Callback with a single boolean flag argument.
 */
package com.telvadex.teacherwork.interfaces;

public interface MyJsInterface {
    void getSwitch(boolean isClick);
}
