/*
 * Builds and runs the account requests whose replies arrive as a HashMapResponse, such as logout,
 * activation, password and email changes, profile updates and payment card removal. Each
 * package-level or public method wraps a private handler builder in Single.defer, so the handler
 * reads the AccountManager disk storage and builds its FetchRequest only at subscription. getItem
 * then maps that fetch through ListToItem and switchThreadOnDemand. Depending on the endpoint, a
 * payload goes in through setParam or under a key of the request's params map. Removing a payment
 * method also clears the matching card from the local cache.
 */
package com.ralnotra.androidsdk.account.network.internal;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ralnotra.androidsdk.account.AccountManager;
import com.ralnotra.androidsdk.account.network.model.CustomerProfile;
import com.ralnotra.androidsdk.account.network.model.PaymentCard;
import com.ralnotra.androidsdk.account.network.model.request.AccountActivationInfo;
import com.ralnotra.androidsdk.account.network.model.request.CredentialsInfo;
import com.ralnotra.androidsdk.account.network.model.request.ResendVerificationInfo;
import com.ralnotra.androidsdk.account.network.model.request.location.LocationEvent;
import com.ralnotra.androidsdk.account.network.model.request.registration.Channel;
import com.ralnotra.androidsdk.account.network.model.request.reset.ChangePasswordInfo;
import com.ralnotra.androidsdk.account.network.model.request.reset.InitiateResetPasswordInfo;
import com.ralnotra.androidsdk.account.network.model.request.reset.ResetEmailInfo;
import com.ralnotra.androidsdk.account.network.model.request.reset.ResetPasswordInfo;
import com.ralnotra.androidsdk.account.network.request.AccountActivationRequest;
import com.ralnotra.androidsdk.account.network.request.ChangeEmailRequest;
import com.ralnotra.androidsdk.account.network.request.ChangePasswordRequest;
import com.ralnotra.androidsdk.account.network.request.DeleteAccountRequest;
import com.ralnotra.androidsdk.account.network.request.DeletePaymentMethodRequest;
import com.ralnotra.androidsdk.account.network.request.InitPasswordRequest;
import com.ralnotra.androidsdk.account.network.request.LocationEventRequest;
import com.ralnotra.androidsdk.account.network.request.LogoutRequest;
import com.ralnotra.androidsdk.account.network.request.PasswordRequest;
import com.ralnotra.androidsdk.account.network.request.ResendVerificationRequest;
import com.ralnotra.androidsdk.account.network.request.UpdateProfileRequest;
import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.Request;
import com.ralnotra.androidsdk.core.network.model.HashMapResponse;
import com.ralnotra.androidsdk.core.network.parser.ListToItem;
import com.ralnotra.androidsdk.core.persistence.factory.Storage;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.core.util.McDHelper;

import io.reactivex.Single;

/**
 * DataRequest class to handle network requests.
 */
public final class HashMapDataRequest {

    /**
     * Params key under which updateProfile and changePassword nest their whole payload object.
     */
    private static final String CUSTOMER_INFORMATION = "customerInformation";
    /**
     * Params key for the optional reason sent with deleteAccount.
     */
    private static final String DELETE_REASON = "deleteReason";

    @NonNull
    private static ResendVerificationInfo getResendVerificationInfo(@NonNull String email) {
        // Wraps the address as credentials of type "email" inside a ResendVerificationInfo, the
        // object that getResendVerificationHandler later passes to setParam.
        CredentialsInfo credentialsInfo = new CredentialsInfo();
        credentialsInfo.setLoginUsername(email);
        credentialsInfo.setType("email");
        ResendVerificationInfo resendVerificationInfo = new ResendVerificationInfo();
        resendVerificationInfo.setCredentials(credentialsInfo);
        return resendVerificationInfo;
    }

    /**
     * The FetchRequest is a raw type, so T is inferred from the caller's declared return type.
     * Methods returning Single<HashMapResponse> receive the item as that type.
     */
    @NonNull
    private static <T> Single<T> getItem(@NonNull FetchRequest fetchRequest) {
        // ListToItem is applied to the fetch first, and switchThreadOnDemand wraps the mapped
        // result.
        return McDHelper.switchThreadOnDemand(
                fetchRequest.map(new ListToItem<>()));
    }

    @NonNull
    private static FetchRequest<HashMapResponse, HashMapResponse> logoutHandler(String correlationId) {
        final StorageManager persistence = AccountManager.getInstance().getDisk();
        // Logout sends no payload; only the storage and the correlation id go into the fetch.
        Request<HashMapResponse, HashMapResponse> request = new LogoutRequest<>();
        return new FetchRequest<>(persistence, request, correlationId);
    }

