package com.ralnotra.androidsdk.core.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.ArrayMap;

import androidx.annotation.CheckResult;
import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.annotation.KeepClass;
import com.ralnotra.androidsdk.core.configuration.model.SDKSettings;
import com.ralnotra.androidsdk.core.factory.McDEventListener;
import com.ralnotra.androidsdk.core.hydra.CoreRequestListener;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.TokenManager;
import com.ralnotra.androidsdk.core.param.SDKParams;
import com.ralnotra.androidsdk.core.persistence.PersistenceManager;
import com.ralnotra.androidsdk.core.persistence.definition.CoreRealmModule;
import com.ralnotra.androidsdk.core.persistence.factory.StorageConfiguration;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.telemetry.TelemetryManager;
import com.ralnotra.androidsdk.core.telemetry.factory.TelemetryPublisher;
import com.ralnotra.androidsdk.core.util.McDHelper;

import io.reactivex.Single;
import io.realm.Realm;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Holds references to core sdk state and some other sdk related utilities.
 *
 * @see #getContext()
 */
@KeepClass
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
final public class CoreManager {

    /**
     * Guards eventListeners; initialize uses the class monitor instead, so the two do not exclude
     * each other.
     */
    public static final Object LOCK = new Object();


    public static StorageConfiguration.Builder storageConfigBuilder;

    /**
     * The reference to the SDKParams object containing client supplied SDK initialization parameters.
     * Can be {@code null} before initializing the sdk through {@link #initialize(Context, SDKParams)}.
     */
    public static SDKParams params;

    /**
     * The reference to the Context object supplied by the client.
     * Can be {@code null} before initializing the sdk through {@link #initialize(Context, SDKParams)}.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context context;


    /**
     * The reference to the SDKSettings object.
     * Can be {@code null} before it is set through {@link #setSettings(SDKSettings)}.
     */
    public static SDKSettings settings;

    /**
     * Set of available modules, set through {@link #setEnabledModules(Set)}.
     */
    public static Set<String> enabledModules;

    /**
     * Values are weak references, so a listener that nothing else holds can be collected and leave
     * a cleared entry behind.
     */
    @GuardedBy("LOCK")
    @NonNull
    public static Map<String, WeakReference<McDEventListener>> eventListeners = new ArrayMap<>();

    /**
     * Strong reference to the core listener, so its weak registration is not collected.
     */
    private static McDEventListener coreEventListener;

    /**
     * Initializes the sdk with the provided configuration set stored in {@link SDKParams}.
     * If the sdk is already initialized, the given parameters are ignored and the existing ones are emitted.
     *
     * @param context the context whose application context is kept.
     * @param params Contains the initialization parameters needed by the SDK.
     * @return a Single emitting the parameters, or an error if initialization failed.
     * @see SDKParams.Builder
     */
    public static synchronized Single<SDKParams> initialize(@NonNull Context context, @NonNull SDKParams params) {
        // Both context and params must be set for the call to count as a repeat; after a failed
        // validation params is null again, so a retry goes through.
        if (CoreManager.context != null && CoreManager.params != null) {
            McDLog.warn("SDK already initialized, SDKParams sent are ignored.");
            return Single.just(CoreManager.params);
        }
        McDHelper.requireNonNull(context, "Context cannot be null");
        McDHelper.requireNonEmpty(params, "Params cannot be null or empty");
        // Only the application context is kept, so the static field does not hold an Activity.
        CoreManager.context = context.getApplicationContext();
        CoreManager.params = params;
        // On failure this returns an error Single rather than throwing, and context is cleared
        // again, so isInitialized reports false afterwards.
        return initializeCore();
    }

    /**
     * Check if the SDK is already initialized or not.
     *
     * @return true if context is initialized else false
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static boolean isInitialized() {
        // This depends only on context, which is cleared again when initialization fails.
        return context != null;
    }

    /**
     * To register a listener for SDK events.
     *
     * @param listener The reference to event listener callback.
     * @return the UUID used to register the listener.
     */
    @CheckResult
    @NonNull
    public static String addEventListener(@NonNull McDEventListener listener) {
        McDHelper.requireNonNull(listener, "Listener cannot be null");
        synchronized (LOCK) {
            // A random UUID gives each registration its own key, so registering the same listener
            // twice creates two entries.
            String uniqueId = UUID.randomUUID().toString();
            eventListeners.put(uniqueId, new WeakReference<>(listener));
            return uniqueId;
        }
    }

    /**
     * To obtain the application context used for initializing the sdk. Throws IllegalAccessError if the SDK is not already initialized.
     *
     * @return the context, never null.
     * @see #isInitialized()
     */
    @NonNull
    public static Context getContext() {
        checkInitialized();
        return context;
    }

    /**
     * The core storage instance.
     *
     * @return the core storage instance.
     */
    public static StorageManager getCoreStorage() {
        return PersistenceManager.getStorage("core", getStorageConfigBuilder());
    }

