/*
 * Turns raw hexadecimal pen-dot strings into strokes and pen actions. onReadData decodes each
 * string into a NotePoint through parseStringToBean and getAxisByRawString, filters it, and passes
 * it to makeAddPoint, which switches on the string's two-character prefix. A "30" dot opens a new
 * stroke, "60" appends points, "90" closes the pen-down phase and "70" calls sendData. sendData
 * reads the stroke's middle point: a stroke inside a fixed coordinate region changes the shared
 * color or line, or fires a StrokesDataInterface callback on s, and any other stroke is finished
 * and delivered to s and s2. Pen color, width, page state and listeners are static and shared by
 * all instances, while the stroke being built lives in instance fields, so dots arriving before
 * the first "30" are dropped.
 */
package com.telvadex.teacherwork.bluetooth;

import com.telvadex.teacherwork.entity.MQDataEntity;
import com.telvadex.teacherwork.entity.NewPageEntity;
import com.telvadex.teacherwork.entity.NotePoint;
import com.telvadex.teacherwork.interfaces.StrokesDataInterface;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.utils.Log;
import com.telvadex.teacherwork.utils.LogUtils;
import com.telvadex.teacherwork.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 读取数据分类工具
 */

public class ReadDataUtil {

    private final static int TYPE_DOWN = 1;
    private final static int TYPE_MOVE = 2;
    private final static int TYPE_UP = 3;
    /**
     * Current pen color code, static and shared; toolbar taps set it to 1 to 4, and it is copied
     * into the header row of each new stroke.
     */
    public static int color = 1;
    /**
     * Current stroke width code, set to 1 to 3 by toolbar taps and stamped into stroke headers
     * like color.
     */
    public static int line = 1;
    public static String classroomNumber = "";
    /**
     * Receives both the toolbar action callbacks and finished strokes from sendData; s2 receives
     * finished strokes only.
     */
    public static StrokesDataInterface s;
    public static StrokesDataInterface s2;
    private MQDataEntity lastPenPoint;
    /**
     * Rows of the stroke being built. Row 0 is the header [color, line, start millis], and each
     * later row is [x, y, pressure], sometimes followed by a timestamp.
     */
    private List<List<String>> data;
    /**
     * Stroke being built; it stays null until the first "30" dot, so move and lift dots before it
     * are ignored.
     */
    private MQDataEntity mQDataEntity;
    /**
     * Cached user id; zero means not yet known, and sendData withholds delivery while it is zero.
     */
    private int userId;

    /**
     * @param noteDot 笔点原始十六进制数据
     */
    public void onReadData(String noteDot) {
        // Fetched lazily, and fetched again on every dot while the cached value is still zero.
        if (userId == 0) {
            userId = OverallData.getUserInfo().getUserId();
        }

        NotePoint namePoint = parseStringToBean(noteDot);


        startFilterPoint(noteDot, namePoint);
    }

    /**
     * Bounds of the student-number area; sendData consults them only when all four are non-zero.
     */
    public static double minX;
    public static double maxX;
    public static double minY;
    public static double maxY;

    /**
     * 笔记点过滤
     */
    private void startFilterPoint(String dotValue, NotePoint namePoint) {
        if (namePoint == null) {
            return;
        }
        // parseStringToBean always sets firstPress to 0, so the second test passes only when the
        // pressure bits are all zero; 28-character strings pass regardless of pressure.
        if (dotValue.length() == 28 || namePoint.getFirstPress() == namePoint.getPress()) {

            makeAddPoint(namePoint, dotValue);
        }
    }

    /**
     * Shared page-navigation state: whether the large-page layout is active, the selected page
     * number (1 to 10) and the resolved current page id.
     */
    public static NewPageEntity repetitionPage = new NewPageEntity();


