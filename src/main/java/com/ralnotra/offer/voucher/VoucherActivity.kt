/*
 * Hosts a voucher-entry flow that picks which fragment to show from a terms-and-conditions
 * setting, intent extras and camera permission state. On creation it sets up the toolbar,
 * registers itself for the toolbar's right icon, and builds a presenter that is handed this
 * activity and the account profile. loadFragment then chooses between an extra-details screen and
 * the redeem flow, where a QR scanner or manual entry is chosen. Fragments can register a basket
 * listener that the right toolbar icon forwards to, and fragments can have their accessibility
 * importance set as a group.
 */
package com.ralnotra.offer.voucher

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.PermissionChecker
import androidx.core.content.PermissionChecker.PERMISSION_GRANTED
import app.view.telemetry.ViewTelemetryAspect
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.interfaces.IToolBarRightIconClickListener
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.offer.R
import com.ralnotra.offer.monopoly.BasketClickListener
import com.ralnotra.offer.monopoly.MonopolyQRScanningFragment

class VoucherActivity : McDBaseActivity(), VoucherActivityView, IToolBarRightIconClickListener,
    VoucherManualEntryFragment.WebsiteMonopolyVoucherListener {

    /**
     * Set by enableCustomPullToRefresh and cleared by disableCustomPullToRefresh; while null, a
     * right-icon click only runs handleOrderMenuIcon.
     */
    var basketClickListener: BasketClickListener? = null
    var presenter: VoucherActivityPresenter? = null

    override fun getContentPageLayoutId(): Int = R.layout.empty_activity

    override fun getFragmentContainerId(): Int = R.id.container

    override fun onBackPressed() {
        super.onBackPressed()
        showToolBarBackBtn()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is shut down and then dropped, so any later presenter?. call does nothing.
        presenter?.let {
            it.onDestroy()
            presenter = null
        }
    }

    override fun hideBasket() {
        super.hideBasket()
        showToolBarBackBtn()
        // After the superclass hides the basket, the back button is shown again and the centre
        // toolbar image is removed.
        findViewById<View>(R.id.toolbar_center_image).visibility = View.GONE
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolBarBackBtn()
        showBottomNavigation(false)
        showHideArchusView(true)

        // Registers this activity for the right toolbar icon, so clicks reach onRightIconClick
        // below.
        setToolBarRightIconClickListener(this,true)

        // The presenter is built only after the toolbar is set up, and is asked about age
        // verification and T&C expiry using the current account profile.
        presenter =  VoucherActivityPresenterImpl(this).also {
            it.isAgeVerificationAndTCExpired(DataSourceHelper.getAccountProfileInteractor().profile)
        }
        }

    override fun loadFragment(
        isAgeVerificationAndTCExpired: Boolean
    ) {

        // The extra-details screen is shown only when T&C is enabled and the flag is true; both
        // other combinations go to launchCouponRedeemFragment.
        if(AppCoreUtils.isTermsAndConditionEnabled()) {
            if (isAgeVerificationAndTCExpired) {
                //TC enabled and age expired
                replaceFragment(VoucherRegExtraDetailsFragment(), null, 0, 0, 0, 0)
            } else {
                //TC enabled and age not expired
                launchCouponRedeemFragment()
            }
        } else {
            //TC disabled
            launchCouponRedeemFragment()
        }
    }

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        if(supportFragmentManager.fragments!=null) {
            for(fragment in supportFragmentManager.fragments) {
                // Only VoucherBaseFragment instances with a created view are changed; other
                // fragments keep their accessibility setting.
                if(fragment!=null && fragment.view!=null && fragment is VoucherBaseFragment) {
                    fragment.view?.setImportantForAccessibility(importantForAccessibility)
                }
            }
        }
    }

    override fun showNotification(
        message: String, isArrowShow: Boolean,
        isCross: Boolean, alertType: AlertType
    ) {
        showErrorNotification(
            message,
            isArrowShow,
            isCross,
            alertType
        )
    }

    fun getScreenName(): String? {
        return ViewTelemetryAspect.getViewName(this)
    }

    /** No payment is made on this screen. */
    override fun getDeviceDataViaBrainTree(): String? = null

    override fun getNavigationActivity(): String {
        return "MONOPOLY_REG_EXTRA_DETAILS"
    }

    override fun enableCustomPullToRefresh(listener: BasketClickListener) {
        basketClickListener = listener
    }

    override fun disableCustomPullToRefresh() {
        basketClickListener = null
    }

    override fun onRightIconClick(view: View?) {
        // The basket listener runs first if one is registered; handleOrderMenuIcon runs on every
        // click either way.
        basketClickListener?.let {
            it.onBasketClick()
        }
        handleOrderMenuIcon()
    }
    override fun getVoucherCode(): String? {
        // The extras are checked in a fixed order, so if both "code" and "voucherCode" are set,
        // the "code" value is returned.
        when {
            !AppCoreUtils.isEmpty(intent.getStringExtra("code")) -> return intent.getStringExtra("code")
            !AppCoreUtils.isEmpty(intent.getStringExtra("voucherCode")) -> return intent.getStringExtra("voucherCode")
            !AppCoreUtils.isEmpty(intent.getStringExtra("Vouchercode")) -> return intent.getStringExtra("Vouchercode")
        }
        return intent.getStringExtra("")
    }

    /**
     * This method checks whether camera permission is enabled or not.
     * return 'true' if permission granted or not asked to user yet.
     * return 'false' if permission is denied.
     */
    fun isCameraPermissionEnabled(): Boolean {
        // Returns false only when all three checks fail. For example, if permission is not
        // granted, no rationale is due, and the CAMERA_PERMISSION_SHOWN flag is already true, the
        // result is false.
        return (PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA) == PERMISSION_GRANTED
                || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)
                || !AppCoreUtils.getBooleanFromSharedPreference("CAMERA_PERMISSION_SHOWN"))
    }

    /**
     * This method launches the coupon redeem fragment, based on configuration, if scan code is enabled
     * and the camera permission is allowed then launch the scan code view.
     */
    override fun launchCouponRedeemFragment() {
        // A non-empty "voucherCode" or "Vouchercode" extra always leads to manual entry. The
        // "code" extra is not checked here.
        if(AppCoreUtils.isEmpty(intent.getStringExtra("voucherCode")) &&
            AppCoreUtils.isEmpty(intent.getStringExtra("Vouchercode"))
        ) {
            // The scanner is used only when scanning is enabled in configuration and
            // isCameraPermissionEnabled returns true.
            if (AppCoreUtils.isScanCodeEnabled() && isCameraPermissionEnabled()) {
                replaceFragment(MonopolyQRScanningFragment(), null, 0, 0, 0, 0)
            } else {
                replaceFragment(VoucherManualEntryFragment(), null, 0, 0, 0, 0)
            }
        } else {
            replaceFragment(VoucherManualEntryFragment(), null, 0, 0, 0, 0)
        }
    }

    override fun setMonopolyBaseFragmentAccessibility(importantForAccessibility: Int) {
        // Delegates to setAccessibilityModeForFragments, so the same VoucherBaseFragment filter
        // applies.
        setAccessibilityModeForFragments(importantForAccessibility)
    }
}
