package com.ralnotra.androidsdk.core.network.model;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

/**
 * The answer to a voice survey transaction: the survey's code ("value"), which the app appends to
 * the survey page's base URL.
 */
public class VoiceSurveyTransactionResponse implements RootStorage {

    @SerializedName("value")
    private String value;

    public String getValue() {
        return value;
    }

    @Override
    public long getMaxAge() {
        return 0;
    }
}
