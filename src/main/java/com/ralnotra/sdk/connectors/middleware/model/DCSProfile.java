/*
 * Converts the customer profile between the customer service's two-part form and the SDK's
 * CustomerProfile, and builds minimal updates. toCustomerProfile reads a server profile,
 * fromCustomerProfile builds a full upload from a local one, and difference compares that full
 * upload with the last server profile and keeps only the changed fields. Yes/no values travel as
 * "Y"/"N" indicators and birth dates as text, both through the helper methods at the end.
 */
package com.ralnotra.sdk.connectors.middleware.model;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.sdk.modules.customer.CustomerProfile;
import com.ralnotra.sdk.modules.models.FavoriteItem;
import com.ralnotra.sdk.modules.models.NotificationPreferences;
import com.ralnotra.sdk.modules.storelocator.Store;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * The customer's profile as the customer service keeps it: "base" holds identity and contact,
 * "extended" the consents, preferences, favorites and devices. In an update, a null part or field
 * is left as it is on the server.
 */
public class DCSProfile {
    /**
     * Birth dates are exchanged as text in this pattern, e.g. "1990-05-17", by parseBirthDate and
     * formatBirthDate.
     */
    public static final String BIRTH_DATE_FORMAT = "yyyy-MM-dd";

    @SerializedName("base")
    public DCSProfileBase base;
    @SerializedName("extended")
    public DCSProfileExtended extended;

    public static class DCSProfileBase {
        @SerializedName("username")
        public String username;
        @SerializedName("firstName")
        public String firstName;
        @SerializedName("lastName")
        public String lastName;
        @SerializedName("gender")
        public String gender;
        @SerializedName("dateOfBirth")
        public String dateOfBirth;
        @SerializedName("mobileNumber")
        public String mobileNumber;
        @SerializedName("emails")
        public List<DCSEmail> emails;
        @SerializedName("addresses")
        public List<DCSAddress> addresses;
    }

    public static class DCSEmail {
        @SerializedName("emailAddress")
        public String emailAddress;
        @SerializedName("activated")
        public String activated;
    }

    public static class DCSAddress {
        @SerializedName("zipCode")
        public String zipCode;
    }

    public static class DCSProfileExtended {
        @SerializedName("optInForSecondaryProcessing")
        public String optInForSecondaryProcessing;
        @SerializedName("termsAndConditionsVersion")
        public String termsAndConditionsVersion;
        @SerializedName("privacyPolicyVersion")
        public String privacyPolicyVersion;
        @SerializedName("preferences")
        public List<DCSPreference> preferences;
        @SerializedName("favorites")
        public List<DCSFavorite> favorites;
        @SerializedName("devices")
        public List<DCSDevice> devices;
    }

    public static boolean booleanForIndicator(String indicator) {
        // Only "Y", in either case, counts as true; null, "N" or anything else is false.
        return "Y".equalsIgnoreCase(indicator);
    }

    public static String indicatorForBoolean(boolean value) {
        return value ? "Y" : "N";
    }

    public CustomerProfile toCustomerProfile() {
        CustomerProfile profile = new CustomerProfile();
        if (base != null) {
            profile.setUserName(base.username);
            profile.setFirstName(base.firstName);
            profile.setLastName(base.lastName);
            profile.setGender(base.gender);
            profile.setMobileNumber(base.mobileNumber);
            profile.setBirthDate(parseBirthDate(base.dateOfBirth));
            // Only the first email and the first address are read; any others are ignored.
            if (base.emails != null && !base.emails.isEmpty()) {
                profile.setEmailAddress(base.emails.get(0).emailAddress);
                // A missing activation indicator counts as activated. Only a present value other
                // than "Y" makes it false.
                profile.setEmailActivated(base.emails.get(0).activated == null
                        || booleanForIndicator(base.emails.get(0).activated));
            }
            if (base.addresses != null && !base.addresses.isEmpty()) {
                profile.setZipCode(base.addresses.get(0).zipCode);
            }
        }
        List<Store> favoriteStores = new ArrayList<>();
        List<FavoriteItem> favoriteItems = new ArrayList<>();
        if (extended != null) {
            // Opt-in is set only when the server sent an indicator; an absent one leaves the
            // profile's field untouched.
            if (extended.optInForSecondaryProcessing != null) {
                profile.setOptInForSecondaryProcessing(booleanForIndicator(extended.optInForSecondaryProcessing));
            }
            profile.setmTermsAndConditionVersion(extended.termsAndConditionsVersion);
            profile.setmPrivacyPolicyVersion(extended.privacyPolicyVersion);
            // Any terms version at all counts as acceptance, and a null version means not
            // accepted.
            profile.setHasAcceptedTermsAndCondition(extended.termsAndConditionsVersion != null);
            profile.setPreferences(extended.preferences);
            NotificationPreferences notificationPreferences = new NotificationPreferences();
            // Each server preference becomes a notification setting under its id. The setting is
            // true only when details exist and say "Y".
            if (extended.preferences != null) {
                for (DCSPreference preference : extended.preferences) {
                    notificationPreferences.setPreferenceItems(preference.preferenceId,
                            preference.details != null && booleanForIndicator(preference.details.enabled));
                }
            }
            profile.setNotificationPreferences(notificationPreferences);
            if (extended.favorites != null) {
                for (DCSFavorite favorite : extended.favorites) {
                    if (favorite.details == null) {
                        continue;
                    }
                    for (DCSFavorite.DCSFavoriteDetails details : favorite.details) {
                        // "Location" favorites become stores. Every other type, such as "Item" or
                        // "Order", becomes a FavoriteItem tagged with that type. Favorites with no
                        // details were skipped above.
                        if ("Location".equals(favorite.type)) {
                            favoriteStores.add(details.toStore());
                        } else {
                            favoriteItems.add(details.toFavoriteItem(favorite.type));
                        }
                    }
                }
            }
        }
        // Both favorite lists are set even when there is no extended part, so callers get empty
        // lists rather than null.
        profile.setFavoriteStores(favoriteStores);
        profile.setFavoriteItems(favoriteItems);
        return profile;
    }

