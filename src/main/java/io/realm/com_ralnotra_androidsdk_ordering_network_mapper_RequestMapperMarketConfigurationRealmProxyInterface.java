/*
 * Declares Realm accessor pairs for a cached MarketConfiguration response. cachedResponse holds a
 * RealmList of MarketConfiguration objects, kept alongside the eTag and urlHash strings, a ttl
 * Date, and the long _maxAge and _createdOn values, each with one getter and one setter.
 */
package io.realm;

import com.ralnotra.androidsdk.ordering.network.model.catalog.MarketConfiguration;

import java.util.Date;

public interface com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxyInterface {
    public String realmGet$eTag();
    public void realmSet$eTag(String value);
    public RealmList<MarketConfiguration> realmGet$cachedResponse();
    public void realmSet$cachedResponse(RealmList<MarketConfiguration> value);
    public String realmGet$urlHash();
    public void realmSet$urlHash(String value);
    public Date realmGet$ttl();
    public void realmSet$ttl(Date value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
}