    /**
     * Returns an unmodifiable view of the registered event listeners.
     */
    @NonNull
    public static Map<String, WeakReference<McDEventListener>> getEventListeners() {
        synchronized (LOCK) {
            // The returned view is backed by the live map, so later changes show through it and
            // reading it outside LOCK is not guarded.
            return Collections.unmodifiableMap(eventListeners);
        }
    }

    /**
     * To obtain the init parameters provided by the client as an unmodifiable map.
     *
     * @return a map object containing initialization parameters provided by the client.
     */
    public static Map<String, Object> getParams() {
        checkInitialized();
        // Throws IllegalAccessError before initialization; params is treated as a Map of parameter
        // names to values.
        return Collections.unmodifiableMap(params);
    }

    /**
     * To obtain the set of available modules as an unmodifiable set.
     *
     * @return the set of available modules
     */
    public static Set<String> getEnabledModules() {
        // Throws if setEnabledModules has not been called yet, since enabledModules starts out
        // null.
        return Collections.unmodifiableSet(enabledModules);
    }

    /**
     * To obtain the sdk settings.
     *
     * @return the settings, or null if none were set.
     */
    public static SDKSettings getSettings() {
        return settings;
    }

    /**
     * To obtain the persistent core storage instance.
     *
     * @return the persistent core storage instance.
     */
    public static StorageManager getPersistentCoreStorage() {
        return PersistenceManager.getPersistentStorage("core", getStorageConfigBuilder());
    }

    /**
     * To obtain the token manager held by the {@link RequestManager}.
     *
     * @return the token manager.
     */
    public static TokenManager getTokenManager() {
        return RequestManager.getInstance().getTokenManager();
    }

    /**
     * Lazily creates the core storage configuration builder.
     */
    public static StorageConfiguration.Builder getStorageConfigBuilder() {
        // This lazy creation is not synchronized, so concurrent first calls may each build a
        // builder.
        if (storageConfigBuilder == null) {
            storageConfigBuilder = CoreRealmModule.getConfig();
        }
        return storageConfigBuilder;
    }

    /**
     * To validate whether the sdk is already initialized or not. Throws IllegalAccessError if the SDK is not already initialized.
     *
     * @see #isInitialized()
     */
    @VisibleForTesting
    public static void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalAccessError("SDK not initialized");
        }
    }

    /**
     * To initialize all core modules required by the sdk.
     *
     * @see #initialize(Context, SDKParams)
     */
    @SuppressLint("CheckResult")
    public static Single<SDKParams> initializeCore() {
        try {
            validateRequiredParams();
            // Validation runs before Realm is initialized or any listener is registered, so a
            // missing parameter leaves no partial setup behind.
            Realm.init(context);

            registerRequestListener();
            // The token manager is made here only (its constructor is restricted to the core).
            RequestManager.getInstance().setTokenManager(new McDSDKTokenManager());
            coreEventListener = new CoreEventManager();
            addEventListener(coreEventListener);
            // The boolean flags are checked in validateRequiredParams; the publisher may be null.
            TelemetryPublisher publisher = (TelemetryPublisher) params.get("telemetryPublisher");
            boolean saveMetrics = (boolean) params.get("saveMetrics");
            TelemetryManager.initialize(publisher, (boolean) params.get("telemetryEnabled"),
                    (boolean) params.get("timeProfileEnabled"));
            TelemetryManager.getInstance().setSaveMetrics(saveMetrics);
            return Single.just(params);
        } catch (IllegalArgumentException | McDException argEx) {
            // Clearing params lets a later initialize call run again instead of returning the
            // rejected parameters.
            params = null;
            context = null;
            // Every missing required parameter is reported as error code -10031, with the cause
            // attached.
            return Single.error(new McDException(-10031, argEx));
        }
    }

    /**
     * Registers a request listener using the {@link RequestManager}.
     */
    public static void registerRequestListener() {
        final CoreRequestListener requestListener = new CoreRequestListener();
        RequestManager.getInstance().addRequestListener(requestListener);
    }

    /**
     * To validate the mandatory SDKParams provided by the client during sdk initialization.
     */
    public static void validateRequiredParams() {
        final String[] params = new String[]{
                "market",
                "language",
                "appName",
                "appVersion",
                "clientId",
                "clientSecret",
                "configUrl",
                "configParams",
                "authUrl",
                "saveMetrics",
                "telemetryEnabled",
                "timeProfileEnabled"
        };

        for (String param : params) {
            // Stops at the first missing key; the McDException is caught in initializeCore.
            McDHelper.requireNonNull(CoreManager.params.get(param), String.format("Required SDK param %s is null", param));
        }
    }

    /**
     * Updates the set of available modules.
     *
     * @param enabledModules enabled modules
     * @return whether its size matches the number of modules enabled in the settings.
     */
    public static boolean setEnabledModules(Set<String> enabledModules) {
        McDLog.info("Updating list of available modules.");
        checkInitialized();
        CoreManager.enabledModules = enabledModules;
        // Requires settings to be set first; otherwise getSettings returns null here. The result
        // only compares sizes, not the module names.
        return enabledModules.size() == getSettings().getEnabledModules().getModules().size();
    }

    public static void setSettings(SDKSettings settings) {
        CoreManager.settings = settings;
    }
}
