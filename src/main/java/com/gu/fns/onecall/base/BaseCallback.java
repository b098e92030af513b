/*
 * Async result callback: Success gets the typed value, Failure a Result.
 */
package com.gu.fns.onecall.base;

import com.gu.fns.onecall.data.remote.Result;

public interface BaseCallback<T> {
    void Success(T result);
    void Failure(Result result);
}
