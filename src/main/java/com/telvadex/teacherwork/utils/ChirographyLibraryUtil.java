/*
 * Turns one pen stroke, given as a list of string coordinate pairs, into a digit or mark label.
 * onePen walks consecutive points and splits the stroke into runs where x keeps rising or falling
 * (trendX) and runs where y keeps rising or falling (trendY), discarding runs shorter than filter.
 * It then passes both run lists to a chain of number_* tests. Each test overwrites the shared text
 * field when its pattern matches, so the test called last among those that match decides the
 * result. The run lists and text are instance fields reset at the start of every onePen call.
 */
package com.telvadex.teacherwork.utils;

import com.telvadex.teacherwork.entity.TrendEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Per-call working state lives in instance fields rather than locals, so two onePen calls running
 * at once on one instance would mix their runs and their result.
 */
public class ChirographyLibraryUtil {

    /**
     * Result of the current onePen call; it starts empty and each matching number_* test
     * overwrites it, so it stays empty when no test matches.
     */
    private String text = "";

    // Segments whose extent along their axis is below this are treated as noise and dropped
    private float filter = 0.6f;

    /**
     * Runs of monotonic x movement in stroke order; a run's trend is 1 when x rises and -1 when it
     * falls, and first/last hold its end points while min/max hold its bounding box.
     */
    List<TrendEntity> trendX = new ArrayList<>();
    /**
     * Runs of monotonic y movement, built the same way as trendX but split on changes in y
     * direction and measured along y.
     */
    List<TrendEntity> trendY = new ArrayList<>();

