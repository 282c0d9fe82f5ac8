/*
 * Holds the account module's one flag, which Gson reads from the "emailVerification" key; a
 * missing key leaves it false.
 */
package com.ralnotra.androidsdk.core.configuration.model;

import com.google.gson.annotations.SerializedName;

/**
 * Account settings.
 */
public class AccountConfiguration {

    @SerializedName("emailVerification")
    private boolean emailVerification;

    public boolean getEmailVerification() {
        return emailVerification;
    }
}
