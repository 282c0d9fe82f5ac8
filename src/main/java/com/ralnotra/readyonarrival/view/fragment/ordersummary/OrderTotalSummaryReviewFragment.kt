package com.ralnotra.readyonarrival.view.fragment.ordersummary

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ralnotra.androidsdk.account.network.model.PaymentAccount
import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.account.network.model.PaymentWallet
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.order.R
import com.ralnotra.order.util.FoundationalOrderManager
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.readyonarrival.view.adapters.OrderSummaryFulfillmentSelectionAdapter
import com.ralnotra.readyonarrival.view.fragment.view.ROAOrderSummaryView
import com.ralnotra.readyonarrival.view.presenter.ROAOrderSummaryPresenter
import com.ralnotra.readyonarrival.viewmodel.FulfillmentSelectionVM
import com.ralnotra.readyonarrival.viewmodel.ROABagFeeSelectionVM

/**
 * The ready-on-arrival review and pay screen that CheckInFlowHelper.launchROAEnableOrderSummaryScreen opens, with the
 * flow it came from under "from key": the priced basket (CartViewModel's modified cart) with its total, and the
 * customer's preferred payment from the wallet, and the add-bag / no-bag choice (ROABagFeeSelectionVM) where the
 * restaurant sells bags. Pay and place order hands the order to
 * ROAIntermediateAnimationActivity, which places it; the payment row opens the payment screen (request 1001).
 */
