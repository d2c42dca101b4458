/*
 * Generic callback delivering a typed result together with its tag string.
 */
package com.telvadex.teacherwork.interfaces;

public interface SubscriberInterface<T> {
    void onNext(String tag, T resultData);
}
