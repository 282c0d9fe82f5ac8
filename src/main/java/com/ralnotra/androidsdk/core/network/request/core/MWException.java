/*
 * Carries a failed middleware or SDK call through Volley's error path as one exception type. The
 * other constructors delegate to the five-argument one, which sets the message and the final
 * fields. The GraphQL constructor then adds the error locations and extension, and the
 * McDException constructor copies that exception's codes, errors and result type and keeps it as
 * the cause. Fields left unset read back as null.
 */
package com.ralnotra.androidsdk.core.network.request.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.VolleyError;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.network.model.GraphQLErrorLocation;
import com.ralnotra.androidsdk.core.network.model.GraphQLExtension;
import com.ralnotra.androidsdk.core.network.model.ServerError;

import java.util.List;

/**
 * A failed middleware call as a Volley error: the HTTP status, the result code of the body (or
 * the SDK's own negative code), its message and the server's error details.
 */
public class MWException extends VolleyError {

    private final int statusCode;
    private final int errorCode;
    @Nullable
    private final List<ServerError> errors;
    @Nullable
    private final String resultType;
    /**
     * Only the GraphQL constructor sets this field and graphQLExtension, so both stay null on
     * every other path; they are the only non-final fields.
     */
    @Nullable
    private List<GraphQLErrorLocation> graphQLErrorLocations;
    @Nullable
    private GraphQLExtension graphQLExtension;

    public MWException(int statusCode, int errorCode, @Nullable String message,
                       @Nullable List<ServerError> errors) {
        this(statusCode, errorCode, message, errors, (String) null);
    }

    public MWException(int statusCode, int errorCode, @Nullable String message,
                       @Nullable List<ServerError> errors, @Nullable String resultType) {
        super(message);
        this.statusCode = statusCode;
        this.errorCode = errorCode;
        this.errors = errors;
        this.resultType = resultType;
    }

    public MWException(int statusCode, int errorCode, @Nullable String message,
                       @Nullable List<ServerError> errors,
                       @Nullable List<GraphQLErrorLocation> graphQLErrorLocations,
                       @Nullable GraphQLExtension graphQLExtension) {
        this(statusCode, errorCode, message, errors, (String) null);
        this.graphQLErrorLocations = graphQLErrorLocations;
        this.graphQLExtension = graphQLExtension;
    }

    /**
     * Carries an SDK error through Volley's error path; its code and message are kept.
     */
    public MWException(@NonNull McDException exception) {
        // For example, an McDException with error code -10015 yields getErrorCode() -10015, along
        // with its own HTTP status and message.
        this(exception.getHttpStatusCode(), exception.getErrorCode(), exception.getMessage(),
                exception.getErrors(), exception.getResultType());
        // initCause works here because the message-only super constructor leaves the cause unset;
        // getCause then returns the original McDException.
        initCause(exception);
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Nullable
    public List<ServerError> getErrors() {
        return errors;
    }

    @Nullable
    public String getResultType() {
        return resultType;
    }

    @Nullable
    public List<GraphQLErrorLocation> getGraphQLErrorLocations() {
        return graphQLErrorLocations;
    }

    @Nullable
    public GraphQLExtension getGraphQLExtension() {
        return graphQLExtension;
    }
}
