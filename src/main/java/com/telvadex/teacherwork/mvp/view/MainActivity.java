/*
 * Hosts five tab fragments in one frame layout and switches between them with show and hide, so
 * each fragment and its state stays alive while hidden. initData forwards any crash log saved in
 * shared preferences to an ErrorLogPresenter. It then looks up the fragments by the tags "tab1" to
 * "tab5" and rebuilds all five if any one is missing, so the fields always refer to fragments held
 * by the manager. Each bottom-bar click sets the status bar, highlights the item through
 * selectStyle and shows the matching fragment. Back moves the app to the home screen, and onResume
 * resets three OverallData values every time.
 */
package com.telvadex.teacherwork.mvp.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.databinding.ActivityMainBinding;
import com.telvadex.teacherwork.mvp.presenter.AppUpVersionPresenter;
import com.telvadex.teacherwork.mvp.presenter.ErrorLogPresenter;
import com.telvadex.teacherwork.mvp.view.fragment.ErrorTopicFragment;
import com.telvadex.teacherwork.mvp.view.fragment.GrowthFragment;
import com.telvadex.teacherwork.mvp.view.fragment.MySettingFragment;
import com.telvadex.teacherwork.mvp.view.fragment.SubsidiaryWorkStatisticsFragment;
import com.telvadex.teacherwork.mvp.view.fragment.WorkFragment;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.utils.PermissionsManager;
import com.telvadex.teacherwork.utils.SharedPreferencesUtil;

public class MainActivity extends BaseActivity<Object, Object, ActivityMainBinding> implements PermissionsManager.CheckCallBack {

    private ErrorTopicFragment errorTopicFragment;
    private GrowthFragment growthFragment;
    private MySettingFragment mySettingFragment;
    private SubsidiaryWorkStatisticsFragment subsidiaryWorkStatisticsFragment;
    private WorkFragment workFragment;

    /**
     * Set in initData and reused by onViewClick, so tab clicks rely on initData having run first.
     */
    private FragmentManager manager;


    @Override
    public void initData() {
        // The key is the string form of the class's package followed by "errorLog", so any code
        // reading or writing this log has to build the key the same way.
        String errorLog = SharedPreferencesUtil.getStringData(this.getClass().getPackage() + "errorLog", "");
        if (!TextUtils.isEmpty(errorLog)) {
            // The presenter is not stored; the saved text is sent with a "Crash Log Begin" header
            // in front.
            new ErrorLogPresenter(this, "\n-----Crash Log Begin-----\n" + errorLog);
        }
        mTitle_bar.setVisibility(View.GONE);
        setOnViewClick(binding.layout1, binding.layout2, binding.layout3, binding.layout4, binding.layout5);

        manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // After the activity is recreated, the fragment manager restores the tagged fragments, and
        // looking them up here keeps a second copy from being added on top.
        workFragment = (WorkFragment) manager.findFragmentByTag("tab1");
        subsidiaryWorkStatisticsFragment = (SubsidiaryWorkStatisticsFragment) manager.findFragmentByTag("tab2");
        errorTopicFragment = (ErrorTopicFragment) manager.findFragmentByTag("tab3");
        growthFragment = (GrowthFragment) manager.findFragmentByTag("tab4");
        mySettingFragment = (MySettingFragment) manager.findFragmentByTag("tab5");
        // The five fragments are treated as one set: if even one is missing, the whole set is
        // replaced rather than patched.
        if (workFragment == null || subsidiaryWorkStatisticsFragment == null || errorTopicFragment == null
                || growthFragment == null || mySettingFragment == null) {
            // Any fragments that did survive are removed in the same transaction, so the frame
            // never holds old and new copies at once.
            if (workFragment != null) transaction.remove(workFragment);
            if (subsidiaryWorkStatisticsFragment != null) transaction.remove(subsidiaryWorkStatisticsFragment);
            if (errorTopicFragment != null) transaction.remove(errorTopicFragment);
            if (growthFragment != null) transaction.remove(growthFragment);
            if (mySettingFragment != null) transaction.remove(mySettingFragment);
            workFragment = new WorkFragment();
            subsidiaryWorkStatisticsFragment = new SubsidiaryWorkStatisticsFragment();
            errorTopicFragment = new ErrorTopicFragment();
            growthFragment = new GrowthFragment();
            mySettingFragment = new MySettingFragment();
            // Unless restored by the fragment manager, all five are added before show/hide in the
            // same transaction, so only workFragment is visible at start.
            transaction.add(R.id.frameLayout, workFragment, "tab1");
            transaction.add(R.id.frameLayout, subsidiaryWorkStatisticsFragment, "tab2");
            transaction.add(R.id.frameLayout, errorTopicFragment, "tab3");
            transaction.add(R.id.frameLayout, growthFragment, "tab4");
            transaction.add(R.id.frameLayout, mySettingFragment, "tab5");
        }
        // This runs whether the fragments were restored or newly added, so tab 1 is always the
        // visible tab after initData.
        transaction.show(workFragment).hide(subsidiaryWorkStatisticsFragment).hide(errorTopicFragment).hide(growthFragment).hide(mySettingFragment);
        // commit() schedules the transaction, and it is applied later on the main thread rather
        // than right away.
        transaction.commit();

        //更新
        AppUpVersionPresenter appUpVersionPresenter = new AppUpVersionPresenter(this);
        appUpVersionPresenter.requestData();

        // Both requests report to this activity, but onSuccess and onError are empty here, so the
        // outcome is not acted on.
        PermissionsManager.get().checkPermissions(this, "android.permission.READ_EXTERNAL_STORAGE", this);
        PermissionsManager.get().checkPermissions(this, "android.permission.WRITE_EXTERNAL_STORAGE", this);

    }

