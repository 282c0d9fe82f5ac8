/*
 * Holds the signed-in customer's data as plain public fields with accessors and no logic of its
 * own. Setters keep the objects they are given by reference, and getters return those same
 * objects, so a list or Calendar changed outside after being set is changed in the profile too.
 */
package com.ralnotra.sdk.modules.customer;

import com.ralnotra.sdk.connectors.middleware.model.DCSPreference;
import com.ralnotra.sdk.modules.AppModel;
import com.ralnotra.sdk.modules.models.FavoriteItem;
import com.ralnotra.sdk.modules.models.NotificationPreferences;
import com.ralnotra.sdk.modules.models.PaymentCard;
import com.ralnotra.sdk.modules.storelocator.Store;

import java.util.Calendar;
import java.util.List;

/**
 * The signed-in customer: identity, sign-in details, consents, favorites and wallet.
 */
public class CustomerProfile extends AppModel {
    public String mUserName;
    public String mPassword;
    public String mFirstName;
    public String mLastName;
    public String mEmailAddress;
    public String mMobileNumber;
    public String mZipCode;
    public String mGender;
    public Calendar mBirthDate;
    /**
     * Starts true, so a new profile counts as activated until something sets it to false.
     */
    public boolean mEmailActivated = true;
    public boolean mHasAcceptedTermsAndCondition;
    public String mTermsAndConditionVersion;
    public String mPrivacyPolicyVersion;
    /**
     * Boxed, so unlike the primitive flags it can be null when no answer was given.
     */
    public Boolean mOptInForSecondaryProcessing;
    /**
     * The social sign-in fields have getters but no setters in this class, so they change only
     * through the public fields.
     */
    public boolean mUsingSocialLogin;
    public String mSocialProvider;
    public String mSocialUserID;
    public String mSocialAuthenticationToken;
    public NotificationPreferences mNotificationPreferences;
    public List<DCSPreference> mPreferences;
    public List<Store> mFavoriteStores;
    public List<FavoriteItem> mFavoriteItems;
    /**
     * The card and account lists have setters but no getters here, so they are read through the
     * public fields.
     */
    public List<PaymentCard> mCardItems;
    public List<PaymentCard> mAccountItems;

    public String getUserName() {
        return mUserName;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String password) {
        mPassword = password;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public void setFirstName(String firstName) {
        mFirstName = firstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public void setLastName(String lastName) {
        mLastName = lastName;
    }

    public String getEmailAddress() {
        return mEmailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        mEmailAddress = emailAddress;
    }

    public String getMobileNumber() {
        return mMobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        mMobileNumber = mobileNumber;
    }

    public String getZipCode() {
        return mZipCode;
    }

    public void setZipCode(String zipCode) {
        mZipCode = zipCode;
    }

    public String getGender() {
        return mGender;
    }

    public void setGender(String gender) {
        mGender = gender;
    }

    /**
     * Returns the stored Calendar itself, so changing it changes the profile's birth date.
     */
    public Calendar getBirthDate() {
        return mBirthDate;
    }

    public void setBirthDate(Calendar birthDate) {
        mBirthDate = birthDate;
    }

    public boolean isEmailActivated() {
        return mEmailActivated;
    }

    public void setEmailActivated(boolean emailActivated) {
        mEmailActivated = emailActivated;
    }

    public boolean hasAcceptedTermsAndCondition() {
        return mHasAcceptedTermsAndCondition;
    }

    public void setHasAcceptedTermsAndCondition(boolean accepted) {
        mHasAcceptedTermsAndCondition = accepted;
    }

    /**
     * The version accessors keep the "m" in their names, as in getmTermsAndConditionVersion.
     */
    public String getmTermsAndConditionVersion() {
        return mTermsAndConditionVersion;
    }

    public void setmTermsAndConditionVersion(String version) {
        mTermsAndConditionVersion = version;
    }

    public String getmPrivacyPolicyVersion() {
        return mPrivacyPolicyVersion;
    }

    public void setmPrivacyPolicyVersion(String version) {
        mPrivacyPolicyVersion = version;
    }

    /**
     * Can return null, so a caller unboxing it to boolean must check for null first.
     */
    public Boolean getOptInForSecondaryProcessing() {
        return mOptInForSecondaryProcessing;
    }

    public void setOptInForSecondaryProcessing(Boolean optIn) {
        mOptInForSecondaryProcessing = optIn;
    }

    public boolean isUsingSocialLogin() {
        return mUsingSocialLogin;
    }

    public String getSocialProvider() {
        return mSocialProvider;
    }

    public String getSocialUserID() {
        return mSocialUserID;
    }

    public String getSocialAuthenticationToken() {
        return mSocialAuthenticationToken;
    }

    public NotificationPreferences getNotificationPreferences() {
        return mNotificationPreferences;
    }

    public void setNotificationPreferences(NotificationPreferences notificationPreferences) {
        mNotificationPreferences = notificationPreferences;
    }

    public List<DCSPreference> getPreferences() {
        return mPreferences;
    }

    public void setPreferences(List<DCSPreference> preferences) {
        mPreferences = preferences;
    }

    /**
     * Returns the stored list itself, not a copy; adding or removing stores through it changes the
     * profile.
     */
    public List<Store> getFavoriteStores() {
        return mFavoriteStores;
    }

    public void setFavoriteStores(List<Store> favoriteStores) {
        mFavoriteStores = favoriteStores;
    }

    public List<FavoriteItem> getFavoriteItems() {
        return mFavoriteItems;
    }

    public void setFavoriteItems(List<FavoriteItem> favoriteItems) {
        mFavoriteItems = favoriteItems;
    }

    /**
     * The list is kept by reference, not copied.
     */
    public void setCardItems(List<PaymentCard> cardItems) {
        mCardItems = cardItems;
    }

    public void setAccountItems(List<PaymentCard> accountItems) {
        mAccountItems = accountItems;
    }
}
