/*
 * Callback pair of no-argument open and close notifications.
 */
package com.telvadex.teacherwork.interfaces;

public interface BluetoothListenerInterface {
    void open();
    void close();
}
