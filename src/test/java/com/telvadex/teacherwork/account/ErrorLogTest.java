/*
 * Checks when the app sends error logs to the backend, counting the backend's saved logs around
 * each step. A caught exception is sent at once and is not sent again at the next sign-in. A log
 * stored through CrashHandler without being sent goes out at the next start and not at the one
 * after.
 */
package com.telvadex.teacherwork.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telvadex.teacherwork.AppHost;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.mvp.view.LaunchActivity;
import com.telvadex.teacherwork.mvp.view.MainActivity;
import com.telvadex.teacherwork.mvp.view.ModifyPasswordActivity;
import com.telvadex.teacherwork.utils.CrashHandler;

import org.junit.Test;

import java.util.List;

import standin.backend.BackendStandIn;

/** Error logs are saved and sent through log/save, once. */
public class ErrorLogTest extends AccountTestBase {

    @Test
    public void aCaughtExceptionIsSentAtOnceAndNotAgainAtTheNextStart() throws Exception {
        BackendStandIn backend = AppHost.backend();
        // Later counts are compared with this one, so logs the backend already holds do not affect
        // the test.
        int before = backend.savedLogs().size();
        // With no teacher stored, the password screen's confirm throws (getUserInfo() is null);
        // the click handler catches it.
        ModifyPasswordActivity modify = AppHost.start(ModifyPasswordActivity.class);
        modify.findViewById(R.id.layout_confirm).performClick();
        // Sending happens off the main thread, so the test waits up to 10 s for the count to rise
        // by exactly one.
        AppHost.waitUntil(() -> backend.savedLogs().size() == before + 1);
        assertTrue(last(backend).contains("NullPointerException"));

        AppHost.signIn();
        AppHost.idle();
        // Still one more than before: the start during sign-in must not resend the log that was
        // already sent.
        assertEquals(before + 1, backend.savedLogs().size());
    }

    @Test
    public void aLogStoredAtACrashIsSentAtTheNextStartOnly() throws Exception {
        BackendStandIn backend = AppHost.backend();
        int before = backend.savedLogs().size();
        // What the crash handler stores before the app dies.
        CrashHandler.getInstance().saveErrorLog(new IllegalStateException("pen thread died"));

        AppHost.signIn();
        AppHost.waitUntil(() -> backend.savedLogs().size() == before + 1);
        assertTrue(last(backend).contains("-----Crash Log Begin-----"));
        assertTrue(last(backend).contains("pen thread died"));

        // A second start with the session kept goes to MainActivity, and the unchanged count shows
        // the stored crash log was not sent twice.
        LaunchActivity launch = AppHost.start(LaunchActivity.class);
        assertTrue(AppHost.next(launch) instanceof MainActivity);
        assertEquals(before + 1, backend.savedLogs().size());
    }

    private static String last(BackendStandIn backend) {
        List<String> logs = backend.savedLogs();
        // Takes the newest log from the end of the list; callers first wait for the count to rise,
        // so the list is not empty here.
        return logs.get(logs.size() - 1);
    }
}
