/*
 * Builds pen strokes with stroke(), which walks straight segments between given corners and emits
 * one row of strings per sample point. Each stroke is wrapped in an MQDataEntity and the list goes
 * to getMostSimilar. The string it returns is compared with √, X, or the no-handwriting message
 * given for an empty list.
 */
package com.telvadex.teacherwork.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.telvadex.teacherwork.entity.MQDataEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Feeds pen strokes, in the row layout ReadDataUtil builds (header row, then x/y/pressure rows),
 * to ABCDAnalyseUtil and checks which true/false template it picks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ABCDAnalyseUtilTest {

    @Test
    public void checkMarkIsReadAsRight() {
        List<MQDataEntity> strokes = new ArrayList<>();
        // down from the upper left to the low vertex, then up to the upper right corner
        strokes.add(stroke(new float[][]{{100, 160}, {130, 200}, {200, 100}}));

        assertEquals("√", new ABCDAnalyseUtil().getMostSimilar(strokes, 1));
    }

    @Test
    public void crossIsReadAsWrong() {
        List<MQDataEntity> strokes = new ArrayList<>();
        strokes.add(stroke(new float[][]{{100, 100}, {200, 200}}));
        strokes.add(stroke(new float[][]{{200, 100}, {100, 200}}));

        assertEquals("X", new ABCDAnalyseUtil().getMostSimilar(strokes, 1));
    }

    /**
     * The timeout fails the test if a straight stroke keeps getMostSimilar running past 20 seconds
     * instead of answering.
     */
    @Test(timeout = 20000)
    public void aStraightStrokeIsAnswered() {
        List<MQDataEntity> strokes = new ArrayList<>();
        strokes.add(stroke(new float[][]{{100, 100}, {100, 200}}));

        assertEquals("X", new ABCDAnalyseUtil().getMostSimilar(strokes, 1));
    }

    @Test
    public void noStrokeIsReported() {
        assertEquals("你没有笔迹", new ABCDAnalyseUtil().getMostSimilar(new ArrayList<MQDataEntity>(), 1));
    }

    /**
     * One stroke through the given corners, sampled every 2 units.
     */
    private static MQDataEntity stroke(float[][] corners) {
        List<List<String>> data = new ArrayList<>();
        List<String> header = new ArrayList<>();
        // The same three-value header row starts every stroke built here.
        header.add("1");
        header.add("1");
        header.add("0");
        data.add(header);
        for (int c = 0; c + 1 < corners.length; c++) {
            float dx = corners[c + 1][0] - corners[c][0];
            float dy = corners[c + 1][1] - corners[c][1];
            // Steps are the larger of |dx| and |dy| halved and truncated. For (100,160) to
            // (130,200), dx 30 and dy 40 give 20 steps of 1.5 in x and 2 in y. A segment shorter
            // than 2 units adds no points.
            int steps = (int) (Math.max(Math.abs(dx), Math.abs(dy)) / 2);
            for (int i = 0; i < steps; i++) {
                // The loop stops at i = steps - 1, so a segment's end corner is left out here and
                // appears as the next segment's first point instead.
                data.add(row(corners[c][0] + dx * i / steps, corners[c][1] + dy * i / steps));
            }
        }
        // The final corner is added once here, because no segment loop emits its own end point.
        float[] last = corners[corners.length - 1];
        data.add(row(last[0], last[1]));
        MQDataEntity entity = new MQDataEntity();
        entity.setData(data);
        return entity;
    }

    private static List<String> row(float x, float y) {
        List<String> row = new ArrayList<>();
        // Float concatenation gives text such as "100.0" or "101.5".
        row.add(x + "");
        row.add(y + "");
        // Every point gets the same fixed pressure of 200.
        row.add("200");
        return row;
    }
}