    /**
     * num holds points in drawing order, each a list whose element 0 is x and element 1 is y,
     * parsed with Float.parseFloat, so a non-numeric entry throws NumberFormatException. ran set
     * to 2 runs only the cross, 1 and dash tests; any other value runs the full digit set.
     */
    public String onePen(List<List<String>> num,int ran) {

        // With fewer than two points there is no pair to compare; with exactly two the loop below
        // does nothing and both run lists stay empty.
        if(num == null || num.size() < 2){
            return "";
        }

        text = "";

        // Both lists are fields reused across calls, so they are emptied before any new run is
        // added.
        trendX.clear();
        trendY.clear();

        // These locals only act as "has a run been started yet" flags; after the first run they
        // are never null again, and each list stays non-empty from then on because every removal
        // of the only run is followed by adding a new one.
        TrendEntity trendEntity = null;
        TrendEntity num_1Entity = null;

        // min_x and max_range_x track the x range of accepted points and are only logged.
        float min_x = 0;

        float max_range_x = 0;
        // Compares point i with point i+1 for i from 1 to size-2, so point 0 is never read and the
        // last point is reached only as the second of a pair.
        for (int i = 1; i < num.size()-1; i++) {
            float first_x = Float.parseFloat(num.get(i).get(0));
            float last_x = Float.parseFloat(num.get(i+1).get(0));


            float first_y = Float.parseFloat(num.get(i).get(1));
            float last_y = Float.parseFloat(num.get(i+1).get(1));
            // Skip points outside the writing area
            if(first_x <100 || last_x <100 || first_y<100 ||last_y<100 || first_x>1000||last_x>1000){
                // Skipping a pair does not close the current run, so the next accepted pair is
                // compared with the last run as if the two pairs were adjacent.
                continue;
            }


            // Zero marks "no value yet"; it cannot be a real value here because accepted x values
            // are at least 100.
            if(min_x == 0 || first_x < min_x){
                min_x = first_x;
            }

            if(first_x > max_range_x ){
                max_range_x = first_x;
            }
            // Equal x values match neither branch, so a purely vertical step neither extends nor
            // breaks an x run.
            if(first_x < last_x){


                // The very first rising or falling step opens the first run with a bounding box
                // built from both points.
                if(trendEntity == null){
                    trendEntity = new TrendEntity();
                    trendEntity.setTrend(1);
                    trendEntity.setFirstX(first_x);
                    trendEntity.setLastX(last_x);
                    trendEntity.setFirstY(first_y);
                    trendEntity.setLastY(last_y);
                    trendEntity.setMaxX(Math.max(first_x,last_x));
                    trendEntity.setMinX(Math.min(first_x,last_x));
                    trendEntity.setMaxY(Math.max(first_y,last_y));
                    trendEntity.setMinY(Math.min(first_y,last_y));
                    trendX.add(trendEntity);
                }else{
                    // Same direction as the last run: only the end point and the box grow, while
                    // firstX and firstY stay where the run began, so lastX minus firstX is the
                    // run's net extent.
                    if(trendX.get(trendX.size()-1).getTrend() == 1){
                        trendX.get(trendX.size()-1).setLastX(last_x);
                        trendX.get(trendX.size()-1).setLastY(last_y);
                        trendX.get(trendX.size()-1).setMaxX(Math.max(trendX.get(trendX.size()-1).getMaxX(),last_x));
                        trendX.get(trendX.size()-1).setMinX(Math.min(trendX.get(trendX.size()-1).getMinX(),last_x));
                        trendX.get(trendX.size()-1).setMaxY(Math.max(trendX.get(trendX.size()-1).getMaxY(),last_y));
                        trendX.get(trendX.size()-1).setMinY(Math.min(trendX.get(trendX.size()-1).getMinY(),last_y));
                    }else{
                        // Direction changed: if the run just ending moved less than filter along x
                        // it counts as jitter and is dropped, and the current pair starts nothing,
                        // so the next pair can extend the run before it. Example with filter 0.6
                        // and x values 200, 220, 219.8, 230, 240: the -1 run 220 to 219.8 (extent
                        // 0.2) is removed at the step to 230, and the step to 240 extends the
                        // earlier rising run to lastX 240.
                        if(Math.abs(trendX.get(trendX.size()-1).getLastX()-trendX.get(trendX.size()-1).getFirstX()) < filter) {
                            trendX.remove(trendX.size()-1);
                            // If the dropped run was the only one, the current step becomes the
                            // first run so the list is never left empty.
                            if(trendX.size() == 0){
                                trendEntity = new TrendEntity();
                                trendEntity.setTrend(1);
                                trendEntity.setFirstX(first_x);
                                trendEntity.setLastX(last_x);
                                trendEntity.setFirstY(first_y);
                                trendEntity.setLastY(last_y);
                                trendEntity.setMaxX(Math.max(first_x,last_x));
                                trendEntity.setMinX(Math.min(first_x,last_x));
                                trendEntity.setMaxY(Math.max(first_y,last_y));
                                trendEntity.setMinY(Math.min(first_y,last_y));
                                trendX.add(trendEntity);
                            }
                        }else {
                            // The finished run was long enough to keep, so the current step opens
                            // a new run in the new direction.
                            trendEntity = new TrendEntity();
                            trendEntity.setTrend(1);
                            trendEntity.setFirstX(first_x);
                            trendEntity.setLastX(last_x);
                            trendEntity.setFirstY(first_y);
                            trendEntity.setLastY(last_y);
                            trendEntity.setMaxX(Math.max(first_x,last_x));
                            trendEntity.setMinX(Math.min(first_x,last_x));
                            trendEntity.setMaxY(Math.max(first_y,last_y));
                            trendEntity.setMinY(Math.min(first_y,last_y));
                            trendX.add(trendEntity);
                        }
                    }
                }
            }else if(first_x > last_x){

                // Mirror of the rising branch for steps where x falls, building runs with trend
                // -1.
                if(trendEntity == null){
                    trendEntity = new TrendEntity();
                    trendEntity.setTrend(-1);
                    trendEntity.setFirstX(first_x);
                    trendEntity.setLastX(last_x);
                    trendEntity.setFirstY(first_y);
                    trendEntity.setLastY(last_y);
                    trendEntity.setMaxX(Math.max(first_x,last_x));
                    trendEntity.setMinX(Math.min(first_x,last_x));
                    trendEntity.setMaxY(Math.max(first_y,last_y));
                    trendEntity.setMinY(Math.min(first_y,last_y));
                    trendX.add(trendEntity);
                }else{
                    if(trendX.get(trendX.size()-1).getTrend() == -1){
                        trendX.get(trendX.size()-1).setLastX(last_x);
                        trendX.get(trendX.size()-1).setLastY(last_y);
                        trendX.get(trendX.size()-1).setMaxX(Math.max(trendX.get(trendX.size()-1).getMaxX(),last_x));
                        trendX.get(trendX.size()-1).setMinX(Math.min(trendX.get(trendX.size()-1).getMinX(),last_x));
                        trendX.get(trendX.size()-1).setMaxY(Math.max(trendX.get(trendX.size()-1).getMaxY(),last_y));
                        trendX.get(trendX.size()-1).setMinY(Math.min(trendX.get(trendX.size()-1).getMinY(),last_y));
                    }else{
                        if(Math.abs(trendX.get(trendX.size()-1).getLastX()-trendX.get(trendX.size()-1).getFirstX()) < filter) {
                            trendX.remove(trendX.size()-1);
                            if(trendX.size() == 0){
                                trendEntity = new TrendEntity();
                                trendEntity.setTrend(-1);
                                trendEntity.setFirstX(first_x);
                                trendEntity.setLastX(last_x);
                                trendEntity.setFirstY(first_y);
                                trendEntity.setLastY(last_y);
                                trendEntity.setMaxX(Math.max(first_x,last_x));
                                trendEntity.setMinX(Math.min(first_x,last_x));
                                trendEntity.setMaxY(Math.max(first_y,last_y));
                                trendEntity.setMinY(Math.min(first_y,last_y));
                                trendX.add(trendEntity);
                            }
                        }else {
                            trendEntity = new TrendEntity();
                            trendEntity.setTrend(-1);
                            trendEntity.setFirstX(first_x);
                            trendEntity.setLastX(last_x);
                            trendEntity.setFirstY(first_y);
                            trendEntity.setLastY(last_y);
                            trendEntity.setMaxX(Math.max(first_x,last_x));
                            trendEntity.setMinX(Math.min(first_x,last_x));
                            trendEntity.setMaxY(Math.max(first_y,last_y));
                            trendEntity.setMinY(Math.min(first_y,last_y));
                            trendX.add(trendEntity);
                        }
                    }
                }
            }

            // The y runs use the same open, extend, drop-if-short scheme, with direction and the
            // filter test taken from y instead of x; a step with equal y values is ignored here.
            if(first_y < last_y){
                if(num_1Entity == null){
                    num_1Entity = new TrendEntity();
                    num_1Entity.setTrend(1);
                    num_1Entity.setFirstY(first_y);
                    num_1Entity.setLastY(last_y);
                    num_1Entity.setFirstX(first_x);
                    num_1Entity.setLastX(last_x);
                    num_1Entity.setMaxY(Math.max(first_y,last_y));
                    num_1Entity.setMinY(Math.min(first_y,last_y));
                    num_1Entity.setMaxX(Math.max(first_x,last_x));
                    num_1Entity.setMinX(Math.min(first_x,last_x));
                    trendY.add(num_1Entity);
                }else{
                    if(trendY.get(trendY.size()-1).getTrend() == 1){
                        trendY.get(trendY.size()-1).setLastY(last_y);
                        trendY.get(trendY.size()-1).setLastX(last_x);
                        trendY.get(trendY.size()-1).setMaxY(Math.max(trendY.get(trendY.size()-1).getMaxY(),last_y));
                        trendY.get(trendY.size()-1).setMinY(Math.min(trendY.get(trendY.size()-1).getMinY(),last_y));
                        trendY.get(trendY.size()-1).setMaxX(Math.max(trendY.get(trendY.size()-1).getMaxX(),last_x));
                        trendY.get(trendY.size()-1).setMinX(Math.min(trendY.get(trendY.size()-1).getMinX(),last_x));
                    }else{
                        // A y run whose net y change is under filter is discarded when the
                        // direction flips, exactly as short x runs are.
                        if(Math.abs(trendY.get(trendY.size()-1).getLastY()-trendY.get(trendY.size()-1).getFirstY()) < filter) {
                            trendY.remove(trendY.size()-1);
                            if(trendY.size() == 0){
                                num_1Entity = new TrendEntity();
                                num_1Entity.setTrend(1);
                                num_1Entity.setFirstY(first_y);
                                num_1Entity.setLastY(last_y);
                                num_1Entity.setFirstX(first_x);
                                num_1Entity.setLastX(last_x);
                                num_1Entity.setMaxY(Math.max(first_y,last_y));
                                num_1Entity.setMinY(Math.min(first_y,last_y));
                                num_1Entity.setMaxX(Math.max(first_x,last_x));
                                num_1Entity.setMinX(Math.min(first_x,last_x));
                                trendY.add(num_1Entity);
                            }
                        }else {
                            num_1Entity = new TrendEntity();
                            num_1Entity.setTrend(1);
                            num_1Entity.setFirstY(first_y);
                            num_1Entity.setLastY(last_y);
                            num_1Entity.setFirstX(first_x);
                            num_1Entity.setLastX(last_x);
                            num_1Entity.setMaxY(Math.max(first_y,last_y));
                            num_1Entity.setMinY(Math.min(first_y,last_y));
                            num_1Entity.setMaxX(Math.max(first_x,last_x));
                            num_1Entity.setMinX(Math.min(first_x,last_x));
                            trendY.add(num_1Entity);
                        }
                    }

                }
            }else  if(first_y > last_y){
                // Mirror of the rising-y branch for steps where y falls, building runs with trend
                // -1.
                if(num_1Entity == null){
                    num_1Entity = new TrendEntity();
                    num_1Entity.setTrend(-1);
                    num_1Entity.setFirstY(first_y);
                    num_1Entity.setLastY(last_y);
                    num_1Entity.setFirstX(first_x);
                    num_1Entity.setLastX(last_x);
                    num_1Entity.setMaxY(Math.max(first_y,last_y));
                    num_1Entity.setMinY(Math.min(first_y,last_y));
                    num_1Entity.setMaxX(Math.max(first_x,last_x));
                    num_1Entity.setMinX(Math.min(first_x,last_x));
                    trendY.add(num_1Entity);
                }else{
                    if(trendY.get(trendY.size()-1).getTrend() == -1){
                        trendY.get(trendY.size()-1).setLastY(last_y);
                        trendY.get(trendY.size()-1).setLastX(last_x);
                        trendY.get(trendY.size()-1).setMaxY(Math.max(trendY.get(trendY.size()-1).getMaxY(),last_y));
                        trendY.get(trendY.size()-1).setMinY(Math.min(trendY.get(trendY.size()-1).getMinY(),last_y));
                        trendY.get(trendY.size()-1).setMaxX(Math.max(trendY.get(trendY.size()-1).getMaxX(),last_x));
                        trendY.get(trendY.size()-1).setMinX(Math.min(trendY.get(trendY.size()-1).getMinX(),last_x));
                    }else{
                        if(Math.abs(trendY.get(trendY.size()-1).getLastY()-trendY.get(trendY.size()-1).getFirstY()) < filter) {
                            trendY.remove(trendY.size()-1);
                            if(trendY.size() == 0){
                                num_1Entity = new TrendEntity();
                                num_1Entity.setTrend(-1);
                                num_1Entity.setFirstY(first_y);
                                num_1Entity.setLastY(last_y);
                                num_1Entity.setFirstX(first_x);
                                num_1Entity.setLastX(last_x);
                                num_1Entity.setMaxY(Math.max(first_y,last_y));
                                num_1Entity.setMinY(Math.min(first_y,last_y));
                                num_1Entity.setMaxX(Math.max(first_x,last_x));
                                num_1Entity.setMinX(Math.min(first_x,last_x));
                                trendY.add(num_1Entity);
                            }
                        }else {
                            num_1Entity = new TrendEntity();
                            num_1Entity.setTrend(-1);
                            num_1Entity.setFirstY(first_y);
                            num_1Entity.setLastY(last_y);
                            num_1Entity.setFirstX(first_x);
                            num_1Entity.setLastX(last_x);
                            num_1Entity.setMaxY(Math.max(first_y,last_y));
                            num_1Entity.setMinY(Math.min(first_y,last_y));
                            num_1Entity.setMaxX(Math.max(first_x,last_x));
                            num_1Entity.setMinX(Math.min(first_x,last_x));
                            trendY.add(num_1Entity);
                        }
                    }

                }
            }

        }


        // The loop only checks a run's length when the direction changes, so the final run of each
        // list is checked here; this check removes at most one run per list.
        if(trendX.size() > 0){
            if(Math.abs(trendX.get(trendX.size()-1).getLastX()-trendX.get(trendX.size()-1).getFirstX()) < filter) {
                trendX.remove(trendX.size()-1);
            }
        }

        if(trendY.size() > 0){
            if(Math.abs(trendY.get(trendY.size()-1).getLastY()-trendY.get(trendY.size()-1).getFirstY()) < filter) {
                trendY.remove(trendY.size()-1);
            }
        }



        text = "";

        // Stroke start and end are read straight from the raw points at index 1 and the last
        // index, without the range filter applied to the runs.
        float first__x = Float.parseFloat(num.get(1).get(0));
        float last__x = Float.parseFloat(num.get(num.size()-1).get(0));

        float first__y = Float.parseFloat(num.get(1).get(1));
        float last__y = Float.parseFloat(num.get(num.size()-1).get(1));


        // The summary values and every run are passed to LogUtils.i for tracing; nothing here
        // changes the result.
        LogUtils.i("数字识别","4****"+last__y+"-----"+first__y+"----"+last__x+"----"+first__x+"----"+min_x+"---"+max_range_x);

        for (int j = 0; j < trendX.size(); j++) {
            LogUtils.i("数字识别X--"+j,"走势信息："+trendX.get(j).toString());
        }

        for (int j = 0; j < trendY.size(); j++) {
            LogUtils.i("数字识别Y--"+j,"走势信息："+trendY.get(j).toString());
        }

        // In this mode number_XX labels a cross from the direction of the first runs, but number_1
        // and then number_heng run afterwards and replace that label when they match.
        if (ran == 2){
            number_XX();
            number_1(ran,trendX,trendY,first__x,last__x,first__y,last__y);
            number_heng(trendX,trendY,first__x,last__x,first__y,last__y);
        } else {

            // Order matters because each test overwrites text: a stroke with one rightward x run
            // and one rising y run whose y span exceeds its x drift matches number_1 and then
            // number_7, so it ends as 7. number_tick runs last, so its label beats every digit it
            // overlaps with.
            number_5(trendX, trendY, first__x, last__x, first__y, last__y);
            number_0(trendX, trendY, first__x, last__x, first__y, last__y);
            number_1(1, trendX, trendY, first__x, last__x, first__y, last__y);
            number_2(trendX, trendY, first__x, last__x, first__y, last__y);
            number_3(trendX, trendY, first__x, last__x, first__y, last__y);
            number_4(trendX, trendY, first__x, last__x, first__y, last__y);
            number_heng(trendX, trendY, first__x, last__x, first__y, last__y);
            number_6(trendX, trendY, first__x, last__x, first__y, last__y);
            number_7(trendX, trendY);
            number_8(trendX, trendY);
            number_9(trendX, trendY, first__x, last__x, first__y, last__y);
            number_tick(trendX, trendY, first__x, last__x, first__y, last__y);
        }

        return text;
    }