    @NonNull
    private static FetchRequest<HashMapResponse, HashMapResponse> activateAccountHandler(
            @NonNull AccountActivationInfo accountActivationInfo, String correlationId) {
        final StorageManager persistence = AccountManager.getInstance().getDisk();
        final Request<HashMapResponse, HashMapResponse> request = new AccountActivationRequest<>();
        // The info arrives here already passed through AccountActivationInfo.mapWith by
        // activateAccount.
        request.setParam(accountActivationInfo);
        return new FetchRequest<>(persistence, request, correlationId);
    }

    @NonNull
    private static FetchRequest<HashMapResponse, HashMapResponse> getDeleteUserHandler(
            @Nullable String deleteReason, String correlationId) {
        final StorageManager persistence = AccountManager.getInstance().getDisk();
        final Request<HashMapResponse, HashMapResponse> request = new DeleteAccountRequest<>();
        // A reason that EmptyChecker sees as empty leaves the deleteReason key out of the params
        // entirely.
        if (EmptyChecker.isNotEmpty(deleteReason)) {
            request.getParams().put(DELETE_REASON, deleteReason);
        }
        return new FetchRequest<>(persistence, request, correlationId);
    }

    @NonNull
    private static FetchRequest<HashMapResponse, HashMapResponse> getResetPasswordHandler(
            @NonNull ResetPasswordInfo resetPasswordInfo, String correlationId) {
        final StorageManager persistence = AccountManager.getInstance().getDisk();
        final Request<HashMapResponse, HashMapResponse> request = new PasswordRequest<>();
        // resetPassword has already passed this info through ResetPasswordInfo.mapWith; this
        // handler only attaches it with setParam.
        request.setParam(resetPasswordInfo);
        return new FetchRequest<>(persistence, request, correlationId);
    }

    @NonNull
    private static FetchRequest<HashMapResponse, HashMapResponse> getInitiateResetPasswordHandler(
            @NonNull InitiateResetPasswordInfo initiateResetPasswordInfo, String correlationId) {
        final StorageManager persistence = AccountManager.getInstance().getDisk();
        final Request<HashMapResponse, HashMapResponse> request = new InitPasswordRequest<>();
        request.setParam(initiateResetPasswordInfo);
        return new FetchRequest<>(persistence, request, correlationId);
    }

    @NonNull
    private static FetchRequest<HashMapResponse, HashMapResponse> getResendVerificationHandler(
            @NonNull ResendVerificationInfo resendVerificationInfo, String correlationId) {
        final StorageManager persistence = AccountManager.getInstance().getDisk();
        final Request<HashMapResponse, HashMapResponse> request = new ResendVerificationRequest<>();
        request.setParam(resendVerificationInfo);
        return new FetchRequest<>(persistence, request, correlationId);
    }

    @NonNull
    @SuppressLint("CheckResult")
    private static FetchRequest<HashMapResponse, HashMapResponse> getUpdateProfileHandler(
            @NonNull CustomerProfile customerProfile, String correlationId) {
        final Channel channel = new Channel();
        // Sets the registration channel to "M" on the caller's own profile object before sending,
        // so the object the caller holds is changed as well.
        channel.setRegistrationChannel("M");
        customerProfile.setChannel(channel);
        final StorageManager persistence = AccountManager.getInstance().getDisk();
        final Request<HashMapResponse, HashMapResponse> request = new UpdateProfileRequest<>();
        // The whole profile is nested under customerInformation in the params map, unlike the
        // handlers that attach their payload with setParam.
        request.getParams().put(CUSTOMER_INFORMATION, customerProfile);
        return new FetchRequest<>(persistence, request, correlationId);
    }

    @NonNull
    private static FetchRequest<HashMapResponse, HashMapResponse> changeEmailHandler(
            @NonNull ResetEmailInfo resetEmailInfo, String correlationId) {
        final StorageManager persistence = AccountManager.getInstance().getDisk();
        final Request<HashMapResponse, HashMapResponse> request = new ChangeEmailRequest<>();
        // ResetEmailInfo is attached with setParam exactly as received, with no mapWith step,
        // unlike the reset and activation payloads.
        request.setParam(resetEmailInfo);
        return new FetchRequest<>(persistence, request, correlationId);
    }

    @NonNull
    private static FetchRequest<HashMapResponse, HashMapResponse> changePasswordHandler(
            @NonNull ChangePasswordInfo changePasswordInfo, String correlationId) {
        final StorageManager persistence = AccountManager.getInstance().getDisk();
        final Request<HashMapResponse, HashMapResponse> request = new ChangePasswordRequest<>();
        // As with updateProfile, the password change payload is nested under customerInformation.
        request.getParams().put(CUSTOMER_INFORMATION, changePasswordInfo);
        return new FetchRequest<>(persistence, request, correlationId);
    }

    @NonNull
    private static FetchRequest<HashMapResponse, HashMapResponse> locationEventRequest(
            @NonNull LocationEvent locationEvent, String correlationId) {
        final StorageManager persistence = AccountManager.getInstance().getDisk();
        final Request<HashMapResponse, HashMapResponse> request = new LocationEventRequest<>();
        request.setParam(locationEvent);
        return new FetchRequest<>(persistence, request, correlationId);
    }

