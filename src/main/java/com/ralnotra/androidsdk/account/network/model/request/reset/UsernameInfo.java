/*
 * One pair of current email address and new username for an email change. CustomerInfo sends a
 * list of these under userInfo, and ResetEmailInfo wraps that under customerInfo. getMaxAge
 * returns -1 because the body is not stored.
 */
package com.ralnotra.androidsdk.account.network.model.request.reset;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

/**
 * Old and new login of an email change.
 */
public class UsernameInfo implements RootStorage {

    @SerializedName("emailAddress")
    public String emailAddress;

    @SerializedName("newUsername")
    public String newUsername;

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(final String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getNewUsername() {
        return newUsername;
    }

    public void setNewUsername(final String newUsername) {
        this.newUsername = newUsername;
    }

    /**
     * Never stored, so it has no expiry.
     */
    @Override
    public long getMaxAge() {
        return -1L;
    }
}
