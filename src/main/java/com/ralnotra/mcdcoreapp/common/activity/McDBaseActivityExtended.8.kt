package com.ralnotra.mcdcoreapp.common.activity

import android.content.DialogInterface
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import com.ralnotra.androidsdk.account.network.model.PaymentAccount
import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.McDToolBarView
import com.ralnotra.mcduikit.widget.util.ToolBarViewType
import com.ralnotra.offer.idcod.component.IDAtCoDUtil
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

abstract class McDBaseActivityExtended : BaseActivity(){
    @JvmField var mPayment: PaymentCard? = null
    @JvmField var mPaymentAccount: PaymentAccount? = null
    @JvmField var mToolbarTitle: McDTextView? = null
    @JvmField var shouldStopScroll: Boolean = false

    @JvmField var mBasketErrorDescription: String? = null
    @JvmField var isBasketShown = false

    /**
     * All four conditions must hold: a logged-in user, mobile ordering supported, at least one
     * item in the bag, and no pending ROA order status. An empty bag (count 0) hides it.
     */
    private val shouldShowBasketBag: Boolean
        get() = DataSourceHelper.getAccountProfileInteractor().isLoggedIn &&
                AppCoreUtils.isMobileOrderingSupported() &&
                DataSourceHelper.getOrderModuleInteractor().totalBagCount > 0 &&
                !DataSourceHelper.getOrderModuleInteractor().isROAOrderStatusPending

    @JvmField var mCheckinErrorCode: Int = 0
    @JvmField var mCheckinErrorMessage: String? = null

    // True when the stored check-in fraud attempt count equals 2
    private val shouldNavigateToBasket: Boolean
        get() = DataSourceHelper.getLocalCacheManagerDataSource()
                .getPreference("checkin_fraud_attempts", 0) == 2

    fun showCheckInErrorPopUp(cart: Cart?, requestCode: Int, errorCodeTitle: String?, errorCodeDesc: String?, errorCode: Int) {
        mCheckinErrorCode = errorCode
        mCheckinErrorMessage = errorCodeDesc
        // Captured once when the dialog is built, so a change to the stored fraud attempt count
        // while the dialog is open does not change which branch the OK button takes.
        val toBasket = shouldNavigateToBasket
        AppDialogUtils.showDialog(this, errorCodeTitle, errorCodeDesc, getString(R.string.common_ok), DialogInterface.OnClickListener { dialog, which ->
            if (toBasket) {
                // When routing to the basket, the stored check-in error code and message are
                // passed on. These fields are read at click time, so a later call to this method
                // overwrites what an earlier, still-open dialog sends.
                handleCartFromWS(requestCode, mCheckinErrorCode, mCheckinErrorMessage)
            } else {
                // Otherwise -1 and a null message are passed in place of the check-in error.
                handleCartFromWS(requestCode, -1, null)
            }
        }, null, null)
    }

    fun setToolBarTitleContentDescription(description: String?) {
        mToolBar!!.setToolBarTitleContentDescription(description)
    }

    private fun setSpeedeeRegularFont(view: McDTextView) {
        val typeface = Typeface.createFromAsset(this.assets, this.getString(R.string.mcd_font_speedee_regular_path))
        // The typeface is applied only when one was created.
        if (typeface != null) {
            view.typeface = typeface
        }
    }

    private fun setPreferredPaymentCard(payment: PaymentCard) {
        this.mPayment = payment
    }

    private fun setPreferredPaymentAccount(paymentAccount: PaymentAccount) {
        this.mPaymentAccount = paymentAccount
    }

    private fun setSearchIconAndDescription(res: Int, desc: String, type: ToolBarViewType) {
        mToolBar!!.setSearchIconAndDescription(res, desc, type)
    }

    fun setSearchClickListener(clickListener: View.OnClickListener?) {
        mToolBar!!.setSearchClickListener(clickListener)
    }

    fun setShouldStopScroll(shouldStopScroll: Boolean) {
        this.shouldStopScroll = shouldStopScroll
    }

