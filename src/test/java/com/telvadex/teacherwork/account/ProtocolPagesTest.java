/*
 * Checks that each entry point to the service terms and the privacy policy opens the right page.
 * The entry points are the login screen's links, the two links in the protocol dialog
 * LaunchActivity shows, and two rows of the settings tab. From the login screen the test also
 * reads each page's title and the address its WebView last loaded. Elsewhere it only compares the
 * class of the next started activity.
 */
package com.telvadex.teacherwork.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;

import com.telvadex.teacherwork.AppHost;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.mvp.view.LaunchActivity;
import com.telvadex.teacherwork.mvp.view.LogInActivity;
import com.telvadex.teacherwork.mvp.view.MainActivity;
import com.telvadex.teacherwork.mvp.view.PolicyActivity;
import com.telvadex.teacherwork.mvp.view.ServiceActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The service terms and the privacy policy. */
public class ProtocolPagesTest extends AccountTestBase {

    /**
     * The expected addresses, compared with what each page's WebView last loaded.
     */
    private static final String TERMS = "https://docs.example/policy/teacher_service_agreement.htm";
    private static final String POLICY = "https://docs.example/policy/teacher_privacy_policy.htm";

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theLoginScreenLinksOpenBothPages() throws Exception {
        LogInActivity login = openLogin();

        login.findViewById(R.id.tv_service).performClick();
        // AppHost.next returns the started page while the login screen stays in place, so its
        // second link can still be tapped.
        ServiceActivity service = AppHost.next(login);
        assertEquals("智笔数字课堂教师端服务条款", AppHost.text(service, R.id.centre_tv));
        assertEquals(TERMS, shadowOf((WebView) service.findViewById(R.id.wv_web)).getLastLoadedUrl());
        AppHost.screenshot(service, "account-service");

        login.findViewById(R.id.tv_policy).performClick();
        PolicyActivity policy = AppHost.next(login);
        assertEquals("智笔数字课堂教师端隐私政策", AppHost.text(policy, R.id.centre_tv));
        assertEquals(POLICY, shadowOf((WebView) policy.findViewById(R.id.wv_web)).getLastLoadedUrl());
        AppHost.screenshot(policy, "account-policy");
    }

    @Test
    public void theProtocolDialogAndTheSettingsTabLinkToThem() throws Exception {
        LaunchActivity launch = AppHost.start(LaunchActivity.class);
        // Right after launch, the protocol dialog is the latest dialog shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_protocol1).performClick();
        assertOpens(launch, ServiceActivity.class);
        dialog.findViewById(R.id.tv_protocol2).performClick();
        assertOpens(launch, PolicyActivity.class);
        // Opening either page leaves the dialog showing, which is why its second link is still
        // reachable.
        assertTrue(dialog.isShowing());

        MainActivity main = AppHost.signIn();
        View page = settingsTab(main);
        // The settings row with id setting opens the terms, and the row with id protocol opens the
        // policy.
        page.findViewById(R.id.setting).performClick();
        assertOpens(main, ServiceActivity.class);
        page.findViewById(R.id.protocol).performClick();
        assertOpens(main, PolicyActivity.class);
    }

    private static void assertOpens(Activity from, Class<?> type) {
        // Takes the next entry from the screen's started-activity queue and compares class names.
        // An empty queue throws NullPointerException here instead of a readable assertion failure.
        assertEquals(type.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }
}
