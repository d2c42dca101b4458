/*
 * Checks that connecting from BluetoothDeviceActivity lists the scanned pen, connects it on both
 * sides and reports success. connectPen from PenTestBase returns the device screen after the tap.
 * The checks then read the first list row, the pen's own state, BluetoothUtil, the screen's
 * dataEntity, the latest toast and the pen name stored in the user info.
 */
package com.telvadex.teacherwork.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.telvadex.teacherwork.mvp.view.BluetoothDeviceActivity;
import com.telvadex.teacherwork.overall.OverallData;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.pen.StandInPen;

public class PenConnectTest extends PenTestBase {

    @Test
    public void scannedPenIsListedAndATapConnectsIt() {
        BluetoothDeviceActivity activity = connectPen();

        ViewGroup row = (ViewGroup) activity.binding.recyclerView.getChildAt(0);
        // The pen's name is the first child of the first row.
        assertEquals(StandInPen.NAME, ((TextView) row.getChildAt(0)).getText().toString());
        assertTrue(pen.isConnected());
        assertTrue(BluetoothUtil.getInstance().isConnected());
        // The presenter's refreshUI(0, true) reached the screen.
        assertEquals(Boolean.TRUE, activity.dataEntity);
        assertEquals("连接成功", ShadowToast.getTextOfLatestToast());
        assertEquals(StandInPen.NAME, OverallData.getUserInfo().getPenName());
    }
}
