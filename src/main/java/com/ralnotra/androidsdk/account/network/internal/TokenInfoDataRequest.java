/*
 * Builds single-use token requests for registration and login. The caller's info is set as the
 * parameter of a new request, which is wrapped in a FetchRequest backed by the account manager's
 * disk, mapped through ListToItem and passed to McDHelper.switchThreadOnDemand. Both public
 * methods share getItem and differ only in the request type they build.
 */
package com.ralnotra.androidsdk.account.network.internal;

import android.support.annotation.NonNull;

import com.ralnotra.androidsdk.account.AccountManager;
import com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo;
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo;
import com.ralnotra.androidsdk.account.network.request.LoginRequest;
import com.ralnotra.androidsdk.account.network.request.RegistrationRequest;
import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.network.factory.Request;
import com.ralnotra.androidsdk.core.network.model.TokenInfo;
import com.ralnotra.androidsdk.core.network.parser.ListToItem;
import com.ralnotra.androidsdk.core.util.McDHelper;

import io.reactivex.Single;

/**
 * Data request class for token
 *
 */
final class TokenInfoDataRequest {

    @NonNull
    Single<TokenInfo> register(@NonNull RegistrationInfo registrationInfo, String correlationId) {
        // Single.defer postpones building the FetchRequest, including the
        // AccountManager.getInstance lookup, until subscription, and rebuilds it for each
        // subscriber, so resubscribing sends a new request.
        return Single.defer( () -> getItem(getRegistrationDataHandler(registrationInfo, correlationId)));
    }

    @NonNull
    Single<TokenInfo> login(@NonNull LoginInfo loginInfo, String correlationId) {
        return Single.defer( () -> getItem(getLoginDataHandler(loginInfo, correlationId)));
    }

    @NonNull
    private static FetchRequest<TokenInfo, TokenInfo> getRegistrationDataHandler(@NonNull RegistrationInfo registrationInfo, String correlationId) {
        final Request tokenRequest = new RegistrationRequest<>();
        // Request is used as a raw type here, so setParam takes the info object without a generic
        // type check.
        tokenRequest.setParam(registrationInfo);
        return new FetchRequest<>(AccountManager.getInstance().getDisk(), tokenRequest, correlationId);
    }

    @NonNull
    private static FetchRequest<TokenInfo, TokenInfo> getLoginDataHandler(@NonNull LoginInfo loginInfo, String correlationId) {
        final Request tokenRequest = new LoginRequest<>();
        tokenRequest.setParam(loginInfo);
        return new FetchRequest<>(AccountManager.getInstance().getDisk(), tokenRequest, correlationId);
    }

    @NonNull
    private static Single<TokenInfo> getItem(@NonNull FetchRequest<TokenInfo, TokenInfo> fetchRequest) {
        // The ListToItem mapping is applied before the thread-switch wrapper.
        return McDHelper.switchThreadOnDemand(fetchRequest.map(new ListToItem<>()));
    }
}
