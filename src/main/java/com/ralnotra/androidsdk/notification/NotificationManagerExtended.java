/*
 * Exposes register, subscribe and unsubscribe by handing each call to a fresh
 * NotificationAPIManager and returning its Single. Register is the one exception: after a
 * successful registration it also subscribes to the config-updater topic named in the core SDK
 * settings. That follow-up subscription is started and observed here. Its outcome is only logged
 * and never reaches the caller of register.
 */
package com.ralnotra.androidsdk.notification;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.configuration.manager.RootManager;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.configuration.model.SDKSettings;
import com.ralnotra.androidsdk.core.internal.CoreManager;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.model.HashMapResponse;
import com.ralnotra.androidsdk.core.observer.McDObserver;
import com.ralnotra.androidsdk.notification.network.factory.NotificationRequest;
import com.ralnotra.androidsdk.notification.network.internal.NotificationAPIManager;
import com.ralnotra.androidsdk.notification.network.model.NotificationRegistration;
import com.ralnotra.androidsdk.notification.network.model.NotificationSubscription;

import io.reactivex.Single;

/**
 * Manager class for management of notification related network calls
 */
public abstract class NotificationManagerExtended extends RootManager implements NotificationRequest {

    private static final String TAG = "NotificationManager";

    /**
     * A new delegate is built on every call, so this manager keeps no request state between calls.
     */
    @NonNull
    private static NotificationRequest getRequest() {
        return new NotificationAPIManager();
    }

    @NonNull
    @Override
    public Single<NotificationRegistration> register(@NonNull String token) {
        // doOnSuccess is attached lazily, so the config-updater subscription starts only after the
        // caller subscribes and only when registration succeeds.
        return getRequest().register(token).doOnSuccess(response -> subscribeToConfigUpdate());
    }

    @NonNull
    @Override
    public Single<NotificationSubscription> subscribe(@NonNull String topic) {
        return getRequest().subscribe(topic);
    }

    @NonNull
    @Override
    public Single<HashMapResponse> unsubscribe(@NonNull String subscriptionArn) {
        return getRequest().unsubscribe(subscriptionArn);
    }

    private void subscribeToConfigUpdate() {
        // If settings have not been loaded yet, the config-updater subscription is skipped with no
        // retry.
        SDKSettings sdkSettings = CoreManager.getSettings();
        if (sdkSettings != null) {
            // This calls this class's own subscribe rather than the delegate's, so a subclass that
            // overrides subscribe also changes this follow-up path.
            subscribe(sdkSettings.getModuleConfigurations().getNotification().getConfigUpdater())
                    .subscribe(new McDObserver<NotificationSubscription>() {
                        @Override
                        public void onResponse(@NonNull NotificationSubscription subscription) {
                            McDLog.debug(TAG, "Subscribe success");
                        }

                        @Override
                        public void onError(@NonNull McDException exception) {
                            McDLog.error(TAG, "Subscribe not successful");
                        }
                    });
        }
    }
}
