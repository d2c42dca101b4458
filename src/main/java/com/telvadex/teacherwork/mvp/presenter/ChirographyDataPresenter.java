/*
 * Takes live pen data from the smart-pen reader and turns it into strokes, page switches, tap
 * scores and page moves. The constructor stores this presenter in ReadDataUtil.s, and the reader
 * calls into it through the StrokesDataInterface and OnDrawChangeData methods. Stroke points go
 * into a bounded queue. One background thread drains that queue: it may switch the drawing page
 * through the DrawBitmapPresenter held as UI data 10, then appends the point to mqDataEntities and
 * asks the UI to redraw. Callers set dataType, isLocation and pointF through logicMethod, and the
 * thread reads them. mqDataEntities is shared across threads under its own lock.
 */
package com.telvadex.teacherwork.mvp.presenter;

import android.graphics.PointF;
import android.widget.Toast;

import com.telvadex.teacherwork.bluetooth.ReadDataUtil;
import com.telvadex.teacherwork.entity.BackImageRepEntity;
import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.entity.ElectronCheckEntity;
import com.telvadex.teacherwork.entity.MQDataEntity;
import com.telvadex.teacherwork.entity.ScoreEntity;
import com.telvadex.teacherwork.entity.UserInfoEntity;
import com.telvadex.teacherwork.interfaces.OnDrawChangeData;
import com.telvadex.teacherwork.interfaces.StrokesDataInterface;
import com.telvadex.teacherwork.mvp.view.BaseActivity;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.utils.ABCDAnalyseUtil;
import com.telvadex.teacherwork.utils.ChirographyLibraryUtil;
import com.telvadex.teacherwork.utils.CrashHandler;
import com.telvadex.teacherwork.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;

public class ChirographyDataPresenter extends BasePresenter<Object, BackImageRepEntity.ResDataBean> implements StrokesDataInterface, OnDrawChangeData {
    private UserInfoEntity userInfoEntity;
    private boolean isStopClassroom;//退出教室
    /**
     * Every new point resets this to 2. The drain thread only checks whether it equals 4, so any
     * other value makes it treat the next point it takes as an ordinary stroke.
     */
    private int dataType = 2;//数据类型2是笔迹 3是flash擦除 4是定位结果
    private Map<Integer, Integer> categoryMap = new HashMap<>();//页索引对应的分类Id
    private ChirographyLibraryUtil chirographyLibraryUtil = new ChirographyLibraryUtil();
    private ScoreEntity scoreEntity = new ScoreEntity();//临时分数实体
    private PointF pointF; // 保存当前定位点
    private boolean isLocation; // 是否进行定位数据的判断
    private boolean isErrorTopic;   // 是否进入错题集相关的界面
    /**
     * Capacity is 1000. ArrayBlockingQueue.add throws IllegalStateException when the queue is full
     * rather than waiting for space.
     */
    private ArrayBlockingQueue<MQDataEntity> acceptData = new ArrayBlockingQueue<MQDataEntity>(1000);//接受笔数据
    /**
     * Every use is synchronized on this list itself: the drain thread, the copy made by
     * logicBackMethodO type 1, and the clear in logicMethod 2008.
     */
    private List<MQDataEntity> mqDataEntities = new ArrayList<>();//保存需要绘制的笔迹
    /**
     * Filled by drawChangeData and returned as-is, not copied, by logicBackMethodO type 2.
     */
    private List<MQDataEntity> mqDataEntities2 = new ArrayList<>();//flash擦除笔点
    private List<MQDataEntity> mqDataEntities3 = new ArrayList<>();//定位点

    public ChirographyDataPresenter(BaseActivity context) {
        super(context);
        ReadDataUtil.s = this;
        // The list is created here so that both tap handlers can clear it and add to it without a
        // null check.
        scoreEntity.setmQDataEntity(new ArrayList<MQDataEntity>());
        userInfoEntity = OverallData.getUserInfo();
    }