    /**
     * Every branch needs the stroke to return to within 2 units in x of where the first x run
     * began. The final branch takes any count of 1 to 3 x runs regardless of trendY, so in
     * practice the y run count does not change the outcome.
     */
    private void number_0(List<TrendEntity> trendX,List<TrendEntity> trendY,float first__x,float last__x,float first__y,float last__y){

        if(trendX.size() == 2 && trendY.size() == 2 && Math.abs(trendX.get(0).getFirstX() - trendX.get(trendX.size()-1).getLastX()) <= 2){
            LogUtils.i("数字识别","我是数字0");
            text = "0";
        }else if(trendX.size() == 2 && trendY.size() == 3 && Math.abs(trendX.get(0).getFirstX() - trendX.get(trendX.size()-1).getLastX()) <= 2){
            LogUtils.i("数字识别","我是数字0");
            text = "0";
        }else if(trendX.size() == 3 && trendY.size() == 3 && Math.abs(trendX.get(0).getFirstX() - trendX.get(trendX.size()-1).getLastX()) <= 2){
            LogUtils.i("数字识别","我是数字0");
            text = "0";
        } else if(trendX.size() == 3 && trendY.size() == 2 && Math.abs(trendX.get(0).getFirstX() - trendX.get(trendX.size()-1).getLastX()) <= 2){
            LogUtils.i("数字识别","我是数字0");
            text = "0";
        } else if(trendX.size() > 0 && trendX.size() < 4 && Math.abs(trendX.get(0).getFirstX() - trendX.get(trendX.size()-1).getLastX()) <= 2){
            LogUtils.i("数字识别","我是数字0");
            text = "0";
        }

    }

