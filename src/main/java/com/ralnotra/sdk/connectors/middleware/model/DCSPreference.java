/*
 * Models one preference as the customer service sends it. It also rebuilds a profile's preference
 * list for upload, taking each on/off indicator from the profile's current notification settings.
 */
package com.ralnotra.sdk.connectors.middleware.model;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.sdk.modules.customer.CustomerProfile;
import com.ralnotra.sdk.modules.models.NotificationPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * One preference of the customer service's profile, e.g. a food preference, with its on/off
 * indicator ("Y"/"N") in its details.
 */
public class DCSPreference {
    @SerializedName("preferenceId")
    public String preferenceId;
    @SerializedName("type")
    public String type;
    @SerializedName("preferenceDesc")
    public String preferenceDesc;
    @SerializedName("preferenceLabel")
    public String preferenceLabel;
    /**
     * Created with each instance, so the enabled indicator can be written at once without a null
     * check.
     */
    @SerializedName("details")
    public DCSPreferenceDetails details = new DCSPreferenceDetails();

    public static class DCSPreferenceDetails {
        @SerializedName("enabled")
        public String enabled;
    }

    /**
     * The profile's preferences, each switched on or off as the profile's notification
     * preferences now say; empty for no profile.
     */
    public static List<DCSPreference> createPreferenceList(CustomerProfile profile) {
        List<DCSPreference> preferences = new ArrayList<>();
        if (profile == null || profile.getPreferences() == null) {
            return preferences;
        }
        NotificationPreferences notificationPreferences = profile.getNotificationPreferences();
        // Each entry is a fresh copy, so the profile's own preference objects are not written to.
        for (DCSPreference source : profile.getPreferences()) {
            DCSPreference preference = new DCSPreference();
            preference.preferenceId = source.preferenceId;
            preference.type = source.type;
            preference.preferenceDesc = source.preferenceDesc;
            preference.preferenceLabel = source.preferenceLabel;
            // A null from getPreferenceItems, or no notification preferences at all, means this id
            // gets no override.
            Boolean enabled = notificationPreferences == null ? null
                    : notificationPreferences.getPreferenceItems(source.preferenceId);
            // An override wins and is written as "Y" or "N". Otherwise the source's own indicator
            // is kept, or null when the source has no details. For example, a source indicator of
            // "N" with the setting true yields "Y".
            preference.details.enabled = enabled != null ? DCSProfile.indicatorForBoolean(enabled)
                    : source.details == null ? null : source.details.enabled;
            preferences.add(preference);
        }
        return preferences;
    }
}
