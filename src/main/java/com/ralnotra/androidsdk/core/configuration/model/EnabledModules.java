package com.ralnotra.androidsdk.core.configuration.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The names of the SDK modules that the app starts.
 */
public class EnabledModules {

    @SerializedName("modules")
    private List<String> modules;

    public List<String> getModules() {
        return modules;
    }
}
