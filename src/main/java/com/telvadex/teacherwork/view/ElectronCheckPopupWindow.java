/*
 * Shows a full-screen popup for entering a score against each numbered question, using an
 * on-screen keypad of digits, delete, √ and X. setAdapter() fills the shared datas list, either
 * from recognition results or as blank entries, and a horizontal RecyclerView adapter displays it.
 * position marks the entry being edited. Keypad presses write into that entry and may advance or
 * step back, and selectNum() moves the highlight and the scroll to match. Completing hands the
 * whole datas list to the ElectronCheckInterface callback, and the activity window stays dimmed
 * while the popup shows.
 */
package com.telvadex.teacherwork.view;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.adapter.ElectronCheckAdapter;
import com.telvadex.teacherwork.entity.ElectronCheckEntity;
import com.telvadex.teacherwork.entity.WorkDeatailRepEntity;
import com.telvadex.teacherwork.interfaces.ElectronCheckInterface;
import com.telvadex.teacherwork.interfaces.OnRecyclerItemClickListener;
import com.telvadex.teacherwork.mvp.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 电子检查
 */
public class ElectronCheckPopupWindow extends java.lang.Object implements View.OnClickListener,
        PopupWindow.OnDismissListener, OnRecyclerItemClickListener {


    private PopupWindow popupWindow;
    private RecyclerView recyclerView;
    private BaseActivity activity;
    private WindowManager.LayoutParams lp;
    /**
     * Same list instance for the popup's whole life: setAdapter() clears and refills it, so the
     * adapter holding it only needs a notify.
     */
    private List<ElectronCheckEntity> datas = new ArrayList<>();
    private List<WorkDeatailRepEntity.RecognizeResultBean> recognizeResultBeans;
    /**
     * Index into datas of the entry being edited; reset to 0 on each repeat show and changed by
     * item taps and keypad presses.
     */
    private int position;


    public ElectronCheckPopupWindow(BaseActivity activity) {
        this.activity = activity;
    }

    private ElectronCheckInterface electronCheckInterface;

    /**
     * On later calls the beans and callback are replaced and the list is rebuilt from them. The
     * window dimming is set up only on the first call.
     */
    public void show(View view, List<WorkDeatailRepEntity.RecognizeResultBean> beans, ElectronCheckInterface electronCheckInterface) {
        this.electronCheckInterface = electronCheckInterface;
        this.recognizeResultBeans = beans;
        if (popupWindow != null) {
            position = 0;
            setAdapter();
            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
            return;
        }
        // First call only: inflate the layout and route the close, complete, delete, digit, √ and
        // X keys to onClick().
        View inflate = LayoutInflater.from(activity).inflate(R.layout.electron_check_popup_window, null);
        inflate.findViewById(R.id.tv_close).setOnClickListener(this);
        inflate.findViewById(R.id.tv_complete).setOnClickListener(this);
        inflate.findViewById(R.id.tv_delete).setOnClickListener(this);
        inflate.findViewById(R.id.tv_0).setOnClickListener(this);
        inflate.findViewById(R.id.tv_1).setOnClickListener(this);
        inflate.findViewById(R.id.tv_2).setOnClickListener(this);
        inflate.findViewById(R.id.tv_3).setOnClickListener(this);
        inflate.findViewById(R.id.tv_4).setOnClickListener(this);
        inflate.findViewById(R.id.tv_5).setOnClickListener(this);
        inflate.findViewById(R.id.tv_6).setOnClickListener(this);
        inflate.findViewById(R.id.tv_7).setOnClickListener(this);
        inflate.findViewById(R.id.tv_8).setOnClickListener(this);
        inflate.findViewById(R.id.tv_9).setOnClickListener(this);
        inflate.findViewById(R.id.tv_dui).setOnClickListener(this);
        inflate.findViewById(R.id.tv_X).setOnClickListener(this);
        this.recyclerView = inflate.findViewById(R.id.recyclerView);
        setAdapter();
        popupWindow = new PopupWindow(inflate, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        // lp is kept so onDismiss() can set the alpha back to 1 on the same attributes object.
        lp = activity.getWindow().getAttributes();
        lp.alpha = 0.4f;
        activity.getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(this);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

    }

    /**
     * Requires show() to have run once, since popupWindow is created there.
     */
    public boolean isShow() {
        return popupWindow.isShowing();
    }

    @Override
    public void onDismiss() {
        lp.alpha = 1;
        activity.getWindow().setAttributes(lp);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    private ElectronCheckAdapter electronCheckAdapter;

    /**
     * With recognition results, builds 32 entries numbered 1 to 32 and fills each score from every
     * bean with a matching homework question number. Type 1 gives √ when the result is 1 and X
     * otherwise; type 2 gives the result as text; a later matching bean overwrites an earlier one.
     * For example, a bean with question number 3, type 2 and result 7 sets entry 3 to "7", and a
     * question number of 40 matches nothing. Without results, builds 20 blank entries with select
     * 8.
     */
    private void setAdapter() {
        datas.clear();
        if (recognizeResultBeans != null && recognizeResultBeans.size() > 0) {
            for (int i = 0; i < 32; i++) {
                ElectronCheckEntity entity = new ElectronCheckEntity();
                entity.setTopicNum((i + 1) + "");
                for (int j = 0; j < recognizeResultBeans.size(); j++) {
                    if (i + 1 == recognizeResultBeans.get(j).getHomeworkQuestionNumber()) {
                        if (recognizeResultBeans.get(j).getRecognizeType() == 1) {
                            entity.setScore(recognizeResultBeans.get(j).getRecognizeResult() == 1 ? "√" : "X");
                        } else if (recognizeResultBeans.get(j).getRecognizeType() == 2) {
                            entity.setScore(recognizeResultBeans.get(j).getRecognizeResult() + "");
                        }
                    }
                }
                datas.add(entity);
            }

        } else {
            for (int i = 0; i < 20; i++) {
                ElectronCheckEntity entity = new ElectronCheckEntity();
                entity.setSelect(8);
                entity.setScore("");
                entity.setTopicNum((i + 1) + "");
                datas.add(entity);
            }
        }
        // The adapter is created and attached once, with this class as its item click listener;
        // later rebuilds just notify it.
        if (electronCheckAdapter == null) {
            electronCheckAdapter = new ElectronCheckAdapter(activity, datas, null);
            activity.setLinearAdapter(recyclerView, RecyclerView.HORIZONTAL, electronCheckAdapter, this);
        } else {
            electronCheckAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getItem(View view, List datas, int position) {
        this.position = position;
        selectNum();
        electronCheckAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Close and complete both dismiss; only complete passes the current datas, with whatever
        // was typed, to the callback.
        if (v.getId() == R.id.tv_close || v.getId() == R.id.tv_complete) {
            popupWindow.dismiss();
            if (v.getId() == R.id.tv_complete) {
                if (electronCheckInterface != null) {
                    electronCheckInterface.getCheckWorkUploadReqEntitys(datas);
                }
            }
        } else if (v.getId() == R.id.tv_0) {
            setScore("0");
        } else if (v.getId() == R.id.tv_1) {
            setScore("1");
        } else if (v.getId() == R.id.tv_2) {
            setScore("2");
        } else if (v.getId() == R.id.tv_3) {
            setScore("3");
        } else if (v.getId() == R.id.tv_4) {
            setScore("4");
        } else if (v.getId() == R.id.tv_5) {
            setScore("5");
        } else if (v.getId() == R.id.tv_6) {
            setScore("6");
        } else if (v.getId() == R.id.tv_7) {
            setScore("7");
        } else if (v.getId() == R.id.tv_8) {
            setScore("8");
        } else if (v.getId() == R.id.tv_9) {
            setScore("9");
        } else if (v.getId() == R.id.tv_delete) {
            // "-1" is the code setScore() treats as delete, not a score value.
            setScore("-1");
        } else if (v.getId() == R.id.tv_dui) {
            setScore2("√");
        } else if (v.getId() == R.id.tv_X) {
            setScore2("X");
        }
    }

    /**
     * Digits append to the current entry's score up to two characters, and the digit that makes it
     * two long advances to the next entry unless this is the last. E.g. an empty entry takes "1"
     * then "5" to become "15" and the edit moves on; a third digit on "15" is ignored. A digit on
     * √ or X replaces it without advancing. Delete removes the last character, or on an empty
     * entry steps back one place unless at the first. Does nothing when datas is empty.
     */
    private void setScore(String score) {
        if (datas.size() == 0) return;
        if (score.equals("-1")) {
            if (datas.get(position).getScore().length() > 0) {
                datas.get(position).setScore(datas.get(position).getScore().substring(0, datas.get(position).getScore().length() - 1));
            } else {
                if (position > 0) {
                    position = position - 1;
                    selectNum();
                }

            }
        } else {
            if ("√".equals(datas.get(position).getScore()) || "X".equals(datas.get(position).getScore())) {
                datas.get(position).setScore(score);
            } else {
                if (datas.get(position).getScore().length() != 2) {
                    datas.get(position).setScore(datas.get(position).getScore() + score);
                    if (datas.get(position).getScore().length() == 2) {
                        if (position != datas.size() - 1) {
                            position = position + 1;
                            selectNum();
                        }
                    }
                }
            }
        }

        electronCheckAdapter.notifyDataSetChanged();
    }

    /**
     * Sets √ or X as the whole score, replacing any digits, then advances unless on the last
     * entry.
     */
    private void setScore2(String score) {
        datas.get(position).setScore(score);
        if (position < datas.size() - 1) {
            position = position + 1;
            selectNum();
        }
        electronCheckAdapter.notifyDataSetChanged();

    }

    /**
     * The edited entry gets select 0 and all others get 8. Scrolling is coarse: from position 6
     * onward it jumps to the last item, below that to the first. E.g. position 7 in a 20-item list
     * scrolls to index 19.
     */
    private void selectNum() {
        for (int i = 0; i < datas.size(); i++) {
            if (i == position) {
                datas.get(position).setSelect(0);
            } else {
                datas.get(i).setSelect(8);
            }
        }
        if (position >= 6) {
            recyclerView.scrollToPosition(datas.size() - 1);
        } else {
            recyclerView.scrollToPosition(0);
        }
    }
}
