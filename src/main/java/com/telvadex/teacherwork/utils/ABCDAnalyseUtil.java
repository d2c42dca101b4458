/*
 * Recognizes a handwritten answer mark by matching its shape. getMostSimilar reads pen strokes
 * whose rows hold x and y as strings, computes their bounding box, and sets a step of one tenth of
 * the box's shorter side. It then condenses each stroke into a few averaged points. Each candidate
 * shape is drawn inside the same box as points one step apart: a check mark in 72 placements or a
 * cross for type 1, and the letters A to D for type 2. A shape's score is the sum, over every
 * condensed point, of the distance to its nearest shape point, and the label with the lowest score
 * is returned. The box edges, step, condensed points and shape buffer are fields, so the steps
 * must run in this order and calls on one instance must not overlap.
 */
package com.telvadex.teacherwork.utils;

import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextUtils;

import com.telvadex.teacherwork.entity.MQDataEntity;
import com.telvadex.teacherwork.entity.MyPointEntity;
import com.telvadex.teacherwork.entity.SimilarityEntity;

import java.util.ArrayList;
import java.util.List;

public class ABCDAnalyseUtil {

    /**
     * Only reassigned inside getMostSimilar; with a usable box and a type other than 1 or 2 it is
     * not set, so the value from the previous call is returned.
     */
    private String text = "";
    /**
     * Bounding box edges in input coordinates, with 0 meaning not yet set, plus fittedPoint, the
     * spacing used both to group stroke points and to sample shape outlines.
     */
    private float left, right, top, bottom, fittedPoint;
    /**
     * Built from the four edges; its width and height place every shape template.
     */
    private RectF rectF;
    /**
     * Strokes of the current call; each entry's getData() is read as rows whose elements 0 and 1
     * are the x and y strings.
     */
    private List<MQDataEntity> mqDataEntities;
    /**
     * One list of condensed points per stroke that produced any, rebuilt by fittedReal on each
     * call.
     */
    private List<List<MyPointEntity>> myPointEntityss = new ArrayList<>();
    /**
     * Template point buffer shared by all shape methods; each clears it before drawing, so it only
     * ever holds the shape being scored.
     */
    private List<PointF> pointFs = new ArrayList<>();

    /**
     * 获取最接近的选项
     *
     * @param mqDataEntities 手写笔迹数据
     * @param type           1:判断题（√/X），2:选择题（ABCD）
     * @return 最接近的结果，或笔迹有误时的提示
     */

    public String getMostSimilar(List<MQDataEntity> mqDataEntities, int type) {
        // Kept in a field because every later step reads the strokes from there rather than from a
        // parameter.
        this.mqDataEntities = mqDataEntities;
        if (mqDataEntities != null && mqDataEntities.size() > 0) {
            for (int i = 0; i < mqDataEntities.size(); i++) {
                LogUtils.i("最接近值", mqDataEntities.size() + "--");

            }
            //获取手写区域图形的外切矩形
            getBoundaryRectF();
            // Edges use 0 as the unset marker and only points with positive x and y set them, so a
            // single usable point makes all four non-zero; the else branch is reached only when no
            // such point exists.
            if (rectF.left != 0 && rectF.right != 0 && rectF.top != 0 && rectF.bottom != 0) {
                //设定拟合点间距
                getFittedPoint();
                //拟合得到的点
                fittedReal();
                // The order of the three calls above matters: the step needs the box, and the
                // grouping needs the step. Type 1 yields √ or X, and type 2 yields A to D.
                if (type == 1) {
                    //比较手写区域图形和2种判断结果，判断哪个结果最接近
                    text = comparisonRightOrWrong();
                } else if (type == 2) {
                    //比较手写区域图形和4种选择题，判断哪个结果最接近
                    text = comparisonABCD();
                }
            } else {
                text = "你的笔迹有问题，请重新书写";
                LogUtils.i("识别笔迹", "你的笔迹有问题，请重新书写");
            }

        } else {
            // Null or empty input returns here without resetting the stored box or points.
            text = "你没有笔迹";

        }
        // The result is the label of the lowest-scoring shape, or one of the two prompts for
        // missing strokes or no usable point.
        return text;

    }

    //获取手写区域图形的外切矩形
    private void getBoundaryRectF() {
        // Reset so a previous call's box cannot carry over; 0 then marks each edge as unset.
        left = 0;
        right = 0;
        top = 0;
        bottom = 0;

        // Strokes with three or fewer rows are ignored, and row 0 of each stroke is skipped, so
        // the box uses rows from index 1 on.
        for (int i = 0; i < mqDataEntities.size(); i++) {
            if (mqDataEntities.get(i).getData() != null && mqDataEntities.get(i).getData().size() > 3) {
                for (int j = 1; j < mqDataEntities.get(i).getData().size(); j++) {
                    if (mqDataEntities.get(i).getData().get(j).size() >= 2) {

                        // Rows with fewer than two elements or an empty x or y string are skipped;
                        // a non-numeric string makes Float.parseFloat throw NumberFormatException,
                        // which is not caught here.
                        if (!TextUtils.isEmpty(mqDataEntities.get(i).getData().get(j).get(0)) && !TextUtils.isEmpty(mqDataEntities.get(i).getData().get(j).get(1))) {
                            float eachX = Float.parseFloat(mqDataEntities.get(i).getData().get(j).get(0));
                            float eachY = Float.parseFloat(mqDataEntities.get(i).getData().get(j).get(1));

                            LogUtils.i("最接近值", eachX + "----" + eachY);
                            // Only points with both coordinates positive count, which keeps 0 free
                            // as the unset marker. Example: points (40,60), (90,30) and (55,150)
                            // give left 40, right 90, top 30 and bottom 150.
                            if (eachX > 0 && eachY > 0) {
                                if (eachX < left || left == 0) {
                                    left = eachX;
                                }
                                if (eachX > right || right == 0) {
                                    right = eachX;
                                }
                                if (eachY < top || top == 0) {
                                    top = eachY;
                                }

                                if (eachY > bottom || bottom == 0) {
                                    bottom = eachY;
                                }
                            }

                        }
                    }
                }
            }
        }
        // RectF takes left, top, right, bottom, and top is the smallest y, so height() is bottom
        // minus top.
        rectF = new RectF(left, top, right, bottom);
    }

