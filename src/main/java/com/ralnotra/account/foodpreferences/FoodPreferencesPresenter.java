/*
 * Contract used by the food preferences screen: building the food preference items, copying and
 * comparing notification preferences per key, toggling a key, and submitting the edited
 * preferences.
 */
package com.ralnotra.account.foodpreferences;

import com.ralnotra.sdk.modules.models.NotificationPreferences;

import java.util.List;

public interface FoodPreferencesPresenter {
    public List<FoodPreferencesItemModel> getFoodPreferencesList();
    NotificationPreferences getPreviousNotificationPreferences();
    NotificationPreferences cloneNotification(NotificationPreferences notificationPreferences);
    boolean comparePreference(NotificationPreferences previousNotificationPreferences, NotificationPreferences customerNotificationPreferences, String key);
    void setState(NotificationPreferences notificationPreferences, String key, boolean isChecked);
    void updateNotification(NotificationPreferences notificationPreferences);
}
