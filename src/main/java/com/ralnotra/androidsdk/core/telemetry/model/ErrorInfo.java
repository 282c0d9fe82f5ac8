/*
 * Holds a failed request's details as plain fields, with a getter and setter for each and no
 * checks.
 */
package com.ralnotra.androidsdk.core.telemetry.model;

/**
 * What the SDK knows about a failed request, for error reporting.
 */
public class ErrorInfo {

    /**
     * The three codes are ints that read 0 until set, so an unset code and a code of 0 look the
     * same.
     */
    private int httpStatusCode;
    private int serviceErrorCode;
    private int networkErrorCode;
    /**
     * The three string fields stay null until set; a reader of this object must allow for null
     * method, url and result type.
     */
    private String requestMethod;
    private String requestUrl;
    private String resultType;

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public void setHttpStatusCode(int httpStatusCode) {
        this.httpStatusCode = httpStatusCode;
    }

    public int getServiceErrorCode() {
        return serviceErrorCode;
    }

    public void setServiceErrorCode(int serviceErrorCode) {
        this.serviceErrorCode = serviceErrorCode;
    }

    public int getNetworkErrorCode() {
        return networkErrorCode;
    }

    public void setNetworkErrorCode(int networkErrorCode) {
        this.networkErrorCode = networkErrorCode;
    }

    public String getRequestMethod() {
        return requestMethod;
    }

    public void setRequestMethod(String requestMethod) {
        this.requestMethod = requestMethod;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public String getResultType() {
        return resultType;
    }

    public void setResultType(String resultType) {
        this.resultType = resultType;
    }
}
