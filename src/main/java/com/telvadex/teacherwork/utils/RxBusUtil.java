package com.telvadex.teacherwork.utils;

import java.util.HashMap;
import java.util.Map;

import rx.subscriptions.CompositeSubscription;

/**
 * Keeps RxJava subscriptions by the name of their owner, so the owner can end them all when it is
 * destroyed (BasePresenter.onDestroy passes its class name).
 */
public class RxBusUtil {

    private static RxBusUtil rxBusUtil;

    private final Map<String, CompositeSubscription> subscriptions = new HashMap<>();

    public static synchronized RxBusUtil getIncetanc() {
        if (rxBusUtil == null) {
            rxBusUtil = new RxBusUtil();
        }
        return rxBusUtil;
    }

    /**
     * Ends every subscription kept under this name. A name with none does nothing.
     */
    public synchronized void unsubscribe(String tag) {
        CompositeSubscription subscription = subscriptions.remove(tag);
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
