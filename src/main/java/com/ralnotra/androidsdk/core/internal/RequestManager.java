/*
 * Sends network requests through a Volley queue as RxJava Singles and recovers from authentication
 * failures by refreshing the token and resending. execute defers the work to subscription.
 * executeRequest then waits on requestGate, binds a TrackedRequest to a RequestFuture, enqueues it
 * on the lazily built queue, and observeRequest turns the future into a Single. A failure goes
 * through handleRequestFailure, which converts it to McDException, logs it and attaches an
 * ErrorInfo, then retries with a fresh token, broadcasts an account status or waits on
 * failedRequestGate. The two gates and the release flag are shared by every request passing
 * through one instance, and a TokenManager must be set before any authentication failure is
 * handled.
 */
package com.ralnotra.androidsdk.core.internal;

import android.content.Intent;
import android.os.ConditionVariable;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.RequestFuture;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.annotation.KeepClass;
import com.ralnotra.androidsdk.core.configuration.model.RetryPolicy;
import com.ralnotra.androidsdk.core.hydra.BackoffRetryPolicy;
import com.ralnotra.androidsdk.core.hydra.RequestSpec;
import com.ralnotra.androidsdk.core.hydra.TrackedRequest;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.logger.model.LogInfo;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.core.network.factory.TokenManager;
import com.ralnotra.androidsdk.core.network.request.core.MWException;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.telemetry.model.ErrorInfo;
import com.ralnotra.androidsdk.core.util.McDHelper;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

@KeepClass
public final class RequestManager {

    private static final String TAG = "RequestManager";
    @GuardedBy("RequestManager.class")
    public static RequestManager instance;
    /**
     * Volatile so the unlocked first check in getRequestQueue sees a queue fully built by another
     * thread; it stays null until first use.
     */
    @Nullable
    public volatile RequestQueue requestQueue;
    @GuardedBy("RequestManager.class")
    public TokenManager tokenManager;
    /**
     * Holds the headers of the request most recently passed to observeRequest. Each observed
     * request overwrites it, so with concurrent requests it reflects whichever request set it
     * last.
     */
    public Map<String, String> headers;

    /**
     * Starts open. canHandleAuthFailure closes it for the length of a token refresh, so
     * executeRequest callers wait in block() until it is reopened.
     */
    public final ConditionVariable requestGate = new ConditionVariable(true);
    /**
     * Starts open. It is closed when a refresh fails, after which authentication-failed requests
     * wait in handleRequestFailure until releaseAllFailedRequests opens it.
     */
    public final ConditionVariable failedRequestGate = new ConditionVariable(true);
    /**
     * Set by releaseAllFailedRequests before that gate opens, so one set(true) can be claimed by
     * at most one waiter's compareAndSet.
     */
    public final AtomicBoolean failedRequestsReleased = new AtomicBoolean(false);


    public static synchronized RequestManager getInstance() {
        if (instance == null) {
            instance = new RequestManager();
        }
        return instance;
    }

    public <T> Single<T> execute(
            @NonNull RequestSpec<T> requestSpec,
            @Nullable StorageManager storageManager,
            @Nullable ServerEvaluator serverEvaluator,
            @Nullable String cacheKey,
            @NonNull RequestMapper requestMapper) {

        // Single.defer postpones the gate wait and the enqueue until subscription, so building the
        // Single never blocks and each subscription sends its own request.
        return McDHelper.switchThreadOnDemand(Single.defer(
                () -> executeOrError(requestSpec, storageManager, serverEvaluator, cacheKey, requestMapper)));
    }

    /**
     * Turns any exception thrown synchronously while building and enqueueing the request into an
     * error Single for the subscriber.
     */
    private <T> SingleSource<T> executeOrError(
            RequestSpec<T> requestSpec,
            @Nullable StorageManager storageManager,
            @Nullable ServerEvaluator serverEvaluator,
            @Nullable String cacheKey,
            @NonNull RequestMapper requestMapper) throws Exception {

        try {
            return executeRequest(
                    requestSpec,
                   storageManager,
                    serverEvaluator,
                    cacheKey,
                    requestMapper);
        } catch (Exception e) {
            return Single.error(e);
        }
    }

