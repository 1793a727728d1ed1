package com.evvilin.starlibrary.starlibrary.utils;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Receives an ObservableEx's values (onNext), its error (accept) and its completion (run); the
 * error and completion do nothing unless overridden.
 */
public abstract class SubscriberAdapter<T> implements Consumer<Throwable>, Action {
    public abstract void onNext(T t);

    @Override
    public void accept(Throwable throwable) {
    }

    @Override
    public void run() {
    }
}
