/*
 * Registers a device token with the server and saves the result on disk under two keys. deviceArn
 * holds the endpoint the server returns, and notificationDeviceToken holds the token that was
 * sent. Before any fetch, subscribeActual compares the new token with the stored one and fails
 * with an McDException when they match, so a repeat registration of the same token stops here. The
 * saved deviceArn is what SubscribeDataRequest reads later to address its subscribe calls.
 */
package com.ralnotra.androidsdk.notification.network.internal;

import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.persistence.factory.Storage;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.persistence.model.KeyValueStore;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.notification.NotificationManager;
import com.ralnotra.androidsdk.notification.network.model.NotificationRegistration;
import com.ralnotra.androidsdk.notification.network.request.RegisterRequest;

import io.reactivex.SingleObserver;

import java.util.List;

/**
 * Implementation for registered device request
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
final class RegisterDataRequest extends DataRequest<NotificationRegistration, NotificationRegistration> {

    private final String deviceToken;

    RegisterDataRequest(@NonNull String deviceToken) {
        this.deviceToken = deviceToken;
    }

    @NonNull
    @Override
    protected FetchRequest<NotificationRegistration, NotificationRegistration> getFetchRequest() {
        // The evaluator runs on the server response, saves both values and returns the
        // registration unchanged, so a storage failure is only logged and never turns a successful
        // response into an error.
        return registerRequest().serverEvaluator((notificationRegistration -> {
            StorageManager disk = NotificationManager.getInstance().getStorageManager();
            Storage storage = disk.getStorage();
            KeyValueStore deviceArnStore = new KeyValueStore();
            deviceArnStore.set("deviceArn", notificationRegistration.getEndpoint());
            KeyValueStore notificationDeviceTokenStore = new KeyValueStore();
            notificationDeviceTokenStore.set("notificationDeviceToken", deviceToken);
            try {
                boolean isDeviceArnSaved = storage.insertOrUpdate(deviceArnStore);
                boolean isDeviceTokenSaved = storage.insertOrUpdate(notificationDeviceTokenStore);
                // Changes are committed only when both writes report success, so a false from
                // either insertOrUpdate leaves the arn and the token uncommitted together.
                if (isDeviceArnSaved && isDeviceTokenSaved) {
                    storage.commit();
                }
            } catch (Exception exception) {
                McDLog.infoException(exception);
            } finally {
                // Storage and disk are closed on every path, including after an exception during
                // the writes.
                storage.close();
                disk.close();
            }
            return notificationRegistration;
        }));
    }

    private FetchRequest<NotificationRegistration, NotificationRegistration> registerRequest() {
        RegisterRequest<NotificationRegistration> registerRequest = new RegisterRequest<>(deviceToken);
        StorageManager disk = NotificationManager.getInstance().getStorageManager();
        return new FetchRequest<>(disk, registerRequest);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super List<NotificationRegistration>> observer) {
        StorageManager disk = NotificationManager.getInstance().getStorageManager();
        Storage store = disk.getStorage();
        // Example: if the stored token is "abc", a new token "abc" fails while "xyz" goes ahead. A
        // missing entry leaves response empty, so the request also goes ahead.
        KeyValueStore responseStore = store.retrieve("key", "notificationDeviceToken", KeyValueStore.class);
        String response = "";
        if (responseStore != null) {
            response = String.valueOf(responseStore.getValue());
        }
        store.close();
        disk.close();
        // The same token is already registered
        if ((EmptyChecker.isNotEmpty(response) && response.equals(deviceToken))) {
            // The error goes straight to the observer and super is not called, so no fetch request
            // is built or run.
            observer.onError(new McDException(-22002));
        } else {
            super.subscribeActual(observer);
        }

    }
}
