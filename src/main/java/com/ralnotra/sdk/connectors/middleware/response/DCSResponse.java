/*
 * Gson envelope for customer service replies that gives callers the status code and the typed
 * details.
 */
package com.ralnotra.sdk.connectors.middleware.response;

import com.google.gson.annotations.SerializedName;

/**
 * The customer service's reply envelope: {"status": {"code": …}, "details": …}; code 11011 is
 * success.
 */
public class DCSResponse<T> {
    @SerializedName("status")
    public DCSStatus status;

    @SerializedName("details")
    public T details;

    public int getStatusCode() {
        // A reply without "status" reads as code 0, so it cannot match the success code.
        return status == null ? 0 : status.code;
    }

    public T getDetails() {
        return details;
    }

    public static class DCSStatus {
        @SerializedName("code")
        public int code;
    }
}
