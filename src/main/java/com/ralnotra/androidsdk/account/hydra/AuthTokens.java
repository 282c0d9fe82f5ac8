package com.ralnotra.androidsdk.account.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.account.AccountManager;
import com.ralnotra.androidsdk.account.network.model.request.ActivateSignInInfo;
import com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo;
import com.ralnotra.androidsdk.account.network.model.request.registration.ExternalRegistrationInfo;
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo;
import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.network.factory.Request;
import com.ralnotra.androidsdk.core.network.model.TokenInfo;
import com.ralnotra.androidsdk.core.network.parser.ListToItem;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.util.McDHelper;

import io.reactivex.Single;

/**
 * The {@code AuthTokens} specifies the authentication tokens from Hydra calls.
 * It is an abstraction so that it is reusable across the application.
 */
public final class AuthTokens {

    /**
     * Each create method takes the storage manager from the AccountManager singleton, sets the
     * info as body and uses the access token as the cache key.
     */
    @NonNull
    public static FetchRequest<TokenInfo, TokenInfo> createRegistrationRequest(@NonNull RegistrationInfo info, @Nullable String accessToken) {
        StorageManager store = AccountManager.getInstance().getStorageManager();
        Request request = new RegistrationRequest<>();
        request.setBody(info);
        return new FetchRequest<>(store, request, accessToken);
    }

    /**
     * Builds a login request whose response is TokenInfo and is cached through
     * TokenInfoCacheEntry.
     */
    @NonNull
    public static FetchRequest<TokenInfo, TokenInfo> createLoginRequest(@NonNull LoginInfo info, @Nullable String accessToken) {
        StorageManager store = AccountManager.getInstance().getStorageManager();
        Request request = new LoginRequest<>();
        request.setBody(info);
        return new FetchRequest<>(store, request, accessToken);
    }

    /**
     * Builds a request that activates sign-in, with the info as its body.
     */
    @NonNull
    public static FetchRequest<TokenInfo, TokenInfo> createActivateSignInRequest(@NonNull ActivateSignInInfo info, @Nullable String accessToken) {
        StorageManager store = AccountManager.getInstance().getStorageManager();
        Request request = new ActivateAndSigninRequest<>();
        request.setBody(info);
        return new FetchRequest<>(store, request, accessToken);
    }

    /**
     * External registration uses the linkAccount endpoint, so it yields TokenInfo.
     */
    @NonNull
    public static FetchRequest<TokenInfo, TokenInfo> createExternalRegistrationRequest(
            @NonNull ExternalRegistrationInfo info, @Nullable String accessToken) {
        StorageManager store = AccountManager.getInstance().getStorageManager();
        // LinkAccountRequest, not RegistrationRequest, is used for external registration.
        Request request = new LinkAccountRequest<>();
        request.setBody(info);
        return new FetchRequest<>(store, request, accessToken);
    }

    /**
     * Runs the fetch request and reduces its list result to a single token.
     *
     * @param request Fetch request, internally cached.
     * @return The token represented by the request in a {@code Single} for asynchronous use.
     */
    @NonNull
    public static Single<TokenInfo> toTokenInfo(@NonNull final FetchRequest<TokenInfo, TokenInfo> request) {
        // ListToItem turns the list response into one TokenInfo.
        Single<TokenInfo> tokenInfo = request.map(new ListToItem());
        return McDHelper.switchThreadOnDemand(tokenInfo);
    }

    /**
     * Register the account holder based on the provided registration credentials.
     *
     * @param info Registration information than is used to build the request.
     * @param accessToken The access token passed to the request.
     * @return The token information containing the account tokens if successful.
     */
    @NonNull
    public Single<TokenInfo> register(@NonNull RegistrationInfo info, @Nullable String accessToken) {
        // defer postpones building the request until subscription, so each subscriber triggers a
        // fresh request.
        return Single.defer(() -> toTokenInfo(createRegistrationRequest(info, accessToken)));
    }

    /**
     * Log this current user in based on the provided login information.
     *
     * @param info {@code LoginInfo} info to login with.
     * @param accessToken The access token passed to the request.
     * @return The token information containing the account tokens for this user if successful.
     */
    @NonNull
    public Single<TokenInfo> login(@NonNull LoginInfo info, @Nullable String accessToken) {
        // Deferred, so the storage lookup and request building happen only on subscription.
        return Single.defer(() -> toTokenInfo(createLoginRequest(info, accessToken)));
    }

    /**
     * Activates the sign in of an account holder.
     *
     * @param info The information request so this message can be built.
     * @param accessToken The access token passed to the request.
     * @return The user authentication info provided by Hydra.
     */
    @NonNull
    public Single<TokenInfo> activateSignIn(@NonNull ActivateSignInInfo info, @Nullable String accessToken) {
        // Deferred like the other sign-in calls, building the request only on subscription.
        return Single.defer(() -> toTokenInfo(createActivateSignInRequest(info, accessToken)));
    }

    /**
     * Register through an external account by linking it to a McDonald's Account.
     *
     * @param info Instructions on how to build a request.
     * @param accessToken The access token passed to the request.
     * @return The information interacting with the token info.
     */
    @NonNull
    public Single<TokenInfo> registerExternal(@NonNull ExternalRegistrationInfo info, @Nullable String accessToken) {
        // Deferred; the request is sent to linkAccount.
        return Single.defer(() -> toTokenInfo(createExternalRegistrationRequest(info, accessToken)));
    }
}
