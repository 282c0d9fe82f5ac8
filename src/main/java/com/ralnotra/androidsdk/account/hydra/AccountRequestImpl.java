/*
 * Implements the account request interface. Each network call is built by HydraRequests,
 * AuthTokens, the payment client or a profile fetcher, and is wrapped in a telemetry time profile
 * keyed by a new correlation id and one of the method-name constants. Session state lives in the
 * primary and secondary storages reached through AccountManager and in the core token manager.
 * Sign-in paths save the token, install a token provider and notify listeners, while logout,
 * deletion and reset clear tokens and both storages. Profile updates rewrite the cached profile
 * before the request is sent and write the earlier profile back if the request fails.
 */
package com.ralnotra.androidsdk.account.hydra;

import android.annotation.SuppressLint;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.account.AccountManager;
import com.ralnotra.androidsdk.account.network.factory.AccountRequest;
import com.ralnotra.androidsdk.account.network.factory.PaymentRequest;
import com.ralnotra.androidsdk.account.network.internal.UserTokenProvider;
import com.ralnotra.androidsdk.account.network.model.AcceptancePolicy;
import com.ralnotra.androidsdk.account.network.model.CardRegistration;
import com.ralnotra.androidsdk.account.network.model.CardResult;
import com.ralnotra.androidsdk.account.network.model.CustomerDevice;
import com.ralnotra.androidsdk.account.network.model.CustomerPolicy;
import com.ralnotra.androidsdk.account.network.model.CustomerProfile;
import com.ralnotra.androidsdk.account.network.model.KlarnaAccountResult;
import com.ralnotra.androidsdk.account.network.model.KlarnaRedirectResult;
import com.ralnotra.androidsdk.account.network.model.PayPalRedirectResult;
import com.ralnotra.androidsdk.account.network.model.PaymentAccount;
import com.ralnotra.androidsdk.account.network.model.PaymentCard;
import com.ralnotra.androidsdk.account.network.model.PaymentWallet;
import com.ralnotra.androidsdk.account.network.model.SSOStateInfo;
import com.ralnotra.androidsdk.account.network.model.request.AccountActivationInfo;
import com.ralnotra.androidsdk.account.network.model.request.ActivateSignInInfo;
import com.ralnotra.androidsdk.account.network.model.request.AddKlarnaAccountRedirect;
import com.ralnotra.androidsdk.account.network.model.request.AddPayPalAccountRedirect;
import com.ralnotra.androidsdk.account.network.model.request.CardDetails;
import com.ralnotra.androidsdk.account.network.model.request.DefaultPaymentInfo;
import com.ralnotra.androidsdk.account.network.model.request.EmailIdentityInfo;
import com.ralnotra.androidsdk.account.network.model.request.KlarnaAccountDetails;
import com.ralnotra.androidsdk.account.network.model.request.SSOState;
import com.ralnotra.androidsdk.account.network.model.request.VoiceSurveyTransactionInfo;
import com.ralnotra.androidsdk.account.network.model.request.location.LocationEvent;
import com.ralnotra.androidsdk.account.network.model.request.location.LocationEventInfo;
import com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo;
import com.ralnotra.androidsdk.account.network.model.request.registration.DeviceInfo;
import com.ralnotra.androidsdk.account.network.model.request.registration.ExternalRegistrationInfo;
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo;
import com.ralnotra.androidsdk.account.network.model.request.reset.ChangePasswordInfo;
import com.ralnotra.androidsdk.account.network.model.request.reset.InitiateResetPasswordInfo;
import com.ralnotra.androidsdk.account.network.model.request.reset.ResetEmailInfo;
import com.ralnotra.androidsdk.account.network.model.request.reset.ResetPasswordInfo;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.factory.McDEventListener;
import com.ralnotra.androidsdk.core.internal.CoreManager;
import com.ralnotra.androidsdk.core.internal.McDEventBus;
import com.ralnotra.androidsdk.core.internal.RequestManager;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.Request;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.model.HashMapResponse;
import com.ralnotra.androidsdk.core.network.model.TokenInfo;
import com.ralnotra.androidsdk.core.network.model.VoiceSurveyTransactionResponse;
import com.ralnotra.androidsdk.core.network.util.CacheHelper;
import com.ralnotra.androidsdk.core.observer.McDObserver;
import com.ralnotra.androidsdk.core.persistence.factory.Storage;
import com.ralnotra.androidsdk.core.persistence.factory.StorageCommon;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.persistence.model.KeyValueStore;
import com.ralnotra.androidsdk.core.persistence.util.PersistenceUtil;
import com.ralnotra.androidsdk.core.telemetry.TelemetryManager;
import com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric;
import com.ralnotra.androidsdk.core.util.DateUtils;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.core.util.McDHelper;
import com.ralnotra.androidsdk.core.util.McDUtils;
import com.ralnotra.androidsdk.security.network.model.request.ClientInfo;
import com.ralnotra.androidsdk.security.network.model.request.DeviceData;
import com.ralnotra.androidsdk.security.network.model.request.ThreeDsInfo;

