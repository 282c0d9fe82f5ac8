/*
 * Declares the getter and setter pairs that SwapMapping and its proxy share, so copy and import
 * code reaches fields through one cast.
 */
package io.realm;

public interface com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxyInterface {
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public String realmGet$regular();
    public void realmSet$regular(String value);
    public String realmGet$swap();
    public void realmSet$swap(String value);
}
