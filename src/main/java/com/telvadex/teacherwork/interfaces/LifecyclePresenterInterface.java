/*
 * Presenter lifecycle hooks for resume, pause and destroy, all without arguments.
 */
package com.telvadex.teacherwork.interfaces;

public interface LifecyclePresenterInterface {
    void onResume();

    void onPause();

    void onDestroy();
}
