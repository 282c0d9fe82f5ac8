package com.ralnotra.androidsdk.core.configuration.model;

import com.google.gson.annotations.SerializedName;

/**
 * One endpoint of a module's API, found by name: its path (appended to the module's base URL unless a specific URL is set), HTTP method and retry policy.
 */
public class EndPointSetting {

    @SerializedName("name")
    private String name;

    @SerializedName("path")
    private String path;

    @SerializedName("method")
    private String method;

    @SerializedName("specificURL")
    private String specificURL;

    @SerializedName("retryPolicyName")
    private String retryPolicyName;

    @SerializedName("akamaiEnabled")
    private boolean akamaiEnabled;

    @SerializedName("monopolyAppId")
    private String monopolyAppId;

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getMethod() {
        return method;
    }

    public String getSpecificURL() {
        return specificURL;
    }

    public String getRetryPolicyName() {
        return retryPolicyName;
    }

    public boolean isAkamaiEnabled() {
        return akamaiEnabled;
    }

    public String getMonopolyAppId() {
        return monopolyAppId;
    }
}
