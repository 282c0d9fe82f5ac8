/*
 * Builds and runs the account network calls. Each builder that returns a FetchRequest fills a
 * request object from the caller's data and pairs it with the account storage manager and a tag.
 * The Single-returning methods wrap those builders in Single.defer and toSingle, so nothing is
 * built or sent until subscription. Two builders read the stored refresh token and close that
 * storage before creating the request. The two payment-method builders also attach a
 * ServerEvaluator that updates the local PaymentCard rows once the server answers, then passes the
 * response on.
 */
package com.ralnotra.androidsdk.account.hydra;

import android.annotation.SuppressLint;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.account.AccountManager;
import com.ralnotra.androidsdk.account.network.model.CustomerProfile;
import com.ralnotra.androidsdk.account.network.model.PaymentCard;
import com.ralnotra.androidsdk.account.network.model.request.AccountActivationInfo;
import com.ralnotra.androidsdk.account.network.model.request.ActivateSignInCredentials;
import com.ralnotra.androidsdk.account.network.model.request.ActivateSignInInfo;
import com.ralnotra.androidsdk.account.network.model.request.CredentialsInfo;
import com.ralnotra.androidsdk.account.network.model.request.DefaultPaymentInfo;
import com.ralnotra.androidsdk.account.network.model.request.EmailIdentityInfo;
import com.ralnotra.androidsdk.account.network.model.request.ResendVerificationInfo;
import com.ralnotra.androidsdk.account.network.model.request.VoiceSurveyTransactionInfo;
import com.ralnotra.androidsdk.account.network.model.request.location.LocationEvent;
import com.ralnotra.androidsdk.account.network.model.request.refresh.RefreshTokenInfo;
import com.ralnotra.androidsdk.account.network.model.request.registration.Channel;
import com.ralnotra.androidsdk.account.network.model.request.reset.ChangePasswordInfo;
import com.ralnotra.androidsdk.account.network.model.request.reset.InitiateResetPasswordInfo;
import com.ralnotra.androidsdk.account.network.model.request.reset.ResetEmailInfo;
import com.ralnotra.androidsdk.account.network.model.request.reset.ResetPasswordInfo;
import com.ralnotra.androidsdk.core.internal.CoreManager;
import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.core.network.model.ChangePasswordResponse;
import com.ralnotra.androidsdk.core.network.model.HashMapResponse;
import com.ralnotra.androidsdk.core.network.model.VoiceSurveyTransactionResponse;
import com.ralnotra.androidsdk.core.network.parser.ListToItem;
import com.ralnotra.androidsdk.core.persistence.factory.Storage;
import com.ralnotra.androidsdk.core.persistence.factory.StorageCommon;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.persistence.model.KeyValueStore;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.core.util.McDHelper;
import com.ralnotra.androidsdk.security.network.model.request.ClientInfo;
import com.ralnotra.androidsdk.security.network.model.request.DeviceData;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.Map;

public final class HydraRequests {

    /**
     * Maps the fetch result through ListToItem and hands that to McDHelper.switchThreadOnDemand.
     * Because the FetchRequest is raw, T is not checked here: the caller chooses it, and a
     * mismatch shows up as a ClassCastException where the value is used.
     */
    @NonNull
    public static <T> Single<T> toSingle(@NonNull final FetchRequest req) {
        return McDHelper.switchThreadOnDemand(req.map(new ListToItem()));
    }

    /**
     * The info becomes the root storage of a VerificationRequest. activateAccount passes it
     * through AccountActivationInfo.mapWith first.
     */
    @NonNull
    public static FetchRequest<HashMapResponse, HashMapResponse> createAccountActivationRequest(
           @NonNull final AccountActivationInfo info, final String requestTag) {
        final StorageManager manager = AccountManager.getInstance().getStorageManager();
        final VerificationRequest<HashMapResponse> request = new VerificationRequest<>();
        request.setRootStorage(info);
        return new FetchRequest<>(manager, request, requestTag);
    }

    /**
     * Reads the stored refresh token and closes that storage before the request exists, so the
     * value is fixed when this method runs. Through refreshToken, that is at subscription time. If
     * no token is stored, or it is empty, the request is built without any root storage object.
     */
    @NonNull
    public static FetchRequest<HashMapResponse, HashMapResponse> createRefreshTokenRequest(final String requestTag) {
        final StorageManager manager = AccountManager.getInstance().getStorageManager();
        final Storage storage = manager.getStorage();
        final String refreshToken = getStoredValue(storage, "SERVER_REFRESH_TOKEN") ;
        storage.close();
        final LogoutRequest<HashMapResponse> request = new LogoutRequest<>();
        if (EmptyChecker.isNotEmpty(refreshToken)) {
            final RefreshTokenInfo refreshTokenInfo = new RefreshTokenInfo();
            refreshTokenInfo.setRefreshToken(refreshToken);
            request.setRootStorage(refreshTokenInfo);
        }
        return new FetchRequest<>(manager, request, requestTag);
    }

