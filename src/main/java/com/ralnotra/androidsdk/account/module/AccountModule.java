package com.ralnotra.androidsdk.account.module;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.configuration.factory.ConfigurationModule;
import com.ralnotra.androidsdk.core.annotation.KeepClass;
import com.ralnotra.androidsdk.core.configuration.model.EndPointSetting;
import com.ralnotra.androidsdk.core.configuration.module.Module;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This class provides a way to default end point urls
 */
@KeepClass
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class AccountModule extends ConfigurationModule {

    /**
     * Holds the single shared instance; it is created lazily on the first call to getInstance.
     */
    public static AccountModule instance;

    /**
     * Retrieves a singleton instance of this object
     */
    public static synchronized Module getInstance() {
        if (instance == null) {
            instance = new AccountModule();
        }
        return instance;
    }

    /**
     * Marks the account end point ids
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AccountEndPoints {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public EndPointSetting getEndPointSetting(@NonNull @AccountEndPoints String id) {
        // Looks the id up in the endpoint settings this module holds through ConfigurationModule.
        return findEndPoint(id);
    }

}
