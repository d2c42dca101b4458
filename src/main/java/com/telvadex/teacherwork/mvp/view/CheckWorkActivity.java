/*
 * Shows one homework's students in a three-column grid and sends the teacher to a student's work.
 * The "workType" extra picks the path. "4" reads a HomeworkListBean and uses ExamPresenter. Any
 * other value reads a WorkItemEntity and uses CheckWorkPresenter, and "3" also connects MQTT.
 * Presenter results come back through refreshUI (keyed by integer type codes) and through
 * getAdapterData, which fills the shared adapterData list that the sort, click and resume logic
 * all read. onResume casts the presenter into the static ReadDataUtil.s slot, and onDestroy clears
 * that slot and resets ReadDataUtil's static bounds.
 */
package com.telvadex.teacherwork.mvp.view;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.adapter.CheckWorkAdapter;
import com.telvadex.teacherwork.bluetooth.ReadDataUtil;
import com.telvadex.teacherwork.databinding.ActivityCheckWorkBinding;
import com.telvadex.teacherwork.entity.CheckWorkEntity;
import com.telvadex.teacherwork.entity.ExamRepEntity;
import com.telvadex.teacherwork.entity.ExamWorkInfoEntity;
import com.telvadex.teacherwork.entity.QueryStickersRepEntity;
import com.telvadex.teacherwork.entity.UserInfoEntity;
import com.telvadex.teacherwork.entity.WorkItemEntity;
import com.telvadex.teacherwork.interfaces.OnRecyclerItemClickListener;
import com.telvadex.teacherwork.interfaces.StrokesDataInterface;
import com.telvadex.teacherwork.mvp.presenter.CheckWorkPresenter;
import com.telvadex.teacherwork.mvp.presenter.ExamPresenter;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.utils.LogUtils;
import com.telvadex.teacherwork.utils.PermissionsManager;
import com.telvadex.teacherwork.utils.StringUtil;
import com.telvadex.teacherwork.utils.mqtt.MQTTManager;
import com.telvadex.teacherwork.view.CheckWorkSortPopupWindow;
import com.telvadex.teacherwork.view.CheckWorkTypePopupWindow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 检查作业
 */
public class CheckWorkActivity extends BaseActivity<Object, CheckWorkEntity, ActivityCheckWorkBinding> implements OnRecyclerItemClickListener {

    /**
     * Set in initData only when workType is not "4"; the click and navigation branches that read
     * it depend on that path having run.
     */
    private WorkItemEntity workItemEntity;
    /**
     * Created on the first getAdapterData call with this.adapterData and reused; later calls
     * refill that same list and call notifyDataSetChanged.
     */
    private CheckWorkAdapter adapter;

    private int count1;
    private int count2;

    /**
     * Rows behind the grid: getAdapterData replaces its contents, sortAdapterData reorders it in
     * place, and getItem and the 22222 branch look rows up in it.
     */
    private List<CheckWorkEntity> adapterData = new ArrayList<>();
    /**
     * Seen values: "1" opens CheckWorkItemActivity, "2" opens SubsidiaryWorkDetailsActivity when
     * the category id is non-zero, "3" opens TestWorkActivity and uses MQTT, and "4" takes the
     * ExamPresenter path.
     */
    private String workType;

    private UserInfoEntity userInfoEntity;
    private CheckWorkSortPopupWindow checkWorkSortPopupWindow;

    private TextView tv_type;
    /**
     * Only assigned for workType "3", which is why onDestroy guards it.
     */
    private MQTTManager mqttManager;
    /**
     * Only read for workType "4", in initData and onResume.
     */
    private ExamRepEntity.HomeworkListBean homeworkListBean;
    private CheckWorkTypePopupWindow checkWorkTypePopupWindow;
    /**
     * Filled by refreshUI type 13 and forwarded to the student-detail screens.
     */
    private QueryStickersRepEntity queryStickersRepEntity;