    /**
     * 制造添加点
     */
    private synchronized void makeAddPoint(NotePoint namePoint, String dotValue) {

        // The method is synchronized so that calls on different threads do not interleave their
        // changes to data and mQDataEntity. On pen down, a fresh entity and header row replace the
        // previous stroke; the old objects are not reused.
        if (dotValue.startsWith("30")) {
            mQDataEntity = new MQDataEntity();
            data = new ArrayList<>();
            List<String> noteXY = new ArrayList<>();
            noteXY.add("" + color);
            noteXY.add("" + line);
            noteXY.add("" + System.currentTimeMillis());
            data.add(noteXY);
            mQDataEntity.setUserId(userId);
            mQDataEntity.setData(data);
            mQDataEntity.setStartTime(System.currentTimeMillis());
        } else if (dotValue.startsWith("60")) {
            if (mQDataEntity != null && namePoint.getpX() > 0 && namePoint.getpY() > 0) {

                // The first accepted point fixes the stroke's page; only the special case below
                // changes it later.
                if (mQDataEntity.getPageId() == 0) {
                    mQDataEntity.setPageId(namePoint.getPageIndex());
                }

                // Page indexes up to 2 mark a control-sheet stroke. If its last stored point has x
                // above 276, that point is dropped and the page id moves to the current point's
                // page.
                if (namePoint.getPageIndex() <= 2) {
                    mQDataEntity.setSpecialPoint(true);

                    if (data.size() > 1) {
                        if (Double.parseDouble(data.get(data.size() - 1).get(0)) > 276) {
                            data.remove(data.size() - 1);
                            mQDataEntity.setPageId(namePoint.getPageIndex());
                        }
                    }
                }
                // With the header plus at least two points, the last two points are compared. A
                // different page column, a different y band from getPageDesIndexY, or a jump over
                // 12 units in either axis flags the whole stroke as error data. For example, x 130
                // then 145 with PAGE_X 138 gives page 1 then page 2.
                if (data.size() >= 3) {
                    double x = Double.parseDouble(data.get(data.size() - 1).get(0));
                    double y = Double.parseDouble(data.get(data.size() - 1).get(1));
                    double x2 = Double.parseDouble(data.get(data.size() - 2).get(0));
                    double y2 = Double.parseDouble(data.get(data.size() - 2).get(1));
                    if (getPageDesIndex(x) != getPageDesIndex(x2) ||
                            !getPageDesIndexY(y).equals(getPageDesIndexY(y2)) ||
                            Math.abs(x - x2) > 12 || Math.abs(y - y2) > 12) {
                        mQDataEntity.setErrorData(true);
                    }

                    if (data.size() == 2 && (Math.abs(x - x2) > 0.4 || Math.abs(y - y2) > 0.4)) {
                        if (Math.abs(x2 - namePoint.getpX()) > Math.abs(x - namePoint.getpX()) * 5 ||
                                Math.abs(y2 - namePoint.getpY()) > Math.abs(y - namePoint.getpY()) * 5) {
                            data.remove(0);
                        } else if (Math.abs(x - namePoint.getpX()) > Math.abs(x2 - namePoint.getpX()) * 5 ||
                                Math.abs(y - namePoint.getpY()) > Math.abs(y2 - namePoint.getpY()) * 5){
                            data.remove(1);
                        }
                    }
                    // This may drop the newest stored point if it jumped too far; see removeData.
                    removeData(namePoint);
                }
                // The current point is appended only after the checks, so they always judge points
                // that were already stored.
                List<String> noteXY = new ArrayList<>();
                noteXY.add(namePoint.getpX() + "");
                noteXY.add(namePoint.getpY() + "");
                noteXY.add(namePoint.getPress() + "");
                data.add(noteXY);
            }
        } else if (dotValue.startsWith("90") && mQDataEntity != null) {

            if (!mQDataEntity.isSpecialPoint()) {
                if (data != null && data.size() > 2) {
                    List<String> noteXY = data.get(data.size() - 1);
                    noteXY.add(System.currentTimeMillis() + "");
                }
                removeData(null);
            } else {
                if (data.size() > 0) {
                    if (Double.parseDouble(data.get(data.size() - 1).get(0)) > 276) {
                        data.remove(data.size() - 1);
                    }
                }
            }
        } else if (dotValue.startsWith("70")) {
            // "70" hands the stroke to sendData, which treats it either as a tap on a control
            // region or as ink to deliver.
            sendData(namePoint);
        }
    }

