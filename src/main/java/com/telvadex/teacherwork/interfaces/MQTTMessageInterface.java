/*
 * Callback for topic-tagged string messages, with a separate Throwable error path.
 */
package com.telvadex.teacherwork.interfaces;

public interface MQTTMessageInterface {
    void getMessage(String topic,String message);
    void errMessage(Throwable e);
}