    /**
     * Accepts either no x runs and a single rising y run, or one x run plus one rising y run whose
     * y rise is larger than the horizontal drift between that run's ends (e.g. rise 40 against
     * drift 3 passes).
     */
    private void number_1(int number,List<TrendEntity> trendX,List<TrendEntity> trendY,float first__x,float last__x,float first__y,float last__y){
        if(trendX.size() == 0 && trendY.size() == 1 && trendY.get(0).getTrend() == 1){
            LogUtils.i("数字识别","我是数字1");
            text = "1";
        }else if(trendX.size() == 1
                && trendY.size() == 1
                && trendY.get(0).getTrend() == 1
                && (trendY.get(0).getLastY()-trendY.get(0).getFirstY()) > Math.abs(trendY.get(0).getLastX() - trendY.get(0).getFirstX())){
            LogUtils.i("数字识别","我是数字1");
            text = "1";
        }

    }

    /**
     * Needs exactly three x runs, the first moving right, and the last reaching further right than
     * the first; e.g. first maxX 300 and last maxX 320 passes, and last maxX 290 fails.
     */
    private void number_2(List<TrendEntity> trendX,List<TrendEntity> trendY,float first__x,float last__x,float first__y,float last__y){

        if(trendX.size() == 3 && trendX.get(0).getTrend() == 1&&trendX.get(trendX.size()-1).getMaxX() > trendX.get(0).getMaxX()){
            LogUtils.i("数字识别","我是数字2");
            text = "2";
        }
    }