    //设定拟合点间距fittedPoint：外切矩形宽高中较小者（为0时取另一者）的十分之一
    private void getFittedPoint() {
        fittedPoint = 0;
        // Groups as (width > 0 && width < height) || height == 0. Example: a 100 by 120 box gives
        // 10, a 200 by 50 box gives 5, and a 0-wide, 120-tall box falls to the else branch and
        // gives 12.
        if (Math.abs(left - right) > 0 && Math.abs(left - right) < Math.abs(top - bottom) || Math.abs(top - bottom) == 0) {
            fittedPoint = Math.abs(left - right) / 10;
        } else {
            fittedPoint = Math.abs(top - bottom) / 10;
        }
    }

    //拟合得到的点
    private void fittedReal() {
        // Cleared first because the list is a field and would otherwise still hold the previous
        // call's strokes.
        myPointEntityss.clear();
        for (int i = 0; i < mqDataEntities.size(); i++) {
            // Uses the same more-than-three-rows filter as the box, but reads from index 2, one
            // row later than getBoundaryRectF.
            if (mqDataEntities.get(i).getData() != null && mqDataEntities.get(i).getData().size() > 3) {
                List<MyPointEntity> myPointEntities = new ArrayList<>();
                for (int j = 2; j < mqDataEntities.get(i).getData().size(); j++) {
                    if (mqDataEntities.get(i).getData().get(j).size() >= 2) {

                        if (!TextUtils.isEmpty(mqDataEntities.get(i).getData().get(j).get(0)) && !TextUtils.isEmpty(mqDataEntities.get(i).getData().get(j).get(1))) {
                            double eachX = Float.parseFloat(mqDataEntities.get(i).getData().get(j).get(0));
                            double eachY = Float.parseFloat(mqDataEntities.get(i).getData().get(j).get(1));

                            // Row 2 seeds two entries: a plain copy of the stroke start with only
                            // x and y, and a cluster with count 1 whose min and max box is that
                            // single point. If row 2 is unusable, no cluster exists, so middle
                            // rows are dropped by the size check below and only the last two rows
                            // can still be added.
                            if (myPointEntities.size() == 0 && j == 2) {
                                //笔画起点单独保留，并以它开始第一个聚合点
                                MyPointEntity myPointEntity = new MyPointEntity();
                                myPointEntity.setX(eachX);
                                myPointEntity.setY(eachY);
                                myPointEntities.add(myPointEntity);
                                myPointEntity = new MyPointEntity();
                                myPointEntity.setCount(1);
                                myPointEntity.setSumX(eachX);
                                myPointEntity.setSumY(eachY);
                                myPointEntity.setMinX(eachX);
                                myPointEntity.setMinY(eachY);
                                myPointEntity.setMaxX(eachX);
                                myPointEntity.setMaxY(eachY);
                                myPointEntity.setX(eachX);
                                myPointEntity.setY(eachY);
                                myPointEntities.add(myPointEntity);
                            } else if (mqDataEntities.size() > 0 && j == mqDataEntities.get(i).getData().size() - 1 || mqDataEntities.size() > 0 && j == mqDataEntities.get(i).getData().size() - 2) {
                                //笔画最后两个点直接保留

                                if (eachX > 0 && eachY > 0) {
                                    // The condition above groups as (j is the last row) || (j is
                                    // the second to last); the size test on the stroke list is
                                    // always true inside this loop. These rows are kept as plain
                                    // points, and only when both coordinates are positive.
                                    // Example: in a 5-row stroke, row 2 is the start and rows 3
                                    // and 4 are the end points, so clustering needs at least 6
                                    // rows.
                                    MyPointEntity myPointEntity = new MyPointEntity();

                                    myPointEntity.setX(eachX);
                                    myPointEntity.setY(eachY);
                                    myPointEntities.add(myPointEntity);
                                }


                            } else {
                                // Reached only for rows 3 through size minus 3 and only after row
                                // 2 seeded a cluster, so the last entry is always a cluster with
                                // min and max set.
                                if (myPointEntities.size() > 0) {
                                    //点落在当前聚合点范围内则累加，否则扩展范围；范围超过拟合点间距时开始新的聚合点
                                    MyPointEntity myPointEntity = myPointEntities.get(myPointEntities.size() - 1);
                                    // A point strictly inside the cluster's box adds to the
                                    // running sums and moves x and y to the mean. Otherwise at
                                    // most one bound grows, checked in the order minX, minY, maxX,
                                    // maxY. A new cluster's box is a single point, so nothing lies
                                    // strictly inside it until both axes have widened.
                                    if (eachX > myPointEntity.getMinX() && eachY > myPointEntity.getMinY() && eachX < myPointEntity.getMaxX() && eachY < myPointEntity.getMaxY()) {
                                        myPointEntity.setCount(myPointEntity.getCount() + 1);
                                        myPointEntity.setSumX(myPointEntity.getSumX() + eachX);
                                        myPointEntity.setSumY(myPointEntity.getSumY() + eachY);
                                        myPointEntity.setX(myPointEntity.getSumX() / myPointEntity.getCount());
                                        myPointEntity.setY(myPointEntity.getSumY() / myPointEntity.getCount());
                                    } else if (eachX < myPointEntity.getMinX()) {
                                        myPointEntity.setMinX(eachX);
                                    } else if (eachY < myPointEntity.getMinY()) {
                                        myPointEntity.setMinY(eachY);
                                    } else if (eachX > myPointEntity.getMaxX()) {
                                        myPointEntity.setMaxX(eachX);
                                    } else if (eachY > myPointEntity.getMaxY()) {
                                        myPointEntity.setMaxY(eachY);
                                    }

                                    // If either span now exceeds fittedPoint, this point starts a
                                    // new cluster; otherwise it is added to the current mean, and
                                    // a point already added in the inside branch is counted again.
                                    // Example with step 10: a cluster at (50,50) takes (53,52), so
                                    // maxX becomes 53 and the mean (51.5,51). A later (51,61)
                                    // raises maxY to 61, the y span of 11 exceeds 10, and a new
                                    // cluster starts at (51,61).
                                    if (myPointEntity.getMaxX() - myPointEntity.getMinX() > fittedPoint || myPointEntity.getMaxY() - myPointEntity.getMinY() > fittedPoint) {
                                        myPointEntity = new MyPointEntity();
                                        myPointEntity.setCount(1);
                                        myPointEntity.setSumX(eachX);
                                        myPointEntity.setSumY(eachY);
                                        myPointEntity.setMinX(eachX);
                                        myPointEntity.setMinY(eachY);
                                        myPointEntity.setMaxX(eachX);
                                        myPointEntity.setMaxY(eachY);
                                        myPointEntity.setX(eachX);
                                        myPointEntity.setY(eachY);
                                        myPointEntities.add(myPointEntity);
                                    } else {
                                        myPointEntity.setCount(myPointEntity.getCount() + 1);
                                        myPointEntity.setSumX(myPointEntity.getSumX() + eachX);
                                        myPointEntity.setSumY(myPointEntity.getSumY() + eachY);
                                        myPointEntity.setX(myPointEntity.getSumX() / myPointEntity.getCount());
                                        myPointEntity.setY(myPointEntity.getSumY() / myPointEntity.getCount());
                                    }
                                }
                            }

                        }
                    }

                }


                // Strokes that produced no points are left out, so the outer list counts only
                // strokes with output.
                if (myPointEntities.size() > 0) {
                    myPointEntityss.add(myPointEntities);
                }
            }
        }

    }


