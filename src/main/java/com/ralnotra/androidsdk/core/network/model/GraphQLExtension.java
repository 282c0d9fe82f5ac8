package com.ralnotra.androidsdk.core.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * The "extensions" block of a GraphQL error.
 */
public class GraphQLExtension {

    @SerializedName("code")
    private String code;

    public String getCode() {
        return code;
    }
}
