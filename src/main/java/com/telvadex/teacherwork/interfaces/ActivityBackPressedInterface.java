/*
 * Callback contract with a single no-argument onBackPressed method.
 */
package com.telvadex.teacherwork.interfaces;

public interface ActivityBackPressedInterface {
    void onBackPressed();
}
