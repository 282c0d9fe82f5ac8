/*
 * Keeps the app's key-value data in one private SharedPreferences file behind a single, lazily
 * created instance, with typed put and get pairs over it. Doubles go in as their raw long bits.
 * Objects, lists and maps go in as Gson JSON and read back as null when they do not parse. An
 * expiring value gets a sibling key "<key>.expiry" that holds an absolute deadline in
 * milliseconds; reads check that deadline first and delete both keys once it has passed. Login
 * name, password and a keystore flag live in a second file, and any other named file can be
 * written, read or cleared directly.
 */
package com.ralnotra.mcdcoreapp.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's key-value cache: plain values in a private SharedPreferences file, objects as JSON.
 * Values put "with expiry" carry a deadline and read as absent once it has passed.
 */
public final class LocalCacheManager {

    private static final String CACHE_FILE = "mcd_local_cache";
    private static final String CREDENTIALS_FILE = "mcd_credentials";
    /**
     * Appended to a key to name its deadline entry; both remove methods delete the pair together,
     * so a value never keeps a stale deadline.
     */
    private static final String EXPIRY_SUFFIX = ".expiry";
    private static final String KEY_USER_NAME = "login_user_name";
    private static final String KEY_PASSWORD = "login_password";
    private static final String KEY_KEYSTORE_INITIALIZED = "credentials_keystore_initialized";

    private static LocalCacheManager sInstance;

    private final Context mContext;
    private final SharedPreferences mPreferences;
    private final Gson mGson = new Gson();

    private LocalCacheManager(Context context) {
        mContext = context;
        mPreferences = context.getSharedPreferences(CACHE_FILE, Context.MODE_PRIVATE);
    }

    /**
     * The first call takes the context from ApplicationContext, so ApplicationContext.initialize
     * must run before any cache use; getInstance returns this same instance.
     */
    public static synchronized LocalCacheManager getSharedInstance() {
        if (sInstance == null) {
            sInstance = new LocalCacheManager(ApplicationContext.getAppContext());
        }
        return sInstance;
    }

    public static LocalCacheManager getInstance() {
        return getSharedInstance();
    }

    public void putBoolean(String key, boolean value) {
        // apply() queues the disk write and returns at once, but the new value is visible to reads
        // straight away.
        mPreferences.edit().putBoolean(key, value).apply();
    }

    public void set(String key, boolean value) {
        putBoolean(key, value);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return mPreferences.getBoolean(key, defaultValue);
    }

