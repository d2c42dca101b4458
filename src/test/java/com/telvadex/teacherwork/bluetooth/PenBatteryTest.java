/*
 * Checks the pen battery level on the settings tab and the low-battery warning. It builds
 * MainActivity, connects the pen through PenTestBase and resumes the screen so the settings tab
 * shows the level read on connect. It then has the pen report 10 percent. The row follows each
 * level, and at 10 OverallData.electricDialog is set and shows the warning text.
 */
package com.telvadex.teacherwork.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.mvp.view.MainActivity;
import com.telvadex.teacherwork.mvp.view.fragment.MySettingFragment;
import com.telvadex.teacherwork.overall.OverallData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class PenBatteryTest extends PenTestBase {

    @Test
    public void settingsShowTheLevelAndTenPercentWarns() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        connectPen();
        // Back on the main screen: the settings tab, resumed last, shows the level read on connect.
        main.pause().resume();
        idle();
        // The settings fragment sits at index 4 of the fragment manager's list. If the order of
        // fragments changes, this cast fails.
        MySettingFragment settings = (MySettingFragment) main.get().getSupportFragmentManager().getFragments().get(4);
        TextView level = settings.binding.settingElectric.findViewById(R.id.tv_right);
        assertEquals("80%", level.getText().toString());
        // At 80 percent no warning dialog exists yet.
        assertNull(OverallData.electricDialog);

        // The pen reports 10, the level at which the warning is expected. idle() lets the app
        // handle the report before the checks.
        pen.reportBattery(10);
        idle();

        assertEquals("10%", level.getText().toString());
        assertNotNull(OverallData.electricDialog);
        TextView warning = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        assertEquals("您的笔电量少于10%,为避免影响正常书写,请及时充电!", warning.getText().toString());
    }
}
