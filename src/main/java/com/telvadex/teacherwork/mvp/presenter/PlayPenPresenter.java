/*
 * Replays recorded pen strokes from OverallData.mqDataEntities on a background thread. logicMethod
 * type 1 starts the replay, asking a DrawBitmapPresenter to turn each stroke into the object
 * passed to refreshUI type 10012 and reading the play flag and delay from the UI through
 * getUIData; type 2 interrupts the thread.
 */
package com.telvadex.teacherwork.mvp.presenter;

import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.entity.MQDataEntity;
import com.telvadex.teacherwork.mvp.view.BaseActivity;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.utils.LogUtils;

/**
 * 触控笔笔迹回放
 */
public class PlayPenPresenter extends BasePresenter<Object, MQDataEntity> {

    private Thread playThread;
    private final BasePresenter basePresenter = new DrawBitmapPresenter(currentActivity);

    public PlayPenPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public void requestData(Object... objects) {

    }

    @Override
    public void succeed(String url, BaseEntity baseEntity, Object o) {

    }

    @Override
    public void logicMethod(int type, Object... objects) {
        if (type == 1) {
            LogUtils.i("笔迹回放", OverallData.mqDataEntities.size() + "---");
            // An empty or null stroke list starts nothing.
            if (OverallData.mqDataEntities == null || OverallData.mqDataEntities.size() == 0) {
                return;
            }
            // Only one replay runs at a time; a type 1 call while the thread is alive is ignored.
            if (playThread == null || !playThread.isAlive()) {
                playThread = new Thread() {
                    @Override
                    public void run() {
                        // logicMethod(3) on the drawing presenter is called once before the first
                        // stroke.
                        basePresenter.logicMethod(3);
                        for (int i = 0; i < OverallData.mqDataEntities.size(); i++) {
                            LogUtils.i("报错", playThread.isAlive() + "---" + playThread.isInterrupted());
                            boolean playing = (boolean) getUIData(3);
                            if (playing) {
                                refreshUI(10012, basePresenter.logicBackMethodO(1, OverallData.mqDataEntities.get(i)));
                                try {
                                    // getUIData(2) is the pause between strokes in milliseconds,
                                    // read again for each stroke so a speed change applies
                                    // mid-replay.
                                    int speed = (int) getUIData(2);
                                    Thread.sleep(speed);
                                } catch (InterruptedException e) {
                                    // An interrupt from type 2 ends the thread here, without the
                                    // final refreshUI type 2.
                                    return;
                                }
                            } else {
                                // While paused the flag is polled every 500 ms.
                                while (true) {
                                    playing = (boolean) getUIData(3);
                                    if (playing) {
                                        // Back to this stroke, which the pause kept from being drawn.
                                        i--;
                                        break;
                                    } else {
                                        try {
                                            Thread.sleep(500);
                                        } catch (InterruptedException e) {
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                        // Reached only when every stroke was drawn.
                        refreshUI(2, "完毕");
                    }
                };
                playThread.start();
            }
        } else if (type == 2) {
            if (playThread != null) {
                playThread.interrupt();
            }
        }
    }
}
