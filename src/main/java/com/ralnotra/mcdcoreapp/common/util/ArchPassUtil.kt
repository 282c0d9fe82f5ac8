/*
 * Works out whether the navigation pass tab shows the arch pass or the default code label, and
 * which tab state to store, from the IDCOD and loyalty feature flags and the account's login and
 * opt-in state. setArchPassString stores a 1 or 0 flag in the local cache, and
 * shouldShowLoyaltyPass reads it back but also needs pilot CR features. updateArchPassTabState
 * writes DEFAULT, MORE or EMPTY to shared preferences. updateArchPassState ties these together: it
 * saves the old label and tab state, recomputes both, then refreshes the activity.
 */
package com.ralnotra.mcdcoreapp.common.util

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.core.util.McDUtils
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.offer.idcod.component.IDAtCoDUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ArchPassUtil {
    init {
        McDLog.error("Un-used Method")
    }


    companion object {

        @JvmStatic
        fun isIDCODAndLoyaltyEnabled(): Boolean {
            // Because && short-circuits, the loyalty interactor is only asked when IDCOD is
            // enabled.
            return IDAtCoDUtil.isIDCODEnabled() && DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled()
        }

        @JvmStatic
        fun isIDCODLoyaltyAndLoyaltyUser(): Boolean {
            // Also requires that the profile has opted into loyalty.
            return isIDCODAndLoyaltyEnabled() && !DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted()
        }

        /**
         * Pilot mode is enabled only for non-loyalty user.
         *
         * @return true if Loyalty Is enabled and LoyaltyPilotMode is also true and user not having loyalty Id
         */
        @JvmStatic
        fun isPilotModeOnAndNonLoyaltyUser(): Boolean {
            // Unlike checkIfLoyaltyMoreTabEnabled, this does not require IDCOD to be enabled.
            return DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled &&
                    DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyPilotModeEnabled &&
                    DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn() &&
                    DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted()
        }

        @JvmStatic
        fun getLoyaltyPassTabState(): Int {
            return AppCoreUtils.getIntegerFromSharedPreference("ARCH_PASS_TAB_STATE")
        }

        @JvmStatic
        fun setLoyaltyPassTabState(passTabState: ArchPassTabState) {
            AppCoreUtils.putIntegerInSharedPreference("ARCH_PASS_TAB_STATE", passTabState.integerValue())
        }

        @JvmStatic
        fun updateArchPassTabState() {
            // The branch order sets priority. The CCPA IDCOD flag gives DEFAULT even when the MORE
            // conditions hold. MORE needs pilot CR features and checkIfLoyaltyMoreTabEnabled.
            // After that, IDCOD alone gives DEFAULT, and anything else gives EMPTY.
            if (DataSourceHelper.getAccountProfileInteractor().isCCPAIDCODEnable()) {
                setLoyaltyPassTabState(ArchPassTabState.DEFAULT)
            } else if (AppCoreUtils.isPilotCRFeaturesEnabled() && checkIfLoyaltyMoreTabEnabled()) {
                setLoyaltyPassTabState(ArchPassTabState.MORE)
            } else if (IDAtCoDUtil.isIDCODEnabled()) {
                setLoyaltyPassTabState(ArchPassTabState.DEFAULT)
            } else {
                setLoyaltyPassTabState(ArchPassTabState.EMPTY)
            }
        }

        @JvmStatic
        fun UseCACodeStringOverride(): Boolean {
            // When this is true, updateArchPassState uses the default code label even if
            // shouldShowLoyaltyPass returns true.
            return AppConfigurationManager.getConfiguration().getBooleanForKey("loyalty.loyaltyDisclaimer.useCACodeStringOverride")
        }

        @JvmStatic
        fun checkIfLoyaltyMoreTabEnabled(): Boolean {
            // This is isPilotModeOnAndNonLoyaltyUser plus the IDCOD check.
            return ArchPassUtil.isIDCODAndLoyaltyEnabled() &&
                    DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyPilotModeEnabled &&
                    DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn() &&
                    DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted()
        }

        @JvmStatic
        fun setArchPassString(isLoyaltyStore: Boolean) {
            /*
             * In pilot mode the arch pass is shown only for a logged-in user at a loyalty store
             * with IDCOD and loyalty enabled; 1 marks the arch pass, 0 the default code text.
             * */
            if (AppCoreUtils.isPilotCRFeaturesEnabled()) {
                // For example, with pilot on, the user logged in and both flags on, but
                // isLoyaltyStore false, 0 is stored.
                if (DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn() &&
                        ArchPassUtil.isIDCODAndLoyaltyEnabled() && isLoyaltyStore) {
                    updateArchPassString(1)
                } else {
                    updateArchPassString(0)
                }
            } else {

                // Outside pilot mode, login and store are ignored. shouldShowLoyaltyPass still
                // returns false without pilot CR features, so a 1 stored here does not switch the
                // label by itself.
                if (ArchPassUtil.isIDCODAndLoyaltyEnabled()) {
                    ArchPassUtil.updateArchPassString(1)
                } else {
                    ArchPassUtil.updateArchPassString(0)
                }
            }
        }

        @JvmStatic
        fun updateArchPassString(resId: Int) {
            // Stores the flag under a fixed key; shouldShowLoyaltyPass compares it with 1.
            LocalCacheManager.getInstance().putInt("arch_pass_string_res_id", resId)
        }

        @JvmStatic
        fun shouldShowLoyaltyPass(): Boolean {
            // Defaults to 0 when nothing has been stored, so the result is false until
            // setArchPassString has run.
            val archPassStringResId: Int = LocalCacheManager.getInstance().getInt("arch_pass_string_res_id", 0)
            return AppCoreUtils.isPilotCRFeaturesEnabled() && archPassStringResId == 1
        }

    @JvmStatic
    fun updateArchPassStringBasedOnStore(updateArchPassStringObserver: McDObserver<Boolean>?) {
        // If logged out, offline or without location, the flag is reset as for a non-loyalty
        // store, and execution still continues to the store lookup.
        if (!DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn() ||
                !AppCoreUtils.isNetworkAvailable() || !LocationUtil.isLocationEnabled()) {
            setArchPassString(false)
        }
        if (ArchPassUtil.isIDCODAndLoyaltyEnabled()) {
            // The nearest-store result is fetched on the io scheduler and delivered to the
            // observer on the main thread.
            DataSourceHelper.getDealLoyaltyModuleInteractor().isNearestStoreLoyalty()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(updateArchPassStringObserver!!)
        }
    }

    @JvmStatic
    fun updateArchPassState(activity: McDBaseActivity, isNearestStoreSupportsLoyalty: Boolean?, activityIndex: Int) {
        // Captures the label shown before the flag is recomputed, so it can be compared
        // afterwards.
        val currentText: String? = if (ArchPassUtil.shouldShowLoyaltyPass() && !ArchPassUtil.UseCACodeStringOverride()) {
            McDUtils.getString(R.string.navigation_arch_pass)
        } else {
            McDUtils.getString(R.string.navigation_code_default)
        }
        setArchPassString(isNearestStoreSupportsLoyalty!!)
        // Read before updateArchPassTabState overwrites the stored value.
        val previousTabState: Int = ArchPassUtil.getLoyaltyPassTabState()
        ArchPassUtil.updateArchPassTabState()
        // A changed tab state reselects the tab. Otherwise, only a changed label updates the text
        // and content description. If neither changed, nothing is refreshed.
        if (previousTabState != ArchPassUtil.getLoyaltyPassTabState()) {
            activity.showSelector(activityIndex, true)
        } else {
            if (currentText != if (ArchPassUtil.shouldShowLoyaltyPass() && !ArchPassUtil.UseCACodeStringOverride()) {
                        McDUtils.getString(R.string.navigation_arch_pass)
                    } else {
                        McDUtils.getString(R.string.navigation_code_default)
                    }) {
                activity.updatePassTabText()
                activity.setBottomMenuContentDescription()
            }
        }
    }
    }
}
