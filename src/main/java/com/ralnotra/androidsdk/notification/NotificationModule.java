package com.ralnotra.androidsdk.notification;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ralnotra.androidsdk.configuration.factory.ConfigurationModule;
import com.ralnotra.androidsdk.core.configuration.model.EndPointSetting;
import com.ralnotra.androidsdk.core.configuration.module.Module;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Class to store the End point information for notification requests
 */

public class NotificationModule extends ConfigurationModule {

    public static final String REGISTER = "register";
    public static final String SUBSCRIBE = "subscribe";
    public static final String UNSUBSCRIBE = "unsubscribe";

    @Retention(RetentionPolicy.SOURCE)
    public @interface NotificationEndPoints {
    }

    /**
     * Lazily created with no synchronization, so two threads calling getInstance at once may each
     * build an instance.
     */
    private static NotificationModule mInstance;

    /**
     * @return return the instance of the class
     */
    public static Module getInstance() {
        if (mInstance == null) {
            mInstance = new NotificationModule();
        }
        return mInstance;
    }

    /**
     * @param endPoint Request property
     * @return modified endpoint setting which is taken from configuration
     */
    @Override
    @Nullable
    public EndPointSetting getEndPointSetting(@NonNull String endPoint) {
        // Returns null when the configuration has no entry for the given endpoint name.
        return findEndPoint(endPoint);
    }
}