    @Override
    public void onViewClick(View view) {
        // Tab 5 gets a gray_4180FF status bar and every other click a white one, with the second
        // argument to changStatusIconCollor flipped between the two cases.
        if (view.getId() == R.id.layout5) {
            setWindowStatusBarColor(this, R.color.gray_4180FF);
            changStatusIconCollor(this, false);
        } else {
            setWindowStatusBarColor(this, R.color.white);
            changStatusIconCollor(this, true);
        }
        // Only layout1 to layout5 are registered in initData, so one of the five branches below
        // always adds the show and hide steps.
        FragmentTransaction transaction = manager.beginTransaction();
        if (view.getId() == R.id.layout1) {
            selectStyle(1);
            transaction.show(workFragment).hide(subsidiaryWorkStatisticsFragment).hide(errorTopicFragment).hide(growthFragment).hide(mySettingFragment);
        } else if (view.getId() == R.id.layout2) {
            selectStyle(2);
            transaction.hide(workFragment).show(subsidiaryWorkStatisticsFragment).hide(errorTopicFragment).hide(growthFragment).hide(mySettingFragment);
        } else if (view.getId() == R.id.layout3) {
            selectStyle(3);
            transaction.hide(workFragment).hide(subsidiaryWorkStatisticsFragment).show(errorTopicFragment).hide(growthFragment).hide(mySettingFragment);
        } else if (view.getId() == R.id.layout4) {
            selectStyle(4);
            transaction.hide(workFragment).hide(subsidiaryWorkStatisticsFragment).hide(errorTopicFragment).show(growthFragment).hide(mySettingFragment);
        } else if (view.getId() == R.id.layout5) {
            selectStyle(5);
            transaction.hide(workFragment).hide(subsidiaryWorkStatisticsFragment).hide(errorTopicFragment).hide(growthFragment).show(mySettingFragment);
        }
        transaction.commit();
    }

    /**
     * Positions 1 to 5 each light one icon and label in gray_4180FF and leave the rest inactive.
     * For example, selectStyle(3) lights iv3 with error_work_2 and tv3. Any other value leaves all
     * five inactive.
     */
    private void selectStyle(int position) {
        binding.iv1.setImageResource(position == 1 ? R.mipmap.check_work_yes : R.mipmap.check_work_no);
        binding.iv2.setImageResource(position == 2 ? R.mipmap.work_material_yes : R.mipmap.work_material_no);
        binding.iv3.setImageResource(position == 3 ? R.mipmap.error_work_2 : R.mipmap.error_work_1);
        binding.iv4.setImageResource(position == 4 ? R.mipmap.iv_track_2 : R.mipmap.iv_track_1);
        binding.iv5.setImageResource(position == 5 ? R.mipmap.iv_my_2 : R.mipmap.iv_my_1);

        binding.tv1.setTextColor(ContextCompat.getColor(this, position == 1 ? R.color.gray_4180FF : R.color.color_B1BFDA));
        binding.tv2.setTextColor(ContextCompat.getColor(this, position == 2 ? R.color.gray_4180FF : R.color.color_B1BFDA));
        binding.tv3.setTextColor(ContextCompat.getColor(this, position == 3 ? R.color.gray_4180FF : R.color.color_B1BFDA));
        binding.tv4.setTextColor(ContextCompat.getColor(this, position == 4 ? R.color.gray_4180FF : R.color.color_B1BFDA));
        binding.tv5.setTextColor(ContextCompat.getColor(this, position == 5 ? R.color.gray_4180FF : R.color.color_B1BFDA));
    }


    @Override
    public void onBackPressed() {
        // super is not called, so this activity is not finished; the home screen comes to the
        // front and the app stays in the background.
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        home.addCategory(Intent.CATEGORY_HOME);
        startActivity(home);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }


    @Override
    public void onSuccess(String permission) {

    }

    @Override
    public void onError(String permission) {

    }


    @Override
    protected void onResume() {
        super.onResume();
        // These shared values are overwritten each time this screen returns to the foreground,
        // undoing any changes other screens made to them.
        OverallData.ACTIVE_PAGE_X = 138.0f;
        OverallData.ACTIVE_PAGE_Y = 195.0f;
        OverallData.PAGE_X = 138.0f;
    }
}