    @Override
    public void initData() {
        // Read before branching because the exam path uses its school id (refreshUI type 1) and
        // user id (onResume).
        userInfoEntity = OverallData.getUserInfo();
        workType = getIntent().getStringExtra("workType");
        if (!"4".equals(workType)) {
            workItemEntity = (WorkItemEntity) getIntent().getSerializableExtra("data");
            binding.tvSubmitted.setText("已提交:" + workItemEntity.getSubmitedCount() + "人");
            binding.tvUncommitted.setText("未提交:" + workItemEntity.getUnSubmitCount() + "人");
            mTitle_bar.setCentreText("" + workItemEntity.getHomeworkName());
            // 38 of 255 alpha gives the badge backgrounds about 15% opacity.
            binding.tvSubmitted.getBackground().setAlpha(38);
            binding.tvUncommitted.getBackground().setAlpha(38);

            basePresenter = new CheckWorkPresenter(this);
            // -1 is the unfiltered request, the same one the tv_all filter sends; 1 and 0 select
            // complete and not-complete students.
            basePresenter.requestData(-1);
        }
        if ("3".equals(workType)) {
            // Must run after the block above, since intMqtt reads workItemEntity and calls
            // basePresenter.
            intMqtt();
        } else if ("4".equals(workType)) {
            homeworkListBean = (ExamRepEntity.HomeworkListBean) getIntent().getSerializableExtra("data");
            binding.tvSubmitted.setVisibility(View.GONE);
            binding.tvUncommitted.setVisibility(View.GONE);
            mTitle_bar.setCentreText("" + homeworkListBean.getHomeworkName());
            basePresenter = new ExamPresenter(this);
            // The exam presenter is started with code 2; its results come back through refreshUI
            // types 1, 3 and 8.
            basePresenter.logicMethod(2);
        }
        // Both audio permissions are requested with no result callback, so nothing here waits on
        // the answer.
        PermissionsManager.get().checkPermissions(this, Manifest.permission.RECORD_AUDIO, null);
        PermissionsManager.get().checkPermissions(this, Manifest.permission.MODIFY_AUDIO_SETTINGS, null);
    }

    /**
     * Gets the shared MQTTManager, connects it with this activity, then sends the class, grade and
     * school ids to the presenter under code 2.
     */
    private void intMqtt() {
            /*
            创建MQTTManager对象
             */
        mqttManager = MQTTManager.getInstance();
            /*
            建立连接
             */
        mqttManager.connect(this);
        Map<String, Object> map = new HashMap<>();
        map.put("classId", workItemEntity.getClassId());
        map.put("gradeId", workItemEntity.getGradeId());
        map.put("schoolId", workItemEntity.getSchoolId());
        basePresenter.logicMethod(2, map);

    }

