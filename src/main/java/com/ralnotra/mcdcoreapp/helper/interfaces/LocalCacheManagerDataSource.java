/*
 * Key-value cache for primitives, strings, lists, maps and objects. Separate put and get pairs
 * handle values that expire after a time in milliseconds. Object reads take a Class or a
 * reflective Type to rebuild the value, and primitive reads take a default. Another group of
 * methods reads and writes named preference files directly by filename.
 */
package com.ralnotra.mcdcoreapp.helper.interfaces;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The app's key-value cache, as modules reach it through DataSourceHelper. */
public interface LocalCacheManagerDataSource {

    void putBoolean(String key, boolean value);
    boolean getBoolean(String key, boolean defaultValue);
    <T> T getObject(String key, Class<T> clazz);
    void putObject(String key, Object value);
    /**
     * The expiry is given in milliseconds; values stored this way are read back with
     * getObjectWithExpiry rather than getObject.
     */
    void putObjectWithExpiry(String key, Object value, long expiryTimeInMilliseconds);
    /** A negative expiry stores the value for good. */
    default void putObject(String key, Object value, long expiryTimeInMilliseconds) {
        // Zero counts as an expiry, not as storing for good; only values below 0 take the plain
        // path. For example, -1 goes to putObject(key, value), while 0 or 60000 go to
        // putObjectWithExpiry.
        if (expiryTimeInMilliseconds < 0) {
            putObject(key, value);
        } else {
            putObjectWithExpiry(key, value, expiryTimeInMilliseconds);
        }
    }
    <T> T getObjectWithExpiry(String key, Class<T> clazz);
    void putBooleanWithExpiry(String key, boolean value, long expiryTimeInMiliseconds);
    <T> T getObjectOfType(String key, Type type);
    /**
     * The counterpart of putBooleanWithExpiry; it takes a default value just as getBoolean does.
     */
    boolean getBooleanWithExpiry(String key, boolean defaultValue);
    void initializeCredentialsKeystore(boolean flagInitialized);
    void putString(String key, String value);
    String getLoginPassword();
    void putInt(String key, int value);
    String getLoggedInUserName();
    int getInt(String key, int defaultValue);
    void putLong(String key, long value);
    void setLoginUserName(String username);
    long getLong(String key, long defaultValue);
    void putIntList(String key, List<Integer> values);
    Map<Integer, Integer> getIntegerHashMap(String key);
    void putMap(String key, HashMap<String, Date> value);
    HashMap<String, Date> getMap(String key);
    void setLoginPassword(String password);
    Map<String, Long> getHashMap(String key);
    void remove(String key);
    void removeImmediately(String key, boolean flag);
    void putList(String key, List<String> values);
    <T> List<T> getList(String key, List<T> list, Type type);
    String getString(String key, String defaultValue);
    /**
     * The preference-file methods name their file explicitly, unlike the key-only methods above.
     */
    void setInPreferenceString(String filename, String key, String value);
    void setInPreferenceInt(String filename, String key, int value);
    String getFromPreference(String filename, String key, String def);
    int getFromPreferenceInt(String filename, String key);
    void clearPreferenceFile(String filename);
    void clearMyPreference(String filename);
}
