/*
 * Checks what happens when the backend treats the stored token as expired. An ordinary request
 * from a screen gets a new token stored and goes through. The start-up check sends the teacher to
 * the login screen instead. AppHost.backend().ageToken marks a given token as expired.
 */
package com.telvadex.teacherwork.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.telvadex.teacherwork.AppHost;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.mvp.view.LaunchActivity;
import com.telvadex.teacherwork.mvp.view.LogInActivity;
import com.telvadex.teacherwork.mvp.view.MainActivity;
import com.telvadex.teacherwork.mvp.view.ModifyPasswordActivity;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.view.LogInLayoutView;

import org.junit.Test;

/** An expired session (030000). */
public class SessionExpiryTest extends AccountTestBase {

    @Test
    public void theNewTokenIsStoredAndTheRequestRepeated() throws Exception {
        MainActivity main = AppHost.signIn();
        String stale = OverallData.getUserInfo().getToken();
        // The token is aged after sign-in, so the one OverallData holds is the one refused.
        AppHost.backend().ageToken(stale);
        settingsTab(main).findViewById(R.id.setting_modifyPassword).performClick();
        ModifyPasswordActivity modify = AppHost.next(main);
        // The same password again: only the request has to go through.
        ((LogInLayoutView) modify.findViewById(R.id.logInlayoutView_psw1)).setEtText(AppHost.PASSWORD);
        ((LogInLayoutView) modify.findViewById(R.id.logInlayoutView_psw2)).setEtText(AppHost.PASSWORD);
        modify.findViewById(R.id.layout_confirm).performClick();

        // Reaching the login screen with the success toast shows that the request was repeated and
        // succeeded, not just refused.
        assertTrue(AppHost.next(modify) instanceof LogInActivity);
        assertEquals("密码修改成功", AppHost.latestToast());
        String fresh = OverallData.getUserInfo().getToken();
        assertNotNull(fresh);
        // The stored token was replaced, not merely kept.
        assertNotEquals(stale, fresh);
    }

    @Test
    public void atTheSignInCheckItOpensTheLoginScreen() throws Exception {
        AppHost.signIn();
        AppHost.backend().ageToken(OverallData.getUserInfo().getToken());

        // A new LaunchActivity with the aged token opens LogInActivity rather than the main
        // screen.
        LaunchActivity launch = AppHost.start(LaunchActivity.class);
        assertTrue(AppHost.next(launch) instanceof LogInActivity);
    }
}
