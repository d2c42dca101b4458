/*
 * Callback with one no-argument completion method.
 */
package com.telvadex.teacherwork.interfaces;

public interface RealmDeleteInterface {
    void deleteFinish();
}