    public static DCSProfile fromCustomerProfile(CustomerProfile customerProfile) {
        DCSProfile profile = new DCSProfile();
        // Username, names, gender, mobile number and birth date are copied as they are, nulls
        // included.
        profile.base = new DCSProfileBase();
        profile.base.username = customerProfile.getUserName();
        profile.base.firstName = customerProfile.getFirstName();
        profile.base.lastName = customerProfile.getLastName();
        profile.base.gender = customerProfile.getGender();
        profile.base.mobileNumber = customerProfile.getMobileNumber();
        profile.base.dateOfBirth = formatBirthDate(customerProfile.getBirthDate());
        // Email and zip code are sent as one-element lists only when present; otherwise the lists
        // stay null and the server keeps its own values.
        if (customerProfile.getEmailAddress() != null) {
            DCSEmail email = new DCSEmail();
            email.emailAddress = customerProfile.getEmailAddress();
            profile.base.emails = Collections.singletonList(email);
        }
        if (customerProfile.getZipCode() != null) {
            DCSAddress address = new DCSAddress();
            address.zipCode = customerProfile.getZipCode();
            profile.base.addresses = Collections.singletonList(address);
        }
        // Favorites and devices are left null, so a full upload carries neither.
        profile.extended = new DCSProfileExtended();
        if (customerProfile.getOptInForSecondaryProcessing() != null) {
            profile.extended.optInForSecondaryProcessing =
                    indicatorForBoolean(customerProfile.getOptInForSecondaryProcessing());
        }
        profile.extended.termsAndConditionsVersion = customerProfile.getmTermsAndConditionVersion();
        profile.extended.privacyPolicyVersion = customerProfile.getmPrivacyPolicyVersion();
        // Starts from the profile's own preferences with their indicators refreshed, then appends
        // any notification setting whose id is not yet in the list. For example, preferences [A
        // "N"] with settings {A true, B false} give [A "Y", B "N"].
        profile.extended.preferences = DCSPreference.createPreferenceList(customerProfile);
        for (DCSPreference preference : preferencesOf(customerProfile.getNotificationPreferences())) {
            if (indicatorOf(profile.extended.preferences, preference.preferenceId) == null) {
                profile.extended.preferences.add(preference);
            }
        }
        return profile;
    }

