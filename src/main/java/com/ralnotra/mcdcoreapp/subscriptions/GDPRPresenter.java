package com.ralnotra.mcdcoreapp.subscriptions;

import android.content.Intent;

/**
 * Subscriber listening to the result of a GDPR consent request
 */
public interface GDPRPresenter {

    /**
     * Called once the consent request finishes; error and modifiedIntent are only meaningful for
     * the outcome given by success.
     */
    void onConsentResult(boolean success, String error, Intent modifiedIntent);

}
