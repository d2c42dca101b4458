/*
 * Checks the settings tab of the main screen: its profile rows, logging out, the store entry and
 * feedback. The layout test sets the static pen level in MyBluetoothGattCallback.electric and pins
 * the update level to 0. The @After hook sets both back to null so this static state does not
 * reach other tests. Feedback is typed into a dialog and read back from the backend's saved list.
 */
package com.telvadex.teacherwork.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.telvadex.teacherwork.AppHost;
import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.bluetooth.MyBluetoothGattCallback;
import com.telvadex.teacherwork.entity.UserInfoEntity;
import com.telvadex.teacherwork.mvp.view.LogInActivity;
import com.telvadex.teacherwork.mvp.view.MainActivity;
import com.telvadex.teacherwork.overall.OverallData;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The settings tab, logging out, feedback, and the store entry. */
public class SettingsTest extends AccountTestBase {

    @After
    public void forgetBatteryAndUpdate() throws Exception {
        MyBluetoothGattCallback.electric = null;
        AppHost.backend().updateLevelOverride = null;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theTabShowsProfileClassPenPhoneBatteryAndVersion() throws Exception {
        // No update dialog over the picture; the level the pen last reported.
        AppHost.backend().updateLevelOverride = 0;
        MyBluetoothGattCallback.electric = "80";
        MainActivity main = AppHost.signIn();
        View page = settingsTab(main);
        AppHost.screenshot(main, "account-settings");

        UserInfoEntity user = OverallData.getUserInfo();
        assertEquals(user.getUserName(), text(page, R.id.tv_name));
        assertEquals(user.getSchoolName(), text(page, R.id.tv_school));
        List<UserInfoEntity.GradeClassListBean> grades = user.getGradeClassList();
        // The class line shows the last class of the last grade, joined to the grade name with no
        // separator. With grades A and B, and B holding classes 1 and 2, it reads B2.
        UserInfoEntity.GradeClassListBean lastGrade = grades.get(grades.size() - 1);
        String lastClass = lastGrade.getClassList().get(lastGrade.getClassList().size() - 1).getClassName();
        assertEquals(lastGrade.getGradeName() + lastClass, text(page, R.id.tv_class));
        assertEquals(user.getPenName(), rowValue(page, R.id.setting_penName));
        assertEquals(user.getUserTelephone(), rowValue(page, R.id.setting_phone));
        // The level 80 set above is shown with a percent sign.
        assertEquals("80%", rowValue(page, R.id.setting_electric));
        assertEquals("1.0.0", rowValue(page, R.id.setting_version));
    }

    @Test
    public void logOutClearsTheUserAndOpensTheLoginScreen() throws Exception {
        MainActivity main = AppHost.signIn();
        settingsTab(main).findViewById(R.id.tv_exit_login).performClick();

        assertTrue(AppHost.next(main) instanceof LogInActivity);
        assertTrue(main.isFinishing());
        // Logging out keeps a user object but clears its token, which is why getUserInfo() is
        // still non-null here.
        assertNull(OverallData.getUserInfo().getToken());
    }

    @Test
    public void theStoreIsANotice() throws Exception {
        MainActivity main = AppHost.signIn();
        settingsTab(main).findViewById(R.id.setting_store).performClick();

        // The store row only toasts; it opens nothing.
        assertEquals("正在建设中", AppHost.latestToast());
    }

    @Test
    public void feedbackIsSentAndAnEmptyTextIsNot() throws Exception {
        MainActivity main = AppHost.signIn();
        View page = settingsTab(main);
        page.findViewById(R.id.setting_feedback).performClick();
        Dialog feedback = ShadowDialog.getLatestDialog();
        // Confirming with an empty text is refused with a toast, and the dialog stays open.
        feedback.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入意见反馈", AppHost.latestToast());
        assertTrue(feedback.isShowing());

        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("希望增加夜间模式");
        feedback.findViewById(R.id.tv_confirm).performClick();
        // The dialog closes at once, but the success toast arrives later.
        assertFalse(feedback.isShowing());
        AppHost.waitUntil(() -> "提交成功".equals(AppHost.latestToast()));
        // Exactly one entry reaches the backend: the text that was typed.
        assertEquals(List.of("希望增加夜间模式"), AppHost.backend().savedFeedback());
    }
}
