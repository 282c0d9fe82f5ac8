package com.ralnotra.mcdcoreapp.common.activity

import android.content.BroadcastReceiver
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.Fragment
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.helper.interfaces.OrderingManagerInteractor
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.offer.idcod.component.DealStackComponent
import com.ralnotra.offer.idcod.component.IDAtCODComponentViewModel
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

abstract class McDBaseActivityExtended : BaseActivity() {

    @JvmField
    var mCashSelected: Boolean = false
    @JvmField
    var mSocialLoginTokenChangedReceiver: BroadcastReceiver? = null
    @JvmField
    var mCustomerProfileLostReceiver: BroadcastReceiver? = null
    @JvmField
    var mFoeOccuredReceiver: BroadcastReceiver? = null
    @JvmField
    var mRoaReleaseOrderErrorOccurredBackgroundReceiver: BroadcastReceiver? = null
    @JvmField
    var mRoaReleaseOrderErrorOccurredReceiver: BroadcastReceiver? = null
    @JvmField
    var mToolbarTitle: McDTextView? = null
    @JvmField
    var mHandler: Handler? = Handler()


    lateinit var orderingManagerInteractor: OrderingManagerInteractor
    @JvmField
    var isBasketShown = false

    init {
        orderingManagerInteractor = DataSourceHelper.getOrderingManagerHelper()
    }


    override fun onResume() {
        super.onResume()
        // Observers are registered again on every resume and the returned receivers overwrite the
        // previous ones, so each field holds only the latest registration.
        mSocialLoginTokenChangedReceiver = DataSourceHelper.getNotificationCenterDataSource()
            .addObserver("MCD_SOCIAL_LOGIN_TOKEN_CHANGED", SocialLoginTokenListener(this@McDBaseActivityExtended))
        mCustomerProfileLostReceiver = DataSourceHelper.getNotificationCenterDataSource().addObserver(
            "MCD_CUSTOMER_PROFILE_LOST",
            CustomerProfileLostListener(this@McDBaseActivityExtended)
        )
        mFoeOccuredReceiver = DataSourceHelper.getNotificationCenterDataSource().addObserver(
            "FOE_OCCURED",
            FoeErrorListener(this@McDBaseActivityExtended)
        )
        mRoaReleaseOrderErrorOccurredReceiver = DataSourceHelper.getNotificationCenterDataSource().addObserver(
            "ROA_RELEASE_ORDER_ERROR_OCCURRED",
                RoaReleaseErrorListener(this@McDBaseActivityExtended)
        )
        mRoaReleaseOrderErrorOccurredBackgroundReceiver = DataSourceHelper.getNotificationCenterDataSource().addObserver(
            "ROA_RELEASE_ORDER_ERROR_OCCURRED_IN_BACKGROUND",
                RoaReleaseErrorBackgroundListener(this@McDBaseActivityExtended)
        )
    }

    override fun onStop() {
        // Passing null removes every pending callback and message on this handler, not just one
        // runnable.
        mHandler?.removeCallbacks(null)
        super.onStop()
    }


    protected fun orderCacheStateChanged() {
        // Errors are shown only while the activity is in the foreground; in the background this
        // call does nothing.
        if (!isActivityForeground()) {
            return
        }
        // -1: the order cache could not be fetched
        if (-1 == orderingManagerInteractor.getCurrentOrderCacheState()) {
            showErrorNotification(R.string.error_fetch_order_cache, false, true, AlertType.ERROR)
        }
    }

