/*
 * Shows the signed-in user's profile, class, pen, phone and pen battery, and routes each settings
 * row to its own screen. Profile data comes from the cached user in OverallData: initData draws it
 * once, and onResume re-reads it so edits made in other activities show up on return. Changing the
 * avatar takes three steps. Tapping the portrait opens HeadPopupWindow with this fragment as its
 * click listener. Its tv_1 and tv_2 buttons come back to onViewClick to launch the gallery or
 * camera, and onActivityResult stores the chosen path and hands it to the presenter for upload.
 */
package com.telvadex.teacherwork.mvp.view.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.bluetooth.BluetoothUtil;
import com.telvadex.teacherwork.bluetooth.MyBluetoothGattCallback;
import com.telvadex.teacherwork.bluetooth.ReadDataUtil;
import com.telvadex.teacherwork.databinding.MySettingFragmentBinding;
import com.telvadex.teacherwork.entity.UserInfoEntity;
import com.telvadex.teacherwork.mvp.presenter.MySettingPresenter;
import com.telvadex.teacherwork.mvp.view.BluetoothDeviceActivity;
import com.telvadex.teacherwork.mvp.view.ChangePhoneActivity;
import com.telvadex.teacherwork.mvp.view.LogInActivity;
import com.telvadex.teacherwork.mvp.view.ModifyPasswordActivity;
import com.telvadex.teacherwork.mvp.view.PolicyActivity;
import com.telvadex.teacherwork.mvp.view.ServiceActivity;
import com.telvadex.teacherwork.mvp.view.WorkMaterialActivity;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.utils.GlideUtil;
import com.telvadex.teacherwork.utils.PicUtil;
import com.telvadex.teacherwork.utils.StringUtil;
import com.telvadex.teacherwork.view.FeedbackDialog;
import com.telvadex.teacherwork.view.HeadPopupWindow;

import java.util.List;

public class MySettingFragment extends BaseFragment<UserInfoEntity, Object, MySettingFragmentBinding> {

    /**
     * Replaced with the cached user on every onResume; refreshUI uses its own parameter, not this
     * field.
     */
    private UserInfoEntity userInfoEntity;
    /**
     * Created on the first portrait tap and reused afterwards, and the tv_1/tv_2 branches dismiss
     * it.
     */
    private HeadPopupWindow headPopupWindow;

    @Override
    public int setOnCreateView() {
        return R.layout.my_setting_fragment;
    }

    @Override
    protected void initData() {
        binding.settingVersion.setRightText(StringUtil.getVersionName(activity));
        setOnViewClick(binding.ivHeadPortrait, binding.tvExitLogin, binding.settingStore, binding.settingConnect, binding.settingChangePhone,
                binding.settingModifyPassword, binding.setting, binding.protocol, binding.settingWorkMaterial, binding.settingFeedback);
        // Draws the stored user at once with type 1, before the presenter exists, so the screen
        // fills without waiting for a request.
        refreshUI(1, OverallData.getUserInfo());
        // Created after the first draw; onActivityResult needs it to upload a new avatar.
        basePresenter = new MySettingPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on each resume so that a changed phone number or newly connected pen shows up on
        // return.
        userInfoEntity = OverallData.getUserInfo();
        // An empty name or the fixed not-connected placeholder both leave the pen row blank.
        if (!TextUtils.isEmpty(userInfoEntity.getPenName()) && !"未连接笔".equals(userInfoEntity.getPenName())) {
            binding.settingPenName.setRightText(userInfoEntity.getPenName());
        } else {
            binding.settingPenName.setRightText("");
        }
        if (!TextUtils.isEmpty(userInfoEntity.getUserTelephone())) {
            binding.settingPhone.setRightText(userInfoEntity.getUserTelephone());
        }
        // The battery level is a static string on the GATT callback and is shown as a percentage,
        // for example "85" becomes "85%".
        if (TextUtils.isEmpty(MyBluetoothGattCallback.electric)) {
            binding.settingElectric.setRightText("");
        } else {
            binding.settingElectric.setRightText(MyBluetoothGattCallback.electric + "%");
        }
    }

