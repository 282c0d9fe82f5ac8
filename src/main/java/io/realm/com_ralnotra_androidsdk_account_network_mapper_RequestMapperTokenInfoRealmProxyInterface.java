/*
 * Declares getter and setter pairs for six fields: two long values (_createdOn, _maxAge), the
 * strings urlHash and eTag, a Date ttl, and a RealmList of core TokenInfo objects in
 * cachedResponse.
 */
package io.realm;

/**
 * Each getter has a setter of the same type, so changing a field's type means changing both
 * methods.
 */
public interface com_ralnotra_androidsdk_account_network_mapper_RequestMapperTokenInfoRealmProxyInterface {
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public String realmGet$urlHash();
    public void realmSet$urlHash(String value);
    public String realmGet$eTag();
    public void realmSet$eTag(String value);
    public java.util.Date realmGet$ttl();
    public void realmSet$ttl(java.util.Date value);
    public RealmList<com.ralnotra.androidsdk.core.network.model.TokenInfo> realmGet$cachedResponse();
    public void realmSet$cachedResponse(RealmList<com.ralnotra.androidsdk.core.network.model.TokenInfo> value);
}