    /**
     * 接受到的笔迹数据
     */
    @Override
    public void getNotePointData(MQDataEntity mqDataEntity) {
        dataType = 2;
        // On the error-topic screen, outside location mode, points skip the queue and go straight
        // to the UI under code 103, so they are never added to mqDataEntities.
        if (isErrorTopic || isLocation) {  // 错题集界面或进行定位的时候，走此线程操作数据
            if (isLocation) {   // 定位操作，开启数据处理线程
                dataType = 4;
                acceptData.add(mqDataEntity);
                // One thread is started on the first queued point. The state check keeps start from
                // being called more than once.
                if (penDataThread.getState() == Thread.State.NEW) {
                    penDataThread.start();
                }
            } else {    // 分发数据
                refreshUI(103, mqDataEntity);
            }
        } else {    // 正常的课堂操作，开启数据处理线程，绘图
            // The same queue feeds both location points and ordinary strokes. The thread tells
            // them apart only through dataType.
            acceptData.add(mqDataEntity);
            if (penDataThread.getState() == Thread.State.NEW) {
                penDataThread.start();
            }
        }
    }

    /**
     * 获取擦除数据
     *
     * @param mqDataEntity
     */
    @Override
    public void drawChangeData(MQDataEntity mqDataEntity) {
        // Setting 3 means the drain thread no longer treats the points it takes as location
        // points.
        dataType = 3;
        mqDataEntity.setUserId(userInfoEntity.getUserId());
        // The erase point is tagged with whatever page the UI reports under data 5 at the moment
        // it arrives.
        mqDataEntity.setPageId((Integer) currentActivity.getUIData(5));
        mqDataEntities2.add(mqDataEntity);
    }

    /**
     * 接受笔迹数据线程
     */
    private Thread penDataThread = new Thread() {
        @Override
        public void run() {
            // The exit conditions are checked only between points, because take blocks while the
            // queue is empty.
            while (!isStopClassroom && !currentActivity.isDestroyed() && !currentActivity.isFinishing()) {
                try {
                    MQDataEntity mqDataEntity = acceptData.take();
                    // A point with null data ends the thread. The NEW-state check in
                    // getNotePointData keeps it from being started again.
                    if (mqDataEntity.getData() == null) {
                        return;
                    }
                    // A location point is used only once logicMethod 2007 has stored pointF, and
                    // is dropped otherwise. Either way, continue keeps it out of mqDataEntities.
                    if (dataType == 4) {//定位点存储
                        if (pointF != null) {
                            refreshUI(14, "");//清屏Flash
                            mqDataEntity.setPageId((Integer) getUIData(22));// 设置页码数
                            refreshUI(806, ((DrawBitmapPresenter) currentActivity.getUIData(10)).logicBackMethodO(4, mqDataEntity, pointF, mqDataEntities3));
                        }
                        continue;
                    } else if ((mqDataEntity.getPageId() >= 101 && mqDataEntity.getPageId() <= 121) && (int) getUIData(2) != mqDataEntity.getPageId() - 101) {
                        ((DrawBitmapPresenter) currentActivity.getUIData(10)).logicMethod(3);
                        // Page ids 101 to 121 map to page index id minus 101, so 105 gives index
                        // 4. If UI data 2 shows another index, the drawing page is switched before
                        // the point is stored.
                        refreshUIData(1, mqDataEntity);
                    } else if ((mqDataEntity.getPageId() >= 1001 && mqDataEntity.getPageId() <= 1021) && (int) getUIData(2) != mqDataEntity.getPageId() - 1001) {
                        ((DrawBitmapPresenter) currentActivity.getUIData(10)).logicMethod(3);
                        // Same rule for page ids 1001 to 1021: 1003 gives index 2, which is
                        // compared with UI data 2.
                        refreshUIData(1, mqDataEntity);
                    } else if ((mqDataEntity.getPageId() >= 4 && mqDataEntity.getPageId() <= 50) && (int) getUIData(222) == 1 && (int) (getUIData(12)) != mqDataEntity.getPageId()) {
                        ((DrawBitmapPresenter) currentActivity.getUIData(10)).logicMethod(3);
                        // When UI data 222 is 1, page ids 4 to 50 are compared with UI data 12
                        // directly, with no offset.
                        refreshUIData(1, mqDataEntity);
                    } else if (!(mqDataEntity.getPageId() >= 101 && mqDataEntity.getPageId() <= 120 || mqDataEntity.getPageId() >= 1001 && mqDataEntity.getPageId() <= 1020) && (int) getUIData(222) == 2 && (int) (getUIData(4)) != mqDataEntity.getPageId()) {
                        // When UI data 222 is 2, a page that differs from UI data 4 causes a
                        // switch only if getUIData(23, pageId) returns true.
                        if ((boolean) getUIData(23, mqDataEntity.getPageId())) {
                            ((DrawBitmapPresenter) currentActivity.getUIData(10)).logicMethod(3);
                            refreshUIData(1, mqDataEntity);
                        }
                    } else if (mqDataEntity.getPageId() > 10000 && (int) (getUIData(12)) != mqDataEntity.getPageId()) {
                        ((DrawBitmapPresenter) currentActivity.getUIData(10)).logicMethod(3);
                        // Page ids above 10000 are compared directly with UI data 12.
                        refreshUIData(1, mqDataEntity);
                    }
                    synchronized (mqDataEntities) {
                        mqDataEntities.add(mqDataEntity);
                    }
                    // The point is appended and the redraw is requested only after any page
                    // switch, so the point is drawn on the page it belongs to.
                    refreshUI(13, ((DrawBitmapPresenter) currentActivity.getUIData(10)).logicBackMethodO(1, mqDataEntity));
                } catch (Exception e) {
                    // A failure on one point is logged and uploaded through ErrorLogPresenter, and
                    // the loop goes on. An InterruptedException from take also lands here.
                    new ErrorLogPresenter(OverallData.activity, CrashHandler.getInstance().saveErrorLog(e));
                }
            }
        }
    };