    /**
     * Five listed codes give true; every other code, including 0, gives false. isAuthFailure also
     * accepts all five.
     */
    public static boolean isRetryableError(McDException exception) {
        int errorCode = exception.getErrorCode();
        switch (errorCode) {
            case 40045:
            case 40046:
            case 41445:
            case 41446:
            case 41466:
                return true;
            default:
                return false;
        }
    }

    public static boolean isAuthFailure(McDException exception) {
        final int errorCode = exception.getErrorCode();
        // All three conditions must hold: HTTP 401, generic code 40000, and an error code that is
        // 40006, 41406 or one accepted by isRetryableError. Example: 401, 40000 and 41445 give
        // true; the same codes with HTTP 403 give false.
        final boolean isMacromanRetriableError = (errorCode == 40006 || errorCode == 41406 || isRetryableError(exception));
        return exception.getHttpStatusCode() == 401
                && exception.getGenericErrorCode() == 40000 && isMacromanRetriableError;
    }

    /**
     * None of these four codes is accepted by isAuthFailure, so in handleRequestFailure an account
     * error never takes the refresh path.
     */
    public static boolean isAccountError(McDException exception) {
        return exception.getErrorCode() == 40071
                || exception.getErrorCode() == 41471
                || exception.getErrorCode() == 40047
                || exception.getErrorCode() == 41447;
    }

    public static String getAccountStatus(McDException exception) {
        // The default covers 40047 and 41447 as well as any code that is not an account error;
        // only 40071 and 41471 give ACCOUNT_FROZEN.
        String accountStatus = "ACCOUNT_DELETED";

        if (exception.getErrorCode() == 40071 || exception.getErrorCode() == 41471) {
            accountStatus = "ACCOUNT_FROZEN";
        }

        return accountStatus;
    }

    /**
     * Decides the outcome of a failed request. An authentication failure first tries a refresh. If
     * that refresh fails and the token state is not 2, the thread blocks on failedRequestGate.
     * Every other path ends with the converted exception as the error.
     */
    private <T> SingleSource<T> handleRequestFailure(
            int method,
            String url,
            String corrId,
            TrackedRequest<T> request,
            Throwable throwable) throws Exception{

        // Converting first means the log entry, the attached ErrorInfo and the returned error all
        // refer to the same McDException.
        McDException exception = toMcDException(throwable);
        logRequestError(method, url, corrId, exception);
        populateErrorInfo(method, url, exception);

        boolean isAuthFailure = isAuthFailure(exception);
        // Because && short-circuits, canHandleAuthFailure runs only for authentication failures.
        // It closes requestGate during the refresh and, when the refresh fails, closes
        // failedRequestGate before returning false.
        if (isAuthFailure && canHandleAuthFailure()) {
            return refreshAndRetry(request);
        }

        // Account and authentication codes do not overlap, so an authentication failure whose
        // refresh failed always falls through to the else-if branch.
        if (isAccountError(exception)) {
            String accountStatus = getAccountStatus(exception);
            // The account status string is used directly as the broadcast Intent action, posted on
            // the app's in-process notification channel that its receivers observe.
            LocalBroadcastManager.getInstance(CoreManager.getContext()).sendBroadcast(new Intent(accountStatus));
        } else if (isAuthFailure && tokenManager.getTokenState() != 2) {
            // Wait until failed requests are released; only one waiter retries,
            // and only when the release allowed it.
            failedRequestGate.block();
            // The flag is reset to false here, so a later waiter needs a new
            // releaseAllFailedRequests(true) before it can retry.
            if (failedRequestsReleased.compareAndSet(true, false)) {
                return refreshAndRetry(request);
            }
        }
        return Single.error(exception);
    }

    /**
     * Single.fromFuture waits on the future's get() on the subscribing thread. Errors are sent
     * through handleRequestFailure, which may hand back the Single of a resent request.
     */
    public final <T> Single<T> observeRequest(
            RequestFuture<T> future,
            TrackedRequest<T> request) {

        final int method = request.getMethod();
        final String specUrl = request.getUrl();
        // Stores this request's headers in the shared field that getHeaders returns.
        setHeaders(request.getHeaders());
        // A request without an mcd-uuid header logs its failure with a null correlation id.
        final String correlationId = request.getHeaders().get("mcd-uuid");
        // The first doOnError logs the failure reported by the future. The second, placed after
        // onErrorResumeNext, sees errors coming out of the recovery path, such as a resent request
        // failing again.
        return McDHelper.switchThreadOnDemand(
                Single.fromFuture(future)
                        .doOnError(McDLog::error)
                        .onErrorResumeNext(throwable -> handleRequestFailure(method, specUrl, correlationId, request, throwable))
                        .doOnSubscribe(disposable -> {
                            McDLog.info(TAG, "Current thread pool count", Thread.currentThread().getThreadGroup().activeCount());
                            McDLog.info(TAG, "Current thread", Thread.currentThread().toString());
                        })
                        .doOnError(McDLog::error)
                        .doOnDispose(() -> McDLog.info(TAG, "Disposing Request", request.toString()))
        );
    }