    /**
     * 比较手写区域图形和2种判断结果（√/X），判断哪个结果最接近，选出一个较小的
     */
    private String comparisonRightOrWrong() {

        //比较手写区域图形和打勾，判断哪个最接近
        SimilarityEntity similarityEntity = null;
        // Tries 9 start heights (0 to 8 tenths down the left edge) by 8 bend positions (0 to 7
        // tenths along the bottom), 72 check shapes in all; the strict greater-than keeps the
        // earlier shape on a tie.
        for (int i = 0; i <= 8; i++) {
            for (int j = 0; j <= 7; j++) {
                SimilarityEntity similarityEntityFirst = virtualDui(i, j);
                if (null == similarityEntity || similarityEntity.getDistance() > similarityEntityFirst.getDistance()) {
                    similarityEntity = similarityEntityFirst;
                }

            }
        }

        //比较手写区域图形和打叉，判断哪个最接近
        SimilarityEntity similarityEntityX = virtualX();
        // Both best candidates go into a list so that one selection loop can pick between them.
        List<SimilarityEntity> similarityEntities = new ArrayList<>();
        similarityEntities.add(similarityEntity);
        similarityEntities.add(similarityEntityX);
        LogUtils.i("最接近值", similarityEntity.toString() + "---" + similarityEntityX.toString());
        similarityEntity = new SimilarityEntity();
        for (int i = 0; i < similarityEntities.size(); i++) {
            // A later candidate replaces the current pick only when the pick's distance is 0 or
            // strictly larger, so equal non-zero scores favor the earlier candidate, here √.
            if (similarityEntity.getDistance() == 0 || similarityEntity.getDistance() > similarityEntities.get(i).getDistance()) {
                similarityEntity = similarityEntities.get(i);
            }
        }
        return similarityEntity.getText();
    }

