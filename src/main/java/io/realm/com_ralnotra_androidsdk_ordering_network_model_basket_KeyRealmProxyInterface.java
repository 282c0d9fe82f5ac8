package io.realm;

/**
 * This interface is implemented by the proxy class and used to add realm in this class
 */
public interface com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxyInterface {

    /**
     * Accessor pairs for the three persisted fields of Key, implemented by the proxy and used in
     * place of direct field access.
     */
    public String realmGet$sequenceNumber();
    public void realmSet$sequenceNumber(String value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
}
