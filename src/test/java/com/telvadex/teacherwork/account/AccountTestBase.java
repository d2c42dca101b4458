package com.telvadex.teacherwork.account;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.telvadex.teacherwork.AppHost;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.mvp.view.LaunchActivity;
import com.telvadex.teacherwork.mvp.view.LogInActivity;
import com.telvadex.teacherwork.mvp.view.MainActivity;
import com.telvadex.teacherwork.mvp.view.fragment.MySettingFragment;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * What the account tests share: the backend of this test's sandbox, the login screen as the
 * launcher opens it, and the settings tab.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AccountTestBase {

    /** The app talks to the stand-in of this test's sandbox. */
    @Before
    public void useThisSandboxBackend() throws Exception {
        AppHost.backend();
    }

    /** From the launcher to the login screen: agree to the terms on first run. */
    static LogInActivity openLogin() {
        return AppHost.agree(AppHost.start(LaunchActivity.class));
    }

    /** A later launch, the terms already agreed and no session: the app opens the login screen. */
    static LogInActivity relaunchToLogin() {
        return AppHost.next(AppHost.start(LaunchActivity.class));
    }

    /** Taps the fifth tab and returns the settings page. */
    static View settingsTab(MainActivity main) {
        main.findViewById(R.id.layout5).performClick();
        AppHost.idle();
        return AppHost.fragment(main, MySettingFragment.class).getView();
    }

    /**
     * FileProvider keeps the folders of the first app it served in a static cache; Robolectric
     * gives every test new folders, so the cache must go before a test shares a file.
     */
    static void forgetFileProviderFolders() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The value a settings row shows on its right. */
    static String rowValue(View page, int rowId) {
        return text(page.findViewById(rowId), R.id.tv_right);
    }
}
