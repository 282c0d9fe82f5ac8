/*
 * Implements the account request interface: each account, profile, policy, preference,
 * device-token, location and payment operation becomes an RxJava Single built from a data request
 * object or a PaymentRequestManager. Every network method first takes a correlation id from
 * TelemetryManager, then passes the request Single through getSingle, so a timing metric starts on
 * subscription and stops when the Single ends. Profile updates mostly start from the cached
 * profile, or an empty one, and overwrite only the section being changed, such as policies,
 * preferences, devices or subscriptions. Login and registration save the returned token and
 * install a user token provider. Logout and account deletion run resetAuthInfo, which clears
 * tokens, wipes the disk and memory account stores and tells registered listeners.
 */
package com.ralnotra.androidsdk.account.network.internal;

import android.annotation.SuppressLint;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RestrictTo;

import com.ralnotra.androidsdk.account.AccountManager;
import com.ralnotra.androidsdk.account.network.factory.AccountRequest;
import com.ralnotra.androidsdk.account.network.factory.PaymentRequest;
import com.ralnotra.androidsdk.account.network.model.AcceptancePolicy;
import com.ralnotra.androidsdk.account.network.model.CardRegistration;
import com.ralnotra.androidsdk.account.network.model.CustomerDevice;
import com.ralnotra.androidsdk.account.network.model.CustomerPolicy;
import com.ralnotra.androidsdk.account.network.model.CustomerPreference;
import com.ralnotra.androidsdk.account.network.model.CustomerProfile;
import com.ralnotra.androidsdk.account.network.model.CustomerSubscription;
import com.ralnotra.androidsdk.account.network.model.PaymentAccount;
import com.ralnotra.androidsdk.account.network.model.PaymentCard;
import com.ralnotra.androidsdk.account.network.model.request.AccountActivationInfo;
import com.ralnotra.androidsdk.account.network.model.request.PreferenceInfo;
import com.ralnotra.androidsdk.account.network.model.request.location.LocationEvent;
import com.ralnotra.androidsdk.account.network.model.request.location.LocationEventInfo;
import com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo;
import com.ralnotra.androidsdk.account.network.model.request.registration.DeviceInfo;
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo;
import com.ralnotra.androidsdk.account.network.model.request.reset.ChangePasswordInfo;
import com.ralnotra.androidsdk.account.network.model.request.reset.InitiateResetPasswordInfo;
import com.ralnotra.androidsdk.account.network.model.request.reset.ResetEmailInfo;
import com.ralnotra.androidsdk.account.network.model.request.reset.ResetPasswordInfo;
import com.ralnotra.androidsdk.account.network.request.ProfileRequest;
import com.ralnotra.androidsdk.configuration.ConfigurationManager;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.factory.McDEventListener;
import com.ralnotra.androidsdk.core.internal.CoreManager;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.Request;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.model.HashMapResponse;
import com.ralnotra.androidsdk.core.network.model.TokenInfo;
import com.ralnotra.androidsdk.core.network.util.CacheHelper;
import com.ralnotra.androidsdk.core.persistence.factory.Storage;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.persistence.model.KeyValueStore;
import com.ralnotra.androidsdk.core.persistence.util.PersistenceUtil;
import com.ralnotra.androidsdk.core.telemetry.TelemetryManager;
import com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.core.util.McDHelper;

