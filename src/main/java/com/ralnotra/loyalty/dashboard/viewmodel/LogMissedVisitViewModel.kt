/*
 * Picks which version of the add-points-from-receipt screen a user sees, signals navigation
 * through LiveData flags, and sends analytics labelled by that version. init stores the login and
 * loyalty state in mUserType and creates the four LiveData objects. The click handlers then set
 * one of those objects to true for the view to observe. The analytics helpers turn mUserType into
 * page names, page types, event names and beacon IDs, so they report null or empty values if
 * called before setUserType.
 */
package com.ralnotra.loyalty.dashboard.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.helper.interfaces.AccountProfileInteractor

class LogMissedVisitViewModel : ViewModel() {

    var mUserType: Int = 0   //1 -> Guest, 2 -> Logged in and opted for LR, 3 -> Logged in, not opted for LR

    /**
     * Null until init runs, and the handlers use safe calls, so a click before init posts nothing.
     */
    private var launchTermsFragment: MutableLiveData<Boolean>? = null

    private var receiptDetailsFragment: MutableLiveData<Boolean>? = null

    private var launchLoyaltySplashInterrupterFragment: MutableLiveData<Boolean>? = null

    private var launchLoginSignUpFragment: MutableLiveData<Boolean>? = null

    /**
     * Call this once before observing or clicking, since every LiveData getter returns null until
     * then.
     */
    fun init() {
        setUserType()
        launchTermsFragment = MutableLiveData()
        receiptDetailsFragment = MutableLiveData()
        launchLoyaltySplashInterrupterFragment = MutableLiveData()
        launchLoginSignUpFragment = MutableLiveData()
    }

    /**
     * A logged-out user gets 1 whatever the loyalty flag says, and a logged-in user whose
     * isLoyaltyNotOpted is true gets 3.
     */
    fun setUserType() {
        val accountProfileInteractor: AccountProfileInteractor = DataSourceHelper.getAccountProfileInteractor()
        mUserType = if(!accountProfileInteractor.isUserLoggedIn){
           1
        }else{
            val optInInteractor: AccountProfileInteractor = DataSourceHelper.getAccountProfileInteractor()
            if(!optInInteractor.isLoyaltyNotOpted){
                2
            }else{
                3
            }
        }
    }

    fun getUserType() = mUserType

    fun getLaunchTermsFragment() = launchTermsFragment

    fun onViewTermConditionClick() {
        getLaunchTermsFragment()?.value = true
    }

    fun onReceiptDetailsClick() {
        getReceiptDetailsFragment()?.value = true
    }

    fun getReceiptDetailsFragment() = receiptDetailsFragment


    /**
     * Type 2 and any other value match neither branch and post nothing, so only guests and users
     * who have not opted in trigger a navigation flag.
     */
    fun onBottomButtonClick(userType: Int) {

        if (1 == userType) {
            getLaunchLoginSignUpFragment()?.value = true
        } else if (3 == userType) {
            getLaunchLoyaltySplashInterrupterFragment()?.value = true
        }
    }
    fun getLaunchLoyaltySplashInterrupterFragment() = launchLoyaltySplashInterrupterFragment


    fun getLaunchLoginSignUpFragment() = launchLoginSignUpFragment

    fun settingScreenViewAnalytics() {
        AnalyticsHelper.getOrInitInstance().trackPageViewWithLabel(getPageName(),getPageType(),"Ordering > Recents & Faves",getAnalyticsBeaconId(true))

    }

    fun settingEventAnalytics() {
        AnalyticsHelper.getOrInitInstance().trackPageEvent(getPageName(),getPageType(),getEventName(),getEventType(),"Ordering > Recents & Faves",getAnalyticsBeaconId(false))
    }

    fun settingBeaconForBackNavigation() {
        AnalyticsHelper.getOrInitInstance().setScreenInfo(getPageName(), getPageType())
        AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Back", null, "Global > Navigation", "4")
    }

    /**
     * Like the other lookups below, this reads the stored mUserType rather than a parameter, so it
     * reflects the last setUserType call, and the default 0 yields null.
     */
    private fun getPageType(): String?{
        return when (mUserType) {
            1 -> "Guest Browse"
            2 -> "Add Points from Receipt"
            3 -> "Loyalty"
            else -> null
        }
    }

    private fun getPageName(): String? {
        return when (mUserType) {
            1 -> "Add Points from Receipt > Log In or Sign Up"
            2 -> "Add Points from Receipt"
            3 -> "Add Points from Receipt > Enroll in MyMcDonald's Rewards"
            else -> null
        }
    }

    /**
     * Type 2 has no event name or event type, so settingEventAnalytics passes nulls for logged-in
     * users who have opted in.
     */
    private fun getEventName(): String? {
        return when (mUserType) {
            1 -> "Log In or Sign Up"
            3 -> " Enroll in MyMcDonald's Rewards"
            else -> null
        }
    }

    private fun getEventType(): String? {
        return when (mUserType) {
            1 -> "Log In or Sign Up"
            3 -> "Loyalty Onboarding"
            else -> null
        }
    }
    /**
     * Returns the screen-view ID when isScreenViewType is true and the event ID otherwise, and
     * types 2 and 0 get an empty string rather than null.
     */
    private fun getAnalyticsBeaconId(isScreenViewType: Boolean) : String? {
        return if(1 == mUserType){
            if(isScreenViewType) "1454" else "1455"
        }else if(3 == mUserType){
            if(isScreenViewType) "1452" else "1453"
        }else{
            ""
        }
    }



    /**
     * The beacon ID, label and updatePageInfo name are fixed here, while trackPageView still sends
     * the name and type that depend on mUserType.
     */
    fun trackMissedLogVisitIntroScreenView() {
        AnalyticsHelper.getOrInitInstance().setContextData("beacon.id","1449")
        AnalyticsHelper.getOrInitInstance().setContextData("event.label", "Ordering > Recents & Faves")
        AnalyticsHelper.getOrInitInstance().updatePageInfo("Add Points from Receipt", null, null)
        AnalyticsHelper.getOrInitInstance().trackPageView(getPageName(),getPageType())

    }

    fun trackTermsAndConditionsClick() {
        AnalyticsHelper.getOrInitInstance().setContextData("beacon.id", "1463")
        AnalyticsHelper.getOrInitInstance().setContextData("event.label", "Ordering > Recents & Faves")
        AnalyticsHelper.getOrInitInstance().updatePageInfo("Add Points from Receipt", null, null)
        AnalyticsHelper.getOrInitInstance().trackPageEventWithId("View Terms & Conditions","Transaction History", "Add Points from Receipt", null)

    }

    fun trackEnterReceiptDetailsClick() {
        AnalyticsHelper.getOrInitInstance().setContextData("beacon.id", "1450")
        AnalyticsHelper.getOrInitInstance().setContextData("event.label", "Ordering > Recents & Faves")
        AnalyticsHelper.getOrInitInstance().updatePageInfo("Add Points from Receipt", null, null)
        AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Enter Receipt Details","Transaction History", "Add Points from Receipt", null)
    }

}
