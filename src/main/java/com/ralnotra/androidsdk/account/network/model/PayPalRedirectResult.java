package com.ralnotra.androidsdk.account.network.model;

import com.ralnotra.androidsdk.core.network.factory.RootStorage;

/**
 * Server answer to a completed PayPal redirect; handed to the app as it is.
 */
public class PayPalRedirectResult implements RootStorage {

    /**
     * Never stored, so it has no expiry.
     */
    @Override
    public long getMaxAge() {
        return -1L;
    }
}
