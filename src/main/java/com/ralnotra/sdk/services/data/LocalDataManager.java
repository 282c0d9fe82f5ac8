/*
 * Wraps the "McDSDKPreferences" shared preferences for strings, booleans and longs; a second file,
 * "McDSDKAllergenPreferences", is touched only by remove(key, true). Cache entries are stored
 * under "CACHE_" plus the key as a JSON string {"expiry": millis, "value": …}. getObjectFromCache
 * reads an entry back and deletes it once it has expired. The shared instance is built from
 * McDonalds.getContext() and rebuilt while that context is null. Writes use apply, so they show at
 * once to later reads in the process and reach disk later.
 */
package com.ralnotra.sdk.services.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.ralnotra.sdk.McDonalds;

import java.lang.reflect.Type;

/**
 * The SDK's values kept on the device (shared preferences), and a cache of objects kept as JSON
 * with their expiry time.
 */
public class LocalDataManager {
    public static final String PREFERENCES = "McDSDKPreferences";
    public static final String ALLERGEN_PREFERENCES = "McDSDKAllergenPreferences";
    public static final String CACHE_PREFIX = "CACHE_";
    public static final String PREF_SAVED_LOGIN = "PREF_SAVED_LOGIN";
    public static final String PREF_SAVED_SOCIAL_NETWORK_ID = "PREF_SAVED_SOCIAL_NETWORK_ID";
    public static final String EVENT_API_CALLED_PREFIX = "EVENT_API_CALLED_";

    /**
     * Created lazily by getSharedInstance.
     */
    public static LocalDataManager sSharedInstance;

    public final Context mContext;
    public final Gson mGson = new Gson();

    public LocalDataManager(Context context) {
        mContext = context;
    }

    /**
     * Needs the SDK's context (McDonalds.initialize) before the first call.
     */
    public static synchronized LocalDataManager getSharedInstance() {
        // An instance made while the SDK had no context is replaced on a later call, so the first
        // call after the context is set gets a usable one.
        if (sSharedInstance == null || sSharedInstance.mContext == null) {
            sSharedInstance = new LocalDataManager(McDonalds.getContext());
        }
        return sSharedInstance;
    }

    /**
     * Looked up on every call; Android returns the same SharedPreferences object for the same
     * name.
     */
    public SharedPreferences getPreferences() {
        return mContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * apply gives no completion signal or error; the new value is readable at once in this
     * process.
     */
    public void set(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public void set(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public void set(String key, long value) {
        getPreferences().edit().putLong(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return getPreferences().getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return getPreferences().getBoolean(key, defaultValue);
    }

    public void remove(String key) {
        getPreferences().edit().remove(key).apply();
    }

    /**
     * Removes the key from the allergen preferences when isAllergen is true, else from the others.
     */
    public void remove(String key, boolean isAllergen) {
        if (isAllergen) {
            // Removal is the only use of the allergen file in this class.
            mContext.getSharedPreferences(ALLERGEN_PREFERENCES, Context.MODE_PRIVATE).edit().remove(key).apply();
        } else {
            remove(key);
        }
    }

    public String getPrefSavedLogin() {
        return getString(PREF_SAVED_LOGIN, null);
    }

    /**
     * -1 means no social network id has been saved.
     */
    public int getPrefSavedSocialNetworkId() {
        return getPreferences().getInt(PREF_SAVED_SOCIAL_NETWORK_ID, -1);
    }

    /**
     * The key is the prefix plus the customer id, e.g. "EVENT_API_CALLED_42"; a null id gives
     * "EVENT_API_CALLED_null".
     */
    public void setEventAPICalledForCustomer(String customerId) {
        set(EVENT_API_CALLED_PREFIX + customerId, true);
    }

    /**
     * Caches the object for cacheTime milliseconds; a negative time keeps it until it is deleted.
     */
    public void addObjectToCache(String key, Object object, long cacheTime) {
        JsonObject entry = new JsonObject();
        // E.g. a cacheTime of 60000 at time 1,000,000 stores expiry 1,060,000; any negative time
        // stores -1, which the reader treats as never expiring.
        entry.addProperty("expiry", cacheTime < 0 ? -1L : System.currentTimeMillis() + cacheTime);
        // The object is turned into a JSON tree now, so changes made to it afterward are not in
        // the cache.
        entry.add("value", mGson.toJsonTree(object));
        set(CACHE_PREFIX + key, entry.toString());
    }

    /**
     * The cached object read as the given type, or null when it is missing, expired or unreadable.
     */
    public <T> T getObjectFromCache(String key, Type typeOfObject) {
        String stored = getString(CACHE_PREFIX + key, null);
        if (stored == null) {
            return null;
        }
        try {
            // A malformed text or a stored value that is not a JSON object throws here and is
            // caught below.
            JsonObject entry = JsonParser.parseString(stored).getAsJsonObject();
            long expiry = entry.get("expiry").getAsLong();
            // -1 fails the first test and so never expires; with expiry 1,060,000, a read at
            // 1,060,000 still returns the value and a read at 1,060,001 deletes the entry and
            // returns null.
            if (expiry >= 0 && expiry < System.currentTimeMillis()) {
                deleteObjectFromCache(key);
                return null;
            }
            // A value whose JSON doesn't fit the requested type throws JsonSyntaxException, which
            // also ends in null.
            return mGson.fromJson(entry.get("value"), typeOfObject);
        } catch (JsonSyntaxException | IllegalStateException e) {
            // Unlike an expired entry, an unreadable one is left in the preferences.
            return null;
        }
    }

    public boolean deleteObjectFromCache(String key) {
        // Checked before removal so the result tells whether an entry was there; an expired entry
        // that was never read still counts as present.
        boolean present = getPreferences().contains(CACHE_PREFIX + key);
        remove(CACHE_PREFIX + key);
        return present;
    }
}