    /**
     * 开启师生作业
     */
    @Override
    public void startWritWork() {

    }

    /**
     * 提交作业
     */
    @Override
    public void commitWork() {
        // Submitting the work is handed to the UI under code 800.
        refreshUI(800, "");
    }

    /**
     * 单机选框起点
     */
    @Override
    public void errorStartSelect() {
        refreshUI(3, null);
    }

    /**
     * 单机选框终点
     */
    @Override
    public void errorEndSelect() {
        refreshUI(4, null);
    }

    /**
     * 单机检测作业
     *
     * @param x
     * @param y
     */
    @Override
    public void onCheckWork(final float x, final float y, MQDataEntity mqDataEntity) {
        // The question number is the first change from 1 to 20 for which y < 10001.2 + 5.19 ×
        // change. For y = 10010, change 1 gives 10006.39 (no) and change 2 gives 10011.58 (yes),
        // so the number is 2. A y of about 10105 or more leaves 0, and the tap is ignored.
        int number = 0;
        for (int change = 1; change <= 20; change++) {
            if (y < 10001.2 + 5.189999999999964 * change) {
                number = change;
                break;
            }
        }
        if (number > 0) {
            // Repeated taps on the same question add more strokes. A tap on a different question
            // starts its list over.
            if (scoreEntity.getNum() == number) {
                scoreEntity.getmQDataEntity().add(mqDataEntity);
            } else {
                scoreEntity.setNum(number);
                scoreEntity.getmQDataEntity().clear();
                scoreEntity.getmQDataEntity().add(mqDataEntity);
            }
            // Scoring runs on a new thread and uses the question and first stroke taken when it
            // was started.
            final int num = scoreEntity.getNum();
            final MQDataEntity first = scoreEntity.getmQDataEntity().get(0);
            new Thread() {
                @Override
                public void run() {
                    ElectronCheckEntity electronCheckEntity = new ElectronCheckEntity();
                    electronCheckEntity.setTopicNum(num + "");
                    // Only the first collected stroke's data is scored. The recognizer names a
                    // tick "对勾" and a cross "左叉" or "右叉"; the score rows read them as "√" and "X".
                    String score = chirographyLibraryUtil.onePen(first.getData(), 1);
                    electronCheckEntity.setScore(score.equals("对勾") ? "√" : score.endsWith("叉") ? "X" : score);
                    // The score reaches the UI from this worker thread under code 1006.
                    refreshUI(1006, electronCheckEntity);
                }
            }.start();
        }
    }

