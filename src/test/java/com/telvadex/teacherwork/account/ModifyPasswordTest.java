/*
 * Changes the signed-in teacher's password from the settings tab and proves that the new one signs
 * in. A successful change finishes both the main and the modify screens and opens the login
 * screen, where the new password leads to MainActivity. The finally block puts the shared account
 * back on AppHost.PASSWORD by calling the backend directly through AppHost.ask. This keeps other
 * tests able to sign in even when an assertion here fails.
 */
package com.telvadex.teacherwork.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.telvadex.teacherwork.AppHost;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.mvp.view.LogInActivity;
import com.telvadex.teacherwork.mvp.view.MainActivity;
import com.telvadex.teacherwork.mvp.view.ModifyPasswordActivity;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.utils.StringUtil;
import com.telvadex.teacherwork.view.LogInLayoutView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** Change the password. */
public class ModifyPasswordTest extends AccountTestBase {

    /**
     * Must differ from AppHost.PASSWORD, or the second sign-in would prove nothing.
     */
    private static final String NEW_PASSWORD = "changed456";

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theNewPasswordIsTheOneThatLogsIn() throws Exception {
        MainActivity main = AppHost.signIn();
        settingsTab(main).findViewById(R.id.setting_modifyPassword).performClick();
        ModifyPasswordActivity modify = AppHost.next(main);
        AppHost.screenshot(modify, "account-modify-password");
        try {
            ((LogInLayoutView) modify.findViewById(R.id.logInlayoutView_psw1)).setEtText(AppHost.PASSWORD);
            ((LogInLayoutView) modify.findViewById(R.id.logInlayoutView_psw2)).setEtText(NEW_PASSWORD);
            // The first row takes the current password and the second the new one.
            modify.findViewById(R.id.layout_confirm).performClick();
            LogInActivity login = AppHost.next(modify);
            assertEquals("密码修改成功", AppHost.latestToast());
            assertTrue(main.isFinishing());
            assertTrue(modify.isFinishing());

            ((LogInLayoutView) login.findViewById(R.id.logInlayoutView_user)).setEtText(AppHost.ACCOUNT);
            ((LogInLayoutView) login.findViewById(R.id.logInlayoutView_psw)).setEtText(NEW_PASSWORD);
            login.findViewById(R.id.checkbox).performClick();
            login.findViewById(R.id.layout_logIn).performClick();
            assertTrue(AppHost.next(login) instanceof MainActivity);
        } finally {
            restorePassword();
        }
    }

    /** Sets the stand-in's password back for the other tests, through its own tags. */
    private static void restorePassword() throws Exception {
        // The backend is called with SHA-256 hashes made by StringUtil with OverallData.psw_key,
        // never with plain passwords.
        String newHash = StringUtil.getSHA256(NEW_PASSWORD, OverallData.psw_key);
        JsonObject login = AppHost.ask("user/teacherLogin", "{\"userAccount\":\"" + AppHost.ACCOUNT
                + "\",\"userPassword\":\"" + newHash + "\"}", null);
        // Any resCode other than 000000 ends the restore without changing anything. This covers a
        // run in which the change never happened and the old password still holds.
        if (!"000000".equals(login.get("resCode").getAsString())) {
            return;
        }
        // The token from this sign-in authorises modifyPassword, which takes the current hash and
        // the hash of AppHost.PASSWORD as the new one.
        String token = login.getAsJsonObject("resData").get("token").getAsString();
        AppHost.ask("user/modifyPassword", "{\"userPassword\":\"" + newHash + "\",\"userNewPassword\":\""
                + StringUtil.getSHA256(AppHost.PASSWORD, OverallData.psw_key) + "\"}", token);
    }
}
