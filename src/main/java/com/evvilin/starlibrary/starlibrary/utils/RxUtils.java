package com.evvilin.starlibrary.starlibrary.utils;

import io.reactivex.ObservableTransformer;
import io.reactivex.schedulers.Schedulers;

/**
 * Thread switches for ObservableEx.
 */
public class RxUtils {
    /**
     * Runs the upstream work on the io scheduler.
     */
    public static <T> ObservableTransformer<T, T> subscribeOnIO() {
        return observable -> observable.subscribeOn(Schedulers.io());
    }
}
