/*
 * Observable subclass that forwards each subscription to a wrapped source. It adds helpers that
 * register a SubscriberAdapter as the onNext, onError and onComplete handlers, and one of them
 * first moves subscription to the IO scheduler and delivery to the Android main thread. createTask
 * turns a Function1 into a one-item stream that runs the function again for each subscriber.
 * Because the adapter is passed as the error Consumer and the completion Action, SubscriberAdapter
 * must act as both.
 */
package com.evvilin.starlibrary.starlibrary.utils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.schedulers.Schedulers;

/**
 * 包装Observer,产生ObservableEx
 */
public class ObservableEx<T> extends Observable<T> {
    final ObservableSource<T> source;

    public ObservableEx(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // Delegates directly to the wrapped source; any thread switching has to come from compose.
        source.subscribe(observer);
    }

    public static <T> ObservableEx<T> wrap(ObservableSource<T> source) {
        // Throws NullPointerException with this message when source is null.
        ObjectHelper.requireNonNull(source, "source is null");

        return new ObservableEx<T>(source);

    }

    /**
     * 将SubscriberAdapter直接作为Subscriber使用
     */
    public final Disposable subscribe(final SubscriberAdapter<? super T> subscriberAdapter) {
        // A lambda forwards each item to adapter.onNext. The adapter itself fills the
        // error-consumer and completion-action slots of the three-argument subscribe.
        return subscribe(new Consumer<T>() {
            @Override
            public void accept(T t) throws Exception {
                subscriberAdapter.onNext(t);
            }
        }, subscriberAdapter, subscriberAdapter);
    }


    /**
     * 将SubscriberAdapter直接作为Subscriber使用并compose
     */

    public final Disposable composeAndSubscribe(final SubscriberAdapter<? super T> subscriberAdapter) {
        // Declared as a raw Consumer. The typed lambda still forwards each item to the adapter's
        // onNext.
        Consumer subscribe = new Consumer<T>() {
            @Override
            public void accept(T t) throws Exception {
                subscriberAdapter.onNext(t);
            }
        };
        // After compose, subscription runs on an IO thread, and items, errors and completion reach
        // the adapter on the main thread.
        return compose(observableToMain()).subscribe(subscribe, subscriberAdapter, subscriberAdapter);
    }

    /**
     * 将SubscriberAdapter直接作为Subscriber使用
     */
    public final Disposable justSubscribe(final SubscriberAdapter<? super T> subscriber) {
        // Same wiring as subscribe(SubscriberAdapter), with no scheduler change.
        return subscribe(new Consumer<T>() {
            @Override
            public void accept(T t) throws Exception {
                subscriber.onNext(t);
            }
        }, subscriber, subscriber);
    }

    public final Disposable subscribeOnIOEmpty() {
        // Subscribes after RxUtils.subscribeOnIO with empty consumers, so every item and any error
        // are ignored.
        return compose(RxUtils.<T>subscribeOnIO())
                .subscribe(Functions.<T>emptyConsumer(), Functions.emptyConsumer());
    }

    public static <T> ObservableEx<T> createTask(final Function1<T> f) {

        // f.call() runs once per subscriber, on whatever thread performs the subscription.
        return new ObservableEx<>(Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(ObservableEmitter<T> observableEmitter) throws Exception {
                // If f.call() throws, Observable.create routes the exception to onError. A null
                // result makes the emitter signal a NullPointerException, and the onComplete that
                // follows is then ignored.
                observableEmitter.onNext(f.call());
                observableEmitter.onComplete();
            }
        }));
    }

    /**
     * 线程切换变化符
     */
    public static <T> ObservableTransformer<T, T> observableToMain() {
        // subscribeOn(io) moves the upstream work, including a createTask function call, onto an
        // IO thread. observeOn then delivers the results on the main thread.
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
