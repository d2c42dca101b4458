/*
 * Checks the two ways the pen link ends, as seen from the work tab: confirming the dialog that the
 * pen icon opens, and the pen dropping the link by itself. Both end with BluetoothUtil
 * disconnected and the icon set back to iv_no_connect. The drop also sets the stored pen name to
 * the no-pen text.
 */
package com.telvadex.teacherwork.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.mvp.view.MainActivity;
import com.telvadex.teacherwork.mvp.view.fragment.WorkFragment;
import com.telvadex.teacherwork.overall.OverallData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PenDisconnectTest extends PenTestBase {

    private WorkFragment openWorkTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The work tab is the first fragment, at index 0.
        return (WorkFragment) main.getSupportFragmentManager().getFragments().get(0);
    }

    private static int penIcon(WorkFragment work) {
        // Icons are compared by the resource id the drawable was created from, not by their
        // pixels.
        return shadowOf(work.binding.ivConnectPen.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void confirmingTheDialogDisconnectsThePen() {
        WorkFragment work = openWorkTab();
        connectPen();

        // With a pen connected, tapping the icon asks for confirmation before disconnecting.
        work.binding.ivConnectPen.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_confirm).performClick();
        idle();

        assertFalse(pen.isConnected());
        assertFalse(BluetoothUtil.getInstance().isConnected());
        assertEquals("当前连接笔已断开", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.iv_no_connect, penIcon(work));
    }

    @Test
    public void aPenDropReachesTheWorkTab() {
        WorkFragment work = openWorkTab();
        connectPen();
        // While connected, the icon is iv_connect_blu.
        assertEquals(R.mipmap.iv_connect_blu, penIcon(work));

        // The pen ends the link on its own side; idle() lets the app process that before the
        // checks.
        pen.drop();
        idle();

        assertFalse(BluetoothUtil.getInstance().isConnected());
        assertEquals("未连接笔", OverallData.getUserInfo().getPenName());
        assertEquals(R.mipmap.iv_no_connect, penIcon(work));
    }
}
