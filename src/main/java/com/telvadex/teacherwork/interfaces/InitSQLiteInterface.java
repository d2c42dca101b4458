/*
 * Callback taking a single class id string.
 */
package com.telvadex.teacherwork.interfaces;

public interface InitSQLiteInterface {
    void getBaseSQLiteData(String classId);
}
