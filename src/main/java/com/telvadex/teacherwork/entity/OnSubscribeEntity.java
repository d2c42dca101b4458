/*
 * Bundles an RxJava Subscription, the Observable.OnSubscribe that produces values, a
 * SubscriberInterface callback and a string tag into one holder.
 */
package com.telvadex.teacherwork.entity;

import com.telvadex.teacherwork.interfaces.SubscriberInterface;

import rx.Observable;
import rx.Subscription;

public class OnSubscribeEntity {
    /**
     * Stored as given; this class never unsubscribes, so that is left to whoever holds the object.
     */
    private Subscription subscription;
    private SubscriberInterface subscriberInterface;
    /**
     * Uses the raw Observable.OnSubscribe type, so the compiler does not check its element type.
     */
    private Observable.OnSubscribe onSubscribe;
    private String tag;

    public Subscription getSubscription() {
        return subscription;
    }

    public void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

    public SubscriberInterface getSubscriberInterface() {
        return subscriberInterface;
    }

    public void setSubscriberInterface(SubscriberInterface subscriberInterface) {
        this.subscriberInterface = subscriberInterface;
    }

    public Observable.OnSubscribe getOnSubscribe() {
        return onSubscribe;
    }

    public void setOnSubscribe(Observable.OnSubscribe onSubscribe) {
        this.onSubscribe = onSubscribe;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