    @Override
    public void onCheckWork2(final float x, final float y, final MQDataEntity mqDataEntity) {
        int number = 0;
        // The split at x 164 picks a column: the left column holds questions 1 to 10, the right
        // column 11 to 20. Rows are 5 units high from 10121. For example, x = 170 and y = 10128
        // give 13. A y above 10166 leaves 0, and the tap is ignored.
        if (x< 164.0) {
            if (y < 10121) {
                number = 1;
            } else if (y < 10126) {
                number = 2;
            } else if (y < 10131) {
                number = 3;
            } else if (y < 10136) {
                number = 4;
            } else if (y <= 10141) {
                number = 5;
            } else if (y < 10146) {
                number = 6;
            } else if (y < 10151) {
                number = 7;
            } else if (y <= 10156) {
                number = 8;
            } else if (y < 10161) {
                number = 9;
            } else if (y <= 10166) {
                number = 10;
            }
        } else {
            if (y < 10121) {
                number = 11;
            } else if (y < 10126) {
                number = 12;
            } else if (y < 10131) {
                number = 13;
            } else if (y < 10136) {
                number = 14;
            } else if (y <= 10141) {
                number = 15;
            } else if (y < 10146) {
                number = 16;
            } else if (y < 10151) {
                number = 17;
            } else if (y <= 10156) {
                number = 18;
            } else if (y < 10161) {
                number = 19;
            } else if (y <= 10166) {
                number = 20;
            }
        }
        if (number > 0) {
            if (scoreEntity.getNum() == number) {
                scoreEntity.getmQDataEntity().add(mqDataEntity);
            } else {
                scoreEntity.setNum(number);
                scoreEntity.getmQDataEntity().clear();
                scoreEntity.getmQDataEntity().add(mqDataEntity);
            }
            final int num = scoreEntity.getNum();
            // The copy lets the scoring thread keep a fixed list while later taps add to or clear
            // the shared one.
            final ArrayList<MQDataEntity> strokes = new ArrayList<>(scoreEntity.getmQDataEntity());
            new Thread() {
                @Override
                public void run() {
                    ElectronCheckEntity electronCheckEntity = new ElectronCheckEntity();
                    electronCheckEntity.setTopicNum(num + "");
                    // Unlike onCheckWork, this scores every stroke collected for the question, not
                    // just the first.
                    electronCheckEntity.setScore(new ABCDAnalyseUtil().getMostSimilar(strokes,1));
                    refreshUI(1006, electronCheckEntity);
                }
            }.start();
        }
    }

    /**
     * 单机判分框
     *
     * @param x
     * @param y
     */
    @Override
    public void onCheckScore(double x, double y, MQDataEntity mqDataEntity) {

    }

    /**
     * 单击检测学号
     *
     * @param x
     * @param y
     */
    @Override
    public void onStudentNumber(double x, double y) {

    }

    /**
     * 单击选择题目小框
     *
     * @param x
     * @param y
     */
    @Override
    public void onSelectTopic(double x, double y) {

    }

    /**
     * 单击选择题目大框
     *
     * @param x
     * @param y
     */
    @Override
    public void onSelectTopicBig(double x, double y) {

    }

    /**
     * 单击检测选择特征搜索
     *
     * @param x
     * @param y
     */
    @Override
    public void onCheckSelectScore(double x, double y, MQDataEntity mqDataEntity) {

    }

