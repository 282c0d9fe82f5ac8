package com.ralnotra.androidsdk.core.internal;

import android.os.ConditionVariable;
import android.support.annotation.CheckResult;
import android.support.annotation.GuardedBy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RestrictTo;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.RequestFuture;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.Request;
import com.ralnotra.androidsdk.core.network.factory.TokenManager;
import com.ralnotra.androidsdk.core.network.model.TokenInfo;
import com.ralnotra.androidsdk.core.network.request.MWRequest;
import com.ralnotra.androidsdk.core.network.request.core.GuestTokenProvider;
import com.ralnotra.androidsdk.core.network.request.core.MWException;
import com.ralnotra.androidsdk.core.network.request.core.RequestCacher;
import com.ralnotra.androidsdk.core.network.request.factory.TokenProvider;
import com.ralnotra.androidsdk.core.util.EmptyChecker;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.concurrent.ThreadSafe;

/**
 * The client current implementation of the token manager.
 *
 * Designed to be thread safe.
 * The current implementation accommodates below situations:
 * <ol>
 *     <li>It blocks any duplicate token refresh requests from being raised to the server</li>
 *     <li>It can retry incase some blocked request failed to get unauthorised token. This is known with the help of {@link AtomicBoolean hasFailedRequests} </li>
 * </ol>
 */
@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.TESTS})
@ThreadSafe
public final class McDSDKTokenManager implements TokenManager {

    /** The log tag. */
    private static final String TAG = "RequestManager::McDSDKTokenManager";

    /** Number of token requests that can be done in parallel. */
    private static final int MAX_TOKEN_REQ_IN_PARALLEL = 1;

    // Starts open so the first caller of stopAndProceed passes straight through and then closes it
    // behind itself.
    private final ConditionVariable gateKeeper = new ConditionVariable(true);

    @GuardedBy("this")
    @Nullable
    private TokenProvider mTokenProvider;

    @GuardedBy("this")
    @Nullable
    private RequestQueue mTokenQueue;

    // Set only while one thread is inside the provider refresh; the compareAndSet below lets just
    // one thread enter there.
    private final AtomicBoolean isTokenRefreshing = new AtomicBoolean(false);

    // Holds the result of the last provider refresh, which threads that were blocked reuse instead
    // of fetching again.
    private final AtomicBoolean previousState = new AtomicBoolean(false);

    // Set when blocked threads remain after a fetch; the next thread through consumes it by
    // compareAndSet and takes the reuse path.
    private final AtomicBoolean hasFailedRequests = new AtomicBoolean(false);

    // Counts threads that entered the refresh path and passed the gate, including the one doing
    // the fetch.
    private final AtomicInteger blockedRequests = new AtomicInteger(0);

    // Snapshot of the blocked count left after a fetch; each reuse thread decrements it before
    // reopening the gate.
    private final AtomicInteger finalBlockedReqCount = new AtomicInteger(0);

    // TOKEN_STATE_REFRESH_FAILED after a provider refresh that got no token, else 0.
    private volatile int tokenState;

    /**
     * Compares the given token with the current token.
     *
     * @param pExpiredToken Token that expired.
     * @return {@code true} if not empty and not equal to the current token.
     */
    private static boolean hasNewToken(@Nullable final String pExpiredToken) {
        boolean hasNewToken = false;

        // An empty or null old token never counts as refreshed, so refreshToken(null) always goes
        // through the gate.
        if (EmptyChecker.isNotEmpty(pExpiredToken)) {
            final TokenInfo token = CoreManager.getTokenManager()
                    .getToken();
            // Equality means the current token is still the one the caller holds.
            hasNewToken = token != null && !pExpiredToken.equals(token.getAccessToken());
        }

        return hasNewToken;
    }

    /**
     * Can only be called by the CoreManager, application and module should avoid creating an instance.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    McDSDKTokenManager() {
    }

    @Override
    public synchronized void clearTokenProvider() {
        // The next getTokenProvider call falls back to a new GuestTokenProvider.
        mTokenProvider = null;
    }

    @Override
    @CheckResult
    @NonNull
    public <Token> Token executeRequest(@NonNull final Request<Token> pRequest,
                                        @Nullable final String pOldToken) throws IOException {
        final RequestCacher<Token> cacher = new RequestCacher.Builder<>(pRequest).build();
        final RequestFuture<Token> future = RequestFuture.newFuture();

        final Response.ErrorListener listener = pError -> {
            if (pError instanceof MWException) {
                McDEventBus.getInstance()
                        .sendEvent("TOKEN_FAILED", pError);
            }

            future.onErrorResponse(pError);
        };

        final MWRequest<Token> mwRequest = new MWRequest<>(cacher, future, listener, null, null, pOldToken);
        McDLog.info("Initiating a token request URL: " + mwRequest.getUrl());
        // Records the start time in nanoseconds on the request before it is queued.
        mwRequest.initializedTime(System.nanoTime());

        // A fresh queue is built per call and stopped in the finally block, so each token request
        // has its own single worker thread.
        final RequestQueue requestQueue = RequestQueueGenerator.newRequestQueue(MAX_TOKEN_REQ_IN_PARALLEL,
                Executors.newSingleThreadExecutor());
        final com.android.volley.Request<?> request = requestQueue.add(mwRequest);
        future.setRequest(request);

        try {
            // Blocks the calling thread until the listener or the response completes the future.
            return future.get();
        } catch (final ExecutionException | InterruptedException pE) {
            // Interruption and execution failures both surface as IOException; the interrupt flag
            // is not restored.
            throw new IOException(pE);
        } finally {
            requestQueue.stop();
        }
    }

    /**
     * Reset's the current token provider to Guest flow.
     * If the developer has set no custom/login flow, the SDK guest flow would be best choice.
     */
    private void resetTokenProvider() {
        setTokenProvider(new GuestTokenProvider());
    }