    /**
     * 比较手写区域图形和标准勾之间的距离
     *
     * @param rowFirst  勾的起点在左边上的位置（高度的十分之几）
     * @param rowSecond 勾的折点在底边上的位置（宽度的十分之几）
     */
    private SimilarityEntity virtualDui(int rowFirst, int rowSecond) {
        float rowFirstX, rowFirstY, centerX, centerY, rowSecondX, rowSecondY;

        // The start sits on the left edge rowFirst tenths down, the bend on the bottom edge
        // rowSecond tenths from the left, and the end is the top-right corner. Example: left 20,
        // top 30, width 100, height 120 and (3,4) give start (20,66), bend (60,150) and end
        // (120,30).
        rowFirstX = left;
        rowFirstY = top + rectF.height() / 10 * rowFirst;
        rowSecondX = left + rectF.width() / 10 * rowSecond;
        rowSecondY = bottom;
        pointFs.clear();
        //第一条线
        float width = Math.abs(rowSecondX - rowFirstX) * Math.abs(rowSecondX - rowFirstX);
        float height = Math.abs(rowSecondY - rowFirstY) * Math.abs(rowSecondY - rowFirstY);
        float distance = (float) Math.sqrt(width + height);
        int j = (int) (distance / fittedPoint);
        for (int i = 0; i <= j; i++) {
            float eachX = rowFirstX + i * fittedPoint * ((rowSecondX - rowFirstX) / distance);
            float eachY = rowFirstY + i * fittedPoint * ((rowSecondY - rowFirstY) / distance);
            pointFs.add(new PointF(eachX, eachY));
        }
        pointFs.add(new PointF(rowSecondX, rowSecondY));
        //第二条线
        centerX = right;
        // The second leg is walked from the top-right corner back toward the bend, so its first
        // sample is that corner, and the corner is appended once more after the loop.
        centerY = top;
        width = Math.abs(centerX - rowSecondX) * Math.abs(centerX - rowSecondX);
        height = Math.abs(centerY - rowSecondY) * Math.abs(centerY - rowSecondY);
        distance = (float) Math.sqrt(width + height);
        j = (int) (distance / fittedPoint);
        for (int i = 0; i <= j; i++) {
            float eachX = centerX - i * fittedPoint * ((centerX - rowSecondX) / distance);
            float eachY = centerY + i * fittedPoint * ((rowSecondY - centerY) / distance);
            pointFs.add(new PointF(eachX, eachY));
        }
        pointFs.add(new PointF(centerX, centerY));

        float distanceMin = 0;
        for (int i = 0; i < myPointEntityss.size(); i++) {
            for (int k = 0; k < myPointEntityss.get(i).size(); k++) {
                // For each condensed point, the nearest template distance is found with 0 as the
                // unset marker, and these minima are summed into the score. Plain start and end
                // points count the same as cluster means, and a lower sum means the strokes lie
                // closer to this shape.
                float minDistance = 0;
                for (int l = 0; l < pointFs.size(); l++) {

                    float Distance = (float) Math.sqrt(Math.abs(myPointEntityss.get(i).get(k).getX() - pointFs.get(l).x) * Math.abs(myPointEntityss.get(i).get(k).getX() - pointFs.get(l).x) + Math.abs(myPointEntityss.get(i).get(k).getY() - pointFs.get(l).y) * Math.abs(myPointEntityss.get(i).get(k).getY() - pointFs.get(l).y));
                    if (minDistance == 0 || Distance < minDistance) {
                        minDistance = Distance;
                    }
                }

                distanceMin = distanceMin + minDistance;
            }
        }

        LogUtils.i("最接近值", myPointEntityss.size() + "对勾的最小距离" + distanceMin);
        return new SimilarityEntity("√", distanceMin);
    }


    /**
     * 比较手写区域图形和标准叉（外切矩形的两条对角线）之间的距离
     */
    private SimilarityEntity virtualX() {
        // These locals copy the fields under the same names, so the formulas below read the box
        // exactly as the fields hold it.
        float left, right, top, bottom;
        right = this.right;
        top = this.top;
        left = this.left;
        bottom = this.bottom;
        pointFs.clear();

        float width = Math.abs(right - left) * Math.abs(right - left);
        float height = Math.abs(bottom - top) * Math.abs(bottom - top);
        // Both diagonals share the box's diagonal length. Example: a 100 by 120 box is about 156.2
        // across, so step 10 gives 16 samples per diagonal plus an appended end, 34 template
        // points in all.
        float distanceLong = (float) Math.sqrt(width + height);


        //第一条线
        int j = (int) (distanceLong / fittedPoint);
        // The first diagonal runs from the top-right corner to the bottom-left.
        for (int i = 0; i <= j; i++) {
            float eachX = right - i * fittedPoint * ((right - left) / distanceLong);
            float eachY = top + i * fittedPoint * ((bottom - top) / distanceLong);
            pointFs.add(new PointF(eachX, eachY));
        }


        pointFs.add(new PointF(left, bottom));
        //第二条线
        j = (int) (distanceLong / fittedPoint);
        // The second diagonal runs from the top-left corner to the bottom-right.
        for (int i = 0; i <= j; i++) {
            float eachX = left + i * fittedPoint * ((right - left) / distanceLong);
            float eachY = top + i * fittedPoint * ((bottom - top) / distanceLong);
            pointFs.add(new PointF(eachX, eachY));
        }

        pointFs.add(new PointF(right, bottom));


        float distanceMin = 0;
        for (int i = 0; i < myPointEntityss.size(); i++) {
            for (int k = 0; k < myPointEntityss.get(i).size(); k++) {
                float minDistance = 0;
                for (int l = 0; l < pointFs.size(); l++) {

                    float Distance = (float) Math.sqrt(Math.abs(myPointEntityss.get(i).get(k).getX() - pointFs.get(l).x) * Math.abs(myPointEntityss.get(i).get(k).getX() - pointFs.get(l).x) + Math.abs(myPointEntityss.get(i).get(k).getY() - pointFs.get(l).y) * Math.abs(myPointEntityss.get(i).get(k).getY() - pointFs.get(l).y));
                    if (minDistance == 0 || Distance < minDistance) {
                        minDistance = Distance;
                    }
                }

                distanceMin = distanceMin + minDistance;
            }
        }

        return new SimilarityEntity("X", distanceMin);

    }


