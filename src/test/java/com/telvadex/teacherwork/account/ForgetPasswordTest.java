/*
 * Drives the forgotten-password screen, opened from the login screen's forget link, through one
 * successful reset and through its refusals. Each test fills the account, code and password rows
 * (LogInLayoutView fields), taps the code timer and the submit layout, and checks the toast
 * AppHost last recorded. The successful path taps the code button first and then reads the code
 * that AppHost.backend() holds for the account. Refusals that come back asynchronously are awaited
 * with waitUntil rather than read at once.
 */
package com.telvadex.teacherwork.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.telvadex.teacherwork.AppHost;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.mvp.view.ForgetPswActivity;
import com.telvadex.teacherwork.mvp.view.LogInActivity;
import com.telvadex.teacherwork.view.LogInLayoutView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** Reset a forgotten password with a code. */
public class ForgetPasswordTest extends AccountTestBase {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCodeSentToTheAccountResetsThePassword() throws Exception {
        ForgetPswActivity forget = open();
        AppHost.screenshot(forget, "account-forget-password");
        field(forget, R.id.logInlayoutView_user).setEtText(AppHost.ACCOUNT);
        codeButton(forget).performClick();
        AppHost.waitUntil(() -> "验证码已发送".equals(AppHost.latestToast()));
        // Once a code is sent, the button shows a countdown made of digits followed by s, for
        // example 60s. Only the format is matched, not the starting value.
        assertTrue(codeButton(forget).getText().toString().matches("\\d+s"));

        field(forget, R.id.logInlayoutView_code).setEtText(AppHost.backend().codeFor(AppHost.ACCOUNT));
        // The same password again, so the teacher's password stays what the other tests use.
        field(forget, R.id.logInlayoutView_psw).setEtText(AppHost.PASSWORD);
        forget.findViewById(R.id.layout_register).performClick();
        AppHost.waitUntil(() -> "密码已重置".equals(AppHost.latestToast()));
        // A successful reset finishes the screen. The wrong-code test asserts the opposite.
        assertTrue(forget.isFinishing());
    }

    @Test
    public void aCodeNeedsAnAccountAndAWrongCodeIsToasted() throws Exception {
        ForgetPswActivity forget = open();
        // With the account row empty, the tap is refused at once: the account prompt is toasted
        // and the button keeps its idle label instead of starting a countdown.
        codeButton(forget).performClick();
        assertEquals("请输入账号", AppHost.latestToast());
        assertEquals("获取验证码", codeButton(forget).getText().toString());

        field(forget, R.id.logInlayoutView_user).setEtText(AppHost.ACCOUNT);
        // This code has a letter in it, so it cannot equal a code the backend sent. The refusal
        // arrives asynchronously, which is why the next step waits.
        field(forget, R.id.logInlayoutView_code).setEtText("000000x");
        field(forget, R.id.logInlayoutView_psw).setEtText("other123");
        forget.findViewById(R.id.layout_register).performClick();
        AppHost.waitUntil(() -> "验证码错误".equals(AppHost.latestToast()));
        assertFalse(forget.isFinishing());
    }

    /**
     * Opens the login screen, taps its forget-password link and returns the activity that
     * AppHost.next reports as started from it.
     */
    private static ForgetPswActivity open() throws Exception {
        LogInActivity login = openLogin();
        login.findViewById(R.id.tv_forget_psw).performClick();
        return AppHost.next(login);
    }

    private static LogInLayoutView field(ForgetPswActivity forget, int id) {
        return (LogInLayoutView) forget.findViewById(id);
    }

    /** The "获取验证码" timer of the code field. */
    private static TextView codeButton(ForgetPswActivity forget) {
        // The button is looked up inside the code row, so any tv_1 in another LogInLayoutView on
        // the same screen is not picked up by mistake.
        View codeField = forget.findViewById(R.id.logInlayoutView_code);
        return (TextView) codeField.findViewById(R.id.tv_1);
    }
}