    private fun parseResponseAndLaunchBasket(
        isUnAvailabilityItemRemoved: Boolean,
        isReviewItemChanged: Boolean,
        loyaltyState: Int,
        disableGiftCard: Boolean
    ) {
        if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliveryOrderFlow()) {
            launchDeliveryBasket()
        } else {
            launchBasket(isUnAvailabilityItemRemoved, isReviewItemChanged, loyaltyState, disableGiftCard)
        }
    }

    /**
     * A deal error code first gets the 8206 header; a specific code matched below overrides it,
     * and any other code keeps that default or stays null.
     */
    private fun prepareErrorHeader(error: Int, message: String?): String? {
        var header: String? = if (DataSourceHelper.getFoundationalOrderManagerHelper().isDealError(error))
            getString(R.string.deal_checkin_dialog_error_header_8206) else null
        // For -8020 the message is put into the header's format string, so a null message is
        // formatted as the text "null".
        when (error) {
            -8206 -> header = getString(R.string.deal_checkin_dialog_error_header_8206)
            -8020 -> header = String.format(getString(R.string.deal_check_in_dialog_error_header_8020), message)
            -8018 -> header = getString(R.string.ecp_error_8018)
            -8008, -8001 -> header = getString(R.string.deal_checkin_dialog_error_header_8001)
            else -> McDLog.debug("McDBaseActivityExtended", "Un-used default case for Switch")
        }
        return header
    }

    protected fun replaceBasketWithPopOverAnimation(
        fragment: Fragment,
        tag: String?
    ) {
        // The flag is set before the transaction is committed, so it stays true even if the commit
        // is later dropped.
        isBasketShown = true
        hideToolBarRightIconIndicator()
        showToolBarBackBtn()
        showBottomNavigation(false)
        // A null or empty tag replaces the basket without a back stack entry, so Back will not
        // return to the previous basket fragment.
        if (TextUtils.isEmpty(tag)) {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_up_bottom,
                    R.anim.fade_out,
                    R.anim.slide_down_bottom,
                    R.anim.fade_in
                )
                .replace(R.id.basket_holder, fragment).commitAllowingStateLoss()
        } else {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_up_bottom,
                    R.anim.fade_out,
                    R.anim.slide_down_bottom,
                    R.anim.fade_in
                )
                .addToBackStack(tag)
                .replace(R.id.basket_holder, fragment).commitAllowingStateLoss()
        }
    }


    fun replaceBasket(
        fragment: Fragment,
        tag: String?
    ) {
        isBasketShown = true
        // As in the pop-over variant, a tag is needed for the replacement to be undoable with
        // Back.
        if (TextUtils.isEmpty(tag)) {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
                ).replace(R.id.basket_holder, fragment).commitAllowingStateLoss()
        } else {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
                ).addToBackStack(tag).replace(R.id.basket_holder, fragment).commitAllowingStateLoss()
        }
    }

    /**
     * Launches the basket with the review-item-changed flag set.
     */
    private fun reviewPriceChanged(
        isUnAvailabilityItemRemoved: Boolean,
        loyaltyState: Int,
        showReviewScreen: Boolean
    ) {
        // The review flag is always true here, and showReviewScreen is passed as the
        // disableGiftCard argument.
        parseResponseAndLaunchBasket(isUnAvailabilityItemRemoved, true, loyaltyState, showReviewScreen)
    }

    fun setAccessibilityForHeaderIcon(label: String) {
        mArchusView.isFocusable = true
        mArchusView.contentDescription = label
        AccessibilityUtil.setImportantForAccessibilityYes(mArchusView)
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(mArchusView, null);
        // The back button is announced as clickable, with a click action, even if the view itself
        // sets no click listener.
        ViewCompat.setAccessibilityDelegate(mToolBarBack, object :
            AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(view: View, nodeInfo: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo)
                nodeInfo.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, null));
                nodeInfo.setClickable(true)
            }
        })
    }


    fun setHeaderAccessibilityBeforeAndAfter(viewBefore: View, viewAfter: View) {
        // Traversal puts the toolbar title after viewAfter and before viewBefore in accessibility
        // order.
        AccessibilityUtil.setAccessibilityTraversalAfter(mToolbarTitle, viewAfter)
        AccessibilityUtil.setAccessibilityTraversalBefore(mToolbarTitle, viewBefore)
    }

    fun setBackCloseBtnAccAfterDelay(delay: Long) {
        val runnable = Runnable { updateBackCloseAccessibility() }
        // The delay is in seconds, so 3 means three seconds. Each call creates a new executor, and
        // the runnable runs on its thread, not on the main thread.
        Executors.newSingleThreadScheduledExecutor().schedule(runnable, delay, TimeUnit.SECONDS)
    }


    fun setBackCloseButtonAccessibilityYesAfterDelay() {
        val runnable = Runnable { setBackCloseButtonAccessibilityYes() }
        // Fixed delay of two seconds. The runnable runs off the main thread, on a fresh executor
        // thread.
        Executors.newSingleThreadScheduledExecutor().schedule(runnable, 2, TimeUnit.SECONDS)
    }

    fun setCashPaymentSelected(selected: Boolean) {
        mCashSelected = selected
    }

    fun resetBundleForFragment(
        bundle: Bundle?,
        delUnavailable: Boolean
    ): Bundle? {
        // The restaurant flow flag is cleared only when delUnavailable is false. A null bundle is
        // returned unchanged.
        if (bundle != null && !delUnavailable) {
            bundle.putBoolean("ORDER_FLOW_FROM_RESTAURANT", false)
        }
        return bundle
    }

    fun setAddNewCardSuccess(cardAddedSuccess: Boolean) {
        mCardAddedSuccess = cardAddedSuccess
    }

    fun resetAddNewCardSuccess() {
        mCardAddedSuccess = false
    }

    fun proceedToCvv(
        errorMsg: String?,
        code: Int, locationNumber: String?
    ) {
        // The location is cached only when it is not empty, so an earlier stored value stays in
        // place otherwise.
        if (!AppCoreUtils.isEmpty(locationNumber)) {
            DataSourceHelper.getLocalCacheManagerDataSource().putString(
                    "CHECK_IN_LOCATION_NUMBER",
                    locationNumber
            )
        }
        val intent =
            Intent(ApplicationContext.getAppContext(), DataSourceHelper.getActivityFactory().getActivityClass("CVV"))
        intent.putExtra("ERROR_MESSAGE", errorMsg)
        // The code is passed on as the launch code, so the result can be matched when the CVV
        // screen returns.
        launchActivityWithAnimation(intent, code)
    }

    private fun removeAllIDCODObservers(idCODComponentViewModel: IDAtCODComponentViewModel?) {
        if (null != idCODComponentViewModel) {
            // Each live data source drops every observer bound to this activity.
            idCODComponentViewModel.getOfferCodeLiveData().removeObservers(this)
            idCODComponentViewModel.getIdentificationStateLiveData().removeObservers(this)
            idCODComponentViewModel.getCheckInStatusLiveData().removeObservers(this)
            idCODComponentViewModel.getErrorLiveData().removeObservers(this)
            idCODComponentViewModel.getDealListLiveData().removeObservers(this)
        }
        // The monitor is stopped even when the view model is null.
        DealStackComponent.getInstance().stopIDAtCODMonitor()
    }



    @JvmField
    var mCardAddedSuccess: Boolean = false
}
