package io.realm;

/**
 * The Realm Object Interface for save the account registration channel data to Realm.
 */
public interface com_ralnotra_androidsdk_account_network_model_request_registration_ChannelRealmProxyInterface {
    /**
     * Gets the account registration channel.
     *
     * @return the account registration channel.
     */
    String realmGet$registrationChannel();

    /**
     * Sets the account registration channel.
     *
     * @param value the account registration channel.
     */
    void realmSet$registrationChannel(String value);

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
