/*
 * Implements LocalDataManagerDataSource on top of LocalDataManager.getSharedInstance(), which is
 * fetched anew in each method. Most methods forward directly. A few add conversions:
 * getStringAsBoolean and getIntValue parse stored strings, setInt writes its number as a string so
 * getIntValue can read it back, and isLoggedIn is derived from the saved login value.
 */
package com.ralnotra.middleware.datasource;

import android.text.TextUtils;

import com.ralnotra.middleware.datasource.interfaces.LocalDataManagerDataSource;
import com.ralnotra.sdk.services.data.LocalDataManager;

import java.lang.reflect.Type;

public class LocalDataManagerDataImpl implements LocalDataManagerDataSource {
    @Override
    public boolean isFirstTimeOrdering() {
        return false;
    }

    @Override
    public String getStoredString(String key) {
        // Passes null as the default, so a missing key yields null here, whereas getString lets
        // the caller choose the fallback.
        return LocalDataManager.getSharedInstance().getString(key, null);
    }

    @Override
    public void addObjectToCache(String key, Object object, long cacheTime) {
        LocalDataManager.getSharedInstance().addObjectToCache(key, object, cacheTime);
    }

    @Override
    public void setBoolean(String key, boolean value) {
        LocalDataManager.getSharedInstance().set(key, value);
    }

    @Override
    public boolean deleteObjectFromCache(String key) {
        return LocalDataManager.getSharedInstance().deleteObjectFromCache(key);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return LocalDataManager.getSharedInstance().getBoolean(key, defaultValue);
    }

    @Override
    public <T> T getObjectFromCache(String key, Type typeOfObjectToBeChecked) {
        return LocalDataManager.getSharedInstance().getObjectFromCache(key, typeOfObjectToBeChecked);
    }

    @Override
    public int getPrefSavedSocialNetworkId() {
        return LocalDataManager.getSharedInstance().getPrefSavedSocialNetworkId();
    }

    @Override
    public String getString(String key, String defaultValue) {
        return LocalDataManager.getSharedInstance().getString(key, defaultValue);
    }

    @Override
    public void setString(String key, String value) {
        LocalDataManager.getSharedInstance().set(key, value);
    }

    @Override
    public boolean getStringAsBoolean(String key) {
        // A missing key reads as "false". Boolean.parseBoolean ignores case and treats anything
        // other than "true" as false, so "TRUE" gives true and "yes" or "1" give false.
        return Boolean.parseBoolean(LocalDataManager.getSharedInstance().getString(key, "false"));
    }

    @Override
    public boolean isLoggedIn() {
        String emailId = LocalDataManager.getSharedInstance().getPrefSavedLogin();
        // Logged in means only that a saved login value exists: null or an empty string gives
        // false, and any other text gives true.
        return !TextUtils.isEmpty(emailId);
    }

    @Override
    public int getIntValue(String key) {
        String intValue = LocalDataManager.getSharedInstance().getString(key, "0");
        // A missing key falls back to "0" and yields 0, and an empty stored string also yields 0.
        // Other text goes to Integer.parseInt, so "42" gives 42, while non-numeric text such as
        // "abc" throws NumberFormatException.
        if (!intValue.equalsIgnoreCase("")) {
            return Integer.parseInt(intValue);
        }
        return 0;
    }

    @Override
    public void remove(String key) {
        LocalDataManager.getSharedInstance().remove(key);
    }

    @Override
    public void set(String key, boolean value) {
        LocalDataManager.getSharedInstance().set(key, value);
    }

    @Override
    public void setEventAPICalledForCustomer(String customerId) {
        LocalDataManager.getSharedInstance().setEventAPICalledForCustomer(customerId);
    }

    @Override
    public void setInt(String key, int value) {
        LocalDataManager.getSharedInstance().set(key,String.valueOf(value));
    }

    @Override
    public void remove(String key,boolean isAllergen) {
        LocalDataManager.getSharedInstance().remove(key,isAllergen);
    }

    @Override
    public void set(String key, long value) {
        LocalDataManager.getSharedInstance().set(key, value);
    }

    @Override
    public void set(String key, String value) {
        LocalDataManager.getSharedInstance().set(key, value);
    }
}