    @Override
    public void refreshUI(int type, Object data) {
        super.refreshUI(type, data);
        // Type 12 carries one CheckWorkEntity and opens CheckWorkItemActivity for that student
        // with the current homework's ids.
        if (type == 12) {
            CheckWorkEntity entity = (CheckWorkEntity) data;
            Toast.makeText(this, "进入学号：" + entity.getStudentNumber() + " 学生作业", Toast.LENGTH_SHORT).show();

            Intent intent = new Intent(this, CheckWorkItemActivity.class);
            intent.putExtra("homeworkId", workItemEntity.getHomeworkId());
            intent.putExtra("homeworkDate", workItemEntity.getHomeworkDate());
            intent.putExtra("userId", entity.getUserId());
            intent.putExtra("homeworkName", workItemEntity.getHomeworkName());

            intent.putExtra("subjectId", workItemEntity.getSubjectId());
            intent.putExtra("studentNumber", entity.getStudentNumber());
            startActivity(intent);
        } else if (type == 22222) {
            //根据学生id跳转学生作业
            if (adapterData == null || !"3".equals(workType)) {
                return;
            }
            // The cast unboxes, so the presenter must deliver an Integer user id here; the loop
            // opens TestWorkActivity for the first row with that id, and an id with no matching
            // row does nothing.
            int SelectId = (int) data;
            for (int i = 0; i < adapterData.size(); i++) {
                if (adapterData.get(i).getUserId() == SelectId) {
                    Intent intent = new Intent(this, TestWorkActivity.class);
                    intent.putExtra("homeworkId", workItemEntity.getHomeworkId());
                    intent.putExtra("homeworkDate", workItemEntity.getHomeworkDate());
                    intent.putExtra("userId", adapterData.get(i).getUserId());
                    intent.putExtra("userName", adapterData.get(i).getUserName());
                    intent.putExtra("homeworkName", workItemEntity.getHomeworkName());

                    intent.putExtra("subjectId", workItemEntity.getSubjectId());
                    intent.putExtra("studentNumber", adapterData.get(i).getStudentNumber());

                    intent.putExtra("title", getIntent().getStringExtra("title"));
                    intent.putExtra("queryStickersRepEntity", queryStickersRepEntity);
                    startActivity(intent);


                    return;
                }

            }
        } else if (type == 13) {
            // Stored so later intents from getItem and the 22222 branch can pass it on.
            QueryStickersRepEntity queryStickersRepEntity = (QueryStickersRepEntity) data;
            this.queryStickersRepEntity = queryStickersRepEntity;
        } else if (type == 1) {
            // The exam path's first result supplies the grade; the school comes from the logged-in
            // user, and both go back to the presenter under code 1.
            ExamWorkInfoEntity.HomeworkIdListBean homeworkIdListBean = (ExamWorkInfoEntity.HomeworkIdListBean) data;
            Map<String, Object> map = new HashMap<>();
            map.put("gradeId", homeworkIdListBean.getGradeId());
            map.put("schoolId", userInfoEntity.getSchoolId());
            basePresenter.logicMethod(1, map);
        } else if (type == 3) {
            // The map's userId and homeworkId are forwarded as extras, together with this screen's
            // own "data" extra.
            Map<String, Object> map = (Map) data;
            Intent intent = new Intent(this, ExamActivity.class);
            intent.putExtra("userId", (Serializable) map.get("userId"));
            intent.putExtra("homeworkId", (Serializable) map.get("homeworkId"));
            intent.putExtra("data", getIntent().getSerializableExtra("data"));
            startActivity(intent);
        } else if (type == 8) {
            List<ExamWorkInfoEntity.CorrectedUserListBean> list = (List<ExamWorkInfoEntity.CorrectedUserListBean>) data;
            // With no corrected students, the screen opens ExamActivity directly and closes
            // itself.
            if (list == null || list.size() == 0) {
                Intent intent = new Intent(this, ExamActivity.class);
                intent.putExtra("data", getIntent().getSerializableExtra("data"));
                startActivity(intent);
                super.onBackPressed();
            } else {
                // Each corrected student becomes a row with homeworkState 1, keeping only the user
                // id, homework id and name.
                List<CheckWorkEntity> entityList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    CheckWorkEntity entity = new CheckWorkEntity();
                    entity.setUserId(list.get(i).getUserId());
                    entity.setHomeworkId(list.get(i).getHomeworkId());
                    entity.setUserName(list.get(i).getUserName());
                    entity.setHomeworkState(1);
                    entityList.add(entity);
                }
                // A local adapter, separate from the adapter field; its click listener opens
                // ExamActivity for the tapped row instead of going through getItem.
                CheckWorkAdapter adapter = new CheckWorkAdapter(this, entityList, null);
                setGridAdapter(binding.recyclerView, 3, adapter, new OnRecyclerItemClickListener<CheckWorkEntity>() {
                    @Override
                    public void getItem(View v, List<CheckWorkEntity> list, int position) {
                        Intent intent = new Intent(CheckWorkActivity.this, ExamActivity.class);
                        intent.putExtra("userId", list.get(position).getUserId());
                        intent.putExtra("homeworkId", list.get(position).getHomeworkId());
                        intent.putExtra("data", getIntent().getSerializableExtra("data"));
                        startActivity(intent);
                    }
                });
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-assigned on every resume; the cast requires the current basePresenter to implement
        // StrokesDataInterface.
        ReadDataUtil.s = (StrokesDataInterface) basePresenter;
        LogUtils.i("返回笔迹", ReadDataUtil.s + "----");
        // The pen-upload flag is consumed only when rows already exist; with an empty grid it
        // stays set for a later resume.
        if (OverallData.isUpPenData) {
            if (adapterData != null && adapterData.size() > 0) {
                //刷新当前页面
                basePresenter.requestData(-1);
                OverallData.isUpPenData = false;
            }
        }
        // The exam path queries by assignHomeworkId and the teacher's user id; other paths refetch
        // the full list whenever a presenter exists.
        if ("4".equals(workType)) {
            Map<String, Object> map = new HashMap<>();
            map.put("assignHomeworkId", homeworkListBean.getAssignHomeworkId());
            map.put("userId", userInfoEntity.getUserId());
            basePresenter.requestData(map);
        } else if (basePresenter != null)
            basePresenter.requestData(-1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_work;
    }


    @Override
    public void onViewClick(View v) {
        // Both popups are created on first use and reused; the filter and sort item ids handled
        // below belong to them.
        if (v.getId() == R.id.layout_sort) {
            if (checkWorkSortPopupWindow == null)
                checkWorkSortPopupWindow = new CheckWorkSortPopupWindow(this);
            checkWorkSortPopupWindow.show(this, v);
        } else if (v.getId() == R.id.layout_type) {
            if (checkWorkTypePopupWindow == null)
                checkWorkTypePopupWindow = new CheckWorkTypePopupWindow(this);
            checkWorkTypePopupWindow.show(this, v);
        } else if (v.getId() == R.id.tv_all) {
            checkWorkTypePopupWindow.dismiss();


            basePresenter.requestData(-1);


        } else if (v.getId() == R.id.tv_complete) {

            checkWorkTypePopupWindow.dismiss();

            basePresenter.requestData(1);


        } else if (v.getId() == R.id.tv_no_complete) {
            checkWorkTypePopupWindow.dismiss();

            basePresenter.requestData(0);

        } else if (v.getId() == R.id.tv_sort_number) {
            sortAdapterData(1);
        } else if (v.getId() == R.id.tv_sort_time) {
            sortAdapterData(2);
        } else if (v.getId() == R.id.tv_sort_initial) {
            sortAdapterData(3);
        }
    }

    /**
     * Sort keys: 1 is student number, 2 is submit time and 3 is first letter.
     */
    private void sortAdapterData(int type) {
        checkWorkSortPopupWindow.dismiss();
        if (adapterData != null) {
            // Collections.sort is stable. Entries with an empty key sort last and keep their
            // relative order.
            Collections.sort(adapterData, new Comparator<CheckWorkEntity>() {
                @Override
                public int compare(CheckWorkEntity o1, CheckWorkEntity o2) {
                    if (type == 1) {//1学号 2提交时间 3首字母
                        if (TextUtils.isEmpty(o1.getStudentNumber()) || TextUtils.isEmpty(o2.getStudentNumber())) {
                            return Boolean.compare(TextUtils.isEmpty(o1.getStudentNumber()), TextUtils.isEmpty(o2.getStudentNumber()));
                        }
                        // Numbers compare as integers, not text: "12", "3" and "" become "3",
                        // "12", "" (text order would put "12" before "3").
                        return Integer.compare(Integer.parseInt(o1.getStudentNumber()), Integer.parseInt(o2.getStudentNumber()));
                    } else if (type == 2) {
                        if (!TextUtils.isEmpty(o1.getHomeworkSubmitTime()) && !TextUtils.isEmpty(o2.getHomeworkSubmitTime())) {
                            // Both times are parsed with the "yyyy-MM-dd HH:mm:ss" pattern; equal
                            // times fall through and return 0.
                            if (StringUtil.stringToLong(o1.getHomeworkSubmitTime(), "yyyy-MM-dd HH:mm:ss") < StringUtil.stringToLong(o2.getHomeworkSubmitTime(), "yyyy-MM-dd HH:mm:ss")) {
                                return -1;
                            } else if (StringUtil.stringToLong(o1.getHomeworkSubmitTime(), "yyyy-MM-dd HH:mm:ss") > StringUtil.stringToLong(o2.getHomeworkSubmitTime(), "yyyy-MM-dd HH:mm:ss")) {
                                return 1;
                            }
                        } else {
                            // Students who have not submitted sort last.
                            return Boolean.compare(TextUtils.isEmpty(o1.getHomeworkSubmitTime()), TextUtils.isEmpty(o2.getHomeworkSubmitTime()));
                        }
                    } else if (type == 3) {
                        if (!TextUtils.isEmpty(o1.getFirstLetter()) && !TextUtils.isEmpty(o2.getFirstLetter())) {
                            // Letters are ordered by the position StringUtil.letterChangePosition
                            // gives them, not by raw character code.
                            if (StringUtil.letterChangePosition(o1.getFirstLetter()) < StringUtil.letterChangePosition(o2.getFirstLetter())) {
                                return -1;
                            } else if (StringUtil.letterChangePosition(o1.getFirstLetter()) > StringUtil.letterChangePosition(o2.getFirstLetter())) {
                                return 1;
                            }
                        } else {
                            return Boolean.compare(TextUtils.isEmpty(o1.getFirstLetter()), TextUtils.isEmpty(o2.getFirstLetter()));
                        }
                    }


                    // Equal keys or an unknown sort type give 0, so those rows keep their order.
                    return 0;
                }
            });
            // pass a copy: getAdapterData clears the field before copying from its argument
            getAdapterData(new ArrayList<>(adapterData));
        }

    }


    /**
     * Called by the presenter with fetched rows and by sortAdapterData with a reordered copy.
     */
    @Override
    public void getAdapterData(List<CheckWorkEntity> adapterData) {

        // Null input leaves the current rows in place.
        if (adapterData != null) {
            this.adapterData.clear();
            this.adapterData.addAll(adapterData);
        }
        if (adapter == null) {
            adapter = new CheckWorkAdapter(this, this.adapterData, null);
            // The grid is three columns wide and row clicks come back to getItem.
            setGridAdapter(binding.recyclerView, 3, adapter, this);
        } else
            adapter.notifyDataSetChanged();
    }

    @Override
    public void getItem(View v, List lists, int position) {
        // A non-empty finish time marks a student who has written; rows are read from the field by
        // position, not from the listener's list argument.
        if (!TextUtils.isEmpty(this.adapterData.get(position).getFinishTime())) {
            // Newly submitted work is reported to the presenter under code 1, with categoryId
            // included only when it is non-zero.
            if (adapterData.get(position).getIsNewSubmit() == 1) {
                Map<String, Object> map = new HashMap<>();
                map.put("homeworkId", workItemEntity.getHomeworkId());
                map.put("userId", adapterData.get(position).getUserId());
                if (workItemEntity.getCategoryId() != 0)
                    map.put("categoryId", workItemEntity.getCategoryId());
                basePresenter.logicMethod(1, map);
            }
            Intent intent = null;
            // For workType "2" with category 0, or for any value other than "1" to "3", intent
            // stays null and nothing opens.
            if ("1".equals(workType)) {
                intent = new Intent(this, CheckWorkItemActivity.class);
            } else if ("2".equals(workType)) {
                if (workItemEntity.getCategoryId() != 0) {
                    intent = new Intent(this, SubsidiaryWorkDetailsActivity.class);
                    intent.putExtra("subsidiaryWorkItemRepEntity", getIntent().getSerializableExtra("subsidiaryWorkItemRepEntity"));
                }
            } else if ("3".equals(workType))
                intent = new Intent(this, TestWorkActivity.class);


            if (intent != null) {
                intent.putExtra("homeworkId", workItemEntity.getHomeworkId());
                intent.putExtra("homeworkDate", workItemEntity.getHomeworkDate());
                intent.putExtra("userId", adapterData.get(position).getUserId());
                intent.putExtra("userName", adapterData.get(position).getUserName());
                intent.putExtra("homeworkName", workItemEntity.getHomeworkName());

                intent.putExtra("subjectId", workItemEntity.getSubjectId());
                intent.putExtra("studentNumber", adapterData.get(position).getStudentNumber());

                intent.putExtra("title", getIntent().getStringExtra("title"));
                // Added only when the stickers result has already arrived.
                if (queryStickersRepEntity != null) {
                    intent.putExtra("queryStickersRepEntity", queryStickersRepEntity);
                }
                startActivity(intent);
            }
        } else {
            toastShow("该学生没有书写作业");
        }
    }

    @Override
    protected void onDestroy() {
        // The static stroke receiver is cleared first, and the static drawing bounds are reset to
        // 0 before super.onDestroy.
        ReadDataUtil.s = null;
        if ("3".equals(workType)) {
            if (mqttManager != null) {
                mqttManager.disconnect();
            }
        }
        ReadDataUtil.minX = 0;
        ReadDataUtil.maxX = 0;
        ReadDataUtil.minY = 0;
        ReadDataUtil.maxY = 0;
        super.onDestroy();
    }

}