    public void putString(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    public void putData(String key, String value) {
        putString(key, value);
    }

    public String getString(String key, String defaultValue) {
        return mPreferences.getString(key, defaultValue);
    }

    public void putInt(String key, int value) {
        mPreferences.edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return mPreferences.getInt(key, defaultValue);
    }

    public void putLong(String key, long value) {
        mPreferences.edit().putLong(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return mPreferences.getLong(key, defaultValue);
    }

    /** Doubles are kept by their bit pattern, so no precision is lost. */
    public void putDouble(String key, double value) {
        // The long read back has exactly the same bits, so for example 0.1 returns as 0.1 and not
        // as a rounded text form.
        putLong(key, Double.doubleToRawLongBits(value));
    }

    public double getDouble(String key, double defaultValue) {
        // Without this check, a missing key would read as 0L, which is 0.0, instead of the
        // default.
        if (!mPreferences.contains(key)) {
            return defaultValue;
        }
        return Double.longBitsToDouble(mPreferences.getLong(key, 0L));
    }

    /** Stores a plain value under its own type (int, long, boolean), anything else as its text. */
    public void putValue(String key, Object value) {
        // Types not matched here, such as a Double 2.5, are stored as the text "2.5" and must be
        // read back with getString.
        if (value instanceof Integer) {
            putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            putBoolean(key, (Boolean) value);
        } else {
            putString(key, value == null ? null : String.valueOf(value));
        }
    }

    public void putObject(String key, Object value) {
        // A null value stores null, which SharedPreferences treats as removing the key, so
        // getObject then returns null.
        putString(key, value == null ? null : mGson.toJson(value));
    }

    public <T> T getObject(String key, Class<T> clazz) {
        return getObjectOfType(key, clazz);
    }

    public <T> T getObjectOfType(String key, Type type) {
        String json = mPreferences.getString(key, null);
        // Both a missing key and JSON that Gson cannot parse into type give null, so callers
        // cannot tell the two apart.
        if (json == null) {
            return null;
        }
        try {
            return mGson.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public void putObjectWithExpiry(String key, Object value, long expiryTimeInMilliseconds) {
        putObject(key, value);
        // The deadline is absolute: a put at time T with 60000 stores T+60000. A duration large
        // enough to overflow the sum wraps to a negative deadline, so the value reads as expired
        // at once.
        putLong(key + EXPIRY_SUFFIX, System.currentTimeMillis() + expiryTimeInMilliseconds);
    }

    public <T> T getObjectWithExpiry(String key, Class<T> clazz) {
        return isExpired(key) ? null : getObject(key, clazz);
    }

    public void putBooleanWithExpiry(String key, boolean value, long expiryTimeInMilliseconds) {
        putBoolean(key, value);
        putLong(key + EXPIRY_SUFFIX, System.currentTimeMillis() + expiryTimeInMilliseconds);
    }

    public boolean getBooleanWithExpiry(String key, boolean defaultValue) {
        return isExpired(key) ? defaultValue : getBoolean(key, defaultValue);
    }

    private boolean isExpired(String key) {
        // A key with no deadline defaults to Long.MAX_VALUE, so plain values never expire. Because
        // the comparison is strictly greater, a read at exactly the deadline still returns the
        // value.
        long expiry = mPreferences.getLong(key + EXPIRY_SUFFIX, Long.MAX_VALUE);
        if (System.currentTimeMillis() > expiry) {
            // The read itself deletes the expired value and its deadline.
            remove(key);
            return true;
        }
        return false;
    }

    public void putList(String key, List<String> values) {
        putObject(key, values);
    }

    public void putIntList(String key, List<Integer> values) {
        putObject(key, values);
    }

    /** Reads a list stored by putList/putObject; {@code type} is the element type. */
    public <T> List<T> getList(String key, List<T> defaultList, Type type) {
        // The parameterized type tells Gson the element type. With Integer.class, for example,
        // "[1,2]" reads as Integer 1 and 2 rather than Gson's untyped numbers.
        List<T> list = getObjectOfType(key, TypeToken.getParameterized(List.class, type).getType());
        return list != null ? list : defaultList;
    }

    public void putMap(String key, HashMap<String, Date> value) {
        putObject(key, value);
    }

    public HashMap<String, Date> getMap(String key) {
        return getObjectOfType(key, new TypeToken<HashMap<String, Date>>() { }.getType());
    }

    public void setDateMap(String key, HashMap<String, Date> value) {
        putMap(key, value);
    }

    public HashMap<String, Date> getDateMap(String key) {
        return getMap(key);
    }

    public Map<String, Long> getHashMap(String key) {
        // JSON object keys are always text; Gson turns them back into the map's key type when it
        // reads.
        return getObjectOfType(key, new TypeToken<HashMap<String, Long>>() { }.getType());
    }

    public Map<Integer, Integer> getIntegerHashMap(String key) {
        // A stored key that is not numeric makes parsing fail here, so the method returns null.
        return getObjectOfType(key, new TypeToken<HashMap<Integer, Integer>>() { }.getType());
    }

    public void remove(String key) {
        mPreferences.edit().remove(key).remove(key + EXPIRY_SUFFIX).apply();
    }

    /** @param immediately true to write the removal before returning */
    public void remove(String key, boolean immediately) {
        SharedPreferences.Editor editor = mPreferences.edit().remove(key).remove(key + EXPIRY_SUFFIX);
        if (immediately) {
            // commit() writes before returning; apply() only queues the write.
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public void clear() {
        // Clears every value and deadline in the cache file; the credentials file and other named
        // files are left as they are.
        mPreferences.edit().clear().apply();
    }

    public void initializeCredentialsKeystore(boolean initialized) {
        credentials().edit().putBoolean(KEY_KEYSTORE_INITIALIZED, initialized).apply();
    }

    public void setLoginUserName(String userName) {
        credentials().edit().putString(KEY_USER_NAME, userName).apply();
    }

    public String getLoggedInUserName() {
        return credentials().getString(KEY_USER_NAME, null);
    }

    public void setLoginPassword(String password) {
        credentials().edit().putString(KEY_PASSWORD, password).apply();
    }

    public String getLoginPassword() {
        return credentials().getString(KEY_PASSWORD, null);
    }

    private SharedPreferences credentials() {
        // Looked up on every call; Android hands back the same SharedPreferences object for the
        // same file name within a process.
        return mContext.getSharedPreferences(CREDENTIALS_FILE, Context.MODE_PRIVATE);
    }

    public void setInPreference(String fileName, String key, String value) {
        mContext.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public void setInPreference(String fileName, String key, int value) {
        mContext.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    public String getFromPreference(String fileName, String key, String defaultValue) {
        return mContext.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public int getFromPreference(String fileName, String key) {
        // A missing key reads as 0.
        return mContext.getSharedPreferences(fileName, Context.MODE_PRIVATE).getInt(key, 0);
    }

    public void clearPreferenceFile(String fileName) {
        // commit() here finishes the clearing before returning, unlike clearMyPreference, which
        // uses apply().
        mContext.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().clear().commit();
    }

    public void clearMyPreference(String fileName) {
        mContext.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