    private fun setUpdatedBasketContentDescription(contentDescription: String?) {
        this.mBasketErrorDescription = contentDescription
    }

    private fun setHeaderIconFocusability(isFocusable: Boolean) {
        mArchusView.isFocusable = isFocusable
    }

    private fun setToolbarBackCloseImportantForAccessibility(isImportantForAccessibility: Boolean) {
        if (isImportantForAccessibility) {
            AccessibilityUtil.setImportantForAccessibilityYes(toolBarBackBtn)
            AccessibilityUtil.setImportantForAccessibilityYes(toolBarCloseBtn)
        } else {
            AccessibilityUtil.setImportantForAccessibilityNo(toolBarBackBtn)
            AccessibilityUtil.setImportantForAccessibilityNo(toolBarCloseBtn)
        }
    }

    private fun setToolbarHeaderIconImportantForAccessibility(isImportantForAccessibility: Boolean) {
        if (isImportantForAccessibility) {
            AccessibilityUtil.setImportantForAccessibilityYes(mArchusView)
        } else {
            AccessibilityUtil.setImportantForAccessibilityNo(mArchusView)
        }
    }

    private fun setToolbarHeaderFocusEnabled() {
        mToolBar.enableHeaderFocus()
    }

    private fun setTitleForAccessibility(t: String?) {
        // A null or empty title leaves the toolbar title and back button accessibility unchanged.
        if (!TextUtils.isEmpty(t)) {
            mToolbarTitle!!.isFocusable = true
            mToolbarTitle!!.contentDescription = t
            AccessibilityUtil.setImportantForAccessibilityYes(mToolbarTitle)
            AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(mToolbarTitle, null)
            ViewCompat.setAccessibilityDelegate(mToolBarBack, InitAccessibilityDelegate(this))
        }
    }

    private fun setToolbarAccessibilityYesAfterDelay() {
        // A new single-thread scheduler is created on each call and is never shut down here. The
        // task runs on that thread, not the main thread, two seconds after the call.
        val executor = Executors.newSingleThreadScheduledExecutor()
        executor.schedule(Runnable {
            try {
                AccessibilityUtil.setImportantForAccessibilityYes(mToolbarTitle)
                AccessibilityUtil.setImportantForAccessibilityYes(toolBarBackBtn)
                AccessibilityUtil.setImportantForAccessibilityYes(mArchusView)
            } catch (e: Exception) {
                //do nothing
            }
        }, 2, TimeUnit.SECONDS)
    }

    private fun setUpLoyaltyIcons(description: String) {
        if (DataSourceHelper.getAccountProfileInteractor().isLoggedIn && !DataSourceHelper.getDealModuleInteractor().isNonLoyaltyDealsFlow)
        {
            setUpLoyaltyQRCode(description)
            setUpLoyaltyPointBalance()
        }
    }

    fun setUpLoyaltyQRCode(descriptionLoyaltyQRCode: String) {
        if (DataSourceHelper.getDealModuleInteractor().isNonLoyaltyDealsFlow)
            return
        // With ID at CoD enabled, neither the QR code icon visibility nor its listener is set
        // here.
        if (!IDAtCoDUtil.isIDCODEnabled()) {
            mToolBar!!.showLoyaltyQRCode(AppCoreUtils.isLoyaltyTabVisible())
            mToolBar!!.setLoyaltyQRCodeListener(View.OnClickListener {
                // Taps are ignored while the QR code icon is hidden, so no analytics event or
                // navigation fires.
                if (!mToolBar!!.isLoyaltyQRCodeIconVisible) {
                    return@OnClickListener
                }

                val analyticsManager = AnalyticsHelper.getOrInitInstance()
                analyticsManager.trackScannerLaunchEvent()
                analyticsManager.trackUserInitiatedEvent(AnalyticsConstant.MEMBERSHIP_TAP_QRCODE)

                // When Quest is enabled, the tap is still tracked in analytics but does not
                // navigate.
                if (!AppCoreUtils.isQuestEnabled()) {
                    Navigator.navigate(this@McDBaseActivityExtended,
                            Navigator.NavigationControllerKeys.HOME, bundleOf(
                            Navigator.EXTRA_NAV_SHOW_LOYALTY_QR_CODE to true,
                            Navigator.EXTRA_NAV_IS_FROM_TOOLBAR to true
                    ))
                }
            })
        }
    }

