package com.telvadex.teacherwork.bluetooth;

import com.telvadex.teacherwork.entity.NotePoint;

/**
 * Remembers the page of the last pen dot it was shown.
 */
public class LogicController {

    private static LogicController logicController;
    /**
     * Page of the previous dot; 0 before the first one (pages count from 1).
     */
    private int lastPageIndex;

    public static synchronized LogicController getInstance() {
        if (logicController == null) {
            logicController = new LogicController();
        }
        return logicController;
    }

    /**
     * @return true when the dot lies on the same page as the dot before it. The dot then becomes
     * the one the next call compares with.
     */
    public boolean isSameNotePage(NotePoint currentNotPoint) {
        boolean same = currentNotPoint.getPageIndex() == lastPageIndex;
        lastPageIndex = currentNotPoint.getPageIndex();
        return same;
    }
}
