package com.ralnotra.androidsdk.core.factory;

/**
 * Told about SDK-wide events.
 */
public interface McDEventListener {

    void onLoginStatusChanged(boolean loggedIn);
}
