/*
 * Callback receiving either an id string or an error message.
 */
package com.telvadex.teacherwork.interfaces;

public interface SocketInterface {
    void data(String id);
    void errorMessage(String error);
}
