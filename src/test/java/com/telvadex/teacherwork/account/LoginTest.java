/*
 * Checks signing in with account and password. A good sign-in opens the main screen and stores the
 * user with a token. The login button names each gap in turn before a wrong password is refused.
 * The refusal test pins the backend's update level to 0, and the @After hook clears it to null so
 * later tests get the backend's own level.
 */
package com.telvadex.teacherwork.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.telvadex.teacherwork.AppHost;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.entity.UserInfoEntity;
import com.telvadex.teacherwork.mvp.view.LogInActivity;
import com.telvadex.teacherwork.mvp.view.MainActivity;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.view.LogInLayoutView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** Log in with account and password. */
public class LoginTest extends AccountTestBase {

    @After
    public void seedUpdate() throws Exception {
        // Null hands the update check back to the backend's default level.
        AppHost.backend().updateLevelOverride = null;
    }

    @Test
    public void accountAndPasswordOpenTheMainScreen() throws Exception {
        MainActivity main = AppHost.signIn();

        assertFalse(main.isFinishing());
        UserInfoEntity user = OverallData.getUserInfo();
        assertEquals(AppHost.ACCOUNT, user.getUserAccount());
        assertNotNull(user.getToken());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void gapsAreNamedAndAWrongPasswordIsRefused() throws Exception {
        // No update dialog over the picture.
        AppHost.backend().updateLevelOverride = 0;
        LogInActivity login = openLogin();
        AppHost.screenshot(login, "account-login");

        // The gaps are named in a fixed order, and each field is filled only after its toast is
        // seen. The empty account comes first, then the empty password row (its toast asks for a
        // code), then the unticked agreement checkbox.
        login.findViewById(R.id.layout_logIn).performClick();
        assertEquals("请输入账号", AppHost.latestToast());

        ((LogInLayoutView) login.findViewById(R.id.logInlayoutView_user)).setEtText(AppHost.ACCOUNT);
        login.findViewById(R.id.layout_logIn).performClick();
        assertEquals("请输入验证码", AppHost.latestToast());

        ((LogInLayoutView) login.findViewById(R.id.logInlayoutView_psw)).setEtText("wrong123");
        login.findViewById(R.id.layout_logIn).performClick();
        assertEquals("请同意服务协议和隐私政策", AppHost.latestToast());

        login.findViewById(R.id.checkbox).performClick();
        login.findViewById(R.id.layout_logIn).performClick();
        // Only after the checkbox is ticked does the request go out. The wrong-password toast
        // arrives asynchronously.
        AppHost.waitUntil(() -> "账号或密码错误".equals(AppHost.latestToast()));
        // A refused sign-in starts no activity and stores no user.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(OverallData.getUserInfo());
    }
}