    /**
     * Wraps the login value and its type in a CredentialsInfo inside a ResendVerificationInfo.
     * resendEmailVerification calls it with the type "email".
     */
    @NonNull
    public static ResendVerificationInfo createResendVerificationInfo(@NonNull final String value,
                                                                          @NonNull final String type) {
        final CredentialsInfo credentialsInfo = new CredentialsInfo();
        credentialsInfo.setLoginUsername(value);
        credentialsInfo.setType(type);
        final ResendVerificationInfo resendVerificationInfo = new ResendVerificationInfo();
        resendVerificationInfo.setCredentials(credentialsInfo);
        return resendVerificationInfo;
    }

    /**
     * Adds client device data to the activation credentials. The device id is the ANDROID_ID from
     * getAndroidId, the OS is the fixed "android", and the version is Build.VERSION.RELEASE, all
     * read at call time.
     */
    @NonNull
    public static ActivateSignInInfo createActivateSignInInfo(final String username,
                                                             final String activationLink,
                                                             @NonNull final String type) {
        final ActivateSignInCredentials credentials = new ActivateSignInCredentials();
        credentials.setLoginUsername(username);
        credentials.setActivationLink(activationLink);
        credentials.setType(type);

        final DeviceData deviceData = new DeviceData();
        deviceData.setDeviceUniqueId(getAndroidId());
        deviceData.setOs("android");
        deviceData.setOsVersion(Build.VERSION.RELEASE);

        final ClientInfo clientInfo = new ClientInfo();
        clientInfo.setDevice(deviceData);
        credentials.setClientInfo(clientInfo);
        ActivateSignInInfo info = new ActivateSignInInfo();
        info.setCredentials(credentials);
        return info;
    }

    /**
     * The reset and initiate-reset builders differ only in the request class. Their Single
     * wrappers run the info through mapWith inside the deferred block.
     */
    @NonNull
    public static FetchRequest<HashMapResponse, HashMapResponse> createResetPasswordRequest(final @NonNull ResetPasswordInfo info, final String requestTag) {
        final StorageManager manager = AccountManager.getInstance().getStorageManager();
        final ResetPasswordRequest<HashMapResponse> request = new ResetPasswordRequest<>();
        request.setRootStorage(info);
        return new FetchRequest<>(manager, request, requestTag);
    }

    @NonNull
    public static FetchRequest<HashMapResponse, HashMapResponse> createInitiateResetPasswordRequest(final @NonNull InitiateResetPasswordInfo info, final String requestTag) {
        final StorageManager manager = AccountManager.getInstance().getStorageManager();
        final InitResetPasswordRequest<HashMapResponse> request = new InitResetPasswordRequest<>();
        request.setRootStorage(info);
        return new FetchRequest<>(manager, request, requestTag);
    }

    /**
     * deleteReason is added only when the reason is non-empty; for null or "" the request carries
     * no reason.
     */
    @NonNull
    public static FetchRequest<HashMapResponse, HashMapResponse> createDeleteAccountRequest(@Nullable final String reason, final String requestTag) {
        final StorageManager manager = AccountManager.getInstance().getStorageManager();
        final DeleteAccountRequest<HashMapResponse> request = new DeleteAccountRequest<>();
        if (EmptyChecker.isNotEmpty(reason)) {
            request.getParams().put("deleteReason", reason);
        }
        return new FetchRequest<>(manager, request, requestTag);
    }

    /**
     * Mutates the caller's profile: a Channel with registration channel "M" is set before the
     * whole profile goes into params under "customerInformation". The caller's object keeps that
     * channel afterwards.
     */
    @SuppressLint("CheckResult")
    @NonNull
    public static FetchRequest<HashMapResponse, HashMapResponse> createCustomerProfileRequest(final @NonNull CustomerProfile profile, final String requestTag) {

        final Channel channel = new Channel();
        channel.setRegistrationChannel("M");
        profile.setChannel(channel);

        StorageManager manager = AccountManager.getInstance().getStorageManager();
        final UpdateProfileRequest<HashMapResponse> request = new UpdateProfileRequest<>();
        request.getParams().put("customerInformation", profile);
        return new FetchRequest<HashMapResponse, HashMapResponse>(manager, request, requestTag);
    }