    @NonNull
    private FetchRequest<HashMapResponse, HashMapResponse> deletePaymentHandler(int id, String correlationId) {
        final StorageManager persistence = AccountManager.getInstance().getDisk();
        final Request<HashMapResponse, HashMapResponse> request = new DeletePaymentMethodRequest<>(id);
        // The evaluator runs once the server has answered. It deletes every cached PaymentCard
        // whose paymentID equals id, commits and closes the storage, then passes the server
        // response on unchanged.
        return new FetchRequest<>(persistence, request, correlationId)
                .serverEvaluator(response -> {
                    // Remove the deleted card from the local cache as well
                    McDLog.info("Payment method deleted");
                    Storage persistenceStorage = persistence.getStorage();
                    try {
                        // For id 42, every cached card with paymentID 42 is removed. If no card
                        // matches, deleteAllFromRealm removes nothing.
                        persistenceStorage.getWritableQuery(PaymentCard.class)
                                .equalTo("paymentID", Integer.valueOf(id))
                                .findAll()
                                .deleteAllFromRealm();
                        persistenceStorage.commit();
                        persistenceStorage.close();
                    } catch (Exception e) {
                        // A failed cache cleanup is only logged. The server response still passes
                        // on, so the removal still reports success.
                        McDLog.warn(e);
                    }
                    return response;
                });
    }

    @NonNull
    Single<HashMapResponse> initiatePasswordReset(
            @NonNull InitiateResetPasswordInfo initiateResetPasswordInfo, String correlationId) {
        // mapWith is applied inside the deferred lambda, so it runs at subscription, not when this
        // method is called.
        return Single.defer(
                () -> getItem(getInitiateResetPasswordHandler(InitiateResetPasswordInfo.mapWith(initiateResetPasswordInfo), correlationId))
        );
    }

    @NonNull
    Single<HashMapResponse> resendVerification(@NonNull String email, String correlationId) {
        // The address is wrapped by getResendVerificationInfo at subscription time, then sent
        // through setParam.
        return Single.defer(
                () -> getItem(getResendVerificationHandler(getResendVerificationInfo(email), correlationId))
        );
    }

    @NonNull
    Single<HashMapResponse> resetPassword(@NonNull ResetPasswordInfo resetPasswordInfo, String correlationId) {
        return Single.defer(
                () -> getItem(getResetPasswordHandler(ResetPasswordInfo.mapWith(resetPasswordInfo), correlationId))
        );
    }

    @NonNull
    Single<HashMapResponse> updateProfile(@NonNull CustomerProfile customerProfile,
            String correlationId) {
        return Single.defer(
                () -> getItem(getUpdateProfileHandler(customerProfile, correlationId))
        );
    }

    /**
     * deleteReason may be null; it is checked only when the handler is built at subscription.
     */
    @NonNull
    Single<HashMapResponse> deleteAccount(@Nullable String deleteReason, String correlationId) {
        return Single.defer(
                () -> getItem(getDeleteUserHandler(deleteReason, correlationId))
        );
    }

    @NonNull
    Single<HashMapResponse> activateAccount(@NonNull AccountActivationInfo accountActivationInfo, String correlationId) {
        // AccountActivationInfo.mapWith runs at subscription, and the handler then attaches its
        // result with setParam.
        return Single.defer(
                () -> getItem(activateAccountHandler(AccountActivationInfo.mapWith(accountActivationInfo), correlationId))
        );
    }

    @NonNull
    Single<HashMapResponse> changeEmail(@NonNull ResetEmailInfo resetEmailInfo, String correlationId) {
        return Single.defer(
                () -> getItem(changeEmailHandler(resetEmailInfo, correlationId))
        );
    }

    @NonNull
    Single<HashMapResponse> changePassword(@NonNull ChangePasswordInfo changePasswordInfo, String correlationId) {
        return Single.defer(
                () -> getItem(changePasswordHandler(changePasswordInfo, correlationId))
        );
    }

    @NonNull
    Single<HashMapResponse> logout(String correlationId) {
        // Nothing is sent until subscription, and each subscriber triggers its own logout request.
        return Single.defer(
                () -> getItem(logoutHandler(correlationId))
        );
    }

    @NonNull
    public Single<Boolean> deletePaymentMethod(int id, String correlationId) {
        // Any successful response becomes true whatever its contents, so this Single never emits
        // false; failures arrive as errors instead.
        return Single.defer(
                () -> getItem(deletePaymentHandler(id, correlationId))
                        .map(hashMapResponse -> true)
        );
    }

    @NonNull
    Single<HashMapResponse> locationEvent(@NonNull LocationEvent locationEvent, String correlationId) {
        // The LocationEvent is attached with setParam as given, without a mapWith step.
        return Single.defer(
                () -> getItem(locationEventRequest(locationEvent, correlationId))
        );
    }
}