    /**
     * Needs at least four x runs whose maxY values strictly increase over the first four runs,
     * e.g. 150, 200, 260, 310; any extra runs beyond four are not checked.
     */
    private void number_3(List<TrendEntity> trendX,List<TrendEntity> trendY,float first__x,float last__x,float first__y,float last__y){

        if(trendX.size() >= 4 &&trendX.get(0).getMaxY()<trendX.get(1).getMaxY()
                && trendX.get(1).getMaxY()<trendX.get(2).getMaxY()
                && trendX.get(2).getMaxY()<trendX.get(3).getMaxY()){
            LogUtils.i("数字识别","我是数字3----"+trendX.get(0).getMaxY()+"----"+trendX.get(1).getMaxY()+"----"+trendX.get(2).getMaxY()+"----"+trendX.get(3).getMaxY());
            text = "3";
        }
    }

    /**
     * Requires the first y run to be rising, then splits on whether that run drifts more than
     * filter in x between its ends, and each side accepts a short pattern or a longer one with
     * stricter geometric checks.
     */
    private void number_4(List<TrendEntity> trendX,List<TrendEntity> trendY,float first__x,float last__x,float first__y,float last__y){

            if(trendY.size() > 0 && trendY.get(0).getTrend() == 1){
                // Larger drift: either two x runs with the second moving right and the first y run
                // ending left of where it began, or three or more x runs starting leftward with
                // the last y run rising, reaching more than 0.5 beyond the first y run's maxY, and
                // its maxX staying at least 0.2 left of the second x run's maxX.
                if(Math.abs(trendY.get(0).getLastX()-trendY.get(0).getFirstX()) > filter) {
                    if(trendX.size() == 2&&trendX.get(1).getTrend() == 1
                            &&trendY.get(0).getLastX() < trendY.get(0).getFirstX()){
                        text = "4";
                        LogUtils.i("数字识别41","我是数字4");
                    }else if(trendX.size() > 2 && trendX.get(0).getTrend() == -1 &&
                            (trendY.get(trendY.size() - 1).getTrend() == 1) &&
                            trendY.get(0).getMinX() <= trendY.get(0).getLastX() &&
                            (trendX.get(0).getMaxY() == trendX.get(0).getLastY()) &&
                            (trendX.get(1).getMaxY() >= trendY.get(0).getMaxY()) &&
                            (trendY.get(trendY.size()-1).getMaxY() >( trendY.get(0).getMaxY()+0.5f))&&
                            (trendY.get(trendY.size()-1).getMaxX()+0.2f) <= trendX.get(1).getMaxX()){
                        text = "4";
                        LogUtils.i("数字识别42","我是数字4");
                    }
                }else{
                    // Small drift: a single rightward x run is enough; with more x runs, the same
                    // checks as the longer pattern apply but are measured against the first x run
                    // instead of the second.
                    if(trendX.size() == 1 && trendX.get(0).getTrend() == 1){
                        text = "4";
                        LogUtils.i("数字识别43","我是数字4");
                    }else if(trendX.size() > 1 && trendX.get(0).getTrend() == 1 &&
                            (trendY.get(trendY.size() - 1).getTrend() == 1) &&
                            trendY.get(0).getMinX() <= trendY.get(0).getLastX() &&
                            (trendX.get(0).getMaxY() == trendX.get(0).getLastY()) &&
                            (trendX.get(0).getMaxY() >= trendY.get(0).getMaxY()) &&
                            (trendY.get(trendY.size()-1).getMaxY() >( trendY.get(0).getMaxY()+0.5f))&&
                            (trendY.get(trendY.size()-1).getMaxX()+0.2f) <= trendX.get(0).getMaxX()){
                        text = "4";
                        LogUtils.i("数字识别44","我是数字4");
                    }
                }
            }
    }