    /**
     * 发送数据
     */
    private void sendData(NotePoint namePoint) {

        // The stroke is classified by its middle stored point, so a short tap inside a printed
        // button counts as that button. At least a header plus two points is required.
        if (mQDataEntity == null) {
            return;
        }
        if (data == null || data.size() <= 2) {
            return;
        }

        // The middle row is picked by index: with 5 rows (header plus 4 points), data.size()/2 is
        // 2, which is the second point.
        float x = Float.parseFloat(data.get(data.size() / 2).get(0));
        float y = Float.parseFloat(data.get(data.size() / 2).get(1));


        int rawX = (int) Float.parseFloat(data.get(data.size() / 2).get(0));
        int rawY = (int) Float.parseFloat(data.get(data.size() / 2).get(1));

        // Toolbar strip with y between 20000 and 20020. x is taken modulo 138 and y is reduced to
        // its offset, so x 290.5, y 20010 gives rawX 14 and rawY 10, which is the first color
        // cell. Color changes only while its value is 4 or less, and such a stroke is never
        // delivered.
        if (rawY > 20000 && rawY < 20020) {
            rawX = rawX % 138;
            rawY = rawY - 20000;
            Log.e("x = " + rawX + "  y = " + rawY);
            if (rawX > 11 && rawX <= 20 && rawY > 5 && rawY < 14) {
                if (color <= 4) {
                    color = 1;
                }
                LogUtils.i("动作", "红色");
            } else if (rawX >= 20 && rawX <= 29 && rawY > 5 && rawY < 14) {
                if (color <= 4) {
                    color = 2;
                }
                LogUtils.i("动作", "黄色");
            } else if (rawX >= 29 && rawX <= 39 && rawY > 5 && rawY < 14) {
                if (color <= 4) {
                    color = 3;
                }
                LogUtils.i("动作", "蓝色");
            } else if (rawX >= 39 && rawX <= 48 && rawY > 5 && rawY < 14) {
                if (color <= 4) {
                    color = 4;
                }
                LogUtils.i("动作", "黑色");
            } else if (rawX >= 48 && rawX <= 57 && rawY >= 5 && rawY <= 14) {
                line = 1;
                LogUtils.i("动作", "细");
            } else if (rawX >= 57 && rawX <= 66 && rawY >= 5 && rawY <= 14) {
                line = 2;
                LogUtils.i("动作", "中");
            } else if (rawX >= 66 && rawX <= 75 && rawY >= 5 && rawY <= 14) {
                line = 3;
                LogUtils.i("动作", "粗");
            }
            return;
        }


        // Pages up to 2 hold the control sheet. Every region below fires an action instead of
        // delivering ink, and a stroke outside all of them is discarded.
        if (mQDataEntity.getPageId() <= 2) {
            //下面全是动作
            if (x > 0 && x <= 6 && y > 10000 && y < 10008) {
                color = 1;
                LogUtils.i("动作", "红色");
            } else if (x >= 35 && x <= 40 && y > 10000 && y < 10008) {
                color = 2;
                LogUtils.i("动作", "黄色");
            } else if (x >= 70 && x <= 75 && y > 10000 && y < 10008) {
                color = 3;
                LogUtils.i("动作", "蓝色");
            } else if (x >= 105 && x <= 110 && y > 10000 && y < 10008) {
                color = 4;
                LogUtils.i("动作", "黑色");
            } else if (x >= 1 && x <= 5 && y >= 10035 && y <= 10040) {
                line = 1;
                LogUtils.i("动作", "细");
            } else if (x >= 35 && x <= 40 && y >= 10035 && y <= 10040) {
                line = 2;
                LogUtils.i("动作", "中");
            } else if (x >= 70 && x <= 75 && y >= 10035 && y <= 10040) {
                line = 3;
                LogUtils.i("动作", "粗");
            } else if (x > 0 && x < 12 && y > 10085 && y < 10092) {
                if (s != null) {
                    s.startWritWork();
                }
                LogUtils.i("动作", "开始作业");
            } else if ((x > 34 && x < 47 && y > 10086 && y < 10091) ||
                    (x > 34 && x < 50 && y > 10104 && y < 10112)) {
                if (s != null) {
                    s.commitWork();
                }
                LogUtils.i("动作", "提交或者批改完成");
            } else if (x > 69 && x < 81 && y > 10086 && y < 10091) {
                if (s != null) {
                    s.errorStartSelect();
                }
                LogUtils.i("动作", "错题选择");
            } else if (x > 104 && x < 116 && y > 10086 && y < 10091) {
                if (s != null) {
                    s.errorEndSelect();
                }
                LogUtils.i("动作", "结束选择");
            } else if (x > 0 && x < 6 && y > 10070 && y < 10075) {
                repetitionPage.setBigPager(false);
                if (s != null) {
                    s.onNewCreate();
                }
                LogUtils.i("动作", "新建");
            } else if (x > 35 && x < 40 && y > 10070 && y < 10075) {
                repetitionPage.setBigPager(false);
                if (s != null) {
                    s.onUpPage();
                }
                LogUtils.i("动作", "上翻");
            } else if (x > 70 && x < 75 && y > 10070 && y < 10075) {
                repetitionPage.setBigPager(false);
                if (s != null) {
                    s.onDownPage();
                }
                LogUtils.i("动作", "下翻");
            } else if (x > 139 && x < 153 && y > 10041 && y < 10072) {
                repetitionPage.setBigPager(true);
                if (x > 146) {
                    if (y < 10047.2F) {
                        repetitionPage.setPageNumber(6);
                    } else if (y < 10053.4F) {
                        repetitionPage.setPageNumber(7);
                    } else if (y < 10059.6F) {
                        repetitionPage.setPageNumber(8);
                    } else if (y < 10065.8F) {
                        repetitionPage.setPageNumber(9);
                    } else if (y < 10072) {
                        repetitionPage.setPageNumber(10);
                    }
                } else {
                    if (y < 10047.2F) {
                        repetitionPage.setPageNumber(1);
                    } else if (y < 10053.4F) {
                        repetitionPage.setPageNumber(2);
                    } else if (y < 10059.6F) {
                        repetitionPage.setPageNumber(3);
                    } else if (y < 10065.8F) {
                        repetitionPage.setPageNumber(4);
                    } else if (y < 10072) {
                        repetitionPage.setPageNumber(5);
                    }
                }
                if (s != null) {
                    s.onPageNumber(repetitionPage.getPageNumber());
                }
                LogUtils.i("动作", repetitionPage.getPageNumber() + "");
            } else if (x >= 157 && x <= 171 && y >= 10001.2 && y <= 10105) {
                if (s != null) {
                    s.onCheckWork(x, y, mQDataEntity);
                }
                LogUtils.i("动作", "分数1");
            } else if (x >= 156 && x <= 171 && y >= 10116 && y <= 10166) {
                if (s != null) {
                    s.onCheckWork2(x, y, mQDataEntity);
                }
                LogUtils.i("动作", "分数2");
            }

        } else if (minX != 0 && maxX != 0 && maxY != 0 && minY != 0 && x >= minX && x <= maxX && y >= minY && y <= maxY) {
            if (s != null) {
                s.onStudentNumber(x, y);
            }
            LogUtils.i("动作", "选择学生");
        } else if (x >= 583 && x <= 596 && y >= 10024 && y <= 10141) {
            if (s != null) {
                s.onCheckScore(x, y, mQDataEntity);
            }
        } else if (x >= 583 && x <= 596 && y >= 10014 && y <= 10021) {
            if (s != null) {
                s.onCheckSelectScore(x, y, mQDataEntity);
            }
        } else if (x >= 552 && x <= 568 && y >= 10014 && y <= 10179) {
            if (s != null){
                s.onSelectTopic(x, y);
            }
            LogUtils.i("动作", "小选择题");
        } else if (x >= 58610 && x <= 58698 && y >= 10000 && y <= 10106.5) {
            if (s != null){
                s.onSelectTopicBig(x, y);
            }
            LogUtils.i("动作", "大选择题");
        } else {
            // Ordinary ink. Small pages 101 and 102 set currentPage to their own id, but only
            // while currentPage is 102 or less. Large pages become 1000 + 2 × pageNumber − 1 for
            // 1001 and 1000 + 2 × pageNumber for 1002, so page number 3 gives 1005 or 1006.
            if (mQDataEntity.getPageId() == 101 || mQDataEntity.getPageId() == 102) {
                if (repetitionPage.getCurrentPage() <= 102) {
                    repetitionPage.setBigPager(false);
                    if (mQDataEntity.getPageId() == 102) {
                        repetitionPage.setCurrentPage(102);
                    } else if (mQDataEntity.getPageId() == 101) {
                        repetitionPage.setCurrentPage(101);
                    }
                }
            } else if ((mQDataEntity.getPageId() == 1001 || mQDataEntity.getPageId() == 1002)) {
                repetitionPage.setBigPager(true);
                if (mQDataEntity.getPageId() == 1001) {
                    repetitionPage.setCurrentPage(1000 + repetitionPage.getPageNumber() * 2 - 1);
                } else if (mQDataEntity.getPageId() == 1002) {
                    repetitionPage.setCurrentPage(1000 + repetitionPage.getPageNumber() * 2);
                }
            }

            if (mQDataEntity.getPageId() == 101 || mQDataEntity.getPageId() == 102 ||
                    mQDataEntity.getPageId() == 1001 || mQDataEntity.getPageId() == 1002) {
                // For these four ids the stroke takes repetitionPage's current page. For 101 and
                // 102 this keeps the earlier value when currentPage already exceeded 102.
                mQDataEntity.setPageId(repetitionPage.getCurrentPage());
            }
            if (data.size() < 2) {
                return;
            }

            // A normal stroke gets the lift point as its final row. A positive lift point is
            // zeroed when it lies more than 2 units from the last stored point in either axis, or
            // within 0.3 in both. For example, last point 50.0/60.0 and lift point 50.1/60.2 is
            // zeroed.
            if (!mQDataEntity.isSpecialPoint()) {
                if (namePoint.getpX() > 0 && namePoint.getpY() > 0) {

                    double xy = Double.parseDouble(data.get(data.size() - 1).get(0));
                    double xy2 = Double.parseDouble(data.get(data.size() - 1).get(1));
                    // 抬笔点离上一点太远或几乎重合时置零
                    if (Math.abs(xy - namePoint.getpX()) > 2 || Math.abs(xy2 - namePoint.getpY()) > 2 ||
                            (Math.abs(xy - namePoint.getpX()) < 0.3 && Math.abs(xy2 - namePoint.getpY()) < 0.3)) {
                        namePoint.setpX(0);
                        namePoint.setpY(0);
                    }
                }
                List<String> noteXY = new ArrayList<>();
                noteXY.add(namePoint.getpX() + "");
                noteXY.add(namePoint.getpY() + "");
                noteXY.add(namePoint.getPress() + "");
                data.add(noteXY);
            }
            mQDataEntity.setUserId(userId);
            //下面是发送事件

            if ((s != null || s2 != null) && mQDataEntity.getUserId() != 0) {
                mQDataEntity.setEndTime(System.currentTimeMillis());
                data.get(0).add(System.currentTimeMillis() + "");
                mQDataEntity.setWriteTime(mQDataEntity.getEndTime() - mQDataEntity.getStartTime());
                if (s != null) {
                    s.getNotePointData(mQDataEntity);
                }
                if (s2 != null) {
                    s2.getNotePointData(mQDataEntity);
                }
            }
        }
    }

