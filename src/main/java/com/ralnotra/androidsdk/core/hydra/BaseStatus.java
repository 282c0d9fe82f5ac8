/*
 * Holds a server reply's status as Gson-mapped fields (HTTP status, result code and type, message,
 * error list, GraphQL error locations and extension) and decides success from them. isSuccess
 * needs both range checks below to pass. A 200 reply whose code is outside the success range still
 * counts as a failure.
 */
package com.ralnotra.androidsdk.core.hydra;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.network.model.GraphQLErrorLocation;
import com.ralnotra.androidsdk.core.network.model.GraphQLExtension;
import com.ralnotra.androidsdk.core.network.model.RootObject;
import com.ralnotra.androidsdk.core.network.model.ServerError;

import java.util.List;

public class BaseStatus extends RootObject {
    @SerializedName("statusCode")
    public int statusCode = 200;

    @SerializedName("code")
    public int resultCode;

    @SerializedName("type")
    public String resultType;

    @SerializedName("message")
    public String message;

    @SerializedName("errors")
    public List<ServerError> errors;

    @SerializedName("locations")
    public List<GraphQLErrorLocation> graphQLErrorLocations;

    @SerializedName("extensions")
    public GraphQLExtension graphQLExtension;

    public List<ServerError> getErrors() {
        return this.errors;
    }

    public List<GraphQLErrorLocation> getGraphQLErrorLocations() {
        return this.graphQLErrorLocations;
    }

    public GraphQLExtension getGraphQLExtension() {
        return this.graphQLExtension;
    }

    public String getMessage() {
        return this.message;
    }

    public int getResultCode() {
        return this.resultCode;
    }

    public String getResultType() {
        return this.resultType;
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    public void setResultCode(int code) {
        this.resultCode = code;
    }

    /**
     * Example: statusCode 304 with code 20010 is a success; statusCode 200 with code 40001 is not.
     */
    public boolean isSuccess() {
        return this.isHttpSuccess() && this.isSuccessResultCode();
    }

    public void setMessage(final String msg) {
        this.message = msg;
    }

    public void setResultType(final String type) {
        this.resultType = type;
    }

    public void setStatusCode(final int code) {
        this.statusCode = code;
    }

    @Override
    @NonNull
    public String toString() {
        // The text leaves out the GraphQL locations and extension.
        return "MWBaseStatus{statusCode=" + this.statusCode + ", resultCode=" + this.resultCode
                + ", resultType=\'" + this.resultType + '\'' + ", message=\'" + this.message + '\'' + ", errors="
                + this.errors + '}';
    }

    public final boolean isHttpSuccess() {
        // Accepts 200 through 299 and also 304, Not Modified. For example, 204 passes and 300
        // fails.
        return (this.statusCode >= 200 && this.statusCode < 300) || this.statusCode == 304;
    }

    public final boolean isSuccessResultCode() {
        // The range is half-open: 20000 and 29999 pass, 30000 fails.
        return this.resultCode >= 20000 && this.resultCode < 30000;
    }

    public void setGraphQLErrorLocations(List<GraphQLErrorLocation> graphQLErrorLocations) {
        this.graphQLErrorLocations = graphQLErrorLocations;
    }

    public void setGraphQLExtension(GraphQLExtension graphQLExtension) {
        this.graphQLExtension = graphQLExtension;
    }
}