    /**
     * Scores all four letters against the same condensed points and returns the lowest, with the
     * same tie rule as the check-or-cross choice, so equal non-zero scores favor the earlier
     * letter in A, B, C, D order.
     */
    private String comparisonABCD() {
        List<SimilarityEntity> similarityEntities = new ArrayList<>();
        SimilarityEntity similarityEntityA = virtualA();
        SimilarityEntity similarityEntityB = virtualB();
        SimilarityEntity similarityEntityC = virtualC();
        SimilarityEntity similarityEntityD = virtualD();

        similarityEntities.add(similarityEntityA);
        similarityEntities.add(similarityEntityB);
        similarityEntities.add(similarityEntityC);
        similarityEntities.add(similarityEntityD);

        LogUtils.i("最接近值", "---" + similarityEntityA.toString()+"--"+similarityEntityB.toString()+"--"+similarityEntityC.toString()+"--"+similarityEntityD.toString());
        SimilarityEntity similarityEntity = new SimilarityEntity();
        for (int i = 0; i < similarityEntities.size(); i++) {
            if (similarityEntity.getDistance() == 0 || similarityEntity.getDistance() > similarityEntities.get(i).getDistance()) {
                similarityEntity = similarityEntities.get(i);
            }
        }
        return similarityEntity.getText();
    }

    /**
     * 比较手写区域图形和标准A之间的距离，
     */
    private SimilarityEntity virtualA() {
        float centerX, left, right, top, bottom;
        // The apex is the top middle of the box and both legs end at the bottom corners, so the
        // legs have equal length and one distanceLong serves both.
        centerX = this.left + rectF.width() / 2;
        top = this.top;
        left = this.left;
        right = this.right;
        bottom = this.bottom;

        float height, width;

        //左右两条斜边按等长处理
        height = (bottom - top) * (bottom - top);
        width = (centerX - left) * (centerX - left);
        float distanceLong = (float) Math.sqrt(width + height);

        float line1X, line1Y, line2X, line2Y;

        // The crossbar ends lie one third of the way up each leg from its bottom corner, so the
        // bar is horizontal at bottom minus a third of the height. Example: left 20, top 30, width
        // 100, height 120 give apex (70,30) and a crossbar at y 110 from x about 36.7 to 103.3.
        line1X = left + distanceLong / 3 * ((centerX - left) / distanceLong);
        line1Y = bottom - distanceLong / 3 * ((bottom - top) / distanceLong);
        line2X = right - distanceLong / 3 * ((right - centerX) / distanceLong);
        line2Y = bottom - distanceLong / 3 * ((bottom - top) / distanceLong);

        pointFs.clear();
        //第一条线
        int j = (int) (distanceLong / fittedPoint);
        for (int i = 0; i <= j; i++) {
            float eachX = centerX - i * fittedPoint * ((centerX - left) / distanceLong);
            float eachY = top + i * fittedPoint * ((bottom - top) / distanceLong);
            pointFs.add(new PointF(eachX, eachY));
        }

        pointFs.add(new PointF(left, bottom));
        //第二条线
        j = (int) (distanceLong / fittedPoint);
        for (int i = 0; i <= j; i++) {
            float eachX = centerX + i * fittedPoint * ((right - centerX) / distanceLong);
            float eachY = top + i * fittedPoint * ((bottom - top) / distanceLong);
            pointFs.add(new PointF(eachX, eachY));
        }

        pointFs.add(new PointF(right, bottom));


        //第三条线
        j = (int) ((line2X - line1X) / fittedPoint);
        // Only x is stepped here; in the example the bar is 66.7 long, giving samples at 36.7
        // through 96.7 plus the end at 103.3.
        for (int i = 0; i <= j; i++) {
            float eachX = line1X + i * fittedPoint;
            float eachY = line1Y;
            pointFs.add(new PointF(eachX, eachY));
        }

        pointFs.add(new PointF(line2X, line2Y));

        float distanceMin = 0;
        for (int i = 0; i < myPointEntityss.size(); i++) {
            for (int k = 0; k < myPointEntityss.get(i).size(); k++) {
                float minDistance = 0;
                for (int l = 0; l < pointFs.size(); l++) {

                    float Distance = (float) Math.sqrt(Math.abs(myPointEntityss.get(i).get(k).getX() - pointFs.get(l).x) * Math.abs(myPointEntityss.get(i).get(k).getX() - pointFs.get(l).x) + Math.abs(myPointEntityss.get(i).get(k).getY() - pointFs.get(l).y) * Math.abs(myPointEntityss.get(i).get(k).getY() - pointFs.get(l).y));
                    if (minDistance == 0 || Distance < minDistance) {
                        minDistance = Distance;
                    }
                }

                distanceMin = distanceMin + minDistance;
            }
        }

        return new SimilarityEntity("A", distanceMin);

    }

