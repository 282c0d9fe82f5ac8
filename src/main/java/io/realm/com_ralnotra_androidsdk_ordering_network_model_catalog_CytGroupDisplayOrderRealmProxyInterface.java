/*
 * Accessor pairs for the three persisted CytGroupDisplayOrder fields. The proxy implements them,
 * and its insert and copy paths read values through them.
 */
package io.realm;

public interface com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxyInterface {
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public String realmGet$Group();
    public void realmSet$Group(String value);
}