    /**
     * Needs a rising first y run and at least two x runs; when that y run drifts in x by more than
     * filter the second x run must move right, otherwise the first x run must.
     */
    private void number_5(List<TrendEntity> trendX,List<TrendEntity> trendY,float first__x,float last__x,float first__y,float last__y){

            if(trendY.size() > 0 && trendY.get(0).getTrend() == 1 && trendX.size() > 1){
                if(Math.abs(trendY.get(0).getFirstX() - trendY.get(0).getLastX()) > filter){
                    if( trendX.size() > 1 &&trendX.get(1).getTrend() == 1){
                        text = "5";
                        LogUtils.i("数字识别","我是数字5");
                    }
                }else{
                    if(trendX.get(0).getTrend() == 1){
                        text = "5";
                        LogUtils.i("数字识别","我是数字5");
                    }
                }
            }

    }

    /**
     * Labels a dash for a single rightward x run with no y runs, or with one y run when the x
     * run's horizontal span exceeds its vertical span, e.g. dx 80 against dy 5.
     */
    private void number_heng(List<TrendEntity> trendX,List<TrendEntity> trendY,float first__x,float last__x,float first__y,float last__y){

        if(trendX.size() == 1 && trendX.get(0).getTrend() == 1 && trendY.size() ==0){
            text = "-";
            LogUtils.i("数字识别","我是数字-");
        }else if(trendX.size() == 1 && trendY.size() ==1
                && trendX.get(0).getTrend() == 1
                && Math.abs(trendX.get(0).getFirstX()- trendX.get(0).getLastX()) > Math.abs(trendX.get(0).getFirstY()- trendX.get(0).getLastY())){
            text = "-";
            LogUtils.i("数字识别","我是数字-");
        }
    }

