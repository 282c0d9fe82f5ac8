/*
 * A plain mutable holder for one log record: every field has a public getter and setter, nothing
 * is checked, and fields start as null or 0 until set. Callers fill it step by step and read it
 * back; because the int codes default to 0, an unset code cannot be told apart from a code set to
 * 0.
 */
package com.ralnotra.androidsdk.core.logger.model;

/**
 * The structured fields of one log line about a request flow.
 */
public class LogInfo {

    private String correlationId;
    private String status;
    private String flowName;
    /**
     * Kept apart from serviceErrorCode and statusCode, so one record can carry all three codes at
     * once.
     */
    private int networkErrorCode;
    private int serviceErrorCode;
    private int statusCode;
    /**
     * Stored as a bare int with no check, so any value set is kept as given.
     */
    private int methodType;
    private String errorMessage;
    /**
     * domain, requestUrl and requestPath are stored separately; nothing here derives one from
     * another, so callers must set each.
     */
    private String domain;
    private String requestUrl;
    private String requestPath;
    /**
     * infoType and severity are free-form strings; no set of allowed values is enforced here.
     */
    private String infoType;
    private String severity;

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFlowName() {
        return flowName;
    }

    public void setFlowName(String flowName) {
        this.flowName = flowName;
    }

    public int getNetworkErrorCode() {
        return networkErrorCode;
    }

    public void setNetworkErrorCode(int networkErrorCode) {
        this.networkErrorCode = networkErrorCode;
    }

    public int getServiceErrorCode() {
        return serviceErrorCode;
    }

    public void setServiceErrorCode(int serviceErrorCode) {
        this.serviceErrorCode = serviceErrorCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getMethodType() {
        return methodType;
    }

    public void setMethodType(int methodType) {
        this.methodType = methodType;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public String getRequestPath() {
        return requestPath;
    }

    public void setRequestPath(String requestPath) {
        this.requestPath = requestPath;
    }

    public String getInfoType() {
        return infoType;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    public String getSeverity() {
        return severity;
    }

    public void setSeverity(String severity) {
        this.severity = severity;
    }
}
