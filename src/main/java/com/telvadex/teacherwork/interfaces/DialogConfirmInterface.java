/*
 * Callback with a single confirm method taking one string.
 */
package com.telvadex.teacherwork.interfaces;

public interface DialogConfirmInterface {
    void confirm(String context);
}
