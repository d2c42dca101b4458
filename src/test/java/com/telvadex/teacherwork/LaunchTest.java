/*
 * Drives LaunchActivity through a first start and later starts against the backend set up before
 * each test. It covers the protocol dialog, its link, agreeing and declining, and the route taken
 * once a teacher is signed in. Screens are started with AppHost.start, and the next screen is
 * followed with AppHost.next, which runs the main looper until the app asks to open one.
 */
package com.telvadex.teacherwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import com.telvadex.teacherwork.mvp.view.LaunchActivity;
import com.telvadex.teacherwork.mvp.view.LogInActivity;
import com.telvadex.teacherwork.mvp.view.MainActivity;
import com.telvadex.teacherwork.mvp.view.ServiceActivity;
import com.telvadex.teacherwork.mvp.view.fragment.WorkFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The protocol on first launch and the sign-in check. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() throws Exception {
        // Points the app at this sandbox's backend before any screen starts.
        AppHost.backend();
    }

    @Test
    public void firstLaunchAsksForTheProtocolAndAgreeingRunsTheSignInCheck() {
        LaunchActivity launch = AppHost.start(LaunchActivity.class);
        Dialog protocol = ShadowDialog.getLatestDialog();
        assertTrue(protocol.isShowing());
        protocol.findViewById(R.id.tv_protocol1).performClick();
        // Reading the started intent here also takes it off the queue, so AppHost.next below finds
        // the login screen rather than ServiceActivity.
        assertEquals(ServiceActivity.class.getName(), shadowOf(launch).getNextStartedActivity().getComponent().getClassName());

        protocol.findViewById(R.id.tv_complete).performClick();
        assertTrue(AppHost.next(launch) instanceof LogInActivity);
        assertTrue(launch.isFinishing());

        // A later launch skips the dialog.
        LaunchActivity again = AppHost.start(LaunchActivity.class);
        assertTrue(AppHost.next(again) instanceof LogInActivity);
        // The protocol dialog holds tv_protocol1, so this passes only if a later dialog without
        // that view became the latest one.
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv_protocol1));
    }

    @Test
    public void decliningTheProtocolClosesTheApp() {
        LaunchActivity launch = AppHost.start(LaunchActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(launch.isFinishing());
        // Idling lets any posted start run before the check that nothing was opened.
        AppHost.idle();
        assertNull(shadowOf(launch).getNextStartedActivity());
    }

    @Test
    public void aValidSessionOpensTheMainScreenWithItsFiveTabs() throws Exception {
        MainActivity main = AppHost.signIn();
        for (int id : new int[]{R.id.layout1, R.id.layout2, R.id.layout3, R.id.layout4, R.id.layout5}) {
            assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
        }
        // signIn left a session stored, so a new launch goes straight to MainActivity.
        LaunchActivity launch = AppHost.start(LaunchActivity.class);
        assertTrue(AppHost.next(launch) instanceof MainActivity);

        // Made anew (as after a rotation), it keeps one set of tabs.
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
        // recreate destroys and rebuilds the activity as a configuration change does; counting
        // WorkFragment instances catches tabs being added again next to the restored ones.
        again.recreate();
        AppHost.idle();
        assertEquals(1, again.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof WorkFragment).count());
    }
}
