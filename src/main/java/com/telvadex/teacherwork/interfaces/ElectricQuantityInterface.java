/*
 * Callback with one method receiving a value as a string.
 */
package com.telvadex.teacherwork.interfaces;

public interface ElectricQuantityInterface {
    void getElectric(String electric);
}
