/*
 * Shows a drop-down selector under an anchor view in one of three modes: grade, class within a
 * chosen grade, or daily-homework type. show() builds a fresh layout each time. It puts a
 * placeholder entry in tv_0, fills the fixed rows tv_1..tv_9 or a RecyclerView with the choices,
 * and sends each pick to the caller's click listener, which reads the choice from the clicked
 * view's tag. Grade and class lists come from the user info read once in the constructor.
 * onDismiss writes back the window attributes saved in show().
 */
package com.telvadex.teacherwork.view;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.adapter.PopWorkAdapter;
import com.telvadex.teacherwork.entity.UserInfoEntity;
import com.telvadex.teacherwork.interfaces.OnRecyclerItemClickListener;
import com.telvadex.teacherwork.mvp.view.BaseActivity;
import com.telvadex.teacherwork.overall.OverallData;

import java.util.List;

public class SelectSubjectPopupWindow implements PopupWindow.OnDismissListener {

    private BaseActivity activity;
    private PopupWindow popupWindow;
    private WindowManager.LayoutParams lp;
    private final UserInfoEntity userInfoEntity;

    public SelectSubjectPopupWindow(BaseActivity activity) {
        this.activity = activity;
        userInfoEntity = OverallData.getUserInfo();
    }

    /**
     * Grade mode fills one slot per grade index, so nine slots cover grades 0 to 8. Modes 2 and 3
     * use only the first slot or the first three.
     */
    private int[] ids = {R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6, R.id.tv_7, R.id.tv_8, R.id.tv_9};

    //gradeId 年级id
    //id =1 年级  =2 班级  =3 日常作业
    public void show(View.OnClickListener onClickListener , View view, int gradeId, int id) {
        // A call while the popup is visible is ignored, so the open popup keeps its listener and
        // lists.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }

        // Lists are chosen before any view is inflated, so class mode can stop with a toast
        // without building anything.
        if (id == 1) {
            gradeClassListBeans = userInfoEntity.getGradeClassList();
        } else if (id == 2) {
            // -1 is the gradeId carried by the grade placeholder in tv_0, meaning no grade has
            // been picked yet.
            if (gradeId == -1) {
                Toast.makeText(activity, "请先选择年级", Toast.LENGTH_SHORT).show();
                return;
            }
            // Linear search by gradeId where the first match wins. If none matches, classListBeans
            // keeps whatever list it held before.
            for (int i = 0; i < userInfoEntity.getGradeClassList().size(); i++) {
                if (userInfoEntity.getGradeClassList().get(i).getGradeId() == gradeId) {
                    classListBeans = userInfoEntity.getGradeClassList().get(i).getClassList();
                    break;
                }
            }
        }

        View inflate = LayoutInflater.from(activity).inflate(R.layout.select_subject_popup_window, null);
        TextView tv_0 = inflate.findViewById(R.id.tv_0);
        tv_0.setOnClickListener(onClickListener);
        if (id == 1) {
            tv_0.setText("年级");

            // The placeholder bean carries gradeId -1, the same sentinel that class mode checks
            // for.
            UserInfoEntity.GradeClassListBean gradeClassListBean = new UserInfoEntity.GradeClassListBean();
            gradeClassListBean.setGradeName("年级");
            gradeClassListBean.setGradeId(-1);
            tv_0.setTag(gradeClassListBean);
            // Each shown row is tagged with its grade bean. For example, with 3 grades tv_1..tv_3
            // become visible and tv_4..tv_9 keep their layout visibility.
            for (int i = 0; i < gradeClassListBeans.size(); i++) {
                TextView textView = inflate.findViewById(ids[i]);
                textView.setVisibility(View.VISIBLE);
                textView.setOnClickListener(onClickListener);
                textView.setText(gradeClassListBeans.get(i).getGradeName());
                textView.setTag(gradeClassListBeans.get(i));
            }
        } else if (id == 2) {
            tv_0.setText("班级");

            UserInfoEntity.GradeClassListBean.ClassListBean classListBean = new UserInfoEntity.GradeClassListBean.ClassListBean();
            classListBean.setClassName("班级");
            classListBean.setClassId(-1);
            tv_0.setTag(classListBean);

            // Classes go into a RecyclerView rather than the fixed rows, so their count is not
            // bound to nine.
            PopWorkAdapter workAdapter = new PopWorkAdapter(activity, classListBeans, null);
            RecyclerView recyclerView = inflate.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            workAdapter.setOnRecyclerItemClickListener(new OnRecyclerItemClickListener() {
                @Override
                public void getItem(View view, List entity, int clickPosition) {
                    // The pick is relayed by tagging the tv_1 row with the class bean at
                    // clickPosition and passing that row to the caller's listener. The caller then
                    // reads class picks the same way as grade picks, and the popup closes
                    // afterwards.
                    TextView textView = inflate.findViewById(ids[0]);
                    textView.setTag(classListBeans.get(clickPosition));
                    onClickListener.onClick(textView);
                    dismiss();
                }
            });
            recyclerView.setAdapter(workAdapter);
        } else if (id == 3) {
            tv_0.setText("日常作业");
            // Mode 3 tags are plain integers: 0 here, then 1, 2 and 3 for the three rows below.
            tv_0.setTag(0);

            TextView textView = inflate.findViewById(ids[0]);
            textView.setVisibility(View.VISIBLE);
            textView.setOnClickListener(onClickListener);
            textView.setText("教辅作业");
            textView.setTag(1);

            TextView textView2 = inflate.findViewById(ids[1]);
            textView2.setVisibility(View.VISIBLE);
            textView2.setOnClickListener(onClickListener);
            textView2.setText("测试");
            textView2.setTag(2);

            TextView textView3 = inflate.findViewById(ids[2]);
            textView3.setVisibility(View.VISIBLE);
            textView3.setOnClickListener(onClickListener);
            textView3.setText("考试");
            textView3.setTag(3);
        }

        // Full width and content height. Focusable with a transparent background drawable, so it
        // takes input focus while shown.
        popupWindow = new PopupWindow(inflate, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        // The current attributes are saved unchanged so that onDismiss can write the same object
        // back.
        lp = activity.getWindow().getAttributes();
        activity.getWindow().setAttributes(lp);

        //设置popupWindow消失监听
        popupWindow.setOnDismissListener(this);
        //设置位置
        popupWindow.showAsDropDown(view);
    }

    /**
     * Reports on the popup built by the latest show(), so it needs show() to have run first.
     */
    public boolean isShow() {
        return popupWindow.isShowing();
    }

    // popupwindow消失监听
    @Override
    public void onDismiss() {
        activity.getWindow().setAttributes(lp);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    /**
     * Set by show() in grade mode and class mode respectively. The row loop and the recycler click
     * callback read them.
     */
    private List<UserInfoEntity.GradeClassListBean> gradeClassListBeans;

    private List<UserInfoEntity.GradeClassListBean.ClassListBean> classListBeans;
}