    fun setUpLoyaltyPointBalance() {
        if (DataSourceHelper.getDealModuleInteractor().isNonLoyaltyDealsFlow)
            return
        mToolBar.showLoyaltyPointBalance(AppCoreUtils.isLoyaltyTabVisible())
        setLoyaltyPoints()
        // On the two rewards and deals screens, the balance listener is not attached unless the
        // basket is shown. The balance text is still set by the call above.
        if ((navigationActivity.equals("REWARDS_AND_DEALS", ignoreCase = true)
                        || navigationActivity.equals("REWARDS_DEALS_VIEW_ALL_ACTIVITY", ignoreCase = true))
                && !isBasketShown)
            return

        mToolBar.setLoyaltyPointBalanceListener(View.OnClickListener {
            // Taps are ignored while the balance is hidden or while scrolling has been told to
            // stop.
            if (!mToolBar!!.isLoyaltyPointBalanceVisible || shouldStopScroll)
                return@OnClickListener

            val analyticsManager = AnalyticsHelper.getOrInitInstance()
            analyticsManager.trackUserInitiatedEvent(AnalyticsConstant.MEMBERSHIP_TAP_BALANCE)
            Navigator.navigate(this@McDBaseActivityExtended,
                    Navigator.NavigationControllerKeys.HOME, bundleOf(
                    Navigator.EXTRA_NAV_SHOW_LOYALTY_POINT_BALANCE to true,
                    Navigator.EXTRA_NAV_IS_FROM_TOOLBAR to true
            ))
        })
    }

    fun setLoyaltyPoints() {
        // Subscribes to loyalty tenure before any early return, so it also runs when loyalty is
        // off.
        AnalyticsHelper.getOrInitInstance().subscribeLoyaltyTenure()
        if (!DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled
                || DataSourceHelper.getDealModuleInteractor().isNonLoyaltyDealsFlow) {
            // Analytics records "not available" whenever loyalty is disabled or the deals flow is
            // non-loyalty. The toolbar balance is left unchanged in that case.
            AnalyticsHelper.getOrInitInstance().trackLoyaltyPointsBalance("not available")
            return
        }
        val localCacheDataSource = DataSourceHelper.getLocalCacheManagerDataSource()
        // -1 is the default when no cached point value exists. It selects the error-loading branch
        // below.
        val points = localCacheDataSource.getPreference("loyaltyUserPoints", -1)
        val toolBar: McDToolBarView? = mToolBar
        if (toolBar != null) {
            var pointsDescription: String
            if (points != -1) {
                // The displayed total comes from the interactor, not from the cached value. The
                // cached value only decides whether a balance is shown.
                val totalPoints = DataSourceHelper.getDealLoyaltyModuleInteractor().getUserBalancePoints()
                // Exactly 1 takes the singular string, and every other total, including 0, takes
                // the plural.
                pointsDescription = if(totalPoints == 1)
                    getString(R.string.loyalty_point, totalPoints)
                else
                    getString(R.string.loyalty_points, totalPoints)
                mToolBar!!.setLoyaltyPointBalance(getString(R.string.loyalty_flat_pts, totalPoints))
                mToolBar!!.setLoyaltyPointBalanceDescription(pointsDescription)
                AnalyticsHelper.getOrInitInstance().trackLoyaltyPointsBalance(totalPoints.toString())
            } else {
                // With no cached points, the balance text is cleared and only the error
                // description is set. No analytics balance is tracked.
                mToolBar!!.setLoyaltyPointBalance("")
                mToolBar!!.setLoyaltyPointBalanceDescription(getString(R.string.loyalty_error_loading_point))
            }
        }
    }
}
