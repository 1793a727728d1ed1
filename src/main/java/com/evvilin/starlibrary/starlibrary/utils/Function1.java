package com.evvilin.starlibrary.starlibrary.utils;

/**
 * The task of ObservableEx.createTask: computes one value.
 */
public interface Function1<T> {
    T call() throws Exception;
}
