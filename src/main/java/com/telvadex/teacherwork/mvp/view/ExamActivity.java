/*
 * Shows one homework's question items and the current score, driven by numeric type codes
 * exchanged with ExamPresenter. initData reads the intent extras, sets the title and submit
 * button, then builds the presenters and requests data for the homework's assignHomeworkId and the
 * logged-in user. refreshUI turns each presenter result into the next logicMethod call, a score
 * update or a toast. Type 3 switches the current userId and homeworkId, which getUIData hands back
 * to the presenter as codes 1 and 2.
 */
package com.telvadex.teacherwork.mvp.view;

import android.text.TextUtils;
import android.view.View;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.adapter.TestWorkAdapter;
import com.telvadex.teacherwork.databinding.ActivityExamBinding;
import com.telvadex.teacherwork.entity.ExamRepEntity;
import com.telvadex.teacherwork.entity.ExamWorkInfoEntity;
import com.telvadex.teacherwork.entity.TestWorkItemEntity;
import com.telvadex.teacherwork.entity.UserInfoEntity;
import com.telvadex.teacherwork.mvp.presenter.ExamPresenter;
import com.telvadex.teacherwork.mvp.presenter.MQTTPresenter;
import com.telvadex.teacherwork.overall.OverallData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExamActivity extends BaseActivity<Object, TestWorkItemEntity, ActivityExamBinding> {


    private int userId;
    private int homeworkId;
    private List<TestWorkItemEntity> testWorkItemEntities = new ArrayList<>();
    private TestWorkAdapter adapter;
    private ExamRepEntity.HomeworkListBean homeworkListBean;
    private UserInfoEntity userInfoEntity;
    private MQTTPresenter mqttPresenter;
    private String title;


    @Override
    public void initData() {
        userInfoEntity = OverallData.getUserInfo();
        // The "data" extra must be present, because initTile and initPresenter dereference it
        // without a null check.
        homeworkListBean = (ExamRepEntity.HomeworkListBean) getIntent().getSerializableExtra("data");
        userId = getIntent().getIntExtra("userId", 0);
        homeworkId = getIntent().getIntExtra("homeworkId", 0);
        initTile();
        initPresenter();
    }

    private void initTile() {
        // title starts as null, so on this path the homework name always becomes the title.
        if (TextUtils.isEmpty(title)) {
            title = homeworkListBean.getHomeworkName();
        }
        mTitle_bar.setCentreText(title);
        mTitle_bar.setRight_tv("提交");
        setOnViewClick(mTitle_bar.getRight_tv());
    }

    private void initPresenter() {
        basePresenter = new ExamPresenter(this);

        mqttPresenter = new MQTTPresenter(this);
        basePresenter.logicMethod(2);
        Map<String, Object> map = new HashMap<>();
        map.put("assignHomeworkId", homeworkListBean.getAssignHomeworkId());
        map.put("userId", userInfoEntity.getUserId());
        // The request uses the logged-in user's id, not the userId extra.
        basePresenter.requestData(map);
    }


    @Override
    public void refreshUI(int type, Object o) {
        if (type == 1) {
            // Type 1 carries the homework's grade, which is combined with the user's school for
            // the follow-up call.
            ExamWorkInfoEntity.HomeworkIdListBean homeworkIdListBean = (ExamWorkInfoEntity.HomeworkIdListBean) o;
            Map<String, Object> map = new HashMap<>();
            map.put("gradeId", homeworkIdListBean.getGradeId());
            map.put("schoolId", userInfoEntity.getSchoolId());
            basePresenter.logicMethod(1, map);

        } else if (type == 3) {
            // The map must hold Integer values under "userId" and "homeworkId"; a missing key
            // fails on unboxing.
            Map<String, Object> map = (Map<String, Object>) o;
            userId = (Integer) map.get("userId");
            homeworkId = (Integer) map.get("homeworkId");
            // The score is reset to 0 before the new student's items are requested, so a stale
            // total is not shown.
            binding.tvTotalScore.setText("0");
            map = new HashMap<>();
            map.put("userId", userId);
            map.put("homeworkId", homeworkId);
            basePresenter.logicMethod(5, map);

        } else if (type == 4) {
            mqttPresenter.logicMethod(1, o);

        } else if (type == 5) {
            basePresenter.logicMethod(3, o);

        } else if (type == 6) {
            //显示当前成绩
            binding.tvTotalScore.setText(o.toString());

        } else if (type == 7) {
            //显示当前成绩
            binding.tvTotalScore.setText(o.toString());

        } else if (type == 13) {
            // 0 is the intent default and means no student is selected yet, so there is nothing to
            // reload.
            if (userId == 0 || homeworkId == 0) {
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("userId", userId);
            map.put("homeworkId", homeworkId);
            basePresenter.logicMethod(5, map);
        } else if (type == 14) {
            toastShow("" + o.toString());
        }
    }

    @Override
    public void getAdapterData(List<TestWorkItemEntity> adapterData) {
        super.getAdapterData(adapterData);
        // Clearing and refilling the same list object keeps the adapter's reference valid, so
        // notifyDataSetChanged sees the new items.
        testWorkItemEntities.clear();
        testWorkItemEntities.addAll(adapterData);
        if (adapter == null) {
            adapter = new TestWorkAdapter(this, testWorkItemEntities, null);
            setLinearAdapter(binding.recyclerView, 1, adapter, null);
        } else {
            adapter.notifyDataSetChanged();
            binding.recyclerView.smoothScrollToPosition(testWorkItemEntities.size());
        }
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.right_tv) {
            basePresenter.logicMethod(4);
        }
    }

    @Override
    public Object getUIData(int type, Object... o) {
        if (type == 1) {
            return userId;
        } else if (type == 2) {
            return homeworkId;
        }
        return super.getUIData(type, o);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam;
    }

}