    /**
     * Asks storage.retrieve for a KeyValueStore matched on its "key" field and returns its value,
     * or null when none is found. It does not close the storage; the callers in this class close
     * it themselves.
     */
    @Nullable
    public static String getStoredValue(final Storage storage, final String key) {
        final KeyValueStore keyValueStore = storage.retrieve("key", key, KeyValueStore.class);
        return keyValueStore != null ? keyValueStore.getValue() : null;
    }

    @NonNull
    public static FetchRequest<HashMapResponse, HashMapResponse> createLocationEventRequest(@NonNull
                                                    final LocationEvent event, final String requestTag) {
        final StorageManager manager = AccountManager.getInstance().getStorageManager();
        final LocationEventRequest<HashMapResponse> request = new LocationEventRequest<>();
        request.setRootStorage(event);
        return new FetchRequest<HashMapResponse,
                HashMapResponse>(manager, request, requestTag);
    }

    @NonNull
    public static FetchRequest<HashMapResponse, HashMapResponse> createResendVerificationRequest(@NonNull
                                                                    final ResendVerificationInfo info, final String requestTag) {
        final StorageManager manager = AccountManager.getInstance().getStorageManager();
        final ResendVerificationRequest<HashMapResponse> request = new ResendVerificationRequest<>();
        request.setRootStorage(info);
        return new FetchRequest<HashMapResponse,
                HashMapResponse>(manager, request,
                                 requestTag);
    }

    @NonNull
    public static FetchRequest<HashMapResponse, HashMapResponse> createResetEmailRequest(@NonNull
        final ResetEmailInfo info, final String requestTag) {
        final StorageManager manager = AccountManager.getInstance().getStorageManager();
        final ChangeEmailRequest<HashMapResponse> request = new ChangeEmailRequest<>();
        request.setRootStorage(info);
        return new FetchRequest<>
                (manager, request, requestTag);
    }

    @NonNull
    public static FetchRequest<HashMapResponse, HashMapResponse> createActivateSignInRequest(@NonNull
        final ActivateSignInInfo info, final String requestTag) {
        final StorageManager manager = AccountManager.getInstance().getStorageManager();
        final ResendActivateAndSigninRequest<HashMapResponse> request = new ResendActivateAndSigninRequest<>();
        request.setRootStorage(info);
        return new FetchRequest<>
                (manager, request, requestTag);
    }

    @NonNull
    public static FetchRequest<HashMapResponse, HashMapResponse> createChangePasswordRequest(@NonNull
        final ChangePasswordInfo changePasswordInfo,
        final String requestTag) {
        // The token is read and the storage closed before the request is built. "refreshToken" is
        // put into params even when no token was stored and the value is null.
        final StorageManager manager = AccountManager.getInstance().getStorageManager();
        final Storage storage = manager.getStorage();
        final String refreshToken = getStoredValue(storage, "SERVER_REFRESH_TOKEN");
        storage.close();
        final ChangePasswordRequest<HashMapResponse> request = new ChangePasswordRequest<>();
        final Map params = request.getParams();
        params.put("customerInformation", changePasswordInfo);
        params.put("refreshToken", refreshToken);
        return new FetchRequest<HashMapResponse,
                HashMapResponse>(manager, request, requestTag);
    }

    /**
     * Instance builder for deleting a card: the id goes into the DeletePaymentMethodRequest URL,
     * and the evaluator below runs with the server response. The evaluator opens its own storage
     * from the same manager and removes every PaymentCard row whose customerPaymentMethodId equals
     * the id. With no match, nothing is deleted and the commit still runs.
     */
    @NonNull
    public final FetchRequest<HashMapResponse, HashMapResponse> createDeletePaymentMethodRequest(final int paymentMethodId,
                                                                                 final String requestTag) {
        final StorageManager manager = AccountManager.getInstance().getStorageManager();
        final DeletePaymentMethodRequest<HashMapResponse> request =
                new DeletePaymentMethodRequest<>(paymentMethodId);
        final FetchRequest<HashMapResponse,
                HashMapResponse> fetchRequest
                = new FetchRequest<>(manager, request, requestTag);
        // A storage failure is only logged and evaluate still returns the response, so the call
        // reports success even if the local rows remain. If the query or commit throws, close is skipped.
        fetchRequest.serverEvaluator(new ServerEvaluator<HashMapResponse>() {
            @NonNull
            @Override
            public Object evaluate(@NonNull HashMapResponse response) {
                McDLog.error("Payment method deleted");
                StorageCommon storage = manager.getStorage();

                try {
                    storage.getWritableQuery(PaymentCard.class)
                            .equalTo("customerPaymentMethodId",
                                     paymentMethodId).findAll()
                            .deleteAllFromRealm();
                    storage.commit();
                    storage.close();
                } catch (Exception e) {
                    McDLog.errorException(e);
                }
                return response;
            }
        });
        return fetchRequest;
    }

