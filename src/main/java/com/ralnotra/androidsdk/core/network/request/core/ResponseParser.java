package com.ralnotra.androidsdk.core.network.request.core;

import com.ralnotra.androidsdk.core.network.request.factory.ResponseValidator;
import com.ralnotra.androidsdk.core.network.request.validator.VolleyResponseValidator;

/**
 * In order to add new network/client, place the appropriate network type
 * which should be referenced by getValidator(int networkType).
 *
 */

public final class ResponseParser {

    public static final int VOLLEY = 1;
    public static final int RETROFIT = 2;

    private ResponseParser() {

    }

    /**
     * Each call returns a new validator, and that validator keeps per-request state.
     */
    public static <T> ResponseValidator<T> getValidator(int networkType) {
        switch (networkType) {
            case RETROFIT:
                // Both unsupported cases throw an Error, not an Exception, so ordinary catch
                // (Exception) blocks do not catch them.
                throw new ExceptionInInitializerError("Implement Retrofit");
            case VOLLEY:
                return new VolleyResponseValidator<>();
            default:
                throw new ExceptionInInitializerError("Unknown Network type");
        }
    }
}
