/*
 * Declares paired realmGet$ and realmSet$ accessors for a single stored configuration entry: its
 * id, config text, modified date-time, version and name, all strings, plus the _createdOn and
 * _maxAge longs.
 */
package io.realm;

public interface com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface {
    public String realmGet$configId();
    public String realmGet$config();
    /**
     * The modification time is text, so sorting on it compares characters, not points in time.
     */
    public String realmGet$modifiedDateTime();
    public String realmGet$configVersion();
    public String realmGet$name();
    public long realmGet$_createdOn();
    public long realmGet$_maxAge();
    public void realmSet$configId(String value);
    public void realmSet$config(String value);
    public void realmSet$modifiedDateTime(String value);
    public void realmSet$configVersion(String value);
    public void realmSet$name(String value);
    public void realmSet$_createdOn(long value);
    public void realmSet$_maxAge(long value);
}