    /**
     * Needs two or three y runs, the first rising further (lastY minus firstY) than the signed
     * change of the last y run.
     */
    private void number_6(List<TrendEntity> trendX,List<TrendEntity> trendY,float first__x,float last__x,float first__y,float last__y){

            if((trendY.size() == 2 || trendY.size() == 3) && trendY.get(0).getTrend() == 1
                    && (trendY.get(0).getLastY() - trendY.get(0).getFirstY()) >(trendY.get(trendY.size()-1).getLastY() - trendY.get(trendY.size()-1).getFirstY())
                    ){
                // The raw end point must lie more than 1.5 beyond the start in y, e.g. first__y
                // 200 and last__y 260 pass while 201 fails; then either two or three x runs ending
                // leftward, or four ending rightward.
                if(last__y-1.5f > first__y){
                    if((trendX.size() == 2 || trendX.size() == 3) && trendX.get(trendX.size()-1).getTrend() == -1){
                        text = "6";
                        LogUtils.i("数字识别","我是数字6");
                    }else if(trendX.size() == 4 && trendX.get(trendX.size()-1).getTrend() == 1){
                        text = "6";
                        LogUtils.i("数字识别","我是数字6");
                    }
                }
            }
    }

    /**
     * One or two x runs starting rightward, plus one or two y runs ending with a rising run.
     */
    private void number_7(List<TrendEntity> trendX,List<TrendEntity> trendY){
            if((trendX.size() == 1 || trendX.size() ==2) && trendX.get(0).getTrend() == 1
                    && (trendY.size() == 1 || trendY.size() == 2) && trendY.get(trendY.size()-1).getTrend() == 1){
                LogUtils.i("数字识别","我是数字7");
                text = "7";
            }
    }

