/*
 * Request contract; BaseModelImapl implements it, using the first String as the request tag and
 * the Class as the result type.
 */
package com.telvadex.teacherwork.interfaces;

import java.io.File;

public interface DataModel {
    <T> void getData(String url,  Class<T> clzz);
    <T> void getData(String url, Object data, Class<T> clzz);
    <T>  void getData(String url, Object data, File file, Class<T> clzz);
    <T>  void getDataPenInfo(String url,  String key, Class<T> clzz);
    void cancelCall();
}