    /** Always on demand.
     * @return McDTokenProvider to be used for module configuration.
     */
    @NonNull
    private synchronized TokenProvider getTokenProvider() {
        if (mTokenProvider == null) {
            resetTokenProvider();
        }

        return mTokenProvider;
    }

    /**
     * Replace the current provider object with the latest token provider.
     *
     * @param pTokenProvider the new object to assign.
     */
    @Override
    public synchronized void setTokenProvider(@Nullable final TokenProvider pTokenProvider) {
        mTokenProvider = pTokenProvider;
    }

    /** @return the RequestQueue used for only token fetching purpose. */
    @NonNull
    private synchronized RequestQueue getTokenQueue() {
        if (mTokenQueue == null) {
            // Response delivery runs on this single-thread executor rather than the main thread,
            // so the blocking future.get above cannot deadlock on delivery.
            final Executor cachedPoolExecutor = Executors.newSingleThreadExecutor();
            mTokenQueue = RequestQueueGenerator.newRequestQueue(MAX_TOKEN_REQ_IN_PARALLEL, cachedPoolExecutor);
        }

        return mTokenQueue;
    }

    private synchronized void releaseTokenQueue() {
        // Once the token request is finished, release the queue to remove the garbage and also free up the thread.
        if (mTokenQueue != null) {
            mTokenQueue.stop();
            mTokenQueue = null;
        }
    }