    /**
     * Resends the request with the token manager's current access token and returns a Single for
     * the new attempt. Because it ends in observeRequest, a resent request that fails goes through
     * handleRequestFailure again.
     */
    public final <T> SingleSource<T> refreshAndRetry(TrackedRequest<T> request) {

        // Create a new future that behaves like the original future
        RequestFuture<T> newFuture = RequestFuture.newFuture();
        // A fresh RequestFuture is needed because the first one has already completed with the
        // failure.
        TrackedRequest<T> newRequest;
        try {
            // Resend the request with the new future
            newRequest = request.resendWithFuture(newFuture);
        } catch (VolleyError e) {
            // Unexpected exception happened
            return Single.error(new McDException(-10030, e));
        }

        String token;
        // A missing token, or a token without an access token, ends in
        // UnsupportedOperationException rather than an error Single, so the exception is raised
        // inside the onErrorResumeNext callback.
        if (getTokenManager().getToken() != null) {
            token = getTokenManager().getToken().getAccessToken();
        } else {
            token = null;
        }
        if (token == null) {
            throw new UnsupportedOperationException(
                    "Can't request without token");
        }

        //Let's log the exiting token & new token
        String oldToken = newRequest.getHeaders().get("authorization");
        String newToken = "Bearer " + token;
        // The refresh token is copied into the spec, and the authorization header of the spec is
        // replaced, so the resent request carries Bearer followed by the current access token.
        newRequest.requestSpec.setRefreshToken(getTokenManager().getToken().getRefreshToken());
        newRequest.getSpecHeaders().put("authorization", "Bearer " + token);
        // Only whether the old and new header values are equal is logged, never the token values
        // themselves.
        McDLog.debug(TAG, "Existing token & new are same? ", newToken.equals(oldToken));

        Request retriedRequest = enqueueRequest(newRequest);
        // As in executeRequest, linking the future to the queued request lets cancelling the
        // future cancel the Volley request.
        newFuture.setRequest(retriedRequest);
        return observeRequest(newFuture, newRequest);
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    /**
     * Passes the four listed negative codes through and maps every other value to 0. Example:
     * -10020 stays -10020, while 40045 becomes 0.
     */
    public static int sanitizeErrorCode(int code) {
        switch (code) {
            case -10037:
            case -10020:
            case -10025:
            case -10024:
                return code;
            default:
                return 0;
        }
    }

    /**
     * Writes one error LogInfo per failure through McDLog.errorWithLogInfo. The URL fills both
     * FlowName and requestUrl; the raw code goes to serviceErrorCode and its sanitized form to
     * networkErrorCode.
     */
    public static void logRequestError(
            int method, String specUrl, String correlationId, McDException mcdException) {

        LogInfo errorInfo = new LogInfo();
        errorInfo.setCorrelationId(correlationId);
        errorInfo.setStatus("ERROR");
        errorInfo.setInfoType("ERROR");
        errorInfo.setFlowName(specUrl);
        errorInfo.setRequestUrl(specUrl);
        try {
            // Example: "/a/b?x=1" gives the path "/a/b". An unparsable URL only logs the
            // URISyntaxException at debug level and leaves requestPath unset, but the entry is
            // still written.
            errorInfo.setRequestPath(new URI(specUrl).getPath());
        } catch (URISyntaxException e) {
            McDLog.debugException(e);
        }
        errorInfo.setMethodType(method);
        int errorCode = mcdException.getErrorCode();
        int networkCode = sanitizeErrorCode(errorCode);
        errorInfo.setNetworkErrorCode(networkCode);
        errorInfo.setStatusCode(mcdException.getHttpStatusCode());
        errorInfo.setServiceErrorCode(errorCode);
        errorInfo.setErrorMessage(mcdException.getMessage());
        errorInfo.setDomain(mcdException.getResultType());
        McDLog.errorWithLogInfo(errorInfo);
    }


    /**
     * Any other method, such as Request.Method.HEAD, is reported as GET.
     */
    public static String getMethodName(int method) {
        switch (method) {
            case Request.Method.POST: return "POST";
            case Request.Method.PUT: return "PUT";
            case Request.Method.DELETE: return "DELETE";
            case Request.Method.PATCH: return "PATCH";
            default: return "GET";
        }
    }


    /**
     * Fills the ErrorInfo carried by the exception with the same raw and sanitized codes as
     * logRequestError, giving the method as a name rather than a number.
     */
    public static void populateErrorInfo(int method, @NonNull String specUrl, @NonNull McDException mcdException) {
        int errorCode = mcdException.getErrorCode();
        int networkCode = sanitizeErrorCode(errorCode);
        ErrorInfo mcdSdkError = new ErrorInfo();
        mcdSdkError.setHttpStatusCode(mcdException.getHttpStatusCode());
        mcdSdkError.setServiceErrorCode(errorCode);
        mcdSdkError.setNetworkErrorCode(networkCode);
        mcdSdkError.setRequestMethod(getMethodName(method));
        mcdSdkError.setRequestUrl(specUrl);
        mcdException.setErrorInfo(mcdSdkError);
        mcdSdkError.setResultType(mcdException.getResultType());
    }


    /**
     * Checks run in this order: the throwable itself, then its direct cause as an MWException to
     * wrap or as an McDException to return. Otherwise it builds a -10028 exception around the
     * cause, or around the throwable when there is no cause. Only one level of cause is examined.
     */
    @NonNull
    public static McDException toMcDException(@NonNull Throwable throwable) {
        // Already converted (with its ErrorInfo): kept as it is, not wrapped again from its cause.
        if (throwable instanceof McDException) {
            return (McDException) throwable;
        }
        Throwable cause = throwable.getCause();
        if (cause != null) {
            if (cause instanceof MWException) {
                return wrapMWException((MWException) cause);
            }else if (cause instanceof McDException) {
                return (McDException) cause;
            } else {
                return new McDException(-10028, cause);
            }
        }
        return new McDException(-10028, throwable);
    }

    public static McDException wrapMWException(@NonNull MWException mwException) {
        return new McDException(mwException);
    }


    /**
     * Blocks the calling thread on requestGate while a refresh is in progress, then builds,
     * enqueues and observes the request, so the returned Single is already tied to a queued
     * request.
     */
    public final <T> Single<T> executeRequest(
            @NonNull RequestSpec<T> requestSpec,
            @Nullable StorageManager storageManager,
            @Nullable ServerEvaluator serverEvaluator,
            @Nullable String cacheKey,
            @NonNull RequestMapper requestMapper) {

        McDLog.debug(TAG, "Gate Keeper", "Entering");
        requestGate.block();
        McDLog.debug(TAG, "Gate Keeper", "Exiting");

        RequestFuture<T> future = RequestFuture.newFuture();
        TrackedRequest<T> request = new TrackedRequest<>(
                requestSpec,
                future,
               storageManager,
                serverEvaluator,
                cacheKey,
                requestMapper);

        Request<T> volleyRequest = enqueueRequest(request);
        McDLog.debug(TAG, "executeRequest", "Executed");
        // Linking the future to the queued Volley request lets cancelling the future cancel the
        // request.
        future.setRequest(volleyRequest);

        return observeRequest(future, request);
    }

    public final <T> Request<T> enqueueRequest(@NonNull TrackedRequest<T> request) {
        McDLog.info("Initiating a request to URL: " + request.getUrl());
        // System.nanoTime is monotonic, so this start mark is only meaningful as the base of an
        // elapsed-time difference.
        request.markNetworkStart(System.nanoTime());
        return getRequestQueue().add(request);
    }

    /**
     * Looks up the policy for the cache key, then the one stored under "default", and otherwise
     * uses BackoffRetryPolicy's no-argument form. The timeout is configured in seconds and passed
     * in milliseconds, so 15 becomes 15000.
     */
    @NonNull
    public BackoffRetryPolicy createRetryPolicy(@Nullable String cacheKey) {
        RetryPolicy retryPolicy = getRetryPolicy(cacheKey);

        if (retryPolicy == null) {
            retryPolicy = getRetryPolicy("default");
        }

        return retryPolicy != null ? new BackoffRetryPolicy(retryPolicy.getTimeOutInSec() * 1000,
                retryPolicy.getMaxRetryCount(),
                retryPolicy.getBackOffMultiplier()) : new BackoffRetryPolicy();
    }

    /**
     * Returns null for a null key, for a key missing from the retry-policy map, or when any step
     * of the settings chain is null; that last case is caught as a NullPointerException and
     * logged.
     */
    @Nullable
    public static RetryPolicy getRetryPolicy(@Nullable String cacheKey) {

        if (cacheKey != null) {
            try {
                McDLog.info(TAG, "Fetching retry policy for " + cacheKey);
                return CoreManager.getSettings().getModuleConfigurations().getNetwork().getRetryPolicies().get(cacheKey);
            } catch (NullPointerException ex) {
                McDLog.error(TAG, "Retry policy " + cacheKey + " not found.", ex);
            }
        }
        return null;
    }

    @NonNull
    public final RequestQueue getRequestQueue() {
        // Double-checked locking: the unlocked check skips the lock once the queue exists, and the
        // second check under the class lock keeps two threads from both building a queue.
        if (requestQueue == null) {
            synchronized (RequestManager.class) {
                if (requestQueue == null) {
                    requestQueue = RequestQueueGenerator.newRequestQueue(4, Runnable::run);
                }
            }
        }
        return requestQueue;
    }

    /**
     * The flag is set before open() so threads woken in handleRequestFailure read the new value;
     * passing false wakes the waiters but lets none retry. The gate stays open until
     * blockAllFailedRequests closes it, so later authentication failures pass block() without
     * waiting.
     */
    public void releaseAllFailedRequests(boolean value) {
        synchronized (failedRequestGate) {
            McDLog.debug(TAG, "releaseAllFailedRequests", "RELEASING");
            failedRequestsReleased.set(value);
            failedRequestGate.open();
            McDLog.debug(TAG, "releaseAllFailedRequests", "RELEASED");
        }
    }

    /**
     * One open() wakes every thread waiting in executeRequest, since a ConditionVariable keeps no
     * count; opening an already open gate changes nothing.
     */
    public final void releaseAllRequests() {
        synchronized (requestGate) {
            McDLog.debug(TAG, "releaseAllRequests", "RELEASING");
            requestGate.open();
            McDLog.debug(TAG, "releaseAllRequests", "RELEASED");
        }
    }

    /**
     * Both requestGate methods lock the gate object, so a close and an open of it never
     * interleave.
     */
    public final void blockAllRequests() {
        synchronized (requestGate) {
            McDLog.debug(TAG, "blockAllRequests", "BLOCKING");
            requestGate.close();
            McDLog.debug(TAG, "blockAllRequests", "BLOCKED");
        }
    }

    public final void blockAllFailedRequests() {
        synchronized (failedRequestGate) {
            McDLog.debug(TAG, "blockAllAuthFailedRequests", "BLOCKING");
            failedRequestGate.close();
            McDLog.debug(TAG, "blockAllFailedRequests", "BLOCKED");
        }
    }


    /**
     * Returns whether refreshToken(null) succeeded, and holds new requests at requestGate while it
     * runs. On failure it closes failedRequestGate before reopening requestGate, so the failing
     * caller then waits in handleRequestFailure; requestGate is reopened after both outcomes.
     */
    public final boolean canHandleAuthFailure() {
        blockAllRequests();
        boolean canHandleAuthFailure = getTokenManager().refreshToken(null);
        if (!canHandleAuthFailure) {
            blockAllFailedRequests();
        }
        releaseAllRequests();
        McDLog.debug(TAG, "canHandleAuthFailure", canHandleAuthFailure);
        return canHandleAuthFailure;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    /**
     * Adds a listener told about each request of the queue when it is finished.
     */
    public void addRequestListener(@NonNull RequestQueue.RequestFinishedListener<Object> listener) {
        getRequestQueue().addRequestFinishedListener(listener);
    }

    public void setTokenManager(@NonNull TokenManager tokenManager) {
        synchronized (RequestManager.class) {
            this.tokenManager = tokenManager;
        }
    }

    public TokenManager getTokenManager() {
        synchronized (RequestManager.class) {
            return tokenManager;
        }
    }
}
