/*
 * Declares paired realmGet$ and realmSet$ accessors for a cached configuration response: a list of
 * Configuration records, urlHash and eTag strings, a ttl Date, and the _createdOn and _maxAge
 * longs.
 */
package io.realm;

import com.ralnotra.androidsdk.configuration.persistence.model.Configuration;

import java.util.Date;

public interface com_ralnotra_androidsdk_configuration_network_mapper_RequestMapperConfigurationRealmProxyInterface {
    /**
     * Held as a RealmList, so the entries are linked Configuration records rather than one text
     * value.
     */
    public RealmList<Configuration> realmGet$cachedResponse();
    public String realmGet$urlHash();
    public String realmGet$eTag();
    public Date realmGet$ttl();
    public long realmGet$_createdOn();
    public long realmGet$_maxAge();
    public void realmSet$cachedResponse(RealmList<Configuration> value);
    public void realmSet$urlHash(String value);
    public void realmSet$eTag(String value);
    public void realmSet$ttl(Date value);
    public void realmSet$_createdOn(long value);
    public void realmSet$_maxAge(long value);
}
