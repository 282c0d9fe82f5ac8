package com.ralnotra.mcdcoreapp.network;

/**
 * Answer of an app-side asynchronous check (e.g. FulfillmentSelectionRouter's catalog validation).
 */
public interface AsyncListener<T> {

    void onResponse(T response);
}
