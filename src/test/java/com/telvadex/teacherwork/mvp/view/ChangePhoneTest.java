/*
 * Drives the phone-number change from a signed-in main screen through settings,
 * ChangePhoneActivity and the code screen. A wrong code must leave the stored telephone unchanged
 * and keep the code screen open. The code the backend issued for the current account then opens
 * ChangeCompleteActivity, which shows the new number, and OverallData is updated to it.
 */
package com.telvadex.teacherwork.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telvadex.teacherwork.AppHost;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.view.LogInLayoutView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Change the bound phone number with a code. */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneTest {
    private static final String NEW_PHONE = "13900001111";

    @Test
    public void theNumberChangesWithTheCodeSentToTheAccountAndAWrongCodeIsRefused() throws Exception {
        MainActivity main = AppHost.signIn();
        // The number is captured before the flow starts so the refusal check can compare against
        // the unchanged value.
        String oldPhone = OverallData.getUserInfo().getUserTelephone();
        main.findViewById(R.id.layout5).performClick();
        main.findViewById(R.id.setting_change_phone).performClick();
        ChangePhoneActivity phone = AppHost.next(main);
        ((LogInLayoutView) phone.findViewById(R.id.logInlayoutView_phone)).setEtText(NEW_PHONE);
        phone.findViewById(R.id.layout_next).performClick();

        // Opening the code screen sends a code to the current account.
        ChangeCodeActivity code = AppHost.next(phone);
        // The test waits for this toast so that the backend has issued the code before it is
        // looked up for the account.
        AppHost.waitUntil(() -> "验证码已发送".equals(AppHost.latestToast()));
        LogInLayoutView codeField = code.findViewById(R.id.logInlayoutView_code);

        // The toast count is taken before the click so the wait below ends only on a toast raised
        // by this confirmation, not on the earlier "验证码已发送".
        int toasts = ShadowToast.shownToastCount();
        // "000000x" is not the code that was issued, so confirming must be refused.
        codeField.setEtText("000000x");
        code.findViewById(R.id.layout_confirm).performClick();
        AppHost.waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("验证码错误", AppHost.latestToast());
        assertEquals(oldPhone, OverallData.getUserInfo().getUserTelephone());
        assertFalse(code.isFinishing());

        // The code is looked up by the account, not by the new number, because it was sent to the
        // current account.
        codeField.setEtText(AppHost.backend().codeFor(OverallData.getUserInfo().getUserAccount()));
        code.findViewById(R.id.layout_confirm).performClick();
        ChangeCompleteActivity complete = AppHost.next(code);
        // After the right code the code screen finishes as the completion screen opens.
        assertTrue(code.isFinishing());
        assertEquals(NEW_PHONE, AppHost.text(complete, R.id.tv_phone));
        assertEquals(NEW_PHONE, OverallData.getUserInfo().getUserTelephone());
    }
}
