package io.realm;

import com.ralnotra.androidsdk.address.network.model.CustomerAddress;

import java.util.Date;

/**
 * The Realm Object Interface for the request mapper address data item.
 */
public interface com_ralnotra_androidsdk_address_network_mapper_RequestMapperAddressRealmProxyInterface {
    /**
     * Gets the etag.
     *
     * @return the etag.
     */
    String realmGet$eTag();

    /**
     * Sets the etag.
     *
     * @param value the etag.
     */
    void realmSet$eTag(String value);

    /**
     * Gets the time to live.
     *
     * @return the time to live.
     */
    Date realmGet$ttl();

    /**
     * Sets the time to live.
     *
     * @param value the time to live.
     */
    void realmSet$ttl(Date value);

    /**
     * Gets the url hash.
     *
     * @return the url hash.
     */
    String realmGet$urlHash();

    /**
     * Sets the url hash.
     *
     * @param value the url hash.
     */
    void realmSet$urlHash(String value);

    /**
     * Gets the customer cached response list.
     *
     * @return the customer cached response list.
     */
    RealmList<CustomerAddress> realmGet$mCachedResponse();

    /**
     * Sets the customer cached response list.
     *
     * @param value the customer cached response list.
     */
    void realmSet$mCachedResponse(RealmList<CustomerAddress> value);

    /**
     * Gets the created time.
     *
     * @return the created time.
     */
    long realmGet$_createdOn();

    /**
     * Sets the created time.
     *
     * @param value the created time.
     */
    void realmSet$_createdOn(long value);

    /**
     * Gets the maximal age.
     *
     * @return the maximal age.
     */
    long realmGet$_maxAge();

    /**
     * Sets the maximal age.
     *
     * @param value the maximal age.
     */
    void realmSet$_maxAge(long value);
}