    /**
     * Matches four to six x runs together with two to four y runs whose last run is falling.
     */
    private void number_8(List<TrendEntity> trendX,List<TrendEntity> trendY){
            if((trendX.size() == 4 || trendX.size() == 5|| trendX.size() == 6) && (trendY.size() == 2 || trendY.size() == 3|| trendY.size() == 4) && trendY.get(trendY.size()-1).getTrend() == -1){
                LogUtils.i("数字识别","我是数字8");
                text = "8";
            }
    }

    /**
     * Two to four y runs, the last rising, and at least two x runs; the last y run must end beyond
     * the first y run's start and end and beyond the first x run's start y, and must rise further
     * than the first y run moves, with the case of exactly two x and two y runs excluded.
     */
    private void number_9(List<TrendEntity> trendX,List<TrendEntity> trendY,float first__x,float last__x,float first__y,float last__y){
            if((trendY.size() < 5 && trendY.size() > 1) && trendY.get(trendY.size()-1).getTrend() == 1 && trendX.size()>=2
                    && trendX.get(0).getFirstY()< trendY.get(trendY.size()-1).getLastY()
                    && trendY.get(trendY.size()-1).getLastY() > trendY.get(0).getLastY()
                    && trendY.get(trendY.size()-1).getLastY() > trendY.get(0).getFirstY()
                    && (trendY.get(trendY.size()-1).getLastY()-trendY.get(trendY.size()-1).getFirstY()) > Math.abs(trendY.get(0).getLastY()-trendY.get(0).getFirstY())
                    &&!(trendY.size() == 2 && trendX.size() == 2)
                    ){
                text = "9";
                LogUtils.i("数字识别","我是数字9");
            }
    }

    /**
     * One rightward x run and two y runs: the first rises by more than 1 in y and the second moves
     * right by more than 1 in x, measured between each run's own end points.
     */
    private void number_tick(List<TrendEntity> trendX,List<TrendEntity> trendY,float first__x,float last__x,float first__y,float last__y){
            if(trendX.size() == 1 && trendX.get(0).getTrend() == 1
                    && trendY.size() == 2 && trendY.get(0).getTrend() == 1
                    && (trendY.get(0).getLastY()-trendY.get(0).getFirstY()) > 1
                    && (trendY.get(1).getLastX()-trendY.get(1).getFirstX()) > 1
            ){
                LogUtils.i("数字识别","我是对勾");
                text = "对勾";
            }
    }

    /**
     * Each check needs both first runs to drift at least 1 unit in x. The four checks cover the
     * four sign combinations of the first x and y trends, so at most one matches: opposite signs
     * give one label and matching signs give the other.
     */
    private void number_XX(){
        if(trendX.size() > 0 && trendX.get(0).getTrend() == -1
                && trendY.size() > 0 && trendY.get(0).getTrend() == 1
                && Math.abs(trendX.get(0).getFirstX()-trendX.get(0).getLastX()) >= 1
                && Math.abs(trendY.get(0).getFirstX()-trendY.get(0).getLastX()) >= 1
        ){
            LogUtils.i("数字识别","左叉");
            text = "左叉";
        }
        if(trendX.size() > 0 && trendX.get(0).getTrend() == 1
                && trendY.size() > 0 && trendY.get(0).getTrend() == -1
                && Math.abs(trendX.get(0).getFirstX()-trendX.get(0).getLastX()) >= 1
                && Math.abs(trendY.get(0).getFirstX()-trendY.get(0).getLastX()) >= 1){
            LogUtils.i("数字识别","左叉");
            text = "左叉";
        }
        // Same-sign pairs, both rising here and both falling in the next check, produce the second
        // label.
        if(trendX.size() > 0 && trendX.get(0).getTrend() == 1
                && trendY.size() > 0 && trendY.get(0).getTrend() == 1
                && Math.abs(trendX.get(0).getFirstX()-trendX.get(0).getLastX()) >= 1
                && Math.abs(trendY.get(0).getFirstX()-trendY.get(0).getLastX()) >= 1
        ){
            LogUtils.i("数字识别","右叉");
            text = "右叉";
        }
        if(trendX.size() > 0 && trendX.get(0).getTrend() == -1
                && trendY.size() > 0 && trendY.get(0).getTrend() == -1
                && Math.abs(trendX.get(0).getFirstX()-trendX.get(0).getLastX()) >= 1
                && Math.abs(trendY.get(0).getFirstX()-trendY.get(0).getLastX()) >= 1
        ){
            LogUtils.i("数字识别","右叉");
            text = "右叉";
        }
    }

}