import io.reactivex.Single;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.exceptions.RealmFileException;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Implementation of the account requests.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class AccountRequestImpl implements AccountRequest {

    // Method names:
    private static final String METHOD_ACTIVATE_ACCOUNT = "ActivateAccount";
    /**
     * Each constant is only a telemetry label handed to buildTelemetryParams, and it need not
     * match the calling method's name. For example, hasDefaultPayment is timed as
     * METHOD_HAS_DEFAULT_PAYMENT, and checkEmailAvailable as METHOD_CHECK_EMAIL. Search for the
     * constant rather than the string before renaming one.
     */
    private static final String METHOD_ACTIVATE_AND_SIGNIN = "ActivateAndSignIn";
    private static final String METHOD_ACTIVATE_AND_SIGNIN_RESEND_EMAIL_VER = "ActivateAndSignInResendVerificationEmail";
    private static final String METHOD_ADD_CARD = "AddPaymentMethod";
    private static final String METHOD_ADD_KLARNA_ACC_REDIRECT = "AddKlarnaAccountRedirect";
    private static final String METHOD_ADD_KLARNA_ACCOUNT = "AddKlarnaAccount";
    private static final String METHOD_ADD_PAYMENT_CARD = "AddPaymentCard";
    private static final String METHOD_ADD_PAYPAL_ACC_REDIRECT = "AddPayPalAccountRedirect";
    private static final String METHOD_CHANGE_EMAIL = "ChangeEmail";
    private static final String METHOD_CHANGE_PASSWORD = "ChangePassword";
    private static final String METHOD_CHALLENGE_SHOPPER = "ChallengeShopper";
    private static final String METHOD_CHECK_EMAIL = "IsPolicyExpired";
    private static final String METHOD_DELETE_ACCOUNT = "DeleteAccount";
    private static final String METHOD_DELETE_PAYMENT_METHOD = "DeletePaymentMethod";
    /**
     * Used by resendVerificationEmail, while METHOD_ENROLL_WE_ACTIVATION below labels
     * resendActivation, which reuses the activateAccount request.
     */
    private static final String METHOD_ENROLL_UAE_PASS = "ResendVerificationEmail";
    private static final String METHOD_ENROLL_WE_ACTIVATION = "VerifyDevice";
    private static final String METHOD_GET_PAYMENT_ACCOUNTS = "GetPaymentAccounts";
    private static final String METHOD_GET_PAYMENT_METHOD = "GetPaymentMethod";
    private static final String METHOD_GET_PAYMENT_WALLET = "GetPaymentCard";
    private static final String METHOD_GET_PROFILE = "GetProfile";
    private static final String METHOD_HAS_DEFAULT_PAYMENT = "InvalidatePaymentMethods";
    private static final String METHOD_IDENTIFY_SHOPPER = "IdentifyShopper";
    private static final String METHOD_INITIATE_RESET_PASS = "InitiateResetPassword";
    private static final String METHOD_LINK_ACCOUNT = "LinkAccount";
    private static final String METHOD_LOCATION_EVENT = "LocationEvent";
    private static final String METHOD_LOGIN = "Login";
    private static final String METHOD_LOGOUT = "Logout";
    private static final String METHOD_REDIRECT_SHOPPER = "RedirectShopper";
    private static final String METHOD_REGISTRATION = "Registration";
    private static final String METHOD_RESET_PASS = "ResetPassword";
    private static final String METHOD_SAVE_DEVICE_TOKEN = "SaveDeviceToken";
    private static final String METHOD_SSO_STATE = "SSOState";
    private static final String METHOD_UPDATE_DEFAULT_PAYMENT = "UpdateDefaultPaymentMethod";
    private static final String METHOD_UPDATE_DEVICE_TOKEN = "UpdateDeviceToken";
    private static final String METHOD_UPDATE_PROFILE = "UpdateProfile";
    /**
     * Shared by verifyEmailIdentity and submitVoiceSurvey, so the metrics of those two calls
     * appear under one name.
     */
    private static final String METHOD_VERIFY_EMAIL_ADDRESS = "VerifyEmail";

    // Session variables:
    private static final String SESSION_DEVICE_TOKEN = "deviceToken";
    /**
     * Keys of KeyValueStore rows in primary storage, matched on their "key" field. The deviceToken
     * row is written by checkAccountExists and read back by getUserId. The server auth token row
     * is only read here, by isLoggedIn.
     */
    private static final String SESSION_SERVER_AUTH_TOKEN = "SERVER_AUTH_TOKEN";

    /**
     * Gets the current server authorization token.
     *
     * @param storage The storage controller to retrieve the token info.
     * @return The server authorization token or null, if it does not exist.
     */
    @Nullable
    public static String getServerAuthToken(final Storage storage) {
        // Returns null both when no row has this key and when the row's stored value is null.
        return getStoredValue(storage, SESSION_SERVER_AUTH_TOKEN);
    }

    /**
     * Creates a new payment request object.
     *
     * @param correlationId The request correlation id for distributed tracing.
     * @return The payment request.
     */
    @NonNull
    public static PaymentRequest createPaymentRequest(String correlationId) {
        // A new client is made on every call, bound to the given correlation id. Callers in this
        // class create one per operation and pass the same id to buildTelemetryParams, so the
        // request and its metric share an id.
        return new PaymentClient(correlationId);
    }

    /**
     * Clears the primary storage.
     */
    public static void clearPrimaryStorage() {
        // Deletes everything in primary storage, which includes the KeyValueStore rows read by
        // getUserId and isLoggedIn. clearSession2 therefore rewrites the device token row after
        // calling this.
        final StorageManager storageManager = AccountManager.getInstance().getStorageManager();
        storageManager.getStorage().deleteAll();
        storageManager.close();
    }

    /**
     * Clears the secondary storage.
     */
    public static void clearSecondaryStorage() {
        // Same wipe for the secondary storage manager; clearSession2 always clears both storages,
        // primary first.
        final StorageManager storageManager = AccountManager.getInstance().getSecondaryStorageManager();
        storageManager.getStorage().deleteAll();
        storageManager.close();
    }

    /**
     * Never returns null, unlike getCurrentProfile: an empty CustomerProfile stands in when
     * nothing is cached. Because of this, syncDevices always passes a non-null previous profile to
     * restoreCachedProfileOnError.
     */
    @NonNull
    public static CustomerProfile getCachedProfile() {
        final CustomerProfile customerProfile =
                BaseAccountManager.createRequest().getCurrentProfile();
        return customerProfile == null ? new CustomerProfile() : customerProfile;
    }

    /**
     * Gets the Android ID.
     *
     * @return The Android ID.
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        // Reads Settings.Secure.ANDROID_ID through the core context, so CoreManager must hold a
        // context before any call. The raw value serves as device id in login, activation,
        // registration and device matching, and its hash serves as CustomerDevice id.
        return Settings.Secure.getString(CoreManager.getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * Gets the cached profile.
     */
    @Override
    @Nullable
    public CustomerProfile getCurrentProfile() {
        // Builds a new reader on each call, so nothing is kept between calls; may return null when
        // no profile is cached.
        return new CachedProfileReader().getCachedProfile();
    }

    /**
     * Same pattern as most request methods below: a new correlation id is passed to the request
     * builder and recorded with the metric name. The timer starts only when the returned Single is
     * subscribed, because withTelemetry hooks doOnSubscribe.
     */
    @NonNull
    @Override
    public Single<CardResult> validateThreeDs(@NonNull final ThreeDsInfo threeDsInfo) {
        final String correlationId = TelemetryManager.getInstance().createCorrelationId();
        return withTelemetry(createPaymentRequest(correlationId).validateThreeDs(threeDsInfo),
                buildTelemetryParams(METHOD_CHALLENGE_SHOPPER, correlationId));
    }

    @Override
    public Single<HashMapResponse> deactivateAccount(@Nullable final String returnUrl) {
        final String correlationId = TelemetryManager.getInstance().createCorrelationId();
        // reset runs only on success. A failed deletion leaves tokens, storage and listeners
        // untouched, and the error reaches the subscriber.
        return withTelemetry(new HydraRequests().deleteAccount(returnUrl, correlationId),
                buildTelemetryParams(METHOD_DELETE_ACCOUNT, correlationId))
                .doOnSuccess(this::handleLogoutResponse);
    }

    /**
     * Returns the value stored under the deviceToken key, which checkAccountExists writes and
     * clearSession2 restores after a wipe. Returns null when no such row exists.
     */
    @Override
    @Nullable
    public String getUserId() {
        String userId = null;
        final StorageManager storageManager = AccountManager.getInstance().getStorageManager();
        final Storage storage = storageManager.getStorage();
        final KeyValueStore keyValueStore = storage.retrieve("key", SESSION_DEVICE_TOKEN,
                KeyValueStore.class);
        if (keyValueStore != null) {
            userId = keyValueStore.getValue();
        }
        // Storage and its manager are both closed before returning, matching the open-and-close
        // pairing used by the other storage helpers here.
        storage.close();
        storageManager.close();
        return userId;
    }

    @NonNull
    @Override
    public Single<Boolean> hasDefaultPayment() {
        final String correlationId = TelemetryManager.getInstance().createCorrelationId();
        return withTelemetry(createPaymentRequest(correlationId).hasDefaultPayment(),
                buildTelemetryParams(METHOD_HAS_DEFAULT_PAYMENT, correlationId));
    }

    @NonNull
    @Override
    public Single<List<PaymentCard>> getPaymentMethods() {
        final String correlationId = TelemetryManager.getInstance().createCorrelationId();
        return withTelemetry(createPaymentRequest(correlationId).getPaymentMethods(),
                buildTelemetryParams(METHOD_GET_PAYMENT_METHOD, correlationId));
    }

    /**
     * The order is fixed: tokens and both storages are cleared first, then queued failed requests
     * are released with false, and only then are listeners told about the logout and the token
     * provider removed. Login paths release with true after saving the token.
     */
    @Override
    public void reset() {
        clearSession2();
        RequestManager.getInstance().releaseAllFailedRequests(false);
        notifyTokenChanged(false);
    }

    /**
     * Logged in means a non-empty SERVER_AUTH_TOKEN value in primary storage; the core token
     * manager is not asked. If opening storage throws RealmFileException, the error is logged and
     * the method reports false.
     */
    @Override
    public boolean isLoggedIn() {
        StorageManager storageManager = null;
        Storage storage = null;
        String serverAuthToken = null;
        try {
            storageManager = AccountManager.getInstance().getStorageManager();
            storage = storageManager.getStorage();
            serverAuthToken = getServerAuthToken(storage);
        } catch (RealmFileException e) {
            McDLog.errorException(e);
        } finally {
            // Both references may still be null when the exception comes from getStorageManager or
            // getStorage, so each is closed only if it was assigned.
            if (storage != null)
                storage.close();
            if (storageManager != null)
                storageManager.close();
        }
        return EmptyChecker.isNotEmpty(serverAuthToken);
    }

    /**
     * Clears the session data.
     */
    public final void clearSession2() {
        // The stored device-token value is read before the wipe because clearing the storages
        // deletes that row. checkAccountExists then writes the saved value back under the same
        // key, even when it is null.
        final String hasUserId = getUserId();
        CoreManager.getTokenManager().clearToken();
        CoreManager.getTokenManager().clearTokenProvider();
        clearPrimaryStorage();
        clearSecondaryStorage();
        // No scheduler is applied, so the callable inside checkAccountExists runs within this
        // subscribe call. Its result and any error are ignored; a failed write is only logged
        // there.
        checkAccountExists(hasUserId).subscribe(new McDObserver<Boolean>() {
            @Override
            public void onResponse(@NonNull final Boolean value) {
                // Nothing to do here.
            }
            @Override
            public void onError(@NonNull final McDException exception) {
                // Nothing to do here.
            }
        });
    }

    @NonNull
    @Override
    public Single<HashMapResponse> locationEvent(@NonNull final LocationEventInfo locationEventInfo) {
        // These checks throw at call time, before any Single exists, so validation errors never
        // reach the subscriber as onError.
        McDHelper.requireNonNull(locationEventInfo, "locationEventInfo cannot be null");
        McDHelper.requireNonEmpty(locationEventInfo.getEmailAddress(),
                "Email Address cannot be empty");
        McDHelper.requireNonEmpty(locationEventInfo.getDeviceToken(), "Device Token cannot be empty");
        final String correlationId = TelemetryManager.getInstance().createCorrelationId();

        // Read from the core params map and cast, so the value is null when no "language" entry
        // exists; a non-String value would throw ClassCastException here.
        final String language = (String) CoreManager.getParams().get("language");
        final String timeZoneId = TimeZone.getDefault().getID();
        // The event is built from the caller's info, then given the device's default time-zone id
        // (for example "Europe/Berlin") and fixed event type, platform and application values.
        LocationEvent locationEvent = LocationEvent.mapWith(locationEventInfo);
        locationEvent.setTimeZone(timeZoneId);
        locationEvent.setLanguageName(language);
        locationEvent.setEventType("changeLocation");
        locationEvent.setPlatform("android");
        locationEvent.setApplication("MOT");

        return withTelemetry(new HydraRequests().sendLocationEvent(locationEvent, correlationId),
                buildTelemetryParams(METHOD_LOCATION_EVENT, correlationId));
    }

    @Override
    public Single<Boolean> logout() {
        final String correlationId = TelemetryManager.getInstance().createCorrelationId();
        // Request failures are swallowed: onErrorReturnItem replaces any error with an empty
        // response, so doOnEvent always sees a success and reset runs. The Single emits true
        // unless reset itself throws. The request comes from refreshToken but is timed as
        // METHOD_LOGOUT.
        return withTelemetry(new HydraRequests().refreshToken(correlationId),
                buildTelemetryParams(METHOD_LOGOUT, correlationId))
                .onErrorReturnItem(new HashMapResponse())
                .doOnEvent((hashMapResponse, error) -> handleLogoutError(hashMapResponse, error))
                .map(hashMapResponse -> true);
    }

    @Override
    public Single<Boolean> resetAuthTokenInfo() {
        // fromCallable defers the wipe until subscription and runs it on the subscribing thread;
        // an exception from clearing reaches the subscriber as an error.
        return Single.fromCallable(this::resetSession);
    }

    /**
     * Resets the session.
     */
    private Boolean resetSession() throws Exception {
        clearSession2();
        return true;
    }

    @NonNull
    @Override
    public Single<PaymentWallet> getPaymentWallet() {
        final String correlationId = TelemetryManager.getInstance().createCorrelationId();
        // Timed under METHOD_GET_PAYMENT_WALLET, whose label string is "GetPaymentCard".
        return withTelemetry(createPaymentRequest(correlationId).getPaymentWallet(),
                buildTelemetryParams(METHOD_GET_PAYMENT_WALLET, correlationId));
    }

    @Override
    public Single<HashMapResponse> activateAccount(@NonNull final AccountActivationInfo info) {
        final String correlationId = TelemetryManager.getInstance().createCorrelationId();
        // resendActivation sends this same activateAccount request after setting a device id and
        // type on the info.
        return withTelemetry(new HydraRequests().activateAccount(info, correlationId),
                buildTelemetryParams(METHOD_ACTIVATE_ACCOUNT, correlationId));
    }

    @NonNull
    @Override
    public Single<CardResult> completeThreeDs(@NonNull final ThreeDsInfo threeDsInfo) {
        final String correlationId = TelemetryManager.getInstance().createCorrelationId();
        // Timed under METHOD_IDENTIFY_SHOPPER, while validateThreeDs uses METHOD_CHALLENGE_SHOPPER
        // and authenticateCard uses METHOD_REDIRECT_SHOPPER.
        return withTelemetry(createPaymentRequest(correlationId).completeThreeDs(threeDsInfo),
                buildTelemetryParams(METHOD_IDENTIFY_SHOPPER, correlationId));
    }

    /**
     * Builds the pojo for the device model and ID.
     *
     * @param pushNotificationId The push notification ID.
     * @return The custom device object.
     */
    @NonNull
    public static CustomerDevice buildCustomerDevice(final String pushNotificationId) {
        CustomerDevice customerDevice = new CustomerDevice();

        // The raw Android ID and its SHA-256/Base64 hash are both stored. findCurrentDeviceIndex
        // later matches this device by either value.
        final String devId = getAndroidId();
        customerDevice.setDeviceId(devId);
        customerDevice.setId(McDUtils.hashWithSHA256AndBase64Encoding(devId));
        customerDevice.setDeviceIdType("AndroidId");
        // A null push id leaves the field unset; prepareDeviceList always passes null here, and
        // syncDevices passes null for an empty token.
        if (pushNotificationId != null) {
            customerDevice.setPushNotificationId(pushNotificationId);
        }
        customerDevice.setOs("android");
        customerDevice.setOsVersion(Build.VERSION.RELEASE);
        // The same default time-zone id that setDeviceTimeZone writes onto an already-known
        // device.
        customerDevice.setTimeZone(TimeZone.getDefault().getID());
        return customerDevice;
    }

    @NonNull
    @Override
    public Single<List<PaymentAccount>> getPaymentAccounts() {
        final String correlationId = TelemetryManager.getInstance().createCorrelationId();
        return withTelemetry(createPaymentRequest(correlationId).getPaymentAccounts(),
                buildTelemetryParams(METHOD_GET_PAYMENT_ACCOUNTS, correlationId));
    }

    @NonNull
    @Override
    public Single<KlarnaAccountResult> linkKlarnaAccount(@NonNull final KlarnaAccountDetails info) {
        final String correlationId = TelemetryManager.getInstance().createCorrelationId();
        return withTelemetry(createPaymentRequest(correlationId).linkKlarnaAccount(info),
                buildTelemetryParams(METHOD_ADD_KLARNA_ACCOUNT, correlationId));
    }

    @Override
    public Single<TokenInfo> activateSignIn(@NonNull ActivateSignInInfo info) {
        final String correlationId = TelemetryManager.getInstance().createCorrelationId();

        // The caller's info object is changed in place: client info carrying this device's id, OS
        // name and release is attached before the request is built.
        final DeviceData deviceData = new DeviceData();
        deviceData.setDeviceUniqueId(getAndroidId());
        deviceData.setOs("android");
        deviceData.setOsVersion(Build.VERSION.RELEASE);
        final ClientInfo clientInfo = new ClientInfo();
        clientInfo.setDevice(deviceData);
        info.setClientInfo(clientInfo);

        // On success persistSignInTokenInfo notifies listeners, installs a token provider, saves
        // the token and releases failed requests before the token reaches the subscriber.
        return withTelemetry(new AuthTokens().activateSignIn(info, correlationId),
                buildTelemetryParams(METHOD_ACTIVATE_AND_SIGNIN, correlationId))
                .map(AccountRequestImpl::persistSignInTokenInfo);
    }

    @NonNull
    @Override
    public Single<KlarnaRedirectResult> addKlarnaAccount(
            @NonNull final AddKlarnaAccountRedirect info) {
        final String correlationId = TelemetryManager.getInstance().createCorrelationId();
        return withTelemetry(createPaymentRequest(correlationId).addKlarnaAccount(info),
                buildTelemetryParams(METHOD_ADD_KLARNA_ACC_REDIRECT, correlationId));
    }

    @NonNull
    @Override
    public Single<PayPalRedirectResult> addPayPalAccount(
            @NonNull final AddPayPalAccountRedirect info) {
        final String correlationId = TelemetryManager.getInstance().createCorrelationId();
        return withTelemetry(createPaymentRequest(correlationId).addPayPalAccount(info),
                buildTelemetryParams(METHOD_ADD_PAYPAL_ACC_REDIRECT, correlationId));
    }

    @NonNull
    @Override
    public Single<CardResult> authenticateCard(@NonNull final ThreeDsInfo threeDsInfo) {
        final String correlationId = TelemetryManager.getInstance().createCorrelationId();
        return withTelemetry(createPaymentRequest(correlationId).authenticateCard(threeDsInfo),
                buildTelemetryParams(METHOD_REDIRECT_SHOPPER, correlationId));
    }

    @NonNull
    @Override
    public Single<CardResult> addCard(@NonNull final CardDetails payCardDetails) {
        final String correlationId = TelemetryManager.getInstance().createCorrelationId();
        // Timed as METHOD_ADD_PAYMENT_CARD, while initiateCardRegistration uses METHOD_ADD_CARD,
        // whose label is "AddPaymentMethod".
        return withTelemetry(createPaymentRequest(correlationId).addCard(payCardDetails),
                buildTelemetryParams(METHOD_ADD_PAYMENT_CARD, correlationId));
    }

    /**
     * Clears nothing by itself. It subscribes a listener that clears the profile fetcher's cache
     * each time the INVALIDATE_PROFILE event is posted.
     */
    @SuppressLint("CheckResult")
    @Override
    public void clearSession() {
        // The subscription is made only while the bus reports no INVALIDATE_PROFILE observable, so
        // repeated calls do not add duplicate listeners. The subscription is never disposed.
        if (!McDEventBus.getInstance().hasObservable("INVALIDATE_PROFILE")) {
            McDEventBus.getInstance().getObservable("INVALIDATE_PROFILE")
                    .subscribe(objectEvent -> {
                        new CustomerProfileFetcher().clearCache();
                    });
        }
    }

    @Override
    public Single<HashMapResponse> resetEmail(@NonNull final ResetEmailInfo info) {
        final String correlationId = TelemetryManager.getInstance().createCorrelationId();
        final Single<HashMapResponse> single = new HydraRequests().resetEmail(info, correlationId);
        // Timed as METHOD_CHANGE_EMAIL.
        return withTelemetry(single, buildTelemetryParams(METHOD_CHANGE_EMAIL, correlationId));
    }

    @Override
    public Single<HashMapResponse> changePassword(@NonNull final ChangePasswordInfo info) {
        final String correlationId = TelemetryManager.getInstance().createCorrelationId();
        // On success the response is passed to saveToken, and subscribers receive a new empty
        // HashMapResponse instead of the response itself.
        return withTelemetry(new HydraRequests().changePassword(info, correlationId),
                buildTelemetryParams(METHOD_CHANGE_PASSWORD, correlationId))
                .map(changePasswordResponse -> {
                    if (changePasswordResponse != null) {
                        CoreManager.getTokenManager().saveToken(changePasswordResponse);
                    }
                    return new HashMapResponse();
                });
    }

    @Override
    public Single<TokenInfo> register(@NonNull final RegistrationInfo info) {
        final String correlationId = TelemetryManager.getInstance().createCorrelationId();
        // Unlike login and registerExternal, the returned token is not persisted and no listener
        // is notified; the caller gets the raw TokenInfo.
        return withTelemetry(
                new AuthTokens().register(buildRegistrationInfo(info), correlationId),
                buildTelemetryParams(METHOD_REGISTRATION, correlationId));
    }

    @NonNull
    @Override
    public Single<TokenInfo> registerExternal(@NonNull final ExternalRegistrationInfo info) {
        // Throws synchronously on null, before the request Single is created.
        McDHelper.requireNonNull(info, "registrationInfo cannot be null");
        final String correlationId = TelemetryManager.getInstance().createCorrelationId();
        return withTelemetry(new AuthTokens()
                        .registerExternal(ExternalRegistrationInfo.mapWith(info), correlationId),
                buildTelemetryParams(METHOD_LINK_ACCOUNT, correlationId))
                .map(AccountRequestImpl::persistTokenInfo);
    }

    @Override
    public Single<HashMapResponse> verifyCredentials(final String emailAddress,
                                                     final String password,
                                                     final String deviceId) {
        final String correlationId = TelemetryManager.getInstance().createCorrelationId();
        final Single<HashMapResponse> verifyCredentialsResponse =
                new HydraRequests().activateSignInWithCredentials(emailAddress, password,
                        correlationId, deviceId);
        // Timed under METHOD_ACTIVATE_AND_SIGNIN_RESEND_EMAIL_VER, not METHOD_ACTIVATE_AND_SIGNIN,
        // which activateSignIn uses.
        return withTelemetry(verifyCredentialsResponse,
                buildTelemetryParams(METHOD_ACTIVATE_AND_SIGNIN_RESEND_EMAIL_VER, correlationId));
    }

    /**
     * Registration info builder with registration info and defaults
     *
     * @param registrationInfo to update
     * @return the registration info to send the request call
     */
    @NonNull
    public final RegistrationInfo buildRegistrationInfo(@NonNull final RegistrationInfo registrationInfo) {
        final String deviceId = getAndroidId();
        // Device data is set on the object returned by mapWith, not on the argument passed in.
        final RegistrationInfo regInfo = RegistrationInfo.mapWith(registrationInfo);
        final DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setDeviceIdType("AndroidId");
        deviceInfo.setDeviceId(deviceId);
        deviceInfo.setOs("android");
        deviceInfo.setOsVersion(Build.VERSION.RELEASE);
        // The push id comes from the stored deviceToken row; an empty or missing value is sent as
        // null rather than as an empty string.
        final String deviceToken = getUserId();
        deviceInfo.setPushNotificationId(EmptyChecker.isEmpty(deviceToken) ? null: deviceToken);
        deviceInfo.setIsActive("Y");
        // Uses DateUtils.getDefaultTimeZone, while the other device builders here read
        // TimeZone.getDefault().getID().
        deviceInfo.setTimeZone(DateUtils.getDefaultTimeZone());
        regInfo.setDeviceInfo(deviceInfo);
        return regInfo;
    }

    @Override
    public Single<HashMapResponse> resetPassword(@NonNull final ResetPasswordInfo info) {
        final String correlationId = TelemetryManager.getInstance().createCorrelationId();
        return withTelemetry(new HydraRequests().resetPassword(info, correlationId),
                buildTelemetryParams(METHOD_RESET_PASS, correlationId));
    }

    @NonNull
    @Override
    public Single<Boolean> removePaymentMethod(final int paymentMethodId) {
        final String correlationId = TelemetryManager.getInstance().createCorrelationId();
        return withTelemetry(
                createPaymentRequest(correlationId).removePaymentMethod(paymentMethodId),
                buildTelemetryParams(METHOD_DELETE_PAYMENT_METHOD, correlationId));
    }

    @NonNull
    @Override
    public Single<SSOStateInfo> getSsoStateInfo(@NonNull final SSOState ssoState) {
        // All three checks throw at call time, so a null SSOState or an empty source or channel
        // never produces a Single.
        McDHelper.requireNonNull(ssoState, "SSO State cannot be null");
        McDHelper.requireNonEmpty(ssoState.getSource(), "SSO State values cannot be null or empty");
        McDHelper.requireNonEmpty(ssoState.getChannel(), "SSO State values cannot be null or empty");
        McDLog.debug("AccountAPIManager", "SSO State API");
        final AtomicReference<TimeProfileMetric> metricHolder = new AtomicReference<>();
        final String correlationId = TelemetryManager.getInstance().createCorrelationId();
        final String className = "AccountAPIManager";
        final String methodName = "fetchSSOStateURL";
        final String metricName = METHOD_SSO_STATE;
        // Unlike withTelemetry, the timer starts when this method is called, not on subscription,
        // and is recorded with method name fetchSSOStateURL. It is ended in doFinally, so a Single
        // that is never subscribed leaves the profile unended.
        metricHolder.set(TelemetryManager.getInstance().startTimeProfile(className, methodName,
                correlationId, metricName));
        return McDHelper.switchThreadOnDemand(new SsoStateDataRequest(ssoState, correlationId).getItem()
                .doFinally(() -> TelemetryManager.getInstance().endTimeProfile(metricHolder.get())));
    }

    @Override
    public Single<CustomerProfile> getCustomerProfile(@Nullable String[] expand) {
        String correlationId = TelemetryManager.getInstance().createCorrelationId();
        // Uses the fetcher's default constructor; the overload below passes isForceRefresh to the
        // fetcher.
        return withTelemetry(new CustomerProfileFetcher().getCustomerProfile(expand,
                        correlationId),
                buildTelemetryParams(METHOD_GET_PROFILE, correlationId));
    }

    @Override
    public Single<CustomerProfile> getCustomerProfile(@Nullable String[] expand,
                                                      final boolean isForceRefresh) {
        String correlationId = TelemetryManager.getInstance().createCorrelationId();
        return withTelemetry(new CustomerProfileFetcher(isForceRefresh)
                .getCustomerProfile(expand, correlationId),
                buildTelemetryParams(METHOD_GET_PROFILE, correlationId));
    }

    @NonNull
    @Override
    public TokenInfo getToken() {
        final TokenInfo tokenInfo = CoreManager.getTokenManager().getToken();
        // Throws error -14007 when there is no token or its access token is empty. The check is
        // synchronous, not wrapped in a Single.
        if (tokenInfo == null || !EmptyChecker.isNotEmpty(tokenInfo.getAccessToken())) {
            throw new McDException(-14007);
        }
        return tokenInfo;
    }

    @NonNull
    @Override
    public TokenInfo getTokenFor(@Nullable final String tokenType) {
        // The token is refreshed before it is read, so a failed refresh gives a different error
        // code from a missing token.
        if (!CoreManager.getTokenManager().refreshToken(tokenType)) {
            throw new McDException(-14008);
        }
        // After a successful refresh, getToken can still throw -14007 if the refreshed token has
        // no access token.
        return getToken();
    }

    @Override
    public Single<HashMapResponse> initiateResetPassword(@NonNull final InitiateResetPasswordInfo info) {
        final String correlationId = TelemetryManager.getInstance().createCorrelationId();
        return withTelemetry(new HydraRequests().initiateResetPassword(info, correlationId),
                buildTelemetryParams(METHOD_INITIATE_RESET_PASS, correlationId));
    }

    @Override
    public Single<TokenInfo> login(@NonNull final LoginInfo loginInfo) {
        final String correlationId = TelemetryManager.getInstance().createCorrelationId();
        // The caller's object gets this device's Android ID before mapWith, so the mapped request
        // is built from the updated object.
        loginInfo.setDeviceId(getAndroidId());
        final LoginInfo verifyLogin = LoginInfo.mapWith(loginInfo);
        return withTelemetry(new AuthTokens().login(verifyLogin, correlationId),
                buildTelemetryParams(METHOD_LOGIN, correlationId))
                .map(AccountRequestImpl::persistTokenInfo);
    }

    @Override
    public Single<HashMapResponse> resendActivation(@NonNull AccountActivationInfo info) {
        final String correlationId = TelemetryManager.getInstance().createCorrelationId();
        // Changes the caller's info in place; the request is the same one activateAccount sends,
        // but with type "device" and a separate telemetry label.
        info.setDeviceId(getAndroidId());
        info.setType("device");
        return withTelemetry(new HydraRequests().activateAccount(info, correlationId),
                buildTelemetryParams(METHOD_ENROLL_WE_ACTIVATION, correlationId));
    }

    @Override
    public Single<HashMapResponse> resendVerificationEmail(@NonNull final String emailId) {
        final String correlationId = TelemetryManager.getInstance().createCorrelationId();
        final Single<HashMapResponse> single =
                new HydraRequests().resendEmailVerification(emailId, correlationId);
        return withTelemetry(single,
                buildTelemetryParams(METHOD_ENROLL_UAE_PASS, correlationId));
    }

    @Override
    @NonNull
    public Single<Boolean> checkEmailAvailable(@NonNull final String emailAddress) {
        McDHelper.requireNonNull(emailAddress, "type cannot be null");
        final String correlationId = TelemetryManager.getInstance().createCorrelationId();
        final CustomerProfileFetcher fetcher = new CustomerProfileFetcher();
        // The profile is fetched with the "policies" expansion. The given string is then matched
        // against policy types by hasAcceptedPolicy, whose exceptions thrown inside map reach the
        // subscriber as errors.
        return withTelemetry(fetcher.getCustomerProfile(new String[]{"policies"}, correlationId),
                buildTelemetryParams(METHOD_CHECK_EMAIL, correlationId))
                .map(profile -> hasAcceptedPolicy(profile, emailAddress));
    }

    @NonNull
    @Override
    public Single<Boolean> setDefaultPayment(@NonNull final DefaultPaymentInfo paymentInfo) {
        // Throws at call time on null, before any payment client is created.
        McDHelper.requireNonNull(paymentInfo, "The default payment info cannot be null.");
        final String correlationId = TelemetryManager.getInstance().createCorrelationId();
        return withTelemetry(createPaymentRequest(correlationId).setDefaultPayment(paymentInfo),
                buildTelemetryParams(METHOD_UPDATE_DEFAULT_PAYMENT, correlationId));
    }

    @NonNull
    @Override
    public Single<CardRegistration> initiateCardRegistration(@Nullable final Integer brandId,
                                                             @Nullable final Boolean active) {
        final String correlationId = TelemetryManager.getInstance().createCorrelationId();
        // Null brandId or active values are passed through unchanged to the payment client.
        return withTelemetry(createPaymentRequest(correlationId).initiateCardRegistration(brandId, active),
                buildTelemetryParams(METHOD_ADD_CARD, correlationId));
    }

    /**
     * Checks if the stored push token is already set on one of the given devices.
     *
     * @param deviceList The list of devices.
     * @return True, if the push token has been found on this list.
     */
    public final boolean containsPushToken(final List<CustomerDevice> deviceList) {
        boolean found = false;
        // The comparison value is the stored deviceToken row, not a push token argument. When that
        // row is missing, no device matches and the method returns false; an empty list also gives
        // false.
        final String pushToken = getUserId();
        for (CustomerDevice customerDevice : deviceList) {
            final String pushNotificationId = customerDevice.getPushNotificationId();
            if (pushNotificationId != null && pushNotificationId.equals(pushToken)) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * Finds the current device in the device list, by its Android ID or by the hash of it. If
     * only the hash matches, the device ID is set to the Android ID.
     *
     * @param deviceList the device list from the profile.
     * @return The index of the device that has been found in the list, or -1.
     */
    public static int findCurrentDeviceIndex(final List<CustomerDevice> deviceList) {
        final String androidId = getAndroidId();
        final String androidIdHash = McDUtils.hashWithSHA256AndBase64Encoding(androidId);
        int deviceIndex;
        // Each device is checked for a raw-id match first, then a hashed-id match; the first
        // device in list order that matches either wins. Example: [A(deviceId "x"), B(id = hash of
        // this device)] returns 1.
        for (CustomerDevice customerDevice : deviceList) {
            final String deviceId = customerDevice.getDeviceId();
            final String id = customerDevice.getId();
            if (deviceId != null && deviceId.equals(androidId)) {
                // indexOf uses equals, so if an earlier element equals the matched one, the
                // earlier index is returned.
                deviceIndex = deviceList.indexOf(customerDevice);
                return deviceIndex;
            } else if (id != null && id.equals(androidIdHash)) {
                deviceIndex = deviceList.indexOf(customerDevice);
                // The matched device is changed in place: after a hash-only match it gets the raw
                // Android ID as deviceId, so later lookups match on the first test.
                customerDevice.setDeviceId(androidId);
                return deviceIndex;
            }
        }
        // -1 for an empty list or when no device matches; callers treat -1 as a new device to add.
        return -1;
    }

    @Override
    public Single<Boolean> syncDevices(final String pushToken, final List<CustomerDevice> deviceList,
                                       @NonNull final CustomerProfile customerProfile) {
        // When the stored token is already on a device, no request is sent and the Single emits
        // false.
        if (!containsPushToken(deviceList)) {
            // Captured before any change so restoreCachedProfileOnError can write it back if the
            // update request fails.
            CustomerProfile previousProfile = getCachedProfile();

            RealmList<CustomerDevice> realmDeviceList = PersistenceUtil.getAsRealmList(deviceList);
            // The index is computed on deviceList but applied to realmDeviceList, so the two lists
            // must keep the same order.
            final int currentDeviceIndex = findCurrentDeviceIndex(deviceList);
            // Empty tokens become null, so a blank push id is never stored on a device.
            final String checkedPushToken = EmptyChecker.isEmpty(pushToken) ? null : pushToken;

            if (currentDeviceIndex == -1) {
                // If it is a new device just add it in the first position.
                realmDeviceList.add(0, buildCustomerDevice(checkedPushToken));
            } else {
                CustomerDevice customerDevice = realmDeviceList.get(currentDeviceIndex);
                // Example: devices [P, Q, R] with the current device at index 2 become [R, P, Q]
                // after the move, with R carrying the new push id.
                customerDevice.setPushNotificationId(checkedPushToken);
                // If we found the device in the list, just move it to the first position
                realmDeviceList.move(currentDeviceIndex, 0);
            }

            // We have to change the local profile with the new device list
            customerProfile.setDevices(realmDeviceList);
            // Cache the current profile on the device
            cacheProfile(customerProfile);
            // Filters the policies
            filterPolicies(customerProfile, false);
            // The profile has already been cached above, before this request is built; the cache
            // shows the new device list until the request fails.
            final String correlationId = TelemetryManager.getInstance().createCorrelationId();
            return withTelemetry(new HydraRequests().updateCustomerProfile(
                            customerProfile, correlationId),
                    buildTelemetryParams(METHOD_UPDATE_DEVICE_TOKEN, correlationId))
                    .doOnError(error -> restoreCachedProfileOnError(previousProfile, error))
                    .map(hashMapResponse -> {
                        // Any successful response maps to true; the response content is ignored.
                        boolean success = true;
                        return success;
                    });
        }
        return Single.just(false);
    }

    @Override
    public Single<HashMapResponse> updateProfile(@NonNull final CustomerProfile customerProfile,
                                                 final boolean shouldUpdateExpiredInfo) {
        // A new correlation id is made per call and forwarded, so the request and its metric share
        // it.
        return updateProfileWithTelemetry(customerProfile, METHOD_UPDATE_PROFILE,
                TelemetryManager.getInstance().createCorrelationId(), shouldUpdateExpiredInfo);
    }

    @Override
    public Single<HashMapResponse> verifyEmailIdentity(@NonNull final EmailIdentityInfo info) {
        final String correlationId = TelemetryManager.getInstance().createCorrelationId();
        // The caller's object gets this device's Android ID before the request is built.
        info.setDeviceId(getAndroidId());
        return withTelemetry(new HydraRequests().emailIdentity(info, correlationId),
                buildTelemetryParams(METHOD_VERIFY_EMAIL_ADDRESS, correlationId));
    }

    @Override
    public Single<VoiceSurveyTransactionResponse> submitVoiceSurvey(
            @NonNull VoiceSurveyTransactionInfo info, @NonNull String accountId,
            @NonNull String source, @NonNull String voiceSurveyUrl) {
        final String correlationId = TelemetryManager.getInstance().createCorrelationId();
        // Timed under METHOD_VERIFY_EMAIL_ADDRESS, the same label verifyEmailIdentity uses.
        return withTelemetry(new HydraRequests().voiceSurveyTransaction(info, accountId, source,
                voiceSurveyUrl, correlationId),
                buildTelemetryParams(METHOD_VERIFY_EMAIL_ADDRESS, correlationId));
    }

    /**
     * Updates the given profile and returns a single.
     *
     * @param customerProfile         The new profile.
     * @param methodName              The method name for the telemetry.
     * @param correlationId           The correlation id for the telemetry.
     * @param shouldUpdateExpiredInfo Flag that indicates if expired policies should be updated.
     * @return The response from the api.
     */
    public final Single<HashMapResponse> updateProfileWithTelemetry(
            @NonNull final CustomerProfile customerProfile, final String methodName,
            final String correlationId, final boolean shouldUpdateExpiredInfo) {
        // Snapshot taken before any mutation; if nothing was cached it is null, and no restore
        // happens on failure.
        final CustomerProfile previousProfile = getCurrentProfile();
        prepareDeviceList(customerProfile);
        // cacheProfile runs after the device list is arranged but before filterPolicies, so the
        // profile handed to the cache still has any type-1 policy that filterPolicies then drops.
        cacheProfile(customerProfile);
        filterPolicies(customerProfile, shouldUpdateExpiredInfo);
        // doOnError only rewrites the cache; the error still reaches the subscriber.
        return withTelemetry(new HydraRequests().updateCustomerProfile(customerProfile,
                correlationId), buildTelemetryParams(methodName, correlationId))
                .doOnError(error -> restoreProfileOnError(previousProfile, error));
    }

    /**
     * Prepares the current device to be included in the device list.
     *
     * @param customerProfile The profile to retrieve the current device list.
     */
    public final void prepareDeviceList(@NonNull final CustomerProfile customerProfile) {
        List<CustomerDevice> customerDeviceList = customerProfile.getDevices();
        // A null or empty device list is left untouched, so the current device is not added in
        // that case.
        if (EmptyChecker.isNotEmpty(customerDeviceList)) {
            final int currentDeviceIndex = findCurrentDeviceIndex(customerDeviceList);
            final String timezoneId = TimeZone.getDefault().getID();
            // The time zone is set on the original list before conversion and before the device is
            // moved, so the index still points at the current device.
            setDeviceTimeZone(customerDeviceList, currentDeviceIndex, timezoneId);
            final RealmList<CustomerDevice> realmDeviceList =
                    PersistenceUtil.getAsRealmList(customerDeviceList);

            if (currentDeviceIndex == -1) {
                // A new device gets no push id here, unlike syncDevices, which passes the caller's
                // push token.
                realmDeviceList.add(0, buildCustomerDevice(null));
            } else {
                // If we found the device in the list, just move it to the first position
                realmDeviceList.move(currentDeviceIndex, 0);
            }
            customerProfile.setDevices(realmDeviceList);
        }
    }

    /**
     * Sets the current timezone in the device list.
     *
     * @param customerDeviceList The current device list.
     * @param currentDeviceIndex The current device index.
     * @param timezoneId         The timezone string.
     */
    public final void setDeviceTimeZone(@NonNull final List<CustomerDevice> customerDeviceList,
                                   final int currentDeviceIndex, @NonNull final String timezoneId) {
        // The bounds check makes -1, the not-found index, a no-op, as is any index past the end.
        if (currentDeviceIndex > -1 && currentDeviceIndex < customerDeviceList.size()) {
            CustomerDevice customerDevice = customerDeviceList.get(currentDeviceIndex);
            if(customerDevice != null) {
                customerDevice.setTimeZone(timezoneId);
            }
        }
    }

    /**
     * Filters the policies, removing the first policy of type 1 unless the flag is set.
     *
     * @param customerProfile         The profile to update.
     * @param shouldUpdateExpiredInfo Flag that indicates if that policy should be kept.
     */
    public final CustomerProfile filterPolicies(@NonNull final CustomerProfile customerProfile,
            final boolean shouldUpdateExpiredInfo) {
        CustomerPolicy customerPolicy = customerProfile.getPolicy();
        if (customerPolicy != null && !EmptyChecker.isEmpty(customerPolicy.getPolicies())) {
            for (final AcceptancePolicy policy : customerPolicy.getPolicies()) {
                // parseInt throws NumberFormatException for a null or non-numeric type. Example:
                // types ["2", "1", "1"] with the flag false leave ["2", "1"].
                if (Integer.parseInt(policy.getType()) == 1) {
                    if (!shouldUpdateExpiredInfo) {
                        customerPolicy.getPolicies().remove(policy);
                    }
                    // The break runs right after any removal, so the for-each never advances past
                    // a removed element, and at most the first type-1 policy is removed.
                    break;
                }
            }
        }

        // A list left empty, or one that was already empty, is replaced by null.
        if (customerPolicy != null && EmptyChecker.isEmpty(customerPolicy.getPolicies())) {
            customerPolicy.setPolicies(null);
        }

        customerProfile.setPolicy(customerPolicy);
        return customerProfile;
    }

    /**
     * Tries to restore the cached profile on error.
     *
     * @param profile        The current profile.
     * @param throwable      The throwable to process.
     */
    private void restoreProfileOnError(final CustomerProfile profile, final Throwable throwable)
            throws Exception {
        // The throwable is ignored, and the restore runs inside doOnError, so the original error
        // still reaches the subscriber after the cache is rewritten.
        if (profile != null) {
            // In case of error, we should restore the same json previously stored
            cacheProfile(profile);
        }
    }

    /**
     * Tries to restore the cached profile on error.
     *
     * @param profile        The current profile.
     * @param throwable      The throwable to process.
     */
    private void restoreCachedProfileOnError(final CustomerProfile profile,
                                             final Throwable throwable) throws Exception {
        // Same restore as restoreProfileOnError, used by syncDevices. Its profile comes from
        // getCachedProfile, so it is never null there.
        if (profile != null) {
            // In case of error, we should restore the same json previously stored
            cacheProfile(profile);
        }
    }

    /**
     * Saves the profile on the cache.
     *
     * @param customerProfile The profile to be cached.
     */
    public final void cacheProfile(@NonNull final CustomerProfile customerProfile) {
        final StorageManager storageManager = AccountManager.getInstance().getStorageManager();
        final Storage storage = storageManager.getStorage();

        // This request object is used only for its mapper class and URL, which locate the cached
        // profile entry.
        Request<CustomerProfile> customerProfileRequest = new ViewProfileRequest<>();
        // Every cached mapper row of the profile mapper class loses its ETag here, before the
        // cache entry is looked up.
        clearETags(storageManager, customerProfileRequest);

        RequestMapper requestMapper = CacheHelper.getCachedData(storage,
                customerProfileRequest.getRequestMapperClass(), customerProfileRequest.getUrl());
        // The profile is written only when a cache entry already exists; otherwise nothing is
        // cached and storage is just closed.
        if (requestMapper != null) {
            try {
                // The cached response is stored as a one-element list holding the new profile.
                RealmList<CustomerProfile> cachedResponse = new RealmList<>(customerProfile);
                requestMapper.setCachedResponse(cachedResponse);
                // Commit runs only when insertOrUpdate reports success.
                if (storage.insertOrUpdate(requestMapper)) {
                    storage.commit();
                }
            } catch (Exception exception) {
                // Exceptions are logged at warn level and not rethrown, so callers cannot tell
                // whether caching worked.
                McDLog.warnException(exception);
            } finally {
                storage.close();
                storageManager.close();
            }
        } else {
            storage.close();
            storageManager.close();
        }
    }

    /**
     * Persists the token information after an activation sign in.
     *
     * @param tokenInfo The token to be persisted.
     * @return TokenInfo token information from the network
     */
    public static TokenInfo persistSignInTokenInfo(TokenInfo tokenInfo) throws Exception {
        // Listeners hear about the login and the token provider is installed before the token is
        // saved. Failed requests are released with true only after the save.
        notifyTokenChanged(true);
        CoreManager.getTokenManager().saveToken(tokenInfo);
        RequestManager.getInstance().releaseAllFailedRequests(true);
        return tokenInfo;
    }

    /**
     * Persists the token information.
     *
     * @param tokenInfo The token to be persisted.
     * @return TokenInfo token information from the network
     */
    public static TokenInfo persistTokenInfo(TokenInfo tokenInfo) throws Exception {
        // Same steps in the same order as persistSignInTokenInfo; login and registerExternal map
        // through this one.
        notifyTokenChanged(true);
        CoreManager.getTokenManager().saveToken(tokenInfo);
        RequestManager.getInstance().releaseAllFailedRequests(true);
        return tokenInfo;
    }

    /**
     * Notifies the token changed to the listeners.
     *
     * @param hasToken True, if it is login. False, if it is logout.
     */
    public static void notifyTokenChanged(final boolean hasToken) {
        Map<String, WeakReference<McDEventListener>> listeners = CoreManager.getEventListeners();
        for (Map.Entry<String, WeakReference<McDEventListener>> entry : listeners.entrySet()) {
            // Listeners are held weakly; null references and collected listeners are skipped
            // without being removed from the map.
            if (entry.getValue() != null) {
                McDEventListener changeListener = entry.getValue().get();
                if (changeListener != null) {
                    changeListener.onLoginStatusChanged(hasToken);
                }
            }
        }
        // Each login installs a new UserTokenProvider; a logout only clears the current provider.
        if (hasToken) {
            UserTokenProvider provider = new UserTokenProvider();
            CoreManager.getTokenManager().setTokenProvider(provider);
        } else {
            CoreManager.getTokenManager().clearTokenProvider();
        }
    }

    /**
     * Clears the ETags of the cached requests.
     *
     * @param storageManager The storage manager of the primary storage.
     * @param httpRequest The current http request.
     */
    @SuppressWarnings("unchecked")
    public final void clearETags(final StorageManager storageManager,
                            final Request<CustomerProfile> httpRequest) {
        final StorageCommon storage = storageManager.getStorage();
        // Loads every row of the profile mapper class, not just the profile entry.
        RealmResults<RequestMapper> requestList =
                (RealmResults<RequestMapper>) storage.getWritableQuery(httpRequest.getRequestMapperClass())
                .findAll();
        try {
            for (RequestMapper requestMapper : requestList) {
                requestMapper.setETag(null);
            }
            // Commit runs once after all ETags are set. A failure is logged at warn level and not
            // rethrown.
            storage.commit();
        } catch (Exception exception) {
            McDLog.warnException(exception);
        } finally {
            // Only the storage is closed here; the caller still owns the manager and closes it.
            storage.close();
        }
    }

    /**
     * Resets the session after the logout request finished.
     *
     * @param response    The response.
     * @param throwable   The error, if any.
     */
    private void handleLogoutError(final HashMapResponse response, final Throwable throwable)
            throws Exception {
        // Both arguments are ignored. doOnEvent calls this for success and error alike, although
        // in logout errors have already been replaced by an empty response.
        reset();
    }

    /**
     * Resets the session after receiving the response.
     *
     * @param response    The response.
     */
    private void handleLogoutResponse(final HashMapResponse response) throws Exception {
        reset();
    }

    /**
     * Verifies if the current profile has the required policy and its value. If it has not been
     * found, an exception will be thrown. If it has been found and the user has not agreed with it
     * or it has expired, it will return true. False, otherwise.
     *
     * @param customerProfile The customer profile to fill the object with the data returned by
     *                        the service.
     * @param type            The type of policy.
     * @return True, if the policy is not accepted or has expired. False, if not.
     */
    public static boolean hasAcceptedPolicy(@NonNull final CustomerProfile customerProfile,
                                             @NonNull final String type) {
        final McDException exception;
        // Checks run in a fixed order: -14012 when there is no policy object, -14013 when its list
        // is empty, and -14014 with the type as argument when primary storage holds no
        // AcceptancePolicy row of that type.
        if (customerProfile.getPolicy() == null) {
            throw new McDException(-14012);
        }
        if (EmptyChecker.isEmpty(customerProfile.getPolicy().getPolicies())) {
            throw new McDException(-14013);
        }

        final List<AcceptancePolicy> policyList = customerProfile.getPolicy().getPolicies();
        final StorageManager storageManager = AccountManager.getInstance().getStorageManager();
        final StorageCommon storage = storageManager.getStorage();
        // This count uses the locally stored AcceptancePolicy rows, not the profile's list, so a
        // type present only in the fetched profile still throws -14014.
        final long countAcceptancePolices = storage.getQuery(AcceptancePolicy.class)
                .equalTo("type", type).count();
        storage.close();
        storageManager.close();
        if (countAcceptancePolices == 0) {
            exception = new McDException(-14014, new String[]{type});
            throw exception;
        }
        for (final AcceptancePolicy policy : policyList) {
            // Types are compared as strings here, while filterPolicies parses them as integers, so
            // a type "01" matches there but not here.
            if (type.equals(policy.getType())) {
                // Returns true at the first policy of this type that is marked "N" for acceptance
                // or "Y" for expired. Example: one policy with type "3", acceptance "Y" and
                // expired "N" gives false for type "3".
                if ("N".equals(policy.getAcceptanceInd()) || "Y".equals(policy.isExpired())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Adds a wrapper with the telemetry tracker to a request.
     *
     * @param source The source network request.
     * @param params The parameters for telemetry.
     * @param <T> The type to be returned.
     * @return The same observable with telemetry.
     */
    @NonNull
    public static <T> Single<T> withTelemetry(@NonNull final Single<T> source,
                                       @NonNull final HashMap<String, String> params) {
        final String className = "AccountAPIManager";
        // Missing keys give null values, which are passed on to the telemetry manager as they are.
        // The metric name also serves as the method name of the profile.
        final String metricName = params.get("MethodName");
        final String correlationId = params.get("CorrelationId");
        // The holder carries the metric created in doOnSubscribe to doFinally. doFinally runs
        // after success, error or disposal, so every subscription that starts a timer ends it.
        final AtomicReference<TimeProfileMetric> metricHolder = new AtomicReference<>();
        return source.doOnSubscribe(disposable -> {
            metricHolder.set(TelemetryManager.getInstance().startTimeProfile(className, metricName,
                    correlationId, metricName));
        }).doFinally(() -> TelemetryManager.getInstance().endTimeProfile(metricHolder.get()));
    }

    /**
     * Builds a HashMap with the parameters for a telemetry call. For now, it contains the method
     * name and the correlation id.
     *
     * @param methodName The method name.
     * @param correlationId The correlation id.
     * @return The filled HashMap with parameters.
     */
    public static HashMap<String, String> buildTelemetryParams(@NonNull final String methodName,
                                                        @NonNull final String correlationId) {
        // A LinkedHashMap keeps the insertion order of the two entries even though the declared
        // return type is HashMap.
        final HashMap<String, String> telemetryParams = new LinkedHashMap<>();
        telemetryParams.put("MethodName", methodName);
        telemetryParams.put("CorrelationId", correlationId);
        return telemetryParams;
    }

    /**
     * Gets the stored value for a given key.
     *
     * @param storage The storage controller.
     * @param key The key to be retrieved.
     * @return The stored value.
     */
    @Nullable
    public static String getStoredValue(final Storage storage, @NonNull final String key) {
        KeyValueStore keyValueStore = storage.retrieve("key", key, KeyValueStore.class);
        // A missing row and a row with a null value both give null.
        return keyValueStore == null ? null : keyValueStore.getValue();
    }

    /**
     * Saves the given device token on the storage.
     *
     * @param emailId The device token to save.
     */
    @Override
    public Single<Boolean> checkAccountExists(final String emailId) {
        final String correlationId = TelemetryManager.getInstance().createCorrelationId();
        // The write is deferred until subscription and runs on the subscribing thread, since no
        // scheduler is applied.
        return withTelemetry(Single.fromCallable(() -> {
            final StorageManager manager = AccountManager.getInstance().getStorageManager();
            final Storage storage = manager.getStorage();
            final KeyValueStore keyValueStore = new KeyValueStore();
            // The given value is stored under the deviceToken key, replacing any existing row with
            // that key.
            keyValueStore.set(SESSION_DEVICE_TOKEN, emailId);
            try {
                // Returns the storage's own success flag. Unlike cacheProfile, no commit call
                // follows the insert.
                return storage.insertOrUpdate(keyValueStore);
            } catch (Exception exception) {
                // Failures are logged at info level and turned into false, so this Single does not
                // emit an error for a failed write.
                McDLog.infoException(exception);
                return false;
            } finally {
                storage.close();
                manager.close();
            }
        }), buildTelemetryParams(METHOD_SAVE_DEVICE_TOKEN, correlationId));
    }

}
