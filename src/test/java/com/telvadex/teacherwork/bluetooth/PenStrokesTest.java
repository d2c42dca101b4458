package com.telvadex.teacherwork.bluetooth;

import static org.junit.Assert.assertEquals;

import com.telvadex.teacherwork.entity.MQDataEntity;
import com.telvadex.teacherwork.interfaces.StrokesDataInterface;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import standin.pen.StandInPen;

public class PenStrokesTest extends PenTestBase {

    @Test
    public void writtenStrokesReachTheOpenScreen() throws Exception {
        connectPen();
        // The screen in front: a marking screen's presenter sets itself as ReadDataUtil.s.
        List<MQDataEntity> strokes = new ArrayList<>();
        ReadDataUtil.s = (StrokesDataInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{StrokesDataInterface.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getNotePointData")) {
                        strokes.add((MQDataEntity) args[0]);
                    }
                    return null;
                });

        pen.writeStrokes(Files.readAllLines(Paths.get(StandInPen.STROKES)));

        assertEquals(3, strokes.size());
        MQDataEntity first = strokes.get(0);
        assertEquals(7, first.getUserId());
        assertEquals(3, first.getPageId());
        // Row 0 is the header (colour, width, times); the points follow.
        assertEquals(300.0, Double.parseDouble(first.getData().get(1).get(0)), 0.01);
        assertEquals(40.0, Double.parseDouble(first.getData().get(1).get(1)), 0.01);
        assertEquals(310.0, Double.parseDouble(first.getData().get(6).get(0)), 0.01);
        // The last stroke: header, its points, and the lift point the pen reports with pen up
        // and send: the stroke's own end.
        List<List<String>> last = strokes.get(2).getData();
        assertEquals(1 + 19, last.size());
        assertEquals(336.0, Double.parseDouble(last.get(19).get(0)), 0.01);
        assertEquals(80.0, Double.parseDouble(last.get(19).get(1)), 0.01);
    }
}
