/*
 * Declares paired realmGet$ and realmSet$ accessors for stored token data: an int id, access and
 * refresh token strings, an int expires value, and the _createdOn and _maxAge longs.
 */
package io.realm;

public interface com_ralnotra_androidsdk_core_network_model_TokenInfoRealmProxyInterface {
    public int realmGet$id();
    public String realmGet$accessToken();
    public String realmGet$refreshToken();
    /**
     * expires is a primitive int, so it holds a whole number with no unit stated here and cannot
     * be null.
     */
    public int realmGet$expires();
    public long realmGet$_createdOn();
    public long realmGet$_maxAge();
    public void realmSet$id(int value);
    public void realmSet$accessToken(String value);
    public void realmSet$refreshToken(String value);
    public void realmSet$expires(int value);
    public void realmSet$_createdOn(long value);
    public void realmSet$_maxAge(long value);
}