    /**
     * 比较手写区域图形和标准B之间的距离，
     */
    private SimilarityEntity virtualB() {
        float line0X, line0Y, line1X, line1Y, line2X, line2Y, line3X, line3Y, line4X, line4Y,
                line5X, line5Y, line6X, line6Y, line7X, line7Y;

        // The points trace a spine down the left edge, a top bar, an upper bowl that bends at
        // line3 and returns to the spine at mid-height, a middle bar to line5, and a lower bowl
        // through line6 back to the bottom-left corner.
        line0X = left;
        line0Y = top;

        line1X = left;
        line1Y = bottom;


        // The top bar stops a quarter of the width in from the right edge, for example right minus
        // 25 in a 100-wide box.
        line2X = right - rectF.width() / 4;
        line2Y = top;


        // Example for a box 100 wide and 120 tall: line3 is at (right - 20, top + 40), line4 at
        // (left, top + 60), line5 at (right - 20, top + 60) and line6 at (right, top + 80).
        line3X = right - rectF.width() / 5;
        line3Y = top + rectF.height() / 6 * 2;


        line4X = left;
        line4Y = top + rectF.height() / 2;

        line5X = right - rectF.width() / 5;
        line5Y = top + rectF.height() / 2;


        line6X = right;
        line6Y = top + rectF.height() / 6 * 4;

        line7X = left;
        line7Y = bottom;


        pointFs.clear();
        //第一条线
        int j = (int) (rectF.height() / fittedPoint);
        for (int i = 0; i <= j; i++) {
            float eachX = line0X;
            float eachY = line0Y + i * fittedPoint;
            pointFs.add(new PointF(eachX, eachY));
        }

        pointFs.add(new PointF(line1X, line1Y));
        //第二条线
        j = (int) ((line2X - line1X) / fittedPoint);
        // Only x is stepped and y stays at top, so this runs along the top from the left edge to
        // line2X; a 100-wide box with step 10 gives samples at left + 0 to left + 70 plus the end
        // at left + 75.
        for (int i = 0; i <= j; i++) {
            float eachX = line1X + i * fittedPoint;
            float eachY = line2Y;
            pointFs.add(new PointF(eachX, eachY));
        }

        pointFs.add(new PointF(line2X, line2Y));

        //第三条线
        float height, width;
        width = (line3X - line2X) * (line3X - line2X);
        height = (line3Y - line2Y) * (line3Y - line2Y);
        float distanceLong = (float) Math.sqrt(width + height);
        // The upper bowl starts with a diagonal from the end of the top bar down to line3.
        j = (int) (distanceLong / fittedPoint);
        for (int i = 0; i <= j; i++) {
            float eachX = line2X + i * fittedPoint * ((line3X - line2X) / distanceLong);
            float eachY = line2Y + i * fittedPoint * ((line3Y - line2Y) / distanceLong);
            pointFs.add(new PointF(eachX, eachY));
        }


        pointFs.add(new PointF(line3X, line3Y));

        //第四条线
        width = (line3X - line4X) * (line3X - line4X);
        height = (line4Y - line3Y) * (line4Y - line3Y);
        distanceLong = (float) Math.sqrt(width + height);
        // Runs from line3 back to the left edge at mid-height.
        j = (int) (distanceLong / fittedPoint);
        for (int i = 0; i <= j; i++) {
            float eachX = line3X - i * fittedPoint * ((line3X - line4X) / distanceLong);
            float eachY = line3Y + i * fittedPoint * ((line4Y - line3Y) / distanceLong);
            pointFs.add(new PointF(eachX, eachY));
        }


        pointFs.add(new PointF(line4X, line4Y));

        //第五条线
        j = (int) ((line5X - line4X) / fittedPoint);
        // The middle bar steps x only along top plus half the height, from the left edge to
        // line5X.
        for (int i = 0; i <= j; i++) {
            float eachX = line4X + i * fittedPoint;
            float eachY = line4Y;
            pointFs.add(new PointF(eachX, eachY));
        }

        pointFs.add(new PointF(line5X, line5Y));

        //第六条线
        width = (line5X - line6X) * (line5X - line6X);
        height = (line6Y - line5Y) * (line6Y - line5Y);
        distanceLong = (float) Math.sqrt(width + height);
        // The lower bowl reaches out to the right edge at two thirds of the height.
        j = (int) (distanceLong / fittedPoint);
        for (int i = 0; i <= j; i++) {
            float eachX = line5X + i * fittedPoint * ((line6X - line5X) / distanceLong);
            float eachY = line5Y + i * fittedPoint * ((line6Y - line5Y) / distanceLong);
            pointFs.add(new PointF(eachX, eachY));
        }


        pointFs.add(new PointF(line6X, line6Y));

        //第七条线
        width = (line7X - line6X) * (line7X - line6X);
        height = (line7Y - line6Y) * (line7Y - line6Y);
        distanceLong = (float) Math.sqrt(width + height);
        // Closes the lower bowl diagonally at the bottom-left corner, the same point where the
        // spine ended.
        j = (int) (distanceLong / fittedPoint);
        for (int i = 0; i <= j; i++) {
            float eachX = line6X - i * fittedPoint * ((line6X - line7X) / distanceLong);
            float eachY = line6Y + i * fittedPoint * ((line7Y - line6Y) / distanceLong);
            pointFs.add(new PointF(eachX, eachY));
        }


        pointFs.add(new PointF(line7X, line7Y));


        float distanceMin = 0;
        for (int i = 0; i < myPointEntityss.size(); i++) {
            for (int k = 0; k < myPointEntityss.get(i).size(); k++) {
                float minDistance = 0;
                for (int l = 0; l < pointFs.size(); l++) {

                    float Distance = (float) Math.sqrt(Math.abs(myPointEntityss.get(i).get(k).getX() - pointFs.get(l).x) * Math.abs(myPointEntityss.get(i).get(k).getX() - pointFs.get(l).x) + Math.abs(myPointEntityss.get(i).get(k).getY() - pointFs.get(l).y) * Math.abs(myPointEntityss.get(i).get(k).getY() - pointFs.get(l).y));
                    if (minDistance == 0 || Distance < minDistance) {
                        minDistance = Distance;
                    }
                }

                distanceMin = distanceMin + minDistance;
            }
        }

        return new SimilarityEntity("B", distanceMin);

    }

