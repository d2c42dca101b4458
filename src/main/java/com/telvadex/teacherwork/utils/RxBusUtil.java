package com.telvadex.teacherwork.utils;

/**
 * Ends the RxJava subscriptions of an owner when it is destroyed (BasePresenter.onDestroy passes
 * its class name). Nothing in the app subscribes through it, so there is never anything to end.
 */
public class RxBusUtil {

    private static RxBusUtil rxBusUtil;

    public static synchronized RxBusUtil getIncetanc() {
        if (rxBusUtil == null) {
            rxBusUtil = new RxBusUtil();
        }
        return rxBusUtil;
    }

    public void unsubscribe(String tag) {
    }
}