    /**
     * 新建一页
     */
    @Override
    public void onNewCreate() {
        LogUtils.i("模块", ReadDataUtil.repetitionPage.getCurrentPage() + "--" + ReadDataUtil.repetitionPage.getFirstPage());
        // The page advances only while its offset from the first page is below 19, so the offset
        // never goes past 19, the twentieth page.
        if (ReadDataUtil.repetitionPage.getCurrentPage() - ReadDataUtil.repetitionPage.getFirstPage() < 19) {
            ReadDataUtil.repetitionPage.setCurrentPage(ReadDataUtil.repetitionPage.getCurrentPage() + 1);
            // The UI gets the offset from the first page. With first page 3 and current page 5, it
            // receives 2.
            refreshUI(12, ReadDataUtil.repetitionPage.getCurrentPage() - ReadDataUtil.repetitionPage.getFirstPage());
            // Toasts are posted through OverallData.hd so that they run on that handler's thread,
            // not on the caller's.
            OverallData.hd.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(currentActivity, "创建新页成功", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            OverallData.hd.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(currentActivity, "最多只能创建20页", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * 上一页
     */
    @Override
    public void onUpPage() {
        LogUtils.i("模块", ReadDataUtil.repetitionPage.getCurrentPage() + "--" + ReadDataUtil.repetitionPage.getFirstPage());
        // When already on the first page, the page stays the same and no UI refresh is sent.
        if (ReadDataUtil.repetitionPage.getCurrentPage() == ReadDataUtil.repetitionPage.getFirstPage()) {
            OverallData.hd.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(currentActivity, "已经是第一页", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            ReadDataUtil.repetitionPage.setCurrentPage(ReadDataUtil.repetitionPage.getCurrentPage() - 1);
            refreshUI(12, ReadDataUtil.repetitionPage.getCurrentPage() - ReadDataUtil.repetitionPage.getFirstPage());
        }
    }

    /**
     * 下一页
     */
    @Override
    public void onDownPage() {
        LogUtils.i("模块", ReadDataUtil.repetitionPage.getCurrentPage() + "--" + ReadDataUtil.repetitionPage.getFirstPage());
        // When already on the last page, the page stays the same and no UI refresh is sent.
        if (ReadDataUtil.repetitionPage.getCurrentPage() == ReadDataUtil.repetitionPage.getLastPage()) {
            OverallData.hd.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(currentActivity, "已经是最后一页", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            ReadDataUtil.repetitionPage.setCurrentPage(ReadDataUtil.repetitionPage.getCurrentPage() + 1);
            refreshUI(12, ReadDataUtil.repetitionPage.getCurrentPage() - ReadDataUtil.repetitionPage.getFirstPage());
        }
    }

    /**
     * 页码数;
     *
     * @param pageNumber
     */
    @Override
    public void onPageNumber(int pageNumber) {
        // Turns a page number into an index: page 1 gives 0 and page 3 gives 4.
        refreshUI(12, pageNumber * 2 - 2);
    }

    @Override
    public void requestData(Object... objects) {

    }

    @Override
    public void logicMethod(int type, Object... objects) {
        if (type == 101) {
            isErrorTopic = (boolean) objects[0];    // 是否进入错题界面
        } else if (type == 2004) {//包含搜索图像
            // objects[1] must be the image list. Each carbon page index maps to its category id,
            // and for duplicate indexes the last entry wins.
            adapterEntity = (List<BackImageRepEntity.ResDataBean>) objects[1];
            if (adapterEntity != null) {
                for (int index = 0; index < adapterEntity.size(); index++) {
                    categoryMap.put(adapterEntity.get(index).getCarbonPageIndex(), adapterEntity.get(index).getCategoryId());
                }
            }
            ReadDataUtil.s = this;
        } else if (type == 2005) {
            // Turning location mode on also sets dataType to 4 at once. Turning it off sets it
            // back to 2.
            isLocation = (boolean) objects[0];
            if (isLocation) {
                dataType = 4;
            } else {
                dataType = 2;
            }
        } else if (type == 2006) {
            dataType = 4;
        } else if (type == 2007) {
            // The drain thread reads this point when it handles location data.
            pointF = (PointF) objects[0];
            ((DrawBitmapPresenter) currentActivity.getUIData(10)).logicMethod(5);
        } else if (type == 2008) {
            // Clearing all three lists resets the drawing state. Only mqDataEntities needs the
            // lock, because the drain thread also writes to it.
            synchronized (mqDataEntities) {
                mqDataEntities.clear();
            }
            mqDataEntities2.clear();
            mqDataEntities3.clear();
        }
    }

    @Override
    public Object logicBackMethodO(int type, Object... objects) {
        if (type == 1) {
            // Returns a copy taken under the list's lock, or null when it is empty, so callers
            // must handle null.
            synchronized (mqDataEntities) {
                return mqDataEntities.size() > 0 ? new ArrayList<>(mqDataEntities) : null;
            }
        } else if (type == 2) {
            // Returns the live list or null, with no copy and no lock. The same holds for type 3.
            return mqDataEntities2.size() > 0 ? mqDataEntities2 :null;
        } else if (type == 3){
            return mqDataEntities3.size() > 0 ? mqDataEntities3 :null;
        }
        // Any other type is handled by BasePresenter.
        return super.logicBackMethodO(type, objects);
    }

    @Override
    public void succeed(String interfaceName, BaseEntity result, Object object) {

    }
}