    /**
     * 比较手写区域图形和标准C之间的距离，
     */
    private SimilarityEntity virtualC() {
        float line0X, line0Y, line1X, line1Y, line2X, line2Y, line3X, line3Y, line4X, line4Y,
                line5X, line5Y, line6X, line6Y;
        // The outline is an open chain of six straight segments: from the upper-right tip to the
        // top middle, down through line2 to the middle of the left edge, down to a third of the
        // width on the bottom, along the bottom to two thirds, and up to the right edge two fifths
        // of the height above the bottom. Example for left 20, top 30, 100 by 120: tip (107.5,42),
        // line2 (32.5,60), line3 (20,90), line4 (53.3,150), line5 (86.7,150) and line6 (120,102).
        line0X = right - rectF.width() / 8;
        line0Y = top + rectF.height() / 10;

        line1X = left + rectF.width() / 2;
        line1Y = top;


        line2X = left + rectF.width() / 8;
        line2Y = top + rectF.height() / 4;


        line3X = left;
        line3Y = top + rectF.height() / 2;


        line4X = left + rectF.width() / 3;
        line4Y = bottom;

        line5X = left + rectF.width() / 3 * 2;
        line5Y = bottom;


        line6X = right;
        line6Y = bottom - rectF.height() / 5 * 2;


        pointFs.clear();
        //第一条线
        float width, height, distanceLong;
        width = (line1X - line0X) * (line1X - line0X);
        height = (line1Y - line0Y) * (line1Y - line0Y);
        distanceLong = (float) Math.sqrt(width + height);

        // This segment is sampled starting at line1 and heading toward line0, and the point
        // appended after it is line1 again.
        int j = (int) (distanceLong / fittedPoint);
        for (int i = 0; i <= j; i++) {
            float eachX = line1X + i * fittedPoint * ((line0X - line1X) / distanceLong);
            float eachY = line1Y + i * fittedPoint * ((line0Y - line1Y) / distanceLong);
            pointFs.add(new PointF(eachX, eachY));
        }


        pointFs.add(new PointF(line1X, line1Y));
        //第二条线
        width = (line1X - line2X) * (line1X - line2X);
        height = (line2Y - line1Y) * (line2Y - line1Y);
        distanceLong = (float) Math.sqrt(width + height);
        j = (int) (distanceLong / fittedPoint);
        for (int i = 0; i <= j; i++) {
            float eachX = line1X - i * fittedPoint * ((line1X - line2X) / distanceLong);
            float eachY = line1Y + i * fittedPoint * ((line2Y - line1Y) / distanceLong);
            pointFs.add(new PointF(eachX, eachY));
        }


        pointFs.add(new PointF(line2X, line2Y));

        //第三条线
        width = (line2X - line3X) * (line2X - line3X);
        height = (line3Y - line2Y) * (line3Y - line2Y);
        distanceLong = (float) Math.sqrt(width + height);
        j = (int) (distanceLong / fittedPoint);
        for (int i = 0; i <= j; i++) {
            float eachX = line2X - i * fittedPoint * ((line2X - line3X) / distanceLong);
            float eachY = line2Y + i * fittedPoint * ((line3Y - line2Y) / distanceLong);
            pointFs.add(new PointF(eachX, eachY));
        }


        pointFs.add(new PointF(line3X, line3Y));

        //第四条线
        width = (line4X - line3X) * (line4X - line3X);
        height = (line4Y - line3Y) * (line4Y - line3Y);
        distanceLong = (float) Math.sqrt(width + height);
        j = (int) (distanceLong / fittedPoint);
        for (int i = 0; i <= j; i++) {
            float eachX = line3X + i * fittedPoint * ((line4X - line3X) / distanceLong);
            float eachY = line3Y + i * fittedPoint * ((line4Y - line3Y) / distanceLong);
            pointFs.add(new PointF(eachX, eachY));
        }


        pointFs.add(new PointF(line4X, line4Y));

        //第五条线

        j = (int) ((line5X - line4X) / fittedPoint);
        // The bottom segment steps x only and stays on the bottom edge.
        for (int i = 0; i <= j; i++) {
            float eachX = line4X + i * fittedPoint;
            float eachY = line4Y;
            pointFs.add(new PointF(eachX, eachY));
        }

        pointFs.add(new PointF(line5X, line5Y));

        //第六条线
        width = (line5X - line6X) * (line5X - line6X);
        height = (line6Y - line5Y) * (line6Y - line5Y);
        distanceLong = (float) Math.sqrt(width + height);
        j = (int) (distanceLong / fittedPoint);
        for (int i = 0; i <= j; i++) {
            float eachX = line5X + i * fittedPoint * ((line6X - line5X) / distanceLong);
            float eachY = line5Y + i * fittedPoint * ((line6Y - line5Y) / distanceLong);
            pointFs.add(new PointF(eachX, eachY));
        }


        pointFs.add(new PointF(line6X, line6Y));


        float distanceMin = 0;
        for (int i = 0; i < myPointEntityss.size(); i++) {
            for (int k = 0; k < myPointEntityss.get(i).size(); k++) {
                float minDistance = 0;
                for (int l = 0; l < pointFs.size(); l++) {

                    float Distance = (float) Math.sqrt(Math.abs(myPointEntityss.get(i).get(k).getX() - pointFs.get(l).x) * Math.abs(myPointEntityss.get(i).get(k).getX() - pointFs.get(l).x) + Math.abs(myPointEntityss.get(i).get(k).getY() - pointFs.get(l).y) * Math.abs(myPointEntityss.get(i).get(k).getY() - pointFs.get(l).y));
                    if (minDistance == 0 || Distance < minDistance) {
                        minDistance = Distance;
                    }
                }

                distanceMin = distanceMin + minDistance;
            }
        }

        return new SimilarityEntity("C", distanceMin);

    }