    /**
     * This refreshes the token on server with the {@code pOldToken} provided.
     *
     * <p><strong>NOTE</strong>: The below would be an explanation on how the below logic works.
     *
     * <p>There can be the following scenarios in the case when this method is used -:
     *
     * <ol>
     *     <li>Blocker doesn't know if anything is in progress and forks in:
     *     <ol>
     *          <li>The token is already known fresh if the expired token differs from what SDK has</li>
     *          <li>The token is already received by another thread so fakeBlocker flag is set</li>
     *          <li>The responsibility of fetching token is delegated to this thread since no one else was fetching at the moment</li>
     *     </ol>
     *     </li>
     * </ol>
     */
    @Override
    public boolean refreshToken(@Nullable final String pOldToken) {
        boolean refreshStatus = false;

        final boolean believeTokenIsAlreadyRefreshed = hasNewToken(pOldToken);

        if (!believeTokenIsAlreadyRefreshed) {
            McDLog.debug(TAG, "About to get blocked");
            // Counted before blocking, so the fetching thread sees how many others queued behind
            // it.
            final int count = blockedRequests.incrementAndGet();          // Adds new request to wait pool
            McDLog.debug(TAG, "In queue after increment", count);

            // Other than first refresh token request, all the subsequence refresh token requests will get blocked.
            stopAndProceed();

            // Variable that's used to decide the blocker state,
            // The above blocker unblocks when the token has been fetched.
            int blockedReqCount = finalBlockedReqCount.get();

            // fakeBlocker to add a gate between the decrement call to avoid hasFailedRequests override e.g. multiple threads make CAS call.
            // This fakeBlocker is set to true in case any one unblocked thread gets an error during token fetching.
            final boolean fakeBlocker = hasFailedRequests.compareAndSet(true, false);

            // Seems like, this is the first blocked request that reached that far hence block everyone
            if (blockedReqCount <= 0 && !fakeBlocker) {
                // Just making sure that, no request is getting blocked here
                hasFailedRequests.set(false);

                McDLog.debug(TAG, "Seems like, I'm the first one to call fetchAndSave");
                McDLog.debug(TAG, "Free runner found with blockedReqCount " + blockedReqCount);

                // Adding compare - strict mode, to avoid the code from running this bucket in case multiple requests
                // are here by chance.
                if (isTokenRefreshing.compareAndSet(false, true)) {
                    McDLog.debug(TAG, "Fetching token");
                    final TokenProvider tokenProvider = getTokenProvider();
                    final boolean isLoginRequired;
                    try {
                        isLoginRequired = tokenProvider.refreshToken(null);
                    } catch (final RuntimeException pE) {
                        previousState.set(false);
                        tokenState = TOKEN_STATE_REFRESH_FAILED;
                        isTokenRefreshing.set(false);
                        finalBlockedReqCount.set(blockedRequests.decrementAndGet());
                        hasFailedRequests.set(finalBlockedReqCount.get() > 0);
                        openGates();
                        throw pE;
                    }
                    previousState.set(isLoginRequired);
                    tokenState = isLoginRequired ? 0 : TOKEN_STATE_REFRESH_FAILED;

                    McDLog.debug(TAG, "Fetched token", previousState);
                    McDLog.debug(TAG, "Resetting token refresh state");
                    isTokenRefreshing.set(false);

                    // Once it's finished, allow state to change back to false i.e; reset for the next time usage.
                    McDLog.debug(TAG, "Token refresh state", isTokenRefreshing.get());

                    McDLog.debug(TAG, "Opening gates\n");
                    // Critical: Reduce the blocked request count for this fall through thread before opening up gates
                    finalBlockedReqCount.set(blockedRequests.decrementAndGet());
                    blockedReqCount = finalBlockedReqCount.get();

                    McDLog.debug(TAG, "Total blocked requests ", blockedReqCount);
                    // Remaining blocked requests reuse the fetched state instead of fetching again.
                    if (blockedReqCount > 0) {
                        // Flags the leftover waiters so the next one through does not start a
                        // second fetch.
                        hasFailedRequests.set(true);
                    }

                    openGates();
                    refreshStatus = isLoginRequired;
                } else {
                    // This state should never be reached
                    McDLog.error(TAG, "+++++++++++++++++++++++++++++++++++++++++++++++++++++");
                    McDLog.error(TAG, "In an ideal scenario, a call should never arrive here");
                    McDLog.error(TAG, "+++++++++++++++++++++++++++++++++++++++++++++++++++++");
                    throw new IllegalStateException("Sorry, our developers have missed a flow.");
                }
            } else {
                // Doesn't wanna attempt fetching now, just copy the current state to the local variable.
                if (fakeBlocker) {
                    // Under this case, we need to go ahead and reset the blocked request count, so that next time
                    // it doesn't not grow infinitely/stale
                    blockedRequests.set(0);
                }

                McDLog.debug(TAG, String.format(Locale.ENGLISH, "Nice, someone has requested token from server before me, %d incoming blocked request count," +
                                "%d more to go with previous state %s. Fake blocker state %s", blockedRequests.get(), blockedReqCount,
                        previousState.get(), hasFailedRequests.get()));
                // Decrease the remaining count for this request before letting the next one through.
                finalBlockedReqCount.decrementAndGet();
                openGates();
                refreshStatus = previousState.get();
            }
        } else {
            // In this case, the old token and current token differ, somebody else must have already refreshed it.
            refreshStatus = true;
        }

        return refreshStatus;
    }

    /** Provides with a temporary thread control. */
    private void stopAndProceed() {
        // The monitor serializes block-then-close, so only one thread passes each time the gate is
        // opened.
        synchronized (isTokenRefreshing) {
            McDLog.debug(TAG, "Blocking in gate");
            // Waits until the gate is open; close right after makes this thread the only one past
            // the gate until openGates runs.
            gateKeeper.block();
            McDLog.debug(TAG, "Closing gates");
            gateKeeper.close();
        }
    }

    /** Opens the gate for the waiting threads. */
    private void openGates() {
        McDLog.debug(TAG, "Opening gates");
        gateKeeper.open();
    }

    /**
     * Get current token if already available, else fetch a fresh one and return.
     *
     * @return The current token if available, {@code null} if there's none.
     */
    @Nullable
    @Override
    public TokenInfo getToken() {
        // Waits for any in-progress refresh to finish, then reopens the gate at once without
        // holding it.
        stopAndProceed();
        openGates();

        final TokenProvider tokenProvider = getTokenProvider();
        final TokenInfo currentToken = tokenProvider.getToken();
        boolean hasToken = currentToken != null;
        TokenInfo token = null;

        if (!hasToken) {
           // The result of refreshToken only decides whether the token is read again; the token
           // may still be null.
           hasToken = refreshToken(null);
        }

        if (hasToken) {
            final TokenProvider tokenProviderRetry = getTokenProvider();
            token = tokenProviderRetry.getToken();
        }

        return token;
    }

    @Override
    public int getTokenState() {
        return tokenState;
    }

    @Override
    public boolean saveToken(@NonNull final TokenInfo pTokenInfo) {
        return getTokenProvider().saveToken(pTokenInfo);
    }

    @Override
    public void clearToken() {
        getTokenProvider().clearToken();
    }
}