    @NonNull
    public static FetchRequest<HashMapResponse, HashMapResponse> createEmailIdentityRequest(@NonNull
           final EmailIdentityInfo info, @Nullable final String requestTag) {
        final StorageManager manager = AccountManager.getInstance().getStorageManager();
        final EmailIdentityRequest<HashMapResponse> request = new EmailIdentityRequest<>();
        request.setRootStorage(info);
        return new FetchRequest<>
                (manager, request, requestTag);
    }

    /**
     * Store id and coordinates go to the VoiceSurveyRequest constructor as strings, and the
     * transaction info becomes root storage. This is the only builder here typed to
     * VoiceSurveyTransactionResponse rather than HashMapResponse.
     */
    @NonNull
    public static FetchRequest<VoiceSurveyTransactionResponse, VoiceSurveyTransactionResponse> createVoiceSurveyTransactionRequest(@NonNull
           final VoiceSurveyTransactionInfo info, @NonNull final String storeId,
            @NonNull final String storeLongitude, @NonNull final String storeLatitude, @Nullable final String requestTag) {
        final StorageManager manager = AccountManager.getInstance().getStorageManager();
        final VoiceSurveyRequest<VoiceSurveyTransactionResponse> request =
                new VoiceSurveyRequest<>(storeId, storeLongitude, storeLatitude);
        request.setRootStorage(info);
        return new FetchRequest<>
                (manager, request, requestTag);
    }

    /**
     * Single.defer makes each subscription build a fresh request, so the refresh token is read at
     * subscription time and a resubscription reads it again.
     */
    @NonNull
    public Single<HashMapResponse> refreshToken(final String requestTag) {
        return Single.defer(() -> toSingle(createRefreshTokenRequest(requestTag)));
    }

    @NonNull
    public Single<HashMapResponse> sendLocationEvent(@NonNull final LocationEvent event, final String requestTag) {
        return Single.defer(() -> toSingle(createLocationEventRequest(event, requestTag)));
    }

    @NonNull
    public Single<HashMapResponse> emailIdentity(@NonNull final EmailIdentityInfo info,
                                                 @Nullable final String requestTag) {
        return Single.defer(() -> toSingle(createEmailIdentityRequest(info, requestTag)));
    }

    @NonNull
    public Single<VoiceSurveyTransactionResponse> voiceSurveyTransaction(@NonNull final VoiceSurveyTransactionInfo info, @NonNull final String storeId,
                                                                        @NonNull final String storeLongitude, @NonNull final String storeLatitude
            , @Nullable final String requestTag) {
        return Single.defer(() -> toSingle(createVoiceSurveyTransactionRequest(info, storeId, storeLongitude, storeLatitude,requestTag)));
    }

    @NonNull
    public Single<HashMapResponse> activateAccount(@NonNull final AccountActivationInfo info, final String requestTag) {
        // AccountActivationInfo.mapWith runs inside the deferred block, at subscription time, not
        // when activateAccount is called.
        return Single.defer(() -> toSingle(createAccountActivationRequest(
                                           AccountActivationInfo.mapWith(info), requestTag)));
    }

    @NonNull
    public Single<HashMapResponse> resetPassword(final @NonNull ResetPasswordInfo info, final String requestTag) {
        return Single.defer(() -> toSingle(createResetPasswordRequest(ResetPasswordInfo.mapWith(info), requestTag)));
    }

    @NonNull
    public Single<HashMapResponse> initiateResetPassword(final @NonNull InitiateResetPasswordInfo info, final String requestTag) {
        return Single.defer(() -> toSingle(createInitiateResetPasswordRequest(InitiateResetPasswordInfo.mapWith(info), requestTag)));
    }

    @NonNull
    public Single<HashMapResponse> deleteAccount(@Nullable final String reason, final String requestTag) {
        return Single.defer(() -> toSingle(createDeleteAccountRequest(reason, requestTag)));
    }

    @NonNull
    public Single<HashMapResponse> resendEmailVerification(@NonNull final String email, final String requestTag) {
        return Single.defer(() -> toSingle(createResendVerificationRequest(
                                           createResendVerificationInfo(email, "email"), requestTag)));
    }

    @NonNull
    public Single<HashMapResponse> resetEmail(@NonNull final ResetEmailInfo info, final String requestTag) {
        return Single.defer(() -> toSingle(createResetEmailRequest(info, requestTag)));
    }

