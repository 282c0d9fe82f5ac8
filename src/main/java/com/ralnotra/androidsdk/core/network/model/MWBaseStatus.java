/*
 * Gson-mapped status block of a server response, holding an application result code, an HTTP
 * status, a type, a message, GraphQL error details and a list of server errors. Success requires
 * both the HTTP status and the result code to fall in their success ranges.
 */
package com.ralnotra.androidsdk.core.network.model;

import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Base status model parsed from the server response.
 */
class MWBaseStatus extends RootObject {

    /**
     * Exclusive upper bound of the success result-code range, which runs from 20000 to 29999.
     */
    private final static int ERROR_CODE = 30000;

    @SerializedName("code")
    private int resultCode;

    /**
     * Starts at 200, so an object whose status is never set reads as HTTP success.
     */
    @SerializedName("statusCode")
    private int statusCode = 200;

    @SerializedName("type")
    private String resultType;

    @SerializedName("message")
    private String message;

    @SerializedName("locations")
    private List<GraphQLErrorLocation> graphQLErrorLocations;

    @SerializedName("extensions")
    private GraphQLExtension graphQLExtension;

    @SerializedName("errors")
    private List<ServerError> errors;

    int getResultCode() {
        return resultCode;
    }

    void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    String getResultType() {
        return resultType;
    }

    String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<GraphQLErrorLocation> getGraphQLErrorLocations() {
        return graphQLErrorLocations;
    }

    public void setGraphQLErrorLocations(List<GraphQLErrorLocation> graphQLErrorLocations) {
        this.graphQLErrorLocations = graphQLErrorLocations;
    }

    public GraphQLExtension getGraphQLExtension() {
        return graphQLExtension;
    }

    public void setGraphQLExtension(GraphQLExtension graphQLExtension) {
        this.graphQLExtension = graphQLExtension;
    }


    List<ServerError> getErrors() {
        return errors;
    }

    int getStatusCode() {
        return statusCode;
    }

    void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Example: statusCode 304 with resultCode 20000 succeeds; statusCode 200 with resultCode 30000
     * fails, and so does 200 with a result code left at 0.
     */
    boolean isSuccess() {
        return isHttpSuccess() && isSuccessResponse();
    }

    private boolean isSuccessResponse() {
        return (resultCode >= 20000 && resultCode < ERROR_CODE);
    }

    private boolean isHttpSuccess() {
        // 304 Not Modified counts as success alongside the whole 2xx range.
        return (statusCode >= 200 && statusCode < 300)
                || statusCode == 304;
    }

    @NonNull
    @Override
    public String toString() {
        // Leaves out the GraphQL location and extension fields.
        return "MWBaseStatus{" +
                "statusCode=" + statusCode +
                ", resultCode=" + resultCode +
                ", resultType='" + resultType + '\'' +
                ", message='" + message + '\'' +
                ", errors=" + errors +
                '}';
    }
}
