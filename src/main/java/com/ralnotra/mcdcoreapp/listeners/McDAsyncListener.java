package com.ralnotra.mcdcoreapp.listeners;

import com.ralnotra.mcdcoreapp.common.McdAsyncException;

/** Callback of the app's asynchronous helpers: the response, or the exception that stopped it. */
public interface McDAsyncListener<T> {
    void onResponse(T response, McdAsyncException exception, PerfHttpErrorInfo perfHttpErrorInfo);
}
