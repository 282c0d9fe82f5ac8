package com.ralnotra.androidsdk.security.network.model.request;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

/**
 * 3-D Secure step results for the payment provider; one of redirect, identify and challenge is set.
 */
public class AdyenParam implements RootStorage {

    @SerializedName("returnUrl")
    public String returnUrl;

    @SerializedName("redirect")
    public RedirectParam redirect;

    @SerializedName("identify")
    public IdentifyParam identify;

    @SerializedName("challenge")
    public ChallengeParam challenge;

    public void setRedirect(final RedirectParam redirect) {
        this.redirect = redirect;
    }

    public void setIdentify(final IdentifyParam identify) {
        this.identify = identify;
    }

    public void setChallenge(final ChallengeParam challenge) {
        this.challenge = challenge;
    }

    /**
     * Never stored, so it has no expiry.
     */
    @Override
    public long getMaxAge() {
        return -1L;
    }
}