    /**
     * The newest point is dropped when it lies more than 12 units from the one before it in either
     * axis, but only once there are more than five rows (header plus at least five points);
     * shorter strokes are never trimmed here.
     */
    private void removeData(NotePoint namePoint) {
        if (data.size() < 2) {
            return;
        }
        double xy = Double.parseDouble(data.get(data.size() - 1).get(0));
        double xy2 = Double.parseDouble(data.get(data.size() - 1).get(1));
        double xy3 = Double.parseDouble(data.get(data.size() - 2).get(0));
        double xy4 = Double.parseDouble(data.get(data.size() - 2).get(1));
        if (data.size() > 5) {
            if (Math.abs(xy - xy3) > 12 || Math.abs(xy2 - xy4) > 12) {
                data.remove(data.size() - 1);
            }
        }

    }


    /**
     * 把string 解析成位置归属
     */
    public NotePoint parseStringToBean(String rawString) {
        // Decodes one raw dot. Pressure comes from binary digits 96 to 103, coordinates from
        // getAxisByRawString, and the page index from x. The coordinate range also selects the
        // page size written to OverallData, which getPageDesIndex and parseDrawXY read afterwards.
        // The binary string must reach index 103, or the array access throws.
        String result = StringUtil.parseHexStrToBinaryStr(rawString, 16);
        /**
         * 字符串切割
         */
        char[] items = result.toCharArray();
        NotePoint namePoint = new NotePoint();
        float press = 0f;//读取压力值
        for (int i = 103; i >= 96; i--) {
            if (items[i] == '1') {
                float temp = (float) Math.pow(2f, 103 - i);
            }
        }
        // Digit 103 weighs 1 and digit 96 weighs 128, so pressure ranges from 0 to 255.
        for (int i = 103; i >= 96; i--) {
            if (items[i] == '1') {
                press += Math.pow(2f, 103 - i);
            }
        }
        /**
         * x y 值 计算
         */
        float[] rrFloat = getAxisByRawString(rawString);
        // Dots with x in range and y in (5000, 5200] get a page index offset by 10000 and a 138 ×
        // 195 page. The second range selects a 123 × 173 page, and the third selects 138 × 195
        // with no offset.
        int addPageValue = 0;
        if (rrFloat[0] > 0 && rrFloat[0] < 1380000 && rrFloat[1] > 5000 && rrFloat[1] <= 5200) {
            addPageValue = 10000;
            OverallData.ACTIVE_PAGE_X = 138;
            OverallData.ACTIVE_PAGE_Y = 195;
            OverallData.PAGE_X = 138;
        } else if (rrFloat[0] > 369 && rrFloat[0] < 6519 && rrFloat[1] > 3000000 && rrFloat[1] <= 3000173) {
            OverallData.ACTIVE_PAGE_X = 123;
            OverallData.ACTIVE_PAGE_Y = 173;
            OverallData.PAGE_X = 123;
        } else if ((rrFloat[0] > 13800 && rrFloat[0] < 14076) || (rrFloat[0] > 138000 && rrFloat[0] < 138276)) {
            OverallData.ACTIVE_PAGE_X = 138;
            OverallData.ACTIVE_PAGE_Y = 195;
            OverallData.PAGE_X = 138;
        }
        // For example, x 150 with paperOffset 0 and PAGE_X 138 gives 2, or 10002 with the offset.
        namePoint.setPageIndex(getPageDesIndex(rrFloat[0] + OverallData.paperOffset) + addPageValue);
        namePoint.setTestTime(0);
        namePoint.setFirstPress(0);
        namePoint.setPress(press);//压力值
        namePoint.setpX(rrFloat[0]);
        namePoint.setpY(rrFloat[1]);
        LogUtils.i("笔数据", namePoint.toString());
        return namePoint;
    }

