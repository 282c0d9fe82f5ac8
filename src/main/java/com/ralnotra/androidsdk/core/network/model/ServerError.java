/*
 * One error entry of a middleware response, filled by Gson from the "errors" list. Fields without
 * a matching member stay null, or 0 for code, and the class has no setters.
 */
package com.ralnotra.androidsdk.core.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the "errors" list of a middleware response.
 */
public class ServerError {

    @SerializedName("code")
    private int code;

    @SerializedName("type")
    private String type;

    @SerializedName("property")
    private String property;

    @SerializedName("message")
    private String message;

    public int getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getProperty() {
        return property;
    }

    public String getMessage() {
        return message;
    }

    @NonNull
    @Override
    public String toString() {
        // Used for logging; a null field prints as null inside the quotes.
        return "ServerError{code=" + code + ", type='" + type + "', property='" + property
                + "', message='" + message + "'}";
    }
}
