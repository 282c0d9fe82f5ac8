/*
 * Keeps one shared account manager: getInstance creates it lazily on first use, and the
 * constructor runs initAccount, so that first call also clears the account session. Storage,
 * module and configuration lookups all use the module name "account" and one storage configuration
 * builder, which is taken from RealmAccountModule on first use and then reused. getStorageManager
 * and getSecondaryStorageManager pass that same name and builder to PersistenceManager and differ
 * only in which PersistenceManager method they call.
 */
package com.ralnotra.androidsdk.account;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.account.hydra.BaseAccountManager;
import com.ralnotra.androidsdk.account.module.AccountModule;
import com.ralnotra.androidsdk.account.persistence.definition.RealmAccountModule;
import com.ralnotra.androidsdk.core.annotation.KeepClass;
import com.ralnotra.androidsdk.core.configuration.model.AccountConfiguration;
import com.ralnotra.androidsdk.core.configuration.module.Module;
import com.ralnotra.androidsdk.core.persistence.PersistenceManager;
import com.ralnotra.androidsdk.core.persistence.factory.StorageConfiguration;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;

@KeepClass
public final class AccountManager extends BaseAccountManager {
    /**
     * Null until the first getInstance call; assigning it directly changes which object
     * getInstance returns from then on.
     */
    public static AccountManager instance;
    public StorageConfiguration.Builder configBuilder;

    public AccountManager() {
        super();
        initAccount();
    }

    public static AccountManager getInstance() {
        if (instance == null) {
            instance = new AccountManager();
        }
        return instance;
    }

    @Override
    @NonNull
    public StorageConfiguration.Builder getConfigBuilder() {
        if (configBuilder == null) {
            configBuilder = RealmAccountModule.getConfig();
        }
        return configBuilder;
    }

    @Override
    @NonNull
    public StorageManager getStorageManager() {
        return PersistenceManager.getStorageManager(getModuleName(), getConfigBuilder());
    }

    /**
     * The module's in-memory storage, next to the disk storage of {@link #getStorageManager()}.
     */
    @NonNull
    public StorageManager getSecondaryStorageManager() {
        return PersistenceManager.getStorage(getModuleName(), getConfigBuilder());
    }

    @Override
    @NonNull
    public Module getModule() {
        return AccountModule.getInstance();
    }

    @NonNull
    public AccountConfiguration getAccountConfiguration() {
        // Reads through getInstance rather than this, so even a separately constructed
        // AccountManager reports the shared instance's configuration.
        return getInstance().getConfiguration().getAccount();
    }

    @NonNull
    @Override
    public String getModuleName() {
        return "account";
    }
}