    /**
     * 判断是不是相同的笔迹页
     *
     * @return 是相同笔迹页 返回true
     */
    boolean isSameNotePage(NotePoint currentNotPoint) {
        // Page comparison is delegated to the LogicController singleton.
        return LogicController.getInstance().
                isSameNotePage(currentNotPoint);
    }

    /**
     * 去除每次对应地址的  页号  *
     *
     * @return 笔记点数据
     */
    public static NotePoint parseDrawXY(NotePoint old) {
        // Strips the page part from the point in place. x becomes x modulo PAGE_X, and y loses its
        // whole ten-thousands when it is 10000 or more, otherwise its whole thousands. With PAGE_X
        // 138, (290.5, 10053.4) becomes (14.5, 53.4).
        old.setpX(old.getpX() % OverallData.PAGE_X);
        if (old.getpY() >= 10000) {
            old.setpY(old.getpY() - (int) (old.getpY() / 10000) * 10000);
        } else {
            old.setpY(old.getpY() - (int) (old.getpY() / 1000) * 1000);
        }
        return old;
    }

    /**
     * 直接从字符串中解析2进制格式  并转为 X Y坐标值 0 X , 1 Y
     */
    public float[] getAxisByRawString(String rawString) {
        // Binary digits 16 to 47 give x's integer part and 48 to 79 give y's, each most
        // significant first. A flag digit (80 for x, 88 for y) subtracts 1, then seven fraction
        // digits (81 to 87 for x, 89 to 95 for y) add 1/2 down to 1/128. For example, integer 150,
        // flag 1 and fraction 1000000 give 149.5.
        float[] axis = new float[2];
        String result = StringUtil.parseHexStrToBinaryStr(rawString, 16);
        /**
         * 字符串切割
         */
        char[] items = result.toCharArray();
        /**
         * s1 x值  s2y值
         * */
        float s1 = 0, s2 = 0;
        for (int i = 47; i > 15; i--) {
            if (items[i] == '1') {
                s1 += Math.pow(2f, 47 - i);
            }
        }
        for (int i = 79; i > 47; i--) {
            if (items[i] == '1') {
                s2 += Math.pow(2f, 79 - i);
            }
        }
        /**
         * 标记位为1时减1，再累加小数部分
         */

        String negativeX = result.substring(80, 81);
        String negativeY = result.substring(88, 89);

        Log.i("标记减去1的数字 ---->", negativeX);
        // Integer.parseInt requires the flag characters to be digits, or it throws.
        if (Integer.parseInt(negativeX) == 1) {
            s1 = s1 - 1F;
        }
        if (Integer.parseInt(negativeY) == 1) {
            s2 = s2 - 1F;
        }
        for (int i = 87; i > 80; i--) {
            if (items[i] == '1') {
                s1 += Math.pow(2, 87 - i - 8 + 1);
            }
        }
        for (int i = 95; i > 88; i--) {
            if (items[i] == '1') {
                s2 += Math.pow(2, 95 - i - 8 + 1);
            }
        }
        axis[0] = s1;
        axis[1] = s2;
        return axis;
    }

    /**
     * 相对于基准值算出属于哪一页的数字标识
     *
     * @param val 对应坐标
     * @return 返回的值
     */
    public static int getPageDesIndex(double val) {
        // x up to PAGE_X is page 1, and anything above is 1 plus x/PAGE_X truncated. With PAGE_X
        // 138, x 100 gives 1, x 150 gives 2 and x 300 gives 3.
        int result;
        if (val <= OverallData.PAGE_X) {
            result = 1;
        } else {
            result = 1 + (int) (val / OverallData.PAGE_X);
        }
        return result;
    }

    /**
     * Labels y as "thousands-subband" with subbands 187 units wide, so 10053.4 gives "10-0" and
     * 3400 gives "3-2". makeAddPoint compares these labels for consecutive points.
     */
    public String getPageDesIndexY(double yVal) {
        int result;
        result = (int) (yVal / 1000);
        return result + "-" + (int) ((yVal % 1000) / 187);
    }

}