    /**
     * 比较手写区域图形和标准D之间的距离，
     */
    private SimilarityEntity virtualD() {
        float line0X, line0Y, line1X, line1Y, line2X, line2Y, line3X, line3Y, line4X, line4Y,
                line5X, line5Y, line6X, line6Y;

        // The points trace a spine down the left edge, a top bar to mid-width, a diagonal to the
        // right edge at one third of the height, a vertical right side to two thirds, a diagonal
        // to the bottom middle, and a bottom bar back to the left. Example for left 20, top 30,
        // 100 by 120: (70,30), (120,70), (120,110) and (70,150).
        line0X = left;
        line0Y = top;

        line1X = left;
        line1Y = bottom;


        line2X = left + rectF.width() / 2;
        line2Y = top;


        line3X = right;
        line3Y = top + rectF.height() / 3;


        line4X = right;
        line4Y = top + rectF.height() / 3 * 2;

        line5X = left + rectF.width() / 2;
        line5Y = bottom;


        line6X = left;
        line6Y = bottom;


        pointFs.clear();
        //第一条线
        int j = (int) (rectF.height() / fittedPoint);
        for (int i = 0; i <= j; i++) {
            float eachX = line0X;
            float eachY = line0Y + i * fittedPoint;
            pointFs.add(new PointF(eachX, eachY));
        }

        pointFs.add(new PointF(line1X, line1Y));
        //第二条线
        j = (int) ((line2X - line1X) / fittedPoint);
        for (int i = 0; i <= j; i++) {
            float eachX = line1X + i * fittedPoint;
            float eachY = line2Y;
            pointFs.add(new PointF(eachX, eachY));
        }

        pointFs.add(new PointF(line2X, line2Y));

        //第三条线
        float height, width;
        width = (line3X - line2X) * (line3X - line2X);
        height = (line3Y - line2Y) * (line3Y - line2Y);
        float distanceLong = (float) Math.sqrt(width + height);
        j = (int) (distanceLong / fittedPoint);
        for (int i = 0; i <= j; i++) {
            float eachX = line2X + i * fittedPoint * ((line3X - line2X) / distanceLong);
            float eachY = line2Y + i * fittedPoint * ((line3Y - line2Y) / distanceLong);
            pointFs.add(new PointF(eachX, eachY));
        }


        pointFs.add(new PointF(line3X, line3Y));

        //第四条线
        j = (int) ((line4Y - line3Y) / fittedPoint);
        // Only y is stepped from line3Y to line4Y; in the example that span is 40, so step 10
        // gives samples at y 70 through 110 and then line4 again.
        for (int i = 0; i <= j; i++) {
            float eachX = line3X;
            float eachY = line3Y + i * fittedPoint;
            pointFs.add(new PointF(eachX, eachY));
        }

        pointFs.add(new PointF(line4X, line4Y));


        //第五条线
        width = (line4X - line5X) * (line4X - line5X);
        height = (line5Y - line4Y) * (line5Y - line4Y);
        distanceLong = (float) Math.sqrt(width + height);
        j = (int) (distanceLong / fittedPoint);
        for (int i = 0; i <= j; i++) {
            float eachX = line4X - i * fittedPoint * ((line4X - line5X) / distanceLong);
            float eachY = line4Y + i * fittedPoint * ((line5Y - line4Y) / distanceLong);
            pointFs.add(new PointF(eachX, eachY));
        }


        pointFs.add(new PointF(line5X, line5Y));

        //第六条线
        j = (int) ((line5X - line6X) / fittedPoint);
        // The bottom bar is stepped forward from line6 on the left edge toward line5X, and line6
        // is appended again after the loop.
        for (int i = 0; i <= j; i++) {
            float eachX = line6X + i * fittedPoint;
            float eachY = line6Y;
            pointFs.add(new PointF(eachX, eachY));
        }

        pointFs.add(new PointF(line6X, line6Y));

        float distanceMin = 0;
        for (int i = 0; i < myPointEntityss.size(); i++) {
            for (int k = 0; k < myPointEntityss.get(i).size(); k++) {
                float minDistance = 0;
                for (int l = 0; l < pointFs.size(); l++) {

                    float Distance = (float) Math.sqrt(Math.abs(myPointEntityss.get(i).get(k).getX() - pointFs.get(l).x) * Math.abs(myPointEntityss.get(i).get(k).getX() - pointFs.get(l).x) + Math.abs(myPointEntityss.get(i).get(k).getY() - pointFs.get(l).y) * Math.abs(myPointEntityss.get(i).get(k).getY() - pointFs.get(l).y));
                    if (minDistance == 0 || Distance < minDistance) {
                        minDistance = Distance;
                    }
                }

                distanceMin = distanceMin + minDistance;
            }
        }

        return new SimilarityEntity("D", distanceMin);
    }


}
