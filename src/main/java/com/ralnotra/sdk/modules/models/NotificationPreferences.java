/*
 * Keeps on/off preferences in one insertion-ordered map keyed by preference id; the app and email
 * getters and setters are fixed ids over the generic getPreferenceItems and setPreferenceItems.
 * The named getters go through isEnabled, so an id that is missing or holds null reads as false.
 * getPreferenceItems returns the raw value, which is null when absent. The map itself is returned
 * by getPreferencesMap, so changes made through it show in every getter.
 */
package com.ralnotra.sdk.modules.models;

import com.ralnotra.sdk.modules.AppModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The customer's preferences, each on or off by its preference id; the notification channels
 * have ids of their own.
 */
public class NotificationPreferences extends AppModel {
    public static final String APP_NOTIFICATIONS = "AppNotifications";
    public static final String EMAIL_NOTIFICATIONS = "EmailNotifications";
    public static final String EMAIL_PUNCHCARD_OFFERS = "EmailPunchcardOffers";
    public static final String EMAIL_EVERYDAY_OFFERS = "EmailEverydayOffers";

    /**
     * LinkedHashMap keeps ids in the order they were first set; setting an id again changes its
     * value but not its place.
     */
    public final Map<String, Boolean> mPreferences = new LinkedHashMap<>();

    public Map<String, Boolean> getPreferencesMap() {
        return mPreferences;
    }

    /**
     * Unlike isEnabled, this returns null for an id never set.
     */
    public Boolean getPreferenceItems(String preferenceId) {
        return mPreferences.get(preferenceId);
    }

    public void setPreferenceItems(String preferenceId, Boolean enabled) {
        mPreferences.put(preferenceId, enabled);
    }

    public Boolean getAppNotificationPreferencesEnabled() {
        return isEnabled(APP_NOTIFICATIONS);
    }

    public void setAppNotificationPreferencesEnabled(Boolean enabled) {
        setPreferenceItems(APP_NOTIFICATIONS, enabled);
    }

    public void setEmailNotificationPreferencesEnabled(Boolean enabled) {
        setPreferenceItems(EMAIL_NOTIFICATIONS, enabled);
    }

    public void setEmailNotificationPreferencesPunchcardOffers(Boolean enabled) {
        setPreferenceItems(EMAIL_PUNCHCARD_OFFERS, enabled);
    }

    public void setEmailNotificationPreferencesEverydayOffers(Boolean enabled) {
        setPreferenceItems(EMAIL_EVERYDAY_OFFERS, enabled);
    }

    public Boolean getEmailNotificationPreferencesEnabled() {
        return isEnabled(EMAIL_NOTIFICATIONS);
    }

    public Boolean getEmailNotificationPreferencesPunchcardOffers() {
        return isEnabled(EMAIL_PUNCHCARD_OFFERS);
    }

    public Boolean getEmailNotificationPreferencesEverydayOffers() {
        return isEnabled(EMAIL_EVERYDAY_OFFERS);
    }

    /**
     * Boolean.TRUE.equals turns an unset or null entry into false instead of failing on unboxing;
     * e.g. after setAppNotificationPreferencesEnabled(null),
     * getAppNotificationPreferencesEnabled() returns false, not null.
     */
    public final boolean isEnabled(String preferenceId) {
        return Boolean.TRUE.equals(mPreferences.get(preferenceId));
    }
}