class OrderTotalSummaryReviewFragment : OrderTotalSummaryReviewFragmentExtended(), View.OnClickListener, ROAOrderSummaryView {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        summaryBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_roa_order_total_summary, container, false)
        mAddAFinalMethodText = summaryBinding.descriptionAddAFinalPaymentMethodTxt
        return summaryBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseActivity = lifecycleActivity as McDBaseActivity?
        // The review shows the top bar (the order screen hides it on its menu) and leaves it as found when its view goes
        isToolBarShownBefore = baseActivity!!.mToolBar.visibility == View.VISIBLE
        baseActivity!!.showToolBar()
        checkInFrom = arguments?.getInt("from key", 0) ?: 0
        splitPaymentError = arguments?.getBoolean("FOUNDATIONAL_CHECK_IN_SPLIT_PAYMENT_ERROR", false) ?: false
        presenter = ROAOrderSummaryPresenter(this)
        cart = CartViewModel.getInstance().getModifiedCart()
        checkForSplitPayment()
        summaryBinding.roaOrderSummaryBtnPayAndPlaceOrder.setOnClickListener(this)
        summaryBinding.pickupContainer.setOnClickListener(this)
        setCartData(cart)
        // The restaurant's pickup methods: the one picked is the order's pickup method
        val pods = StoreHelper.getCurrentRestaurant()?.let { FulfillmentSelectionVM(null, false).getPods(it) } ?: emptyList()
        val podAdapter = OrderSummaryFulfillmentSelectionAdapter(requireContext(), pods)
        podAdapter.setOnPODItemClickListener(object : OrderSummaryFulfillmentSelectionAdapter.OnItemClickListener {
            override fun onPODItemSelected(selectedPosition: Int) {
                checkInFrom = pods[selectedPosition].getPodNumber()
            }
        })
        summaryBinding.itemsRecyclerView.adapter = podAdapter
        // The add-bag / no-bag choice: its prices, and the cart it hands back once a choice is made
        bagFeeViewModel = ViewModelProvider(this).get(ROABagFeeSelectionVM::class.java)
        bagFeeViewModel!!.init()
        bagFeeViewModel!!.getCartResponse().observe(viewLifecycleOwner) { setCartData(it) }
        bagFeeViewModel!!.getBagFeeYesPrice()!!.observe(viewLifecycleOwner) { summaryBinding.addBagFee.roaOrderSummaryTvBagYesPrice.text = it }
        bagFeeViewModel!!.getBagFeeNoPrice().observe(viewLifecycleOwner) { summaryBinding.addBagFee.roaOrderSummaryTvBagNoPrice.text = it }
        bagFeeViewModel!!.prepareBagProduct(null, true, 1)
        presenter!!.getPreferredCard()
    }

    // The top bar's back chevron and its "Back" description, on every start as the pickup summary sets them
    override fun onStart() {
        super.onStart()
        baseActivity!!.setToolBarLeftIcon(R.drawable.back_chevron)
        baseActivity!!.toolBarBackBtn.contentDescription = getString(R.string.acs_back)
    }

    // No bag bar over the review, on every resume (after the screen's own) as the pickup summary hides it
    override fun onResume() {
        super.onResume()
        baseActivity!!.showHideBottomBagBar(false)
    }

    override fun onClick(view: View) {
        if (view === summaryBinding.roaOrderSummaryBtnPayAndPlaceOrder) {
            launchIntermediateAnimationScreen()
        } else if (view === summaryBinding.pickupContainer) {
            AppCoreUtilsExtended.navigateToPaymentScreen(lifecycleActivity, 1001, Bundle())
        } else if (view === summaryBinding.addBagFee.addBagLayout) {
            bagFeeViewModel!!.addBagFeeProductToCart()
        } else if (view === summaryBinding.addBagFee.noBagLayout) {
            bagFeeViewModel!!.prepareNoBagProduct()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK && data != null) {
            handleResultForPaymentChange(data)
        }
    }

    override fun onDestroyView() {
        cleanUp()
        presenter?.cleanUp()
        baseActivity?.hideShowToolbar(isToolBarShownBefore)
        super.onDestroyView()
    }

    override fun setPaymentCard(creditCard: PaymentCard?) {
        preferredCard = creditCard
        preferredPaymentId = creditCard?.customerPaymentMethodId ?: -1
    }

    override fun setPaymentAccount(paymentAccount: PaymentAccount?) {
        preferredAccount = paymentAccount
        preferredPaymentId = paymentAccount?.customerPaymentMethodId ?: -1
    }

    override fun startActivityIndicator() {
        AppDialogUtilsExtended.startActivityIndicator(lifecycleActivity, "")
    }

    override fun hideProgressForPreferredCardFetch() {
        hideProgress()
    }

    override fun getDeviceDataViaBrainTree(): String? = FoundationalOrderManager.getInstance().getDeviceDataViaBrainTree(lifecycleActivity)

    // The order is placed by ROAIntermediateAnimationActivity, which answers these itself.
    override fun launchOrderConfirmationScreen() {
        McDLog.debug(TAG, "Un-used Method")
    }

    override fun showChangePaymentMethodHalfSheet() {
        McDLog.debug(TAG, "Un-used Method")
    }

    override fun checkForPaymentFailureAlert(isPaymentFailed: Boolean) {
        McDLog.debug(TAG, "Un-used Method")
    }

    override fun checkGooglePayPreferredByDefaultROA(paymentWallet: PaymentWallet?) {
        McDLog.debug(TAG, "Un-used Method")
    }

    override fun onCheckInPrepared(payType: String?) {
        McDLog.debug(TAG, "Un-used Method")
    }

    override fun handlePaymentCardListEmptyErrors(erroCode: Int) {
        McDLog.debug(TAG, "Un-used Method")
    }

    override fun showFraudDialog(exception: McDException?) {
        McDLog.debug(TAG, "Un-used Method")
    }

    override fun handleThreeDSResponse(orderPair: Pair<Order, OrderInfo?>) {
        McDLog.debug(TAG, "Un-used Method")
    }

    override fun handlePlaceRoaOrderSuccessResponse(order: Order) {
        McDLog.debug(TAG, "Un-used Method")
    }

    override fun handlePlaceRoaOrderErrorResponse(mcdException: McDException?) {
        McDLog.debug(TAG, "Un-used Method")
    }

    // Whether the top bar showed before this review showed it
    private var isToolBarShownBefore = false

    companion object {
        private val TAG = OrderTotalSummaryReviewFragment::class.java.simpleName
    }
}
