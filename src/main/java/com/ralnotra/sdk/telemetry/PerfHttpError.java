/*
 * A plain holder for the details of one failed HTTP call. It is filled through its setters and
 * read back through its getters, and it checks none of its values.
 */
package com.ralnotra.sdk.telemetry;

/**
 * What is known of a failed HTTP request, for performance telemetry.
 */
public class PerfHttpError {
    /**
     * The HTTP status of the reply; it reads 0 until set.
     */
    public int mStatusCode;
    /**
     * The middleware result code; it also reads 0 until set.
     */
    public int mEcpResultCode;
    public String mRequestUrl;
    /**
     * This and the two string fields below stay null until set.
     */
    public String mFailureType;
    public String mFailureReason;
    public String mErrorType;

    public int getStatusCode() {
        return mStatusCode;
    }

    public void setStatusCode(int statusCode) {
        mStatusCode = statusCode;
    }

    public int getEcpResultCode() {
        return mEcpResultCode;
    }

    public void setEcpResultCode(int ecpResultCode) {
        mEcpResultCode = ecpResultCode;
    }

    public String getRequestUrl() {
        return mRequestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        mRequestUrl = requestUrl;
    }

    public String getFailureType() {
        return mFailureType;
    }

    public void setFailureType(String failureType) {
        mFailureType = failureType;
    }

    public String getFailureReason() {
        return mFailureReason;
    }

    public void setFailureReason(String failureReason) {
        mFailureReason = failureReason;
    }

    public String getErrorType() {
        return mErrorType;
    }

    public void setErrorType(String errorType) {
        mErrorType = errorType;
    }
}