import io.reactivex.Single;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds no instance state, only constants; every method reads what it needs from the CoreManager,
 * AccountManager and TelemetryManager singletons, so creating a new instance is cheap and
 * instances do not interfere with each other.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class AccountAPIManager implements AccountRequest {

    private static final String TAG = "AccountAPIManager";

    /**
     * Policy type codes written into AcceptancePolicy.type when accepting a policy and matched
     * against the types read back from a profile.
     */
    private static final String TERMS_AND_CONDITION_TYPE = "1";

    private static final String MONOPOLY_TNC_UK_TYPE = "2";

    private static final String MONOPOLY_AGE_TYPE = "3";

    /**
     * Display names sent next to the matching type codes above when a terms or Monopoly policy is
     * accepted.
     */
    private static final String TERMS_AND_CONDITION_NAME = "TermsOfUseAcceptanceType";

    private static final String MONOPOLY_TNC_UK_NAME = "Monopoly TNC UK";

    private static final String MONOPOLY_AGE_NAME = "Monopoly Age UK";

    /**
     * Fixed event type and application values stamped on every location event before it is sent.
     */
    private static final String EVENT_CHANGE_LOCATION = "changeLocation";

    private static final String MOT_APPLICATION = "MOT";

    /**
     * Keys of the telemetry map built by getTelemetryMap and read back by getSingle; both sides
     * must use these same constants.
     */
    private static final String CORRELATION_ID = "CorrelationId";

    private static final String METHOD_NAME = "MethodName";

    /**
     * Creates a new payment request object for each call, bound to the caller's correlation id so
     * the payment request and its metric share one id.
     */
    @NonNull
    private static PaymentRequest getPayment(final String correlationId) {
        return new PaymentRequestManager(correlationId);
    }

    /**
     * Shortcut for the stored server auth token row; isLoggedIn uses it to decide login state from
     * disk.
     */
    @Nullable
    private static String getToken(@NonNull final Storage storage) {
        return getToken(storage, "SERVER_AUTH_TOKEN");
    }

    /**
     * Looks up the KeyValueStore row whose key field equals tokenName and returns its value, or
     * null when no such row exists.
     */
    @Nullable
    private static String getToken(@NonNull final Storage storage, @NonNull final String tokenName) {
        final KeyValueStore keyValueStore = storage.retrieve("key", tokenName, KeyValueStore.class);
        return keyValueStore == null ? null : keyValueStore.getValue();
    }

    /**
     * Takes the object returned by RegistrationInfo.mapWith and attaches a DeviceInfo describing
     * this device; the ANDROID_ID value goes into both the id and the id type fields, and the OS
     * version is the platform release string.
     */
    @NonNull
    private static RegistrationInfo updateRegistrationInformation(@NonNull final RegistrationInfo registrationInfo) {
        final String deviceId = getDeviceId();
        final RegistrationInfo registrationInfoClone = RegistrationInfo.mapWith(registrationInfo);
        final DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setDeviceIdType(deviceId);
        deviceInfo.setDeviceId(deviceId);
        deviceInfo.setOs("android");
        deviceInfo.setOsVersion(Build.VERSION.RELEASE);
        registrationInfoClone.setDeviceInfo(deviceInfo);
        return registrationInfoClone;
    }

    /**
     * Reads Settings.Secure.ANDROID_ID through the CoreManager context, so CoreManager must
     * already hold a context; the annotation only silences the lint warning about reading hardware
     * identifiers.
     */
    @SuppressLint("HardwareIds")
    private static String getDeviceId() {
        return Settings.Secure.getString(CoreManager.getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * Calls onLoginStatusChanged on every registered listener whose weak reference is still alive,
     * skipping entries whose reference is null or already cleared, then changes the token provider
     * to match the new state.
     */
    private static void notifyLoginStatus(final boolean isLoggedIn) {
        final Map<String, WeakReference<McDEventListener>> listeners = CoreManager.getRegisteredListeners();

        for (final String key : listeners.keySet()) {
            final WeakReference<McDEventListener> reference = listeners.get(key);

            if (reference!=null) {
                final McDEventListener listener = reference.get();

                if (listener!=null) {
                    listener.onLoginStatusChanged(isLoggedIn);
                }
            }
        }

        // Runs after the listeners have been notified: logging in installs a new UserTokenProvider
        // on the token manager, and logging out removes any provider.
        if (isLoggedIn) {
            final UserTokenProvider userTokenProvider = new UserTokenProvider();
            CoreManager.getTokenManager().setTokenProvider(userTokenProvider);
        } else {
            CoreManager.getTokenManager().clearTokenProvider();
        }
    }

    /**
     * Order matters: the token and provider are cleared and both account stores wiped before
     * listeners hear about the logout, so a listener that reads account data then finds it empty.
     * notifyLoginStatus(false) clears the provider a second time, which has no further effect.
     */
    private static void resetAuthInfo() {
        CoreManager.getTokenManager().clearToken();
        CoreManager.getTokenManager().clearTokenProvider();
        clearAccountDataDisk();
        clearAccountDataMemory();
        notifyLoginStatus(false);
    }

    /**
     * Deletes every object in the disk account store and closes its manager; memory data is
     * handled separately by clearAccountDataMemory.
     */
    private static void clearAccountDataDisk() {
        final StorageManager manager = AccountManager.getInstance().getDisk();
        manager.getStorage().deleteAll();
        manager.close();
    }

    private static void clearAccountDataMemory() {
        final StorageManager manager = AccountManager.getInstance().getMemory();
        manager.getStorage().deleteAll();
        manager.close();
    }

    /**
     * Builds a device entry for the profile from the current ANDROID_ID, the given push
     * notification token and the platform release; like updateRegistrationInformation it uses the
     * device id value for the id type too.
     */
    @NonNull
    private static CustomerDevice getDevice(String registrationToken) {
        final CustomerDevice device = new CustomerDevice();
        final String deviceId = getDeviceId();
        device.setDeviceId(deviceId);
        device.setDeviceIdType(deviceId);
        device.setPushNotificationId(registrationToken);
        device.setOs("android");
        device.setOsVersion(Build.VERSION.RELEASE);
        return device;
    }

    /**
     * Passes the new version first and the current version twice to
     * ConfigurationManager.isUpdateAvailable; the integer result is interpreted only by
     * isTermsAndConditionsUpdated, which checks for 0 and 2.
     */
    private static int isNewerVersion(final String currentPolicyVersion, final String newPolicyVersion) {
        return ConfigurationManager.isUpdateAvailable(newPolicyVersion, currentPolicyVersion, currentPolicyVersion);
    }

    /**
     * Returns false at once when the config version or policy list is empty; otherwise only
     * policies of the given type are examined. A policy counts as updated when the comparison
     * returns 2, or returns 0 while its acceptance indicator is not "Y". Example: type "1",
     * acceptanceInd "N", comparison result 0 gives true; the same policy with "Y" is skipped and,
     * with no other match, false is returned.
     */
    private static boolean isTermsAndConditionsUpdated(@NonNull final String configVersion, @NonNull final List<AcceptancePolicy> policies, @NonNull final String type) {
        if(EmptyChecker.isEmpty(configVersion) || EmptyChecker.isEmpty(policies)) {
            return false;
        }

        for(final AcceptancePolicy policy : policies) {
            final String version = policy.getVersion();

            // Every policy needs a non-null type, and matching ones a non-null acceptance
            // indicator, because equals is called on those values directly.
            if(!policy.getType().equals(type)) {
                continue;
            }

            final boolean hasAccepted = policy.getAcceptanceInd().equals("Y");
            // The config version is passed as the current version and the profile's policy version
            // as the new one.
            final int result = isNewerVersion(configVersion, version);
            final boolean hasUpdatedVersion = (result == 0 && !hasAccepted) || result == 2;

            if(hasUpdatedVersion) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks the given policy type against the fetched profile. Throws -14012 when the profile has
     * no policy object, -14013 when its list is empty, and -14014 with the type as argument when
     * the local disk store holds no AcceptancePolicy of that type. Otherwise returns true only if
     * a profile policy of that type has isExpired equal to "Y".
     */
    private static boolean validatePolicyExpire(@NonNull final CustomerProfile customerProfile, @NonNull final String type) {
        if(null == customerProfile.getPolicy())
            throw new McDException(-14012);

        if (EmptyChecker.isEmpty(customerProfile.getPolicy().getPolicies())) {
            throw new McDException(-14013);
        }

        final List<AcceptancePolicy> acceptancePoliciesFromProfile = customerProfile.getPolicy().getPolicies();
        final StorageManager dbManager = AccountManager.getInstance().getDisk();
        final Storage storage = dbManager.getStorage();
        // The existence check reads the local disk store, not the fetched profile; storage and
        // manager are closed before the possible throw so no handle stays open on the error path.
        final long size  = storage.getQuery(AcceptancePolicy.class).equalTo("type", type).count();
        storage.close();
        dbManager.close();
        if (size == 0) {
            throw new McDException(-14014, new String[]{type});
        }

        for(final AcceptancePolicy policy : acceptancePoliciesFromProfile) {
            if (type.equals(policy.getType()) && "Y".equals(policy.isExpired())){
                return true;
            }
        }
        return false;
    }

    /**
     * Throws -14015 or -14016 when the profile has no policy object or an empty list; otherwise
     * returns false as soon as any policy reports isExpired "N". Any other value, including null,
     * counts as expired: ["Y", null] gives true, ["Y", "N"] gives false.
     */
    private static boolean validatePoliciesExpire(final CustomerProfile customerProfile) {
        if(null == customerProfile.getPolicy())
            throw new McDException(-14015);

        if (EmptyChecker.isEmpty(customerProfile.getPolicy().getPolicies())) {
            throw new McDException(-14016);
        }

        final List<AcceptancePolicy> acceptancePoliciesFromProfile = customerProfile.getPolicy().getPolicies();
        for(final AcceptancePolicy policy : acceptancePoliciesFromProfile) {
            if ("N".equals(policy.isExpired())){
                return false;
            }
        }
        return true;
    }

    /**
     * Reports whether any key of configPolicies is missing from the profile's policy types; the
     * Boolean values of the map are ignored here. Example: profile types {"1", "2"} and config
     * keys {"1", "3"} give true because "3" is absent. Throws -14017 or -14018 when the profile
     * has no policies.
     */
    @NonNull
    private static Boolean checkForNewPolicies(@NonNull final CustomerProfile customerProfile, @NonNull final Map<String, Boolean> configPolicies) {
        if(null == customerProfile.getPolicy())
            throw new McDException(-14017);

        final List<AcceptancePolicy> acceptancePoliciesFromProfile = customerProfile.getPolicy().getPolicies();

        if (EmptyChecker.isEmpty(acceptancePoliciesFromProfile)) {
            throw new McDException(-14018);
        }
        final List<String> policyTypeFromProfile = new ArrayList<>(acceptancePoliciesFromProfile.size());
        for (final AcceptancePolicy policy : acceptancePoliciesFromProfile) {
            policyTypeFromProfile.add(policy.getType());
        }

        for (final Map.Entry<String, Boolean> configPolicyEntry : configPolicies.entrySet()) {
            final String type = configPolicyEntry.getKey();

            if (!policyTypeFromProfile.contains(type)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same test for preferences, keyed by id: true when some configured preference id is absent
     * from the profile. Throws -14023 when the profile has no preferences at all, so an empty
     * profile never reports new preferences.
     */
    @NonNull
    private static Boolean checkForNewPreferences(@NonNull final CustomerProfile customerProfile, @NonNull final List<PreferenceInfo> configPreferences) {
        if (EmptyChecker.isEmpty(customerProfile.getPreferences())) {
            throw new McDException(-14023);
        }
        final List<CustomerPreference> customerPreferences = customerProfile.getPreferences();
        final List<Integer> preferenceIds = new ArrayList<>(customerPreferences.size());

        for (final CustomerPreference customerPreference : customerPreferences) {
            preferenceIds.add(customerPreference.getId());
        }

        for (final PreferenceInfo configPreference : configPreferences) {
            if (!preferenceIds.contains(configPreference.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds one AcceptancePolicy for each configured type missing from the fetched profile, with
     * acceptance "Y" or "N" taken from the map value, and sends only those new policies in a
     * profile update. Throws -14019 or -14020 when the profile has no policies and -14021 when
     * nothing is missing.
     */
    @NonNull
    private static Single<HashMapResponse> checkAndAddNewPolicies(@NonNull final CustomerProfile customerProfile, @NonNull final Map<String, Boolean> configPolicies) {
        final CustomerPolicy customerPolicy = customerProfile.getPolicy();
        if(null == customerPolicy)
            throw new McDException(-14019);

        final List<AcceptancePolicy> acceptancePoliciesFromProfile = customerPolicy.getPolicies();

        if (EmptyChecker.isEmpty(acceptancePoliciesFromProfile)) {
            throw new McDException(-14020);
        }

        final List<String> policyTypeFromProfile = new ArrayList<>(acceptancePoliciesFromProfile.size());
        for (final AcceptancePolicy policy : acceptancePoliciesFromProfile) {
            policyTypeFromProfile.add(policy.getType());
        }

        final List<AcceptancePolicy> acceptancePoliciesToAdd = new ArrayList<>();

        for (final Map.Entry<String, Boolean> configPolicyEntry : configPolicies.entrySet()) {
            final String type = configPolicyEntry.getKey();
            // Unboxes the map value, so each entry in configPolicies must hold a non-null Boolean.
            final boolean isAccepted = configPolicyEntry.getValue();
            if (!policyTypeFromProfile.contains(type)) {
                final AcceptancePolicy acceptancePolicy = new AcceptancePolicy();
                acceptancePolicy.setType(type);
                acceptancePolicy.setAcceptanceInd(isAccepted ? "Y" : "N");
                acceptancePoliciesToAdd.add(acceptancePolicy);
            }
        }

        if (!EmptyChecker.isNotEmpty(acceptancePoliciesToAdd)) {
            throw new McDException(-14021);
        }

        final CustomerPolicy updateModel = new CustomerPolicy();

        // The update carries only the policies to add; policies already present on the profile are
        // not resent.
        updateModel.setPolicies(PersistenceUtil.getAsRealmList(acceptancePoliciesToAdd));

        // The request body is built from the cached profile; the fetched profile passed in is used
        // only to find which types are missing.
        final CustomerProfile updatedCustomerProfile = getCustomerProfile();

        updatedCustomerProfile.setPolicy(updateModel);

        final String correlationId = TelemetryManager.getInstance()
                .getCorrelationId();

        return getSingle(new HashMapDataRequest().updateProfile(updatedCustomerProfile, correlationId),
                getTelemetryMap("CheckAndAddNewPolicies", correlationId));
    }

    /**
     * Mirrors checkAndAddNewPolicies for preferences: each configured id missing from the profile
     * becomes a CustomerPreference sent in one profile update. Throws -14022 when the profile has
     * no preferences and -14024 when none are missing.
     */
    @NonNull
    private static Single<HashMapResponse> checkAndAddNewPreferences(@NonNull final CustomerProfile customerProfile, @NonNull final List<PreferenceInfo> configPreferences) {
        if (EmptyChecker.isEmpty(customerProfile.getPreferences())) {
            throw new McDException(-14022);
        }
        final List<CustomerPreference> customerPreferences = customerProfile.getPreferences();
        final List<Integer> preferenceIds = new ArrayList<>(customerPreferences.size());

        for (final CustomerPreference customerPreference : customerPreferences) {
            preferenceIds.add(customerPreference.getId());
        }

        final List<CustomerPreference> preferencesToAdd = new ArrayList<>();
        for (final PreferenceInfo configPreference : configPreferences) {
            if (!preferenceIds.contains(configPreference.getId())) {
                final CustomerPreference customerPreference = new CustomerPreference();
                customerPreference.setId(configPreference.getId());
                final Map<String, Object> detailsMap = configPreference.getDetails();
                customerPreference.setId(configPreference.getId());
                // Details are sent as the map's toString text, in the usual map form such as
                // {optIn=true}, not as structured data; getDetails must not return null.
                customerPreference.setDetails(detailsMap.toString());
                preferencesToAdd.add(customerPreference);
            }
        }

        if (!EmptyChecker.isNotEmpty(preferencesToAdd)) {
            throw new McDException(-14024);
        }

        final CustomerProfile updatedCustomerProfile = getCustomerProfile();

        // Only the new preferences are set on the cached profile before sending, replacing
        // whatever preference list it held.
        updatedCustomerProfile.setPreferences(PersistenceUtil.getAsRealmList(preferencesToAdd));

        final String correlationId = TelemetryManager.getInstance()
                .getCorrelationId();

        return getSingle(new HashMapDataRequest().updateProfile(updatedCustomerProfile, correlationId),
                getTelemetryMap("CheckAndAddNewPreferences", correlationId));
    }

    /**
     * Wraps any Single with a timing metric: the metric starts when a subscriber subscribes and
     * stops in doFinally, which runs after success, error or disposal. The AtomicReference carries
     * the metric from the subscribe callback to doFinally, since a lambda cannot assign a local
     * variable. The method name and correlation id are read from the map once, when the chain is
     * built.
     */
    @NonNull
    private static <T> Single<T> getSingle(@NonNull final Single<T> single, @NonNull final HashMap<String, String> telemetryMap) {
        final String methodName = telemetryMap.get(METHOD_NAME);
        final String correlationId = telemetryMap.get(CORRELATION_ID);
        final AtomicReference<TimeProfileMetric> metric = new AtomicReference<>();
        return single.doOnSubscribe(subscribe -> metric.set(TelemetryManager
                .getInstance()
                .startCapturingMetric(TAG,
                        methodName,
                        correlationId,
                        methodName)))
                .doFinally(() -> TelemetryManager.getInstance().stopCapturingMetric(metric.get()));
    }

    /**
     * A LinkedHashMap keeps the method name and correlation id in insertion order; it is returned
     * under the HashMap type that getSingle expects.
     */
    private static HashMap<String, String> getTelemetryMap(@NonNull final String methodName,
                                                           @NonNull final String correlationId) {
        final HashMap<String, String> telemetryMap = new LinkedHashMap<>();
        telemetryMap.put(METHOD_NAME, methodName); // metric method name
        telemetryMap.put(CORRELATION_ID, correlationId); // metric correlation id
        return telemetryMap;
    }

    /**
     * Falls back to a new empty profile so update methods can always set one section and send it,
     * even when no profile is cached yet.
     */
    @NonNull
    private static CustomerProfile getCustomerProfile() {
        final CustomerProfile customerProfile = AccountManager.getAccount().getCachedProfile();
        return customerProfile != null ? customerProfile : new CustomerProfile();
    }

    /**
     * Returns the token held by the token manager and throws -14007 when it is null or empty, so
     * callers never receive a blank token.
     */
    @NonNull
    @Override
    public String getToken() {
        final String serverAuthToken = CoreManager.getTokenManager().getToken();

        if (serverAuthToken == null || serverAuthToken.isEmpty()) {
            throw new McDException(-14007);
        }

        return serverAuthToken;
    }

    /**
     * Throws -14008 when the token manager reports a failed refresh; on success the fresh token is
     * returned through getToken, which can still throw -14007.
     */
    @NonNull
    @Override
    public String refreshToken(@Nullable final String refreshToken) {
        if (!CoreManager.getTokenManager().refreshToken(refreshToken)) {
            throw new McDException(-14008);
        }

        return getToken();
    }

    /**
     * Device information is attached before sending. On success notifyLoginStatus(true) runs
     * before saveToken, so listener callbacks and the new token provider are set up before the new
     * token is stored; the emitted TokenInfo is the server's unchanged response.
     */
    @Override
    public Single<TokenInfo> register(@NonNull final RegistrationInfo registrationInfo) {
        final String correlationId = TelemetryManager.getInstance()
                .getCorrelationId();

        final RegistrationInfo registrationInfoModified = updateRegistrationInformation(registrationInfo);
        return getSingle(new TokenInfoDataRequest().register(registrationInfoModified, correlationId),
                getTelemetryMap("Registration", correlationId))
                .map(tokenInfo -> {
                    notifyLoginStatus(true);
                    CoreManager.getTokenManager().saveToken(tokenInfo);
                    return tokenInfo;
                });
    }

    /**
     * Sends the object returned by LoginInfo.mapWith; success handling matches register, with
     * listeners told before the token is saved.
     */
    @Override
    public Single<TokenInfo> login(@NonNull final LoginInfo loginInfo) {
        final String correlationId = TelemetryManager.getInstance()
                .getCorrelationId();

        return getSingle(new TokenInfoDataRequest().login(LoginInfo.mapWith(loginInfo), correlationId),
                getTelemetryMap("Login", correlationId))
                .map(tokenInfo -> {
                    notifyLoginStatus(true);
                    CoreManager.getTokenManager().saveToken(tokenInfo);

                    return tokenInfo;
                });
    }

    /**
     * A failed logout request is replaced by an empty response, so local auth data is reset and
     * true is emitted whether or not the server call succeeded; with the error already swallowed,
     * doOnEvent runs resetAuthInfo on that single success path.
     */
    @Override
    public Single<Boolean> logout() {
        final String correlationId = TelemetryManager.getInstance()
                .getCorrelationId();

        return getSingle(new HashMapDataRequest().logout(correlationId), getTelemetryMap("Logout", correlationId))
                .onErrorReturnItem(new HashMapResponse())
                .doOnEvent((response, throwable) -> resetAuthInfo())
                .map(aboid -> true);
    }

    @Override
    public Single<HashMapResponse> resendVerification(@NonNull final String encodedEmail) {
        final String correlationId = TelemetryManager.getInstance()
                .getCorrelationId();

        return getSingle(new HashMapDataRequest().resendVerification(encodedEmail, correlationId),
                getTelemetryMap("ResendVerificationEmail", correlationId));
    }

    @Override
    public Single<HashMapResponse> initiatePasswordReset(@NonNull final InitiateResetPasswordInfo initiateResetPasswordInfo) {
        final String correlationId = TelemetryManager.getInstance()
                .getCorrelationId();

        return getSingle(new HashMapDataRequest().initiatePasswordReset(initiateResetPasswordInfo, correlationId),
                getTelemetryMap("InitiateResetPassword", correlationId));
    }

    /**
     * The cache write happens immediately when this method is called, not on subscription, so the
     * cached profile changes even if the returned Single is never subscribed or the request later
     * fails.
     */
    @Override
    public Single<HashMapResponse> updateProfile(@NonNull final CustomerProfile customerProfile) {
        updateProfileToCache(customerProfile);

        final String correlationId = TelemetryManager.getInstance()
                .getCorrelationId();

        return getSingle(new HashMapDataRequest().updateProfile(customerProfile, correlationId),
                getTelemetryMap("UpdateProfile", correlationId));
    }

    /**
     * Clears the ETag of every cached profile request mapper, then replaces the cached response
     * for the profile URL with the given profile. When no cached response exists for that URL,
     * only the ETags are cleared.
     */
    private void updateProfileToCache(@NonNull final CustomerProfile customerProfile) {
        final StorageManager storageManager = AccountManager.getInstance().getDisk();
        final Storage storage = storageManager.getStorage();

        final Request<CustomerProfile> request = new ProfileRequest<>();
        invalidateAllUrlEtags(storageManager, request);

        // Looks up the cached mapper for this request's URL using the read storage opened above;
        // null means nothing has been cached for it yet.
        final RequestMapper requestMapper = CacheHelper.getCachedData(storage, request.getMapper(), request.getUrl());

        // If no cached response exists, only the ETags are cleared and nothing new is written. The
        // storage and manager are then closed by this method.
        if (requestMapper!=null) {
            // A second storage handle is used for the write; the finally block closes it together
            // with the read storage and the manager whether or not the write succeeds.
            final Storage writableStorage = storageManager.getStorage();

            try {
                // The cached response becomes a one-element list holding the given profile,
                // overwriting whatever profile data was cached for this URL.
                requestMapper.setCachedResponse(new RealmList<>(customerProfile));
                writableStorage.insertOrUpdate(requestMapper);
                writableStorage.commit();
            } catch (final Exception exception) {
                McDLog.warn(exception);
            } finally {
                writableStorage.close();
                storage.close();
                storageManager.close();
            }
        } else {
            storage.close();
            storageManager.close();
        }
    }

    /**
     * Queries all rows of the profile request's mapper class through a writable query, sets each
     * ETag to null and commits. The cast assumes that mapper class is a RequestMapper type; any
     * exception during the loop or commit is logged and not rethrown.
     */
    private void invalidateAllUrlEtags(final StorageManager storageManager, final Request<CustomerProfile> customerProfileRequest) {
        final Storage writableStorage = storageManager.getStorage();

        final RealmResults<?> requestMappers = writableStorage.getWritableQuery(customerProfileRequest.getMapper())
                .findAll();

        try {

            for (final RequestMapper requestMapper : (RealmResults<RequestMapper>)requestMappers) {
                requestMapper.setETag(null);
            }
            writableStorage.commit();
        } catch (final Exception exception) {
            McDLog.warn(exception);
        }
    }

    /**
     * Builds a single accepted policy with type, name and version and sends it on the cached
     * profile. An empty version returns Single.error with -14002 instead of throwing. Callers wrap
     * the result in getSingle again under the same method name, so one subscription records two
     * metrics with that name.
     */
    private Single<HashMapResponse> updateTermsAndConditions(@NonNull final String version, @NonNull final String policyType, @NonNull final String policyName, @NonNull final String method, @NonNull final String correlationId) {
        if (EmptyChecker.isEmpty(version)) {
            return Single.error(new McDException(-14002));
        }

        final RealmList<AcceptancePolicy> acceptancePolicies = new RealmList<>();
        final AcceptancePolicy acceptancePolicy = new AcceptancePolicy();
        acceptancePolicy.setType(policyType);
        acceptancePolicy.setName(policyName);
        acceptancePolicy.setAcceptanceInd("Y");
        acceptancePolicy.setVersion(version);
        acceptancePolicies.add(acceptancePolicy);

        final CustomerPolicy updateModel = new CustomerPolicy();
        updateModel.setPolicies(acceptancePolicies);

        final CustomerProfile customerProfile = getCustomerProfile();
        customerProfile.setPolicy(updateModel);

        return getSingle(new HashMapDataRequest().updateProfile(customerProfile, correlationId),
                getTelemetryMap(method, correlationId));
    }

    /**
     * Declining is not sent to the server: isAccepted false returns Single.error with -14003, so
     * only acceptance of a given version can be recorded here.
     */
    @Override
    public Single<HashMapResponse> updateTermsAndConditions(@NonNull final String version, final boolean isAccepted) {
        if (!isAccepted) {
            return Single.error(new McDException(-14003));
        }

        final String correlationId = TelemetryManager.getInstance()
                .getCorrelationId();

        return getSingle(updateTermsAndConditions(version, TERMS_AND_CONDITION_TYPE, TERMS_AND_CONDITION_NAME, "UpdateTermsAndConditions", correlationId),
                getTelemetryMap("UpdateTermsAndConditions", correlationId));
    }

    /**
     * Same flow as updateTermsAndConditions for the Monopoly terms type; declining returns
     * Single.error with -14005.
     */
    @Override
    public Single<HashMapResponse> updateMonopolyTermsAndConditions(@NonNull final String version, final boolean isAccepted) {
        if (!isAccepted) {
            return Single.error(new McDException(-14005));
        }

        final String correlationId = TelemetryManager.getInstance()
                .getCorrelationId();

        return getSingle(updateTermsAndConditions(version, MONOPOLY_TNC_UK_TYPE, MONOPOLY_TNC_UK_NAME, "UpdateMonopolyTermsAndConditions", correlationId),
                getTelemetryMap("UpdateMonopolyTermsAndConditions", correlationId));
    }

    /**
     * Records acceptance of the age policy type without a version; declining returns Single.error
     * with -14004 and sends nothing.
     */
    @Override
    public Single<HashMapResponse> updateMonopolyAgeVerification(final boolean isAccepted) {
        if (!isAccepted) {
            return Single.error(new McDException(-14004));
        }

        // The policy list holds only this one policy, and it replaces the policy section of the
        // cached profile in the request.
        final RealmList<AcceptancePolicy> acceptancePolicies = new RealmList<>();
        final AcceptancePolicy acceptancePolicy = new AcceptancePolicy();
        acceptancePolicy.setType(MONOPOLY_AGE_TYPE);
        acceptancePolicy.setName(MONOPOLY_AGE_NAME);
        acceptancePolicy.setAcceptanceInd("Y");
        acceptancePolicies.add(acceptancePolicy);

        final CustomerPolicy updateModel = new CustomerPolicy();
        updateModel.setPolicies(acceptancePolicies);

        final CustomerProfile customerProfile = getCustomerProfile();
        customerProfile.setPolicy(updateModel);

        final String correlationId = TelemetryManager.getInstance()
                .getCorrelationId();

        return getSingle(new HashMapDataRequest().updateProfile(customerProfile, correlationId),
                getTelemetryMap("UpdateMonopolyAgeVerification", correlationId));
    }

    @Override
    public Single<HashMapResponse> activateAccount(final AccountActivationInfo accountActivationInfo) {
        final String correlationId = TelemetryManager.getInstance()
                .getCorrelationId();

        return getSingle(new HashMapDataRequest().activateAccount(accountActivationInfo, correlationId),
                getTelemetryMap("ActivateAccount", correlationId));
    }

    @Override
    public Single<HashMapResponse> resetPassword(@NonNull final ResetPasswordInfo resetPasswordInfo) {
        final String correlationId = TelemetryManager.getInstance()
                .getCorrelationId();

        return getSingle(new HashMapDataRequest().resetPassword(resetPasswordInfo, correlationId),
                getTelemetryMap("ResetPassword", correlationId));
    }

    /**
     * Unlike logout, local auth data is reset only when the delete request succeeds; on failure
     * the user stays logged in locally and the error reaches the subscriber.
     */
    @Override
    public Single<HashMapResponse> deleteAccount(@Nullable final String password) {
        final String correlationId = TelemetryManager.getInstance()
                .getCorrelationId();

        return getSingle(new HashMapDataRequest().deleteAccount(password, correlationId),
                getTelemetryMap("DeleteAccount", correlationId))
                .doOnSuccess(hashMapResponse -> resetAuthInfo());
    }

    @Override
    public Single<HashMapResponse> changeEmail(@NonNull final ResetEmailInfo resetEmailInfo) {
        final String correlationId = TelemetryManager.getInstance()
                .getCorrelationId();

        return getSingle(new HashMapDataRequest().changeEmail(resetEmailInfo, correlationId),
                getTelemetryMap("ChangeEmail", correlationId));
    }

    @Override
    public Single<HashMapResponse> changePassword(@NonNull final ChangePasswordInfo changePasswordInfo) {
        final String correlationId = TelemetryManager.getInstance()
                .getCorrelationId();

        return getSingle(new HashMapDataRequest().changePassword(changePasswordInfo, correlationId),
                getTelemetryMap("ChangePassword", correlationId));
    }

    /**
     * The uris select which profile sections the server returns, as in the {"policies"} and
     * {"preferences"} arrays used by the policy and preference checks below.
     */
    @Override
    public Single<CustomerProfile> getProfile(@Nullable final String[] uris) {
        final String correlationId = TelemetryManager.getInstance()
                .getCorrelationId();

        return getSingle(new CustomerProfileDataRequest().getProfile(uris, correlationId),
                getTelemetryMap("GetProfile", correlationId));
    }

    /**
     * Reads the locally cached profile without any network call; null when nothing is cached.
     */
    @Nullable
    @Override
    public CustomerProfile getCachedProfile() {
        return new GetProfileCachedDataRequest().fetchCachedData();
    }

    /**
     * Decides login state from the token row in the disk store rather than from the token manager;
     * true only when a non-empty value is stored.
     */
    @Override
    public boolean isLoggedIn() {
        final StorageManager manager = AccountManager.getInstance().getDisk();
        final Storage storage = manager.getStorage();
        final String serverAuthToken = getToken(storage);
        storage.close();
        manager.close();
        return EmptyChecker.isNotEmpty(serverAuthToken);
    }

    /**
     * Deferred with fromCallable, so nothing is written until subscription. The row is written
     * under the key deviceToken, which getDeviceToken reads back; a failed insertOrUpdate is
     * logged and emitted as false instead of an error, and the storage and manager close in every
     * case.
     */
    @Override
    public Single<Boolean> savePushNotificationToken(final String registrationToken) {
        final String correlationId = TelemetryManager.getInstance()
                .getCorrelationId();

        return getSingle(Single.fromCallable(() -> {
            final StorageManager manager = AccountManager.getInstance().getDisk();
            final Storage storage = manager.getStorage();
            final KeyValueStore keyValueStore = new KeyValueStore();
            keyValueStore.set("deviceToken", registrationToken);
            try {
                return storage.insertOrUpdate(keyValueStore);
            } catch (Exception ex) {
                McDLog.info(ex);
                return false;
            }
            finally {
                storage.close();
                manager.close();
            }
        }), getTelemetryMap("SaveDeviceToken", correlationId));
    }

    /**
     * Sends an update only when the stored device token matches none of the given devices' push
     * ids. The new device carries the registrationToken argument, appended to the given list and
     * set on the cached profile. Emits true after a successful update and false when no request
     * was needed. Example: push ids ["a"] and stored token "b" add a device; push ids ["b"] return
     * false at once. customerDevices must not be null.
     */
    @Override
    public Single<Boolean> updateDeviceToken(final String registrationToken, final List<CustomerDevice> customerDevices) {
        final boolean hasDeviceToken = isDeviceTokenPresent(customerDevices);

        if (!hasDeviceToken) {
            final CustomerDevice customerDevice = getDevice(registrationToken);
            final CustomerProfile customerProfile = getCustomerProfile();
            final RealmList<CustomerDevice> customerDeviceRealmList = PersistenceUtil.getAsRealmList(customerDevices);
            customerDeviceRealmList.add(customerDevice);
            customerProfile.setDevices(customerDeviceRealmList);

            final String correlationId = TelemetryManager.getInstance()
                    .getCorrelationId();

            return getSingle(new HashMapDataRequest().updateProfile(customerProfile, correlationId),
                    getTelemetryMap("UpdateDeviceToken", correlationId))
                    .map(customerProfile1 -> true);
        }

        return Single.just(false);
    }

    /**
     * Delegates with the terms-of-use type code; the Monopoly variant below differs only in the
     * type it passes.
     */
    @Override
    public boolean isTermsAndConditionsUpdated(@NonNull final String configVersion, @NonNull final List<AcceptancePolicy> policies) {
        return isTermsAndConditionsUpdated(configVersion, policies, TERMS_AND_CONDITION_TYPE);
    }

    @Override
    public boolean isMonopolyTermsAndConditionsUpdated(@NonNull final String configVersion, @NonNull final List<AcceptancePolicy> policies) {
        return isTermsAndConditionsUpdated(configVersion, policies, MONOPOLY_TNC_UK_TYPE);
    }

    /**
     * The first policy with the age type decides the answer; an empty list or no policy of that
     * type gives false.
     */
    @Override
    public boolean isMonopolyAgeVerificationAccepted(@NonNull final List<AcceptancePolicy> policies) {
        if (EmptyChecker.isNotEmpty(policies)) {
            for (final AcceptancePolicy policy : policies)
                if (policy.getType().equals(MONOPOLY_AGE_TYPE)) {
                    return policy.getAcceptanceInd().equals("Y");
                }
        }
        return false;
    }

    /**
     * Rejects an empty or null list with Single.error -14006; otherwise the given list replaces
     * the subscriptions on the cached profile in the request.
     */
    @Override
    public Single<HashMapResponse> updateSubscriptions(@NonNull final List<CustomerSubscription> customerSubscriptions) {
        if (EmptyChecker.isEmpty(customerSubscriptions)) {
            return Single.error(new McDException(-14006));
        }

        final CustomerProfile customerProfile = getCustomerProfile();

        customerProfile.setSubscriptions(PersistenceUtil.getAsRealmList(customerSubscriptions));

        final String correlationId = TelemetryManager.getInstance()
                .getCorrelationId();

        return getSingle(new HashMapDataRequest().updateProfile(customerProfile, correlationId),
                getTelemetryMap("UpdateSubscriptions", correlationId));
    }

    /**
     * Fetches only the policies section and maps it through checkForNewPolicies; exceptions thrown
     * there reach the subscriber as onError. A null map fails right away on the calling thread,
     * before any Single exists.
     */
    @NonNull
    @Override
    public Single<Boolean> isNewPoliciesAddedInConfiguration(@NonNull final Map<String, Boolean> configPolicies) {
        McDHelper.requireNonNull(configPolicies, "configPolicies cannot be null");

        final String correlationId = TelemetryManager.getInstance()
                .getCorrelationId();

        return getSingle(new CustomerProfileDataRequest().getProfile(new String[]{"policies"}, correlationId),
                getTelemetryMap("IsNewPoliciesAdded", correlationId))
                .map(customerProfile -> checkForNewPolicies(customerProfile, configPolicies));
    }

    /**
     * Two requests run in sequence: the profile fetch, then via flatMap the update built by
     * checkAndAddNewPolicies, each with its own metric under the same correlation id.
     */
    @NonNull
    @Override
    public Single<HashMapResponse> addNewPoliciesToProfile(@NonNull final Map<String, Boolean> configPolicies) {
        McDHelper.requireNonNull(configPolicies, "configPolicies cannot be null");

        final String correlationId = TelemetryManager.getInstance()
                .getCorrelationId();

        return getSingle(new CustomerProfileDataRequest().getProfile(new String[]{"policies"}, correlationId),
                getTelemetryMap("AddNewPolicies", correlationId))
                .flatMap(customerProfile -> checkAndAddNewPolicies(customerProfile, configPolicies));
    }

    /**
     * Fetches the policies section and checks expiry of one type; the -14012 to -14014 errors of
     * validatePolicyExpire arrive as onError.
     */
    @NonNull
    @Override
    public Single<Boolean> isPolicyExpired(@NonNull final String type) {
        McDHelper.requireNonNull(type, "type cannot be null");

        final String correlationId = TelemetryManager.getInstance()
                .getCorrelationId();

        return getSingle(new CustomerProfileDataRequest().getProfile(new String[]{"policies"}, correlationId),
                getTelemetryMap("isPolicyExpired", correlationId))
                .map(customerProfile -> validatePolicyExpire(customerProfile, type));
    }

    /**
     * Fetches the policies section and reports whether every policy is expired; the -14015 and
     * -14016 errors arrive as onError.
     */
    @NonNull
    @Override
    public Single<Boolean> isAllPoliciesExpired() {
        final String correlationId = TelemetryManager.getInstance().getCorrelationId();

        return getSingle(new CustomerProfileDataRequest().getProfile(new String[]{"policies"}, correlationId),
                getTelemetryMap("isAllPoliciesExpired", correlationId))
                .map(AccountAPIManager::validatePoliciesExpire);
    }

    /**
     * Sends one policy of the given type with acceptance "Y" or "N" and no name or version; unlike
     * the terms methods, declining is sent to the server here.
     */
    @NonNull
    @Override
    public Single<HashMapResponse> updateAcceptancePolicy(@NonNull final String type, final boolean isAccepted) {
        final CustomerProfile customerProfileToUpdate = getCustomerProfile();
        final CustomerPolicy customerPolicy = new CustomerPolicy();
        final AcceptancePolicy acceptancePolicy = new AcceptancePolicy();
        acceptancePolicy.setType(type);
        acceptancePolicy.setAcceptanceInd(isAccepted ? "Y" : "N");
        final List<AcceptancePolicy> acceptancePolicies = new ArrayList<>();
        acceptancePolicies.add(acceptancePolicy);
        customerPolicy.setPolicies(PersistenceUtil.getAsRealmList(acceptancePolicies));
        customerProfileToUpdate.setPolicy(customerPolicy);

        final String correlationId = TelemetryManager.getInstance().getCorrelationId();

        return getSingle(new HashMapDataRequest().updateProfile(customerProfileToUpdate, correlationId),
                getTelemetryMap("UpdateAcceptancePolicy", correlationId));
    }

    /**
     * Fails immediately on a null or empty list; otherwise fetches the preferences section and
     * maps it through checkForNewPreferences.
     */
    @NonNull
    @Override
    public Single<Boolean> isNewPreferencesAddedInConfiguration(@NonNull final List<PreferenceInfo> configPreferences) {
        McDHelper.requireNonEmpty(configPreferences, "configPreferences cannot be null/empty");

        final String correlationId = TelemetryManager.getInstance()
                .getCorrelationId();

        return getSingle(new CustomerProfileDataRequest().getProfile(new String[]{"preferences"}, correlationId),
                getTelemetryMap("IsNewPreferenceAdded", correlationId))
                .map(customerProfile -> checkForNewPreferences(customerProfile, configPreferences));
    }

    /**
     * Only null is rejected here; an empty list reaches checkAndAddNewPreferences, which fails
     * with -14022 when the profile has no preferences, or otherwise -14024 because nothing is
     * missing.
     */
    @NonNull
    @Override
    public Single<HashMapResponse> addNewPreferencesToProfile(@NonNull final List<PreferenceInfo> configPreferences) {
        McDHelper.requireNonNull(configPreferences, "configPreferences cannot be null/empty");

        final String correlationId = TelemetryManager.getInstance()
                .getCorrelationId();

        return getSingle(new CustomerProfileDataRequest().getProfile(new String[]{"preferences"}, correlationId),
                getTelemetryMap("AddNewPreferences", correlationId))
                .flatMap(customerProfile -> checkAndAddNewPreferences(customerProfile, configPreferences));
    }

    /**
     * Requires an event with a non-empty email address and device token, all checked before any
     * Single is built.
     */
    @NonNull
    @Override
    public Single<HashMapResponse> locationEvent(@NonNull final LocationEventInfo locationEventInfo) {
        McDHelper.requireNonNull(locationEventInfo, "locationEventInfo cannot be null");
        McDHelper.requireNonEmpty(locationEventInfo.getEmailAddress(), "Email Address cannot be empty");
        McDHelper.requireNonEmpty(locationEventInfo.getDeviceToken(), "Device Token cannot be empty");

        final Map<String, Object> params = CoreManager.getSDKParams();

        // Cast directly, so the SDK params value under language must be a String; when it is
        // absent the language name is null.
        final String langName = (String) params.get("language");

        // The default time zone id of the device, for example Europe/London, is sent as the
        // event's time zone.
        final String timeZone = TimeZone.getDefault().getID();

        final LocationEvent locationEvent = LocationEvent.mapWith(locationEventInfo);

        locationEvent.setTimeZone(timeZone);

        locationEvent.setLanguageName(langName);

        locationEvent.setEventType(EVENT_CHANGE_LOCATION);

        locationEvent.setPlatform("android");

        locationEvent.setApplication(MOT_APPLICATION);

        final String correlationId = TelemetryManager.getInstance()
                .getCorrelationId();

        return getSingle(new HashMapDataRequest().locationEvent(locationEvent, correlationId),
                getTelemetryMap("LocationEvent", correlationId));
    }

    /**
     * Package-private so other classes in this package can read the token saved by
     * savePushNotificationToken; returns null when none has been saved.
     */
    @Nullable
    String getDeviceToken() {
        final StorageManager manager = AccountManager.getInstance().getDisk();
        final Storage storage = manager.getStorage();
        final KeyValueStore keyValueStore = storage.retrieve("key", "deviceToken", KeyValueStore.class);
        final String deviceToken = keyValueStore == null ? null : keyValueStore.getValue();
        storage.close();
        manager.close();
        return deviceToken;
    }

    /**
     * A null stored token never matches, since equals is called on each device's non-null push id
     * with null as argument; devices without a push id are skipped.
     */
    private boolean isDeviceTokenPresent(List<CustomerDevice> customerDevices) {
        final String registrationToken = getDeviceToken();

        for (final CustomerDevice customerDevice : customerDevices) {
            final String customerToken = customerDevice.getPushNotificationId();
            if (customerToken != null && customerToken.equals(registrationToken)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Payment operations share one pattern: a new PaymentRequestManager bound to the correlation
     * id performs the call, and getSingle adds the timing metric.
     */
    @NonNull
    @Override
    public Single<CardRegistration> addPaymentMethod() {
        final String correlationId = TelemetryManager.getInstance()
                .getCorrelationId();

        return getSingle(getPayment(correlationId).addPaymentMethod(), getTelemetryMap("AddPaymentMethod", correlationId));
    }

    @NonNull
    @Override
    public Single<List<PaymentCard>> getPaymentMethods() {
        final String correlationId = TelemetryManager.getInstance()
                .getCorrelationId();

        return getSingle(getPayment(correlationId).getPaymentMethods(), getTelemetryMap("GetPaymentMethod", correlationId));
    }

    @NonNull
    @Override
    public Single<List<PaymentAccount>> getPaymentAccounts() {
        final String correlationId = TelemetryManager.getInstance()
                .getCorrelationId();

        return getSingle(getPayment(correlationId).getPaymentAccounts(), getTelemetryMap("GetPaymentAccounts", correlationId));
    }

    /**
     * The id identifies the payment method to delete; the emitted Boolean comes from
     * PaymentRequestManager unchanged.
     */
    @NonNull
    @Override
    public Single<Boolean> deletePaymentMethod(final int id) {
        final String correlationId = TelemetryManager.getInstance()
                .getCorrelationId();

        return getSingle(getPayment(correlationId).deletePaymentMethod(id), getTelemetryMap("DeletePaymentMethod", correlationId));
    }
}
