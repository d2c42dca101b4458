/*
 * Shows one homework's test items for one student and lets the teacher switch students, change
 * answers and submit. getInitData reads homeworkId and userId, creates a TestWorkPresenter and
 * asks it for the homework. The presenter then calls back refreshUI with numeric role codes,
 * delivers rows through getAdapterData and reads the two ids through getUIData. refreshUI codes 1
 * and 3 request again with both ids, and code 3 first switches the student and clears the list.
 * Codes 6 and 7 show a total score, and code 4 goes to an MQTTPresenter made in initTile. The
 * title bar's right text button submits through logicMethod(4).
 */
package com.telvadex.teacherwork.mvp.view;

import android.text.TextUtils;
import android.view.View;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.adapter.TestWorkAdapter;
import com.telvadex.teacherwork.databinding.ActivityTestWorkBinding;
import com.telvadex.teacherwork.entity.TestWorkItemEntity;
import com.telvadex.teacherwork.mvp.presenter.BasePresenter;
import com.telvadex.teacherwork.mvp.presenter.MQTTPresenter;
import com.telvadex.teacherwork.mvp.presenter.TestWorkPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TestWorkActivity extends BaseActivity<Object, TestWorkItemEntity, ActivityTestWorkBinding> {

    /**
     * The adapter is built over this one list object, which is only assigned in the constructor
     * and is refilled in place, so the adapter always sees the current rows.
     */
    private List<TestWorkItemEntity> testWorkItemEntities;
    private TestWorkAdapter adapter;
    private BasePresenter mqttPresenter;
    private String title;
    /**
     * Zero means not yet known, and getInitData then reads the value from the intent extra.
     */
    private int homeworkId;
    private int userId;

    public TestWorkActivity() {
        testWorkItemEntities = new ArrayList<>();
    }

    @Override
    public void initData() {
        // initTile must run first because it creates mqttPresenter; getInitData creates
        // basePresenter, which refreshUI codes 1, 2, 3 and 5 use.
        initTile();

        getInitData();

    }

    private void initTile() {
        // An existing title is kept; the intent extra is read only when the title is null or
        // empty.
        if (TextUtils.isEmpty(title)) {
            title = getIntent().getStringExtra("title");
        }
        mTitle_bar.setCentreText(title);
        mTitle_bar.setRight_tv("提交");
        setOnViewClick(mTitle_bar.getRight_tv());

        mqttPresenter = new MQTTPresenter(this);
    }

    @Override
    public void refreshUI(int roleUI, Object data) {
        super.refreshUI(roleUI, data);
        if (roleUI == 1) {//刷新数据

            Map map = new HashMap();
            map.put("userId", userId);
            map.put("homeworkId", homeworkId);
            basePresenter.requestData(map);

        } else if (roleUI == 2) {//提交

            Map map = new HashMap();
            map.put("homeworkId", homeworkId);
            basePresenter.logicMethod(2, map);

        } else if (roleUI == 3) {//切换

            // data must be an Integer student id here, since the cast unboxes it.
            userId = (int) data;
            // The score and rows are cleared before the new student's data is requested, so the
            // previous student's answers are not shown meanwhile; the adapter is null until the
            // first getAdapterData.
            binding.tvTotalScore.setText("0");
            if (adapter != null){
                testWorkItemEntities.clear();
                adapter.notifyDataSetChanged();
            }

            Map map = new HashMap();
            map.put("userId", userId);
            map.put("homeworkId", homeworkId);
            basePresenter.requestData(map);

        } else if (roleUI == 4) {

            mqttPresenter.logicMethod(1,data);

        } else if (roleUI == 5) {//答案切换

            basePresenter.logicMethod(3,data);

        } else if (roleUI == 6) {

            binding.tvTotalScore.setText(data.toString());

        } else if (roleUI == 7) {

            binding.tvTotalScore.setText(data.toString());

        }else if (roleUI == 14){
            
            toastShow(""+data.toString());
        }
    }

    private void getInitData() {

        // A nonzero id, such as one set by a student switch, is kept instead of being overwritten
        // by the intent extra.
        if (homeworkId == 0)
            homeworkId = getIntent().getIntExtra("homeworkId", 0);
        if (userId == 0)
            userId = getIntent().getIntExtra("userId", 0);

        Map map = new HashMap();
        map.put("homeworkId", homeworkId);
        // The first request carries only homeworkId; the presenter can read userId through
        // getUIData code 1.
        basePresenter = new TestWorkPresenter(this);
        basePresenter.logicMethod(1, map);
    }

    @Override
    public void getAdapterData(List<TestWorkItemEntity> adapterData) {
        super.getAdapterData(adapterData);

        // The rows are copied into the existing list rather than assigned to the field, because
        // the adapter holds this exact list object.
        testWorkItemEntities.clear();
        testWorkItemEntities.addAll(adapterData);


        // The first delivery builds the adapter and attaches it with setLinearAdapter; later
        // deliveries only notify and scroll.
        if (adapter == null) {
            adapter = new TestWorkAdapter(this, testWorkItemEntities, null);
            setLinearAdapter(binding.recyclerView, 1, adapter, null);
        } else {
            adapter.notifyDataSetChanged();
            // The position is the last index, so the view moves to the end of the list.
            binding.recyclerView.scrollToPosition(testWorkItemEntities.size() - 1);
        }
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.right_tv) {
            //提交
            basePresenter.logicMethod(4);
        }
    }

    @Override
    public Object getUIData(int roleUI, Object... object) {
        // Code 1 returns the current student id and code 2 the homework id, both boxed; other
        // codes fall back to the base class.
        if (roleUI == 1) {
            return userId;
        } else if (roleUI == 2) {
            return homeworkId;
        } else {
            return super.getUIData(roleUI, object);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_work;
    }

}
