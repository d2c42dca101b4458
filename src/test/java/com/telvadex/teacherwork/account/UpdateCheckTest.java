/*
 * Checks the update flow on the login and main screens against levels set on AppHost.backend().
 * Level 1 shows a dialog without a cancel button, level 2 one that can be put off, and level 0 no
 * dialog, in which case an old downloaded APK is deleted. Confirming needs storage permission,
 * which grantStorage gives through the application's shadow. The download lands at apk(), and the
 * install intent goes through the app's file provider. Folders are reset before each test, and
 * both backend overrides are cleared after it.
 */
package com.telvadex.teacherwork.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.telvadex.teacherwork.AppHost;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.mvp.view.LogInActivity;
import com.telvadex.teacherwork.mvp.view.MainActivity;
import com.telvadex.teacherwork.overall.OverallData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** The update check on the login and main screens, the download and the install. */
public class UpdateCheckTest extends AccountTestBase {

    @Before
    public void newFolders() throws Exception {
        forgetFileProviderFolders();
    }

    @After
    public void seedUpdate() throws Exception {
        AppHost.backend().updateLevelOverride = null;
        AppHost.backend().updateApkOverride = null;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aForcedUpdateDownloadsAndInstallsTheNewApp() throws Exception {
        AppHost.backend().updateLevelOverride = 1;
        grantStorage();
        LogInActivity login = openLogin();
        Dialog dialog = updateDialog(login);
        AppHost.screenshot(login, "account-update");
        // At level 1 the cancel button is GONE, so confirming is the only way on.
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_cancel).getVisibility());

        dialog.findViewById(R.id.tv_confirm).performClick();
        // The download runs in the background, so the install intent is polled for.
        Intent install = next(login);
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        // The APK is handed to the installer through the file provider authority, not as a file
        // Uri.
        assertEquals("com.telvadex.teacherwork.fileprovider", install.getData().getAuthority());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(apk().length() > 0);
    }

    @Test
    public void anOptionalUpdateOnTheMainScreenCanBePutOff() throws Exception {
        AppHost.backend().updateLevelOverride = 2;
        MainActivity main = AppHost.signIn();
        Dialog dialog = updateDialog(main);

        dialog.findViewById(R.id.tv_cancel).performClick();
        AppHost.idle();
        assertFalse(dialog.isShowing());
        // Putting the update off downloads nothing.
        assertFalse(apk().exists());
    }

    @Test
    public void withoutANewerVersionAnOldDownloadIsDeleted() throws Exception {
        AppHost.backend().updateLevelOverride = 0;
        // A one-byte file at the download path, left as if from an earlier download.
        File old = apk();
        old.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(old)) {
            out.write(1);
        }

        openLogin();
        // The file is deleted only after the check is answered, so the test polls.
        AppHost.waitUntil(() -> !old.exists());
    }

    @Test
    public void aRefusedPermissionAMissingAddressAndAFailedDownloadAreToasted() throws Exception {
        AppHost.backend().updateLevelOverride = 1;
        LogInActivity login = openLogin();
        updateDialog(login).findViewById(R.id.tv_confirm).performClick();
        // Without storage granted, confirming requests the permission. The test answers that
        // request as denied by calling onRequestPermissionsResult itself.
        ShadowActivity.PermissionsRequest request = shadowOf(login).getLastRequestedPermission();
        login.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("您拒绝权限后无法更新新版本", AppHost.latestToast());

        grantStorage();
        // An empty download address is refused before any download starts.
        AppHost.backend().updateApkOverride = "";
        // Each case needs a new login screen, so that a new check, using the new override, shows a
        // new dialog.
        login = relaunchToLogin();
        updateDialog(login).findViewById(R.id.tv_confirm).performClick();
        assertEquals("下载地址为空", AppHost.latestToast());

        AppHost.backend().updateApkOverride = "missing.apk";
        login = relaunchToLogin();
        updateDialog(login).findViewById(R.id.tv_confirm).performClick();
        // A file name the backend cannot serve makes the download fail. The error toast carries
        // details after its prefix, so only the prefix is matched.
        AppHost.waitUntil(() -> AppHost.latestToast().startsWith("下载APK出错"));
    }

    private static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static File apk() {
        // OverallData.sdkPath is joined by plain concatenation, so it has to end with a separator
        // for this to name a file inside it.
        return new File(OverallData.sdkPath + "teacher_work/teacher_work.apk");
    }

    /** The update dialog the screen shows once its check is answered. */
    private static Dialog updateDialog(Activity screen) {
        // The one-slot array lets the polling lambda hand back the dialog it found.
        Dialog[] found = new Dialog[1];
        AppHost.waitUntil(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                // A dialog counts only if it is showing, has a confirm button and was built on
                // this screen's context. The context check keeps a dialog from an earlier screen,
                // such as login before main, from being taken.
                if (dialog.isShowing() && dialog.findViewById(R.id.tv_confirm) != null
                        && ((ContextWrapper) dialog.getContext()).getBaseContext() == screen) {
                    found[0] = dialog;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static Intent next(Activity screen) {
        Intent[] intent = new Intent[1];
        // Polls the screen's started-activity queue. The first non-null entry is consumed and
        // returned.
        AppHost.waitUntil(() -> (intent[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return intent[0];
    }
}