    /**
     * The update that turns the current profile into the given one: only the fields that differ;
     * with no current profile, the whole given one.
     */
    public static DCSProfile difference(DCSProfile current, CustomerProfile updated) {
        // The target is built first even when current is null, because in that case the whole
        // target is the update.
        DCSProfile target = fromCustomerProfile(updated);
        if (current == null) {
            return target;
        }
        DCSProfile patch = new DCSProfile();
        // A missing current part is treated as all-null, so every non-null target field counts as
        // changed.
        DCSProfileBase was = current.base != null ? current.base : new DCSProfileBase();
        patch.base = new DCSProfileBase();
        // Each field is null when unchanged and holds the new value when changed. For example,
        // firstName "A" to "A" gives null, and "A" to "B" gives "B". Username is not compared and
        // never appears in the patch.
        patch.base.firstName = changed(was.firstName, target.base.firstName);
        patch.base.lastName = changed(was.lastName, target.base.lastName);
        patch.base.gender = changed(was.gender, target.base.gender);
        patch.base.mobileNumber = changed(was.mobileNumber, target.base.mobileNumber);
        patch.base.dateOfBirth = changed(was.dateOfBirth, target.base.dateOfBirth);
        // Emails and addresses are compared by their first entry only. When that entry differs,
        // the target's whole list is sent.
        patch.base.emails = Objects.equals(emailOf(was), emailOf(target.base)) ? null : target.base.emails;
        patch.base.addresses = Objects.equals(zipCodeOf(was), zipCodeOf(target.base)) ? null : target.base.addresses;
        DCSProfileExtended wasExtended = current.extended != null ? current.extended : new DCSProfileExtended();
        patch.extended = new DCSProfileExtended();
        patch.extended.optInForSecondaryProcessing =
                changed(wasExtended.optInForSecondaryProcessing, target.extended.optInForSecondaryProcessing);
        patch.extended.termsAndConditionsVersion =
                changed(wasExtended.termsAndConditionsVersion, target.extended.termsAndConditionsVersion);
        patch.extended.privacyPolicyVersion =
                changed(wasExtended.privacyPolicyVersion, target.extended.privacyPolicyVersion);
        List<DCSPreference> changedPreferences = new ArrayList<>();
        // target.extended.preferences is never null and each entry has details, because both
        // builders create them. A preference is sent when its indicator differs from the current
        // one, including when the current profile lacks that id. For example, current [A "Y"] and
        // target [A "Y", B "N"] send only [B "N"].
        for (DCSPreference preference : target.extended.preferences) {
            if (!Objects.equals(indicatorOf(wasExtended.preferences, preference.preferenceId), preference.details.enabled)) {
                changedPreferences.add(preference);
            }
        }
        // An empty change list becomes null, so preferences are left out of the update.
        patch.extended.preferences = changedPreferences.isEmpty() ? null : changedPreferences;
        return patch;
    }

    /**
     * Equal values, including two nulls, give null, which means "leave as is"; otherwise the new
     * value is returned.
     */
    public static String changed(String was, String now) {
        return Objects.equals(was, now) ? null : now;
    }

    /**
     * Null when there is no email list or it is empty; otherwise the first entry's address.
     */
    public static String emailOf(DCSProfileBase base) {
        return base.emails == null || base.emails.isEmpty() ? null : base.emails.get(0).emailAddress;
    }

    public static String zipCodeOf(DCSProfileBase base) {
        return base.addresses == null || base.addresses.isEmpty() ? null : base.addresses.get(0).zipCode;
    }

    /**
     * Returns the indicator of the first entry with that id. It is null when the list is null, no
     * entry matches, or the match has no details.
     */
    public static String indicatorOf(List<DCSPreference> preferences, String preferenceId) {
        if (preferences != null) {
            for (DCSPreference preference : preferences) {
                if (Objects.equals(preference.preferenceId, preferenceId)) {
                    return preference.details == null ? null : preference.details.enabled;
                }
            }
        }
        return null;
    }

    /**
     * Turns each notification setting into a bare preference holding only an id and an indicator.
     * A null value in the map is written as "N".
     */
    public static List<DCSPreference> preferencesOf(NotificationPreferences notificationPreferences) {
        List<DCSPreference> preferences = new ArrayList<>();
        if (notificationPreferences != null) {
            for (Map.Entry<String, Boolean> entry : notificationPreferences.getPreferencesMap().entrySet()) {
                DCSPreference preference = new DCSPreference();
                preference.preferenceId = entry.getKey();
                preference.details.enabled = indicatorForBoolean(Boolean.TRUE.equals(entry.getValue()));
                preferences.add(preference);
            }
        }
        return preferences;
    }

    /**
     * Null in gives null out, and text that does not parse also gives null rather than an
     * exception.
     */
    public static Calendar parseBirthDate(String date) {
        if (date == null) {
            return null;
        }
        try {
            // A new SimpleDateFormat is made on each call because instances are not thread-safe,
            // and Locale.US keeps parsing independent of the device language. Parsing and
            // formatting both use the default time zone, so "1990-05-17" parses to local midnight
            // of that day and formats back unchanged.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat(BIRTH_DATE_FORMAT, Locale.US).parse(date));
            return calendar;
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Null in gives null out; otherwise the date is written in the same pattern and with the same
     * fresh formatter as parseBirthDate.
     */
    public static String formatBirthDate(Calendar date) {
        return date == null ? null : new SimpleDateFormat(BIRTH_DATE_FORMAT, Locale.US).format(date.getTime());
    }
}
