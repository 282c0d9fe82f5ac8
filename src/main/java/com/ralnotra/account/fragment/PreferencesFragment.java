/*
 * Shows and saves a user's email or push notification preferences, picking one screen from the
 * "preferences" argument. Setup reads the current customer profile's preferences as a baseline and
 * edits a copy as switches change. onCheckedChanged routes each switch to the matching field of
 * that copy and updates the row's accessibility description. When the fragment pauses,
 * isUpdateRequired compares the copy with the baseline, and updateNotification sends any change to
 * the customer module. The save result is broadcast as a message string.
 */
package com.ralnotra.account.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.ralnotra.account.R;
import com.ralnotra.account.util.AccountHelper;
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper;
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity;
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity;
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;
import com.ralnotra.sdk.AsyncException;
import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.AsyncToken;
import com.ralnotra.sdk.modules.customer.CustomerModule;
import com.ralnotra.sdk.modules.customer.CustomerProfile;
import com.ralnotra.sdk.modules.models.NotificationPreferences;
import com.ralnotra.sdk.telemetry.PerfHttpError;

/**
 * This is for notification and email preferences
 */
public class PreferencesFragment extends McDBaseFragment implements CompoundButton.OnCheckedChangeListener,
        View.OnClickListener {

    /**
     * Set once in onCreateView from the "preferences" argument. It picks the layout and the init
     * method that binds views, and it decides whether isUpdateRequired compares the email fields.
     * Views that belong only to the other screen stay null.
     */
    private boolean forEmailPreference = false;
    private LinearLayout limitedTimeOffersLayout;
    private LinearLayout punchCardOffersLayout;
    private LinearLayout everydayOffersLayout;
    private LinearLayout pushEverydayOffersLayout;
    private SwitchCompat limitedTimeOffers;
    private SwitchCompat punchCardOffers;
    private SwitchCompat everydayOffers;
    private SwitchCompat pushEverydayOffers;
    private TextView mChangeMySettings;
    private static final String PACKAGE_TXT = "package";
    private static final int REQUEST_CODE = 1000;
    /**
     * Filled from resources in updateNotification before the request starts, so the success path
     * of the callback reads this field rather than resources.
     */
    private String prefSavSuccessMsg = "";
    /**
     * Stored preferences taken from the current profile at setup. It is the baseline for
     * isUpdateRequired and is put back on the profile if a save fails.
     */
    private NotificationPreferences previousNotificationPreferences;
    /**
     * Edited copy of the preferences. Switch changes are written here, and updateNotification sets
     * it on the profile.
     */
    private NotificationPreferences newNotificationPreferences;
    private CustomerModule mCustomerModule;


    /**
     * The argument value "email" selects the email layout; any other value, or no arguments at
     * all, gives the notification layout. The host activity is cast to McDBaseActivity, so this
     * fragment needs to be hosted by one.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View rootView = null;
        if (getArguments() != null
            && TextUtils.equals((CharSequence) getArguments().get("preferences"),
                "email")) {
            forEmailPreference = true;
            rootView = inflater.inflate(R.layout.fragment_email_preferences,
                    container, false);
        } else {
            rootView = inflater.inflate(R.layout.fragment_notification_preferences,
                    container, false);
        }
        initializeView(rootView);
        ((McDBaseActivity) getActivity()).setPopOverProperty(R.drawable.close, true);
        return rootView;

    }

    private void initializeView(View view) {
        // The current profile is dereferenced with no null check, so a profile must already exist
        // when the view is built.
        mCustomerModule = (CustomerModule) DataSourceHelper.getModuleManagerDataSource().getModule(
            "customer");
        previousNotificationPreferences =
                mCustomerModule.getCurrentProfile().getNotificationPreferences();
        // Must run after previousNotificationPreferences is set, because cloneNotification reads
        // it.
        newNotificationPreferences = cloneNotification();
        // The copy starts with the stored app notifications value, so isUpdateRequired sees no
        // difference until the user changes the push switch.
        newNotificationPreferences.setAppNotificationPreferencesEnabled(
                previousNotificationPreferences.getAppNotificationPreferencesEnabled());
        if (forEmailPreference) {
            initEmailPreferences(view);
        } else {
            initPushNotificationPreferences(view);
        }
    }

    // for email prefrences screen
    private void initEmailPreferences(View view) {
        // These ids are looked up in the inflated email layout.
        limitedTimeOffersLayout = (LinearLayout) view.findViewById(R.id.parent_limited_offers);
        punchCardOffersLayout = (LinearLayout) view.findViewById(R.id.parent_punch_card_offers);
        everydayOffersLayout = (LinearLayout) view.findViewById(R.id.everyday_offers_layout);
        limitedTimeOffers = (SwitchCompat) view.findViewById(R.id.limited_offers);
        punchCardOffers = (SwitchCompat) view.findViewById(R.id.punch_card_offers);
        everydayOffers = (SwitchCompat) view.findViewById(R.id.everyday_offers);
        // A hidden row gets neither its stored value nor a listener, so its field in the copy
        // keeps the cloned value.
        if (AccountHelper.hidePunchCardOffersToggle()) {
            punchCardOffersLayout.setVisibility(View.GONE);
        } else {
            // The stored state is applied before the listener is attached, so loading does not
            // call onCheckedChanged and does not change the copy. For the marketing switch, this
            // also avoids firing the analytics event.
            punchCardOffers.setChecked(
                previousNotificationPreferences.getEmailNotificationPreferencesPunchcardOffers());
            punchCardOffers.setOnCheckedChangeListener(this);
            toggleSwitchOnKeyPress(punchCardOffersLayout, punchCardOffers);
        }
        if (AccountHelper.hideEverydayOffersToggle()) {
            everydayOffersLayout.setVisibility(View.GONE);
        } else {
            everydayOffers.setChecked(
                previousNotificationPreferences.getEmailNotificationPreferencesEverydayOffers());
            everydayOffers.setOnCheckedChangeListener(this);
            toggleSwitchOnKeyPress(everydayOffersLayout, everydayOffers);
        }
        limitedTimeOffers
            .setChecked( previousNotificationPreferences.getEmailNotificationPreferencesEnabled());
        limitedTimeOffers.setOnCheckedChangeListener(this);
        // Runs after all switches are set, so the descriptions match the loaded state. It also
        // sets descriptions on rows that are hidden.
        setMailContentDesc(limitedTimeOffers, punchCardOffers, everydayOffers);
        toggleSwitchOnKeyPress(limitedTimeOffersLayout, limitedTimeOffers);
    }

    private void setMailContentDesc(SwitchCompat limitedOffers, SwitchCompat punchCardOffers,
                                           SwitchCompat everydayOffers) {
        limitedTimeOffersLayout.setContentDescription(getString(limitedOffers.isChecked() ? R.string.acs_marketing_enabled : R.string.acs_marketing_disabled));
        punchCardOffersLayout.setContentDescription(getString(punchCardOffers.isChecked() ? R.string.acs_mobile_order_receipts_enabled : R.string.acs_mobile_order_receipts_disabled));
        everydayOffersLayout.setContentDescription(getString(everydayOffers.isChecked() ? R.string.acs_payment_method_enabled : R.string.acs_payment_method_disabled));
        // When mobile ordering is unsupported, the punch card and everyday rows are hidden even if
        // the helper checks above left them visible.
        if (!AppCoreUtils.isMobileOrderingSupported()) {
            punchCardOffersLayout.setVisibility(View.GONE);
            everydayOffersLayout.setVisibility(View.GONE);
        }
    }

    // for push notification preferences screen
    private void initPushNotificationPreferences(View View) {
        // The parameter is named View. In View.findViewById, the name resolves to that parameter
        // and not to the android.view.View class, so these calls are lookups on the inflated
        // layout.
        pushEverydayOffersLayout = (LinearLayout) View
                .findViewById(R.id.parent_push_everyday_offers);
        pushEverydayOffers = (SwitchCompat) View.findViewById(R.id.push_offers);
        mChangeMySettings = (TextView) View.findViewById(R.id.change_my_settings);
        mChangeMySettings.setOnClickListener(this);
        // Same order as on the email screen: the switch is set first and the listener is attached
        // afterwards.
        pushEverydayOffers.setChecked(previousNotificationPreferences.getAppNotificationPreferencesEnabled());
        pushEverydayOffers.setOnCheckedChangeListener(this);
        setPushContentDesc(pushEverydayOffers);
        toggleSwitchOnKeyPress(pushEverydayOffersLayout, pushEverydayOffers);
    }

    /**
     * The row gets a click listener only when accessibility is on; tapping the row then flips its
     * switch. The switch listener is attached before this call, so the flip goes through
     * onCheckedChanged and updates both the copy and the description.
     */
    private void toggleSwitchOnKeyPress(final LinearLayout mLayout, final SwitchCompat selectedSwitch) {
        if (AccessibilityUtil.isAccessibilityEnabled()) {
            mLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedSwitch.setChecked(!selectedSwitch.isChecked());
                }
            });
        }
    }

    /**
     * Sets the description for the loaded state. Later changes are handled in setAppPreferences.
     */
    private void setPushContentDesc(SwitchCompat pushOffers) {
        pushEverydayOffersLayout.setContentDescription(getString(pushOffers.isChecked() ? R.string.acs_offers_enabled : R.string.acs_offers_disabled));
    }

    /**
     * Every switch goes to both helpers. Each helper matches by view id, so one branch acts. For
     * example, push_offers matches nothing in setEmailPreferences.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        setEmailPreferences(buttonView, isChecked);
        setAppPreferences(buttonView, isChecked);
    }

    private void setAppPreferences(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.push_offers) {
            pushEverydayOffersLayout.setContentDescription(getString(isChecked ? R.string.acs_offers_enabled : R.string.acs_offers_disabled));
            // After setup, this is the only line that changes the app-notification flag.
            newNotificationPreferences.setAppNotificationPreferencesEnabled(isChecked);
        }
    }

    private void setEmailPreferences(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.everyday_offers) {
            everydayOffersLayout.setContentDescription(getString(isChecked ? R.string.acs_payment_method_enabled : R.string.acs_payment_method_disabled));
            newNotificationPreferences
                    .setEmailNotificationPreferencesEverydayOffers(isChecked);
        } else if (buttonView.getId() == R.id.limited_offers) {
            limitedTimeOffersLayout.setContentDescription(getString(isChecked ? R.string.acs_marketing_enabled : R.string.acs_marketing_disabled));
            newNotificationPreferences
                    .setEmailNotificationPreferencesEnabled(isChecked);
            // The event is sent on every toggle of the marketing switch, in either direction, with
            // no attributes.
            AnalyticsHelper
                    .getAnalyticsHelper().trackEvent("Marketing Email Toggle", null);
        } else if (buttonView.getId() == R.id.punch_card_offers) {
            punchCardOffersLayout.setContentDescription(getString(isChecked ? R.string.acs_mobile_order_receipts_enabled : R.string.acs_mobile_order_receipts_disabled));
            newNotificationPreferences
                    .setEmailNotificationPreferencesPunchcardOffers(isChecked);
        }
    }

    /**
     * The chosen preferences are set on the live profile object before the request. The callback
     * either keeps them or restores the baseline, and in both cases it broadcasts a message.
     */
    private void updateNotification() {
        prefSavSuccessMsg = getString(R.string.preferences_saved_successful);
        if (AppCoreUtils.isNetworkAvailable()) {
            final CustomerModule customerModule = (CustomerModule) DataSourceHelper
                    .getModuleManagerDataSource().getModule("customer");
            CustomerProfile currentCustomerProfile = customerModule
                    .getCurrentProfile();
            // With no current profile, nothing is sent and no message is broadcast.
            if (currentCustomerProfile != null) {
                // update preferences
                currentCustomerProfile
                        .setNotificationPreferences(this.newNotificationPreferences);

                customerModule.updateCustomerProfileForUser(
                    currentCustomerProfile, new AsyncListener<CustomerProfile>() {

                        @Override
                        public void onResponse(CustomerProfile customerProfile, AsyncToken aToken,
                                AsyncException aErr, PerfHttpError httpError) {
                            // Indicators are stopped on both the error path and the success path.
                            AppDialogUtils.stopAllActivityIndicators();
                            String message;
                            if (aErr != null) {
                                message = aErr.getLocalizedMessage();
                                // On failure, the baseline goes back onto the local profile so
                                // that it does not hold unsaved values. The copy still holds the
                                // user's choices.
                                currentCustomerProfile
                                    .setNotificationPreferences(previousNotificationPreferences);
                                PerfAnalyticsInteractor.getInstance()
                                    .trackHttpError(httpError, message);
                            } else {
                                message = prefSavSuccessMsg;
                                // On success, the profile returned by the server replaces the
                                // current profile.
                                customerModule
                                    .setCurrentProfile(customerProfile);
                                // To set Logged_status as Signed-in.
                                AnalyticsHelper.getAnalyticsHelper()
                                        .setUser(customerProfile,
                                            "Signed-in",
                                            AppCoreUtils.getCurrentMenuType());

                                // The success path also reports through trackHttpError, with an
                                // empty message.
                                PerfAnalyticsInteractor.getInstance()
                                    .trackHttpError(httpError, "");
                            }

                            // Broadcast the save result message
                            Intent intent = new Intent(
                                "ACTION_SAVE_PREFERENCES");
                            // The extra holds either the error's localized text or the success
                            // string, and listeners receive it through the notification center
                            // under this action.
                            intent.putExtra(
                                "MESSAGE_SAVE_PREFERENCES",
                                message);
                            DataSourceHelper.getNotificationCenterDataSource()
                                .postNotification(intent);
                        }

                    });
            }
        } else {
            ((BaseActivity) getActivity()).showMessageInPreviousFragment(
                getString(R.string.error_no_network_connectivity),
                false, true);
        }
    }

    /**
     * No separate save step exists; pending changes are sent when the fragment pauses. Opening
     * system settings from onClick also pauses the fragment, so a pending change is sent at that
     * point.
     */
    @Override
    public void onPause() {
        // Example: on the push screen, turning the switch off and then on again leaves the flags
        // equal, so nothing is sent.
        if (isUpdateRequired()) {
            updateNotification();
        }
        super.onPause();

    }

    /**
     * Example: on the email screen, turning limited offers off makes
     * EmailNotificationPreferencesEnabled differ, so the result is true. On the push screen, email
     * differences are ignored.
     */
    private boolean isUpdateRequired() {
        // The email fields only count on the email screen. The app-notification flag counts on
        // both screens.
        if (((forEmailPreference)
                && (previousNotificationPreferences
                .getEmailNotificationPreferencesPunchcardOffers() != newNotificationPreferences
                .getEmailNotificationPreferencesPunchcardOffers()
                || previousNotificationPreferences
                .getEmailNotificationPreferencesEnabled() != newNotificationPreferences
                .getEmailNotificationPreferencesEnabled() || previousNotificationPreferences
                .getEmailNotificationPreferencesEverydayOffers() != newNotificationPreferences
                .getEmailNotificationPreferencesEverydayOffers()))
                || previousNotificationPreferences
                .getAppNotificationPreferencesEnabled() != newNotificationPreferences
                .getAppNotificationPreferencesEnabled()) {
            return true;
        }
        return false;
    }

    /**
     * Builds a new NotificationPreferences by copying each key and value from the baseline's
     * preferences map through setPreferenceItems. Edits then go to this separate object while
     * isUpdateRequired compares it with the baseline.
     */
    private NotificationPreferences cloneNotification() {
        NotificationPreferences notificationPref = new NotificationPreferences();
        for (String key : previousNotificationPreferences.getPreferencesMap().keySet()) {
            notificationPref.setPreferenceItems(key, previousNotificationPreferences.getPreferencesMap().get(key));
        }
        return notificationPref;
    }

    @Override
    public void onClick(View v) {
        // Only the "change my settings" text reacts. On the email screen, mChangeMySettings is
        // null and equals returns false.
        if (v.equals(mChangeMySettings)) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // Builds a URI in the form "package:" plus the package name, which identifies the app
            // for the application-details settings screen.
            Uri uri = Uri.fromParts(PACKAGE_TXT, getActivity().getPackageName(), null);
            intent.setData(uri);
            // The result comes back under request code 1000.
            startActivityForResult(intent, REQUEST_CODE);
        }
    }

    /**
     * The same "preferences" argument picks the analytics title: "email" and "notifications" map
     * to fixed titles, and anything else, including no arguments, falls back to the superclass
     * title.
     */
    @Override
    public String getAnalyticTitle() {
        if (getArguments() != null
            && TextUtils.equals((CharSequence) getArguments().get("preferences"),
                "email")) {
            return "Account > Email Preferences";
        } else if (getArguments() != null
            && TextUtils.equals((CharSequence) getArguments()
                .get("preferences"), "notifications")) {
            return "Account > Push Notifications Option";
        }
        return super.getAnalyticTitle();
    }
}
