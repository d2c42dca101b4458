/*
 * Callback receiving a file path with two float values and an int type.
 */
package com.telvadex.teacherwork.interfaces;

public interface OnVoiceFileInterface {
    void getFilePath(String filePath,float time,float frequency,int type);
}
