package com.ralnotra.sdk;

/**
 * Failure of an asynchronous SDK call. The error code is the middleware result code (0 when
 * there is none) and the status code the HTTP status (0 when no response came back).
 */
public class AsyncException extends Exception {
    public int mErrorCode;
    public int mStatusCode;

    public AsyncException() {
        super();
    }

    public AsyncException(String message) {
        super(message);
    }

    public AsyncException(Throwable cause) {
        super(cause);
    }

    public AsyncException(int errorCode, int statusCode, String message) {
        super(message);
        mErrorCode = errorCode;
        mStatusCode = statusCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public int getStatusCode() {
        return mStatusCode;
    }
}