    /**
     * Emits true once the server call and the local row cleanup have run. A failed call arrives as
     * a Single error; false is never emitted.
     */
    @NonNull
    public Single<Boolean> deletePaymentMethod(final int paymentMethodId, final String requestTag) {
        return Single.defer(() -> deletePaymentMethodSource(paymentMethodId,
                                                        requestTag));
    }

    private SingleSource<Boolean> deletePaymentMethodSource(int paymentMethodId,
                                                          String requestTag) throws Exception {
        return toSingle(createDeletePaymentMethodRequest(paymentMethodId,
                                                         requestTag)).map(resp -> true);
    }

    /**
     * As with deletePaymentMethod, success is reported only as true, and a failed server call
     * arrives as a Single error.
     */
    @NonNull
    public Single<Boolean> setDefaultPayment(@NonNull final DefaultPaymentInfo defaultPaymentInfo, final String requestTag) {
        return Single.defer(() -> defaultPaymentSource(defaultPaymentInfo,
                                                   requestTag));
    }

    private SingleSource<Boolean> defaultPaymentSource(final DefaultPaymentInfo info, final String requestTag) throws Exception {
        return toSingle(setDefaultPaymentMethod(info, requestTag)).map(resp -> true);
    }

    @NonNull
    public Single<HashMapResponse> activateSignInWithCredentials(final String username, final String activationLink, final String requestTag, String type) {
        // The activation info is built inside defer, so the device id and OS version are read at
        // each subscription.
        return Single.defer(() -> toSingle(createActivateSignInRequest(createActivateSignInInfo(username, activationLink, type), requestTag)));
    }

    @NonNull
    public Single<ChangePasswordResponse> changePassword(@NonNull final ChangePasswordInfo changePasswordInfo, final String requestTag) {
        return Single.defer(() -> toSingle(createChangePasswordRequest(changePasswordInfo, requestTag)));
    }

    @NonNull
    public Single<HashMapResponse> updateCustomerProfile(@NonNull final CustomerProfile profile, final String requestTag) {
        // The empty-address check runs right away on the caller's profile, before subscription.
        // The channel is set later, inside the deferred build.
        if (EmptyChecker.isEmpty(profile.getAddress())) {
            profile.setAddress(null);
        }
        return Single.defer(() -> toSingle(createCustomerProfileRequest(profile, requestTag)));
    }

    /**
     * Instance builder for the default-card change. The card id from defaultPaymentInfo goes to
     * the request constructor, and the whole object becomes root storage. Its evaluator then
     * rewrites the preferred flag on every stored PaymentCard, so only cards with the chosen id
     * can stay preferred.
     */
    @NonNull
    public final FetchRequest<HashMapResponse, HashMapResponse> setDefaultPaymentMethod(final DefaultPaymentInfo defaultPaymentInfo,
                                                                         final String requestTag) {
        final StorageManager manager = AccountManager.getInstance().getStorageManager();
        final UpdateDefaultPaymentCardRequest<HashMapResponse>
                request = new UpdateDefaultPaymentCardRequest<>(defaultPaymentInfo.getCustomerPaymentMethodId());
        request.setRootStorage(defaultPaymentInfo);
        final FetchRequest<HashMapResponse,
                    HashMapResponse> fetchRequest = new FetchRequest<>(manager, request, requestTag);
        fetchRequest.serverEvaluator(new ServerEvaluator<HashMapResponse>() {
            @NonNull
            @Override
            public Object evaluate(@NonNull HashMapResponse response) {
                McDLog.error("Updating default payment method");
                StorageCommon storage = manager.getStorage();

                try {
                    for (PaymentCard paymentCard : storage.getWritableQuery(PaymentCard.class).findAll()) {
                        // A card is preferred only if its id matches and isPreferred is true. E.g.
                        // stored ids 1, 2 and 3, with info id 2 and preferred true, leave only
                        // card 2 preferred; with preferred false, all three become non-preferred.
                        paymentCard.setPreferred(
                                paymentCard.getCustomerPaymentMethodId() == defaultPaymentInfo.getCustomerPaymentMethodId() && defaultPaymentInfo.isPreferred());
                    }
                    storage.commit();
                    storage.close();
                } catch (Exception e) {
                    McDLog.errorException(e);
                }
                return response;
            }
        });
        return fetchRequest;
    }

    /**
     * Reads Settings.Secure.ANDROID_ID through the CoreManager context; the lint warning for
     * hardware ids is suppressed here.
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        return Settings.Secure.getString(CoreManager.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
