package com.ralnotra.sdk;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

/**
 * A reply that came back but whose middleware status code tells of a failure.
 */
public class ValidationErrorException extends VolleyError {
    public final Integer mStatusCode;

    public ValidationErrorException(NetworkResponse response, Integer statusCode) {
        super(response);
        mStatusCode = statusCode;
    }

    public Integer getStatusCode() {
        return mStatusCode;
    }
}