    @Override
    public void refreshUI(int type, UserInfoEntity userInfoEntity) {
        super.refreshUI(type, userInfoEntity);
        binding.setViewModel(userInfoEntity);
        //加载头像
        GlideUtil.loadImage(activity, binding.ivHeadPortrait, userInfoEntity.getUserHeadImageUrl(), R.mipmap.setting_head);
        // Each inner iteration overwrites tvClass, so the text left is the last grade's name
        // joined with its last class name; for grades [G1:[C1, C2]] it shows "G1C2".
        List<UserInfoEntity.GradeClassListBean> gradeClassList = userInfoEntity.getGradeClassList();
        if (gradeClassList != null) {
            for (int i = 0; i < gradeClassList.size(); i++) {
                if (gradeClassList.get(i).getClassList() != null) {
                    for (int j = 0; j < gradeClassList.get(i).getClassList().size(); j++) {
                        binding.tvClass.setText(gradeClassList.get(i).getGradeName() + gradeClassList.get(i).getClassList().get(j).getClassName());
                    }
                }
            }
        }
    }

    @Override
    public void onViewClick(View v) {
        if (v.getId() == R.id.iv_head_portrait) {
            //选择头像
            if (headPopupWindow == null) {
                headPopupWindow = new HeadPopupWindow();
            }
            // Passing this fragment as the listener is what sends the popup's tv_1 and tv_2 clicks
            // back into this method.
            headPopupWindow.show(activity, this, 1);
        } else if (v.getId() == R.id.tv_1) { //本地相册
            PicUtil.openPhoto(this);
            headPopupWindow.dismiss();
        } else if (v.getId() == R.id.tv_2) { //拍摄照片
            PicUtil.openCamera(this);
            headPopupWindow.dismiss();
        } else if (v.getId() == R.id.tv_exit_login) {
            //退出登录
            //断开蓝牙
            BluetoothUtil.getInstance().interrupt();
            ReadDataUtil.s = null;
            // An empty user entity replaces the cached one, so the login screen and later reads of
            // OverallData see no previous account.
            OverallData.setUserInfo(new UserInfoEntity());
            Intent intent = new Intent(activity, LogInActivity.class);
            startActivity(intent);
            // Finishing the host activity means Back from the login screen does not return to
            // these settings.
            activity.finish();
        } else if (v.getId() == R.id.setting_store) {
            //建设中
            Toast.makeText(activity, "正在建设中", 0).show();
        } else if (v.getId() == R.id.setting_connect) {
            Intent intent = new Intent(activity, BluetoothDeviceActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.setting_change_phone) {
            Intent intent = new Intent(activity, ChangePhoneActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.setting_modifyPassword) {
            // 修改密码
            Intent intent = new Intent(activity, ModifyPasswordActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.setting_workMaterial) {
            //作业资料
            Intent intent = new Intent(activity, WorkMaterialActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.setting_feedback) {
            //意见反馈
            FeedbackDialog feedbackDialog = new FeedbackDialog(activity);
        } else if (v.getId() == R.id.setting) {
            Intent intent = new Intent(activity, ServiceActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.protocol) {
            Intent intent = new Intent(activity, PolicyActivity.class);
            startActivity(intent);
        }
    }

    //相机或图库的返回
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null path goes on to update the avatar; any other result leaves everything
        // unchanged.
        String path = (String) PicUtil.onActivityResult(activity, requestCode, resultCode, data, true);
        if (path != null) {
            //设置头像
            GlideUtil.loadImage(activity, binding.ivHeadPortrait, path, R.mipmap.setting_head);
            // Updating the cached user keeps the new avatar when onResume or other screens read
            // OverallData later.
            UserInfoEntity userInfo = OverallData.getUserInfo();
            //将头像地址存到个人信息中
            userInfo.setUserHeadImageUrl(path);
            OverallData.setUserInfo(userInfo);
            //将头像传入服务器
            basePresenter.requestData(path);
        }
    }

    @Override
    public void getElectric(String electric) {
        // Formats the value the same way as onResume, so a live battery update and a resumed
        // screen show the same text.
        super.getElectric(electric);
        if (TextUtils.isEmpty(electric)) {
            binding.settingElectric.setRightText("");
        } else {
            binding.settingElectric.setRightText(electric + "%");
        }
    }
}
