/*
 * Realm record of one named configuration as fetched from the configuration endpoint, with Gson
 * names mapping the response fields onto it. The name is the primary key, which
 * ConfigurationManager.findConfiguration uses to look records up. The config field holds the JSON
 * content that checkAppUpgradeStatus parses and AnyConfigManager returns. Two epoch-millisecond
 * stamps, creation time and expiry, are set in the constructor and later through setCreatedOn,
 * setMaxAge or setTtl, and getMaxAge reports the expiry through RootStorage.
 */
package com.ralnotra.androidsdk.configuration.persistence.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;
import io.realm.com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class Configuration implements RootStorage,
        com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface {

    @SerializedName("configId")
    public String configId;

    @Required
    @SerializedName("config")
    public String config;

    /**
     * Kept as the string the server sent; nothing here parses it.
     */
    @SerializedName("modifiedDateTime")
    public String modifiedDateTime;

    @SerializedName("configVersion")
    public String configVersion;

    /**
     * Primary key: there is at most one stored record per configuration name.
     */
    @PrimaryKey
    @SerializedName("name")
    public String name;

    @Exclude
    public long _createdOn;

    /**
     * Absolute expiry in epoch milliseconds, or -1 while none has been set.
     */
    @Exclude
    public long _maxAge;

    /**
     * The Realm context is injected before the realmSet$ calls, so a managed proxy writes to its
     * row; _maxAge stays -1 until an expiry is set.
     */
    public Configuration() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    public void setConfigId(final String configId) {
        realmSet$configId(configId);
    }

    public String getConfig() {
        return realmGet$config();
    }

    public void setConfig(final String config) {
        realmSet$config(config);
    }

    public void setModifiedDateTime(final String modifiedDateTime) {
        realmSet$modifiedDateTime(modifiedDateTime);
    }

    public void setConfigVersion(final String configVersion) {
        realmSet$configVersion(configVersion);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(final String name) {
        realmSet$name(name);
    }

    public void setCreatedOn(@NonNull Date date) {
        realmSet$_createdOn(date.getTime());
    }

    /**
     * Takes the expiry as an absolute date, whereas setTtl derives it from the stored creation
     * time.
     */
    public void setMaxAge(@NonNull Date maxAge) {
        realmSet$_maxAge(maxAge.getTime());
    }

    /**
     * The expiry is measured from the stored creation time, so call setCreatedOn first when it
     * should not be construction time.
     */
    public void setTtl(long ttl) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    @Override
    public long getMaxAge() {
        // Returns -1 when neither setMaxAge nor setTtl has run since construction.
        return realmGet$_maxAge();
    }

    /**
     * The realmGet$/realmSet$ pairs implement the generated proxy interface. On an unmanaged
     * object they touch the fields directly, and a managed proxy overrides them to use its row,
     * which is why the accessors above never read the fields themselves.
     */
    @Override
    public String realmGet$configId() {
        return configId;
    }

    @Override
    public void realmSet$configId(String value) {
        this.configId = value;
    }

    @Override
    public String realmGet$config() {
        return config;
    }

    @Override
    public void realmSet$config(String value) {
        this.config = value;
    }

    @Override
    public String realmGet$modifiedDateTime() {
        return modifiedDateTime;
    }

    @Override
    public void realmSet$modifiedDateTime(String value) {
        this.modifiedDateTime = value;
    }

    @Override
    public String realmGet$configVersion() {
        return configVersion;
    }

    @Override
    public void realmSet$configVersion(String value) {
        this.configVersion = value;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public void realmSet$_createdOn(long value) {
        this._createdOn = value;
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        this._maxAge = value;
    }
}
