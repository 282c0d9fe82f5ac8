package com.ralnotra.androidsdk.account.network.model;

import com.ralnotra.androidsdk.core.network.factory.RootStorage;

/**
 * Single sign-on state returned by the server; handed to the app as it is.
 */
public class SSOStateInfo implements RootStorage {

    /**
     * Never stored, so it has no expiry.
     */
    @Override
    public long getMaxAge() {
        return -1L;
    }
}
