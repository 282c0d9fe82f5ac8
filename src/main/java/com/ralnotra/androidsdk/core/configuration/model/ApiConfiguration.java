package com.ralnotra.androidsdk.core.configuration.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The API of one SDK module: its name, base URL and endpoints.
 */
public class ApiConfiguration {

    @SerializedName("name")
    private String name;

    @SerializedName("baseURL")
    private String baseURL;

    @SerializedName("endPoints")
    private List<EndPointSetting> endPoints;

    public String getName() {
        return name;
    }

    public String getBaseURL() {
        return baseURL;
    }

    public List<EndPointSetting> getEndPoints() {
        return endPoints;
    }
}
