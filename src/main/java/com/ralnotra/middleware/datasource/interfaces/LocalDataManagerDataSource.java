/*
 * Declares key-based local storage for the middleware: typed reads with defaults, and string,
 * boolean, int and long writes. It also covers removal, an object cache that takes a cache time
 * and is read back by a reflected Type, and account helpers such as login state.
 */
package com.ralnotra.middleware.datasource.interfaces;

import java.lang.reflect.Type;

public interface LocalDataManagerDataSource {
    boolean isFirstTimeOrdering();

    String getStoredString(String cartItemsKey);

    void addObjectToCache(String key, Object object, long cacheTime);

    void setInt(String key, int value);

    void setBoolean(String key, boolean value);

    boolean deleteObjectFromCache(String key);

    boolean getBoolean(String key, boolean defaultValue);

    <T> T getObjectFromCache(String key,Type typeOfObjectToBeChecked);

    int getPrefSavedSocialNetworkId();

    String getString(String key, String defaultValue);

    void setString(String key, String value);

    boolean getStringAsBoolean(String key);

    boolean isLoggedIn();

    /**
     * Pairs with setInt, which stores the number as a string.
     */
    int getIntValue(String key);

    void remove(String key);

    void remove(String key,boolean isAllergen);

    void set(String key, long value);

    void set(String key, String value);

    void set(String key, boolean value);

    void setEventAPICalledForCustomer(String customerId);
}
