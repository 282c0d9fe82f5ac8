/*
 * Runtime exception that carries SDK and middleware error details. Every constructor funnels into
 * one private constructor, which sets the code and message and copies them into the generic code
 * and message. When the Throwable constructor wraps an MWException, it then overwrites the generic
 * fields and adds the HTTP status, server errors and result type. getErrorData turns the server
 * errors into a map from property to message.
 */
package com.ralnotra.androidsdk.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.ralnotra.androidsdk.core.network.model.ServerError;
import com.ralnotra.androidsdk.core.network.request.core.MWException;
import com.ralnotra.androidsdk.core.telemetry.model.ErrorInfo;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.core.util.McDUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The SDK's error. SDK errors carry a negative code whose message is the string resource
 * "sdk_error_" + |code| (formatted with the given values); middleware errors keep the body's
 * result code as the generic code and the first server error's code as the error code.
 */
public class McDException extends RuntimeException {

    private final int errorCode;
    private int genericErrorCode;
    @Nullable
    private String genericMessage;
    private int httpStatusCode;
    @Nullable
    private List<ServerError> errors;
    @Nullable
    private String resultType;
    @Nullable
    private ErrorInfo errorInfo;

    public McDException() {
        this(-10000);
    }

    public McDException(int errorCode) {
        // The cast picks the String[] overload; a bare null would be ambiguous between the
        // String[], String and Throwable constructors.
        this(errorCode, (String[]) null);
    }

    public McDException(int errorCode, @Nullable String[] values) {
        this(errorCode, sdkMessage(errorCode, values), null);
    }

    public McDException(int errorCode, @Nullable String message) {
        this(errorCode, message, null);
    }

    public McDException(int errorCode, @StringRes int messageId) {
        this(errorCode, McDUtils.getString(messageId), null);
    }

    public McDException(int errorCode, @Nullable Throwable cause) {
        // The cause's message becomes the only format value, so a resource with one %s placeholder
        // shows the cause's text; a null cause leaves the resource unformatted.
        this(errorCode, sdkMessage(errorCode, cause != null ? new String[]{cause.getMessage()} : null), cause);
    }

    private McDException(int errorCode, @Nullable String message, @Nullable Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
        // The generic fields start equal to the specific ones; only the Throwable constructor
        // changes them afterwards.
        this.genericErrorCode = errorCode;
        this.genericMessage = message;
    }

    /**
     * Wraps a throwable: a middleware error keeps its codes, status and details; anything else
     * becomes the unknown error -10028.
     */
    public McDException(@NonNull Throwable throwable) {
        this(throwable instanceof MWException ? specificCode((MWException) throwable) : -10028,
                throwable instanceof MWException ? specificMessage((MWException) throwable)
                        : sdkMessage(-10028, new String[]{throwable.getMessage()}),
                throwable);
        // The MWException details are copied here because this(...) must come first. A body result
        // code R with a first server error of code C ends as errorCode C and genericErrorCode R. A
        // throwable that is not an MWException keeps status 0 and a null errors list and result
        // type.
        if (throwable instanceof MWException) {
            MWException mwException = (MWException) throwable;
            genericErrorCode = mwException.getErrorCode();
            genericMessage = mwException.getMessage();
            httpStatusCode = mwException.getStatusCode();
            errors = mwException.getErrors();
            resultType = mwException.getResultType();
        }
    }

    private static int specificCode(@NonNull MWException exception) {
        List<ServerError> serverErrors = exception.getErrors();
        // Falls back to the middleware error code when there are no server errors or the first one
        // has code 0.
        return EmptyChecker.isNotEmpty(serverErrors) && serverErrors.get(0).getCode() != 0
                ? serverErrors.get(0).getCode() : exception.getErrorCode();
    }

    @Nullable
    private static String specificMessage(@NonNull MWException exception) {
        List<ServerError> serverErrors = exception.getErrors();
        if (EmptyChecker.isNotEmpty(serverErrors) && EmptyChecker.isNotEmpty(serverErrors.get(0).getMessage())) {
            return serverErrors.get(0).getMessage();
        }
        return exception.getMessage();
    }

    @Nullable
    private static String sdkMessage(int errorCode, @Nullable String[] values) {
        // Math.abs maps a code such as -10003 to the resource name sdk_error_10003.
        String message = McDUtils.getString("sdk_error_" + Math.abs(errorCode));
        if (message == null) {
            return null;
        }
        // Values are formatted with the device's default locale; a null array returns the resource
        // text unchanged.
        return values == null ? message : String.format(Locale.getDefault(), message, (Object[]) values);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getGenericErrorCode() {
        return genericErrorCode;
    }

    public String getGenericMessage() {
        return genericMessage;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public List<ServerError> getErrors() {
        return errors;
    }

    public String getResultType() {
        return resultType;
    }

    /**
     * The server's error details by property, e.g. the field a validation failed on.
     */
    public Map<String, String> getErrorData() {
        // Returns null rather than an empty map when there are no server errors; errors without a
        // property are skipped, and a repeated property keeps the last message.
        if (EmptyChecker.isEmpty(errors)) {
            return null;
        }
        Map<String, String> data = new HashMap<>();
        for (ServerError error : errors) {
            if (error.getProperty() != null) {
                data.put(error.getProperty(), error.getMessage());
            }
        }
        return data;
    }

    /**
     * Null unless setErrorInfo was called; no constructor sets it.
     */
    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(@Nullable ErrorInfo errorInfo) {
        this.errorInfo = errorInfo;
    }
}
