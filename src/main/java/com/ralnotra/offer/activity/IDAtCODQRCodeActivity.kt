package com.ralnotra.offer.activity

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.offer.R
import com.ralnotra.offer.detail.OfferRewardBonusViewModelType
import com.ralnotra.offer.fragment.IDAtCODQRCodeFragment
import com.ralnotra.offer.fragment.RestaurantLocationFilterFragment
import com.ralnotra.offer.util.DealItemContentType
import com.ralnotra.offer.viewmodel.RestaurantLocationFilterViewModel

/**
 * The ID at COD code: the code the customer shows at the restaurant's order screen so that the
 * order finds them. ID_COD_STATE (IDAtCODQRCodeScreenType) says what it identifies: EARN (the
 * default) the customer's identification code, to collect points for the order; REDEEM (or a deal
 * handed on as REDEEM_OFFER_PROPOSITION_ID) the code of the deals the customer stacked for the
 * current restaurant. IDAtCODQRCodeFragment shows it. With multiple offers, a handed-on deal first
 * joins the stack of the restaurant the customer is at (picked in RestaurantLocationFilterFragment
 * when several are near).
 */
class IDAtCODQRCodeActivity : McDBaseActivity() {

    private val restaurantFilterViewModel by lazy { ViewModelProvider(this).get(RestaurantLocationFilterViewModel::class.java) }

    override fun getContentPageLayoutId(): Int = R.layout.activity_idatcod_qr_code

    override fun getFragmentContainerId(): Int = R.id.idatcod_qr_code_container

    override fun getNavigationActivity(): String = "ID_AT_COD_QR_CODE_ACTIVITY"

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        for (fragment in supportFragmentManager.fragments) {
            fragment.view?.importantForAccessibility = importantForAccessibility
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showHideBottomBagBar(false)
        showBottomNavigation(false)
        // a deal's detail hands on the deal to redeem
        val redeem = intent.getIntExtra("REDEEM_OFFER_PROPOSITION_ID", 0) > 0 || intent.getSerializableExtra("ID_COD_STATE") == AppCoreConstants.IDAtCODQRCodeScreenType.REDEEM
        findViewById<TextView>(R.id.idatcod_title).setText(if (redeem) R.string.idatcod_redeem_title else R.string.idatcod_earn_title)
        if (intent.getIntExtra("REDEEM_OFFER_PROPOSITION_ID", 0) > 0 && AppCoreUtils.isServerConfigEnableMultipleOffers()) {
            addDealToRestaurantStack()
        } else {
            initializeVMs()
        }
    }

    fun getLocationFilterViewModel(): RestaurantLocationFilterViewModel = restaurantFilterViewModel

    /** Finds the restaurants near the customer; the deal joins the stack of the one they are at. */
    private fun addDealToRestaurantStack() {
        val arguments = Bundle(intent.extras ?: Bundle())
        arguments.putInt("offerPropositionId", intent.getIntExtra("REDEEM_OFFER_PROPOSITION_ID", 0))
        arguments.putString("OfferName", intent.getStringExtra("REDEEM_PRODUCT_TITLE"))
        arguments.putSerializable("offerType", intent.getSerializableExtra("DEAL_DETAIL_TYPE"))
        // the bucket of the restaurant's stack it goes into, typed as the code screen's model types it
        arguments.putSerializable("dealItemContentType", when {
            intent.getSerializableExtra("DEAL_DETAIL_TYPE") == OfferRewardBonusViewModelType.TYPE_DEAL -> DealItemContentType.OFFER
            intent.getBooleanExtra("IS_PUNCH_CARD_REWARD", false) -> DealItemContentType.PUNCHREWARD
            intent.getLongExtra("REDEEM_OFFER_ID", 0L) > 0L -> DealItemContentType.ACTIVEREWARD
            else -> DealItemContentType.LOYALTYREWARDS
        })
        restaurantFilterViewModel.setArguments(arguments)
        restaurantFilterViewModel.getIsShowLoader().observe(this) { showLoader(it == true, getString(R.string.loading)) }
        // several restaurants near: the customer picks one
        restaurantFilterViewModel.loadRestaurantFilterScreen().observe(this) {
            val fragment = RestaurantLocationFilterFragment()
            fragment.arguments = arguments
            replaceFragment(fragment, null, RestaurantLocationFilterFragment.TAG, 0, 0, 0, 0)
        }
        restaurantFilterViewModel.isZeroOrSingleStore()?.observe(this) {
            restaurantFilterViewModel.getDealStackData().observe(this) { onDealStackReceived() }
            restaurantFilterViewModel.addToDealStack()
        }
        restaurantFilterViewModel.loadIDAtCODScreen().observe(this) { initializeVMs() }
        restaurantFilterViewModel.init()
    }

    /** The code screen, for the restaurant picked if any. */
    fun initializeVMs() {
        val redeem = intent.getIntExtra("REDEEM_OFFER_PROPOSITION_ID", 0) > 0 || intent.getSerializableExtra("ID_COD_STATE") == AppCoreConstants.IDAtCODQRCodeScreenType.REDEEM
        val arguments = Bundle(intent.extras ?: Bundle())
        arguments.putSerializable("ID_COD_STATE", if (redeem) AppCoreConstants.IDAtCODQRCodeScreenType.REDEEM else AppCoreConstants.IDAtCODQRCodeScreenType.EARN)
        val fragment = IDAtCODQRCodeFragment()
        fragment.arguments = arguments
        replaceFragment(fragment, null, IDAtCODQRCodeFragment.TAG, 0, 0, 0, 0)
    }

    /** The deal is on the restaurant's stack: the stack's code is shown. */
    fun onDealStackReceived() {
        showLoader(false, "")
        initializeVMs()
    }

    fun showLoader(show: Boolean, message: String) {
        if (show) {
            AppDialogUtilsExtended.startActivityIndicator(this, message)
        } else {
            AppDialogUtilsExtended.stopActivityIndicator()
        }
    }
}
