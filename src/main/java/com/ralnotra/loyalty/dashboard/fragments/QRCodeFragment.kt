/*
 * Shows a QR-code screen whose layout, header, footer and close icon are chosen by a QRCodeType,
 * and starts or leaves a deal order from it. getInstance stores the deal in the arguments Bundle
 * and sets the type and observable fields on the instance. onCreateView inflates one of two
 * bindings, gets the activity-scoped LoyaltyRewardDetailViewModel and observes its LiveData
 * streams. It then fills in the views for the type. Clicks from the layouts reach the public
 * methods, and results from the view model come back through the observers.
 */
package com.ralnotra.loyalty.dashboard.fragments

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.Pair
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.activity.QRCodeActivity
import com.ralnotra.loyalty.activity.QRCodeActivity.QRCodeType
import com.ralnotra.loyalty.dashboard.databinding.FragmentQrCodeBinding
import com.ralnotra.loyalty.dashboard.databinding.FragmentQrKioskBinding
import com.ralnotra.loyalty.viewmodels.LoyaltyRewardDetailViewModel
import com.ralnotra.loyalty.dashboard.viewmodel.ViewModelFactory
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.DealBaseFragment
import com.ralnotra.mcdcoreapp.common.fragment.DealBaseFragment.BaseValidationCompleteListener
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.rememberme.more.activity.LearnMoreActivity
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.offer.detail.OfferRewardBonusDetailBaseViewModel

class QRCodeFragment : DealBaseFragment(), BaseValidationCompleteListener {

    /**
     * Picks the layout in onCreateView and the texts and icons in the set* helpers; it is set only
     * by getInstance and is not saved in the arguments Bundle.
     */
    @JvmField
    var qrCodeType: QRCodeType? = null
    @JvmField
    var viewModel: LoyaltyRewardDetailViewModel? = null
    @JvmField
    var offerInfo: OfferInfo? = null
    /**
     * Holders read by the bound layouts through the getters below; getInstance creates them, so on
     * an instance built any other way they stay null and the setters do nothing.
     */
    @JvmField
    var hexCode: ObservableField<String>? = null
    @JvmField
    var qrCode: ObservableField<String>? = null
    @JvmField
    var isShowBottomCTA: ObservableField<Boolean>? = null
    @JvmField
    var isCollectMessageTextVisible: ObservableField<Boolean>? = null

    companion object {

        /**
         * Only the deal goes into the Bundle, under "offer_key", which extractDealBundleInfo reads
         * back later; the other values are plain properties on the new instance.
         */
        @JvmStatic
        fun getInstance(qrCodeType: QRCodeType?, deal: Deal?): QRCodeFragment {
            val qrCodeFragment = QRCodeFragment()
            val bundle = Bundle()
            bundle.putParcelable("offer_key", deal)
            qrCodeFragment.arguments = bundle
            qrCodeFragment.qrCodeType = qrCodeType
            qrCodeFragment.hexCode = ObservableField()
            qrCodeFragment.qrCode = ObservableField()
            qrCodeFragment.isShowBottomCTA = ObservableField()
            qrCodeFragment.isCollectMessageTextVisible = ObservableField()
            return qrCodeFragment
        }
    }

    /**
     * startOrderClicked acts only when the host activity implements this, and calls closeScreen
     * for every type except TYPE_REDEEM_AND_START_ORDER.
     */
    interface QRCodeCallBack {
        fun closeScreen()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without a QR code type the hosting activity has to deal with the screen itself
        if (qrCodeType == null) {
            (requireActivity() as QRCodeActivity).handleMissingQrCodeType()
        }
        // The kiosk layout also gets qrCodeType bound; every other type, including null, uses the
        // generic QR layout with only the fragment bound.
        val view: View = if (qrCodeType == QRCodeType.TYPE_SCAN_AT_KIOSK) {
            val binding: FragmentQrKioskBinding = FragmentQrKioskBinding.inflate(inflater)
            binding.fragment = this
            binding.qrCodeType = qrCodeType
            binding.root
        } else {
            val binding: FragmentQrCodeBinding = FragmentQrCodeBinding.inflate(inflater)
            binding.fragment = this
            binding.root
        }
        // Registering as listener makes the base class call onBaseValidationComplete here, which
        // forwards the result to the view model.
        validationCompleteListener = this
        // setViewModel must run before addObserver, because addObserver goes through viewModel?.
        // and would skip every observer while it is still null.
        setViewModel()
        addObserver()
        loadViewsAccordingToType(view)
        return view
    }

    private fun addObserver() {
        // Observers are tied to the view's lifecycle, so they are removed when the view is
        // destroyed and each new run of onCreateView registers one observer per stream.
        viewModel?.getGenericErrorLiveData()?.observe(viewLifecycleOwner, Observer { showGenericError(it) })
        viewModel?.getWarningMessageLiveData()?.observe(viewLifecycleOwner, Observer { showWarningNotification(it) })
        viewModel?.getDealOfferInfoLiveData()?.observe(viewLifecycleOwner, Observer { launchDealOffer(it) })
        viewModel?.getProductOutageLiveData()?.observe(viewLifecycleOwner, Observer { showProductOutageAlertDialog(it) })
        viewModel?.getOfferInfoLiveData()?.observe(viewLifecycleOwner, Observer { showOfferInfo(it) })
    }

    /**
     * Logs a "Close" analytics event before the back press, so the event is sent even when no
     * activity is attached and the back press is skipped.
     */
    fun closeDialog() {
        AnalyticsHelper.getOrInitInstance()
                .trackEvent("Close", null, "Global > Navigation", "5")
        lifecycleActivity?.onBackPressed()
    }

    /**
     * Requires the host to be a BaseActivity; the cast throws otherwise.
     */
    fun errorInQrCode() {
        lifecycleActivity?.let {
            (it as BaseActivity).showErrorNotification(R.string.deals_redemption_error, false, true, AlertType.ERROR)
        }
    }

    /**
     * Returns null when there are no arguments or the "offer_key" entry is missing.
     */
    private fun extractDealBundleInfo(): Deal? {
        val bundle = arguments
        if (bundle != null && bundle.containsKey("offer_key")) {
            return bundle.getParcelable("offer_key")
        }
        return null
    }

    fun getHexCode(): ObservableField<String>? {
        return hexCode
    }

    fun getIsCollectMessageTextVisible(): ObservableField<Boolean>? {
        return isCollectMessageTextVisible
    }

    /**
     * Setting the ObservableField notifies bound views, so the displayed value follows without
     * further calls.
     */
    fun setHexCode(hexCode: String?) {
        this.hexCode?.set(hexCode)
    }

    fun getIsShowBottomCTA(): ObservableField<Boolean>? {
        return isShowBottomCTA
    }

    fun setQrCode(qrCode: String?) {
        this.qrCode?.set(qrCode)
    }

    fun getQrCode(): ObservableField<String>? {
        return qrCode
    }

    /**
     * Passes the current offerInfo and deal fields, which startOrderClicked fills for the
     * redeem-and-start-order flow.
     */
    override fun onBaseValidationComplete(offerId: String) {
        viewModel?.onBaseValidationComplete(offerId, offerInfo, deal)
    }

    private fun showProductOutageAlertDialog(message: String?) {
        lifecycleActivity?.let {
            AppDialogUtils.showAlert(
                    it,
                    it.getString(R.string.error_title),
                    message,
                    it.getString(R.string.okay_updated_tnc_text))
        }
    }

    private fun initiateStartOrderForRedeem() {
        // Only a first-time order with no current restaurant and no selected day part goes through
        // store or order selection; any other state validates and adds the deal straight away.
        if(DataSourceHelper.getDealModuleInteractor().isFirstTimeOrdering() &&
                DataSourceHelper.getOrderModuleInteractor().getCurrentRestaurant() == null &&
                DataSourceHelper.getStoreHelper().getSelectedRestaurantDayPart() == null) {
            if (DataSourceHelper.getRestaurantModuleInteractor().isStoreSelectionEnabled()) {
                // Only reached from startOrderClicked after offerInfo was checked non-null, so the
                // !! holds on that path.
                launchStorePickup(offerInfo!!.participatingRestaurants, 987)
            } else {
                launchOrderActivityWithFlags(offerInfo, false, false, true, 987, false)
            }
        } else {
            validateAndProceedWithAddDealToOrder(offerInfo, true, false)
        }
    }

    fun navigateToLearnMore() {
        // Launches nothing unless AppCoreUtils.isFragmentFirstClick() returns true; the intent
        // asks LearnMoreActivity to show its back control.
        if (AppCoreUtils.isFragmentFirstClick()) {
            val intent = Intent(context, LearnMoreActivity::class.java)
            intent.putExtra("LEARN_MORE_SHOW_BACK_KEY", true)
            DataSourceHelper.getRememberMeInteractor().launch("REMEMBERME_LEARN_MORE",
                intent, this.context, -1, AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT)
        }
    }

    private fun setViewModel() {
        // Scoping to the activity returns the same view model to anything else that asks from that
        // activity; lifecycleActivity!! throws if the fragment is not attached.
        viewModel = ViewModelProviders.of(lifecycleActivity!!,
                ViewModelFactory.getInstance(ApplicationContext.getAppContext() as Application))
                .get(LoyaltyRewardDetailViewModel::class.java)
    }

    private fun launchDealOffer(dealOfferInfoPair: Pair<Deal, OfferInfo>?) {
        // The Pair holds the deal first and the offer second, so the arguments are passed in
        // reverse order: offer, then deal.
        dealOfferInfoPair?.let { launchOrderActivityForDeal(it.second, dealOfferInfoPair.first) }
    }

    fun startOrderClicked() {
        lifecycleActivity?.let {
            if (it is QRCodeCallBack) {
                if (qrCodeType == QRCodeType.TYPE_REDEEM_AND_START_ORDER) {
                    // The deal is read again from the arguments on each click and converted to
                    // offerInfo; if either step yields null, nothing happens.
                    deal = extractDealBundleInfo()
                    deal?.let {
                        offerInfo = DataSourceHelper.getDealModuleInteractor().convertDealToOfferInfo(it)
                        offerInfo?.let {
                            initiateStartOrderForRedeem()
                        }
                    }
                } else {
                    // Here it refers to the activity, smart-cast to QRCodeCallBack by the check
                    // above.
                    it.closeScreen()
                }
            }
        }
    }

    private fun setBackCrossButton(view: View) {
        // These two types swap the close icon for a back arrow with a matching description; other
        // types keep what the layout declares.
        if (qrCodeType == QRCodeType.TYPE_REDEEM_AND_START_ORDER || qrCodeType == QRCodeType.TYPE_BONUS_DETAIL) {
            val imageButton = view.findViewById<ImageButton>(R.id.close_dialog)
            imageButton.setImageResource(R.drawable.back)
            imageButton.contentDescription = getString(R.string.back_button_desc)
        }
    }

    private fun setFooterText(view: View) {
        val collectPointTextView = view.findViewById<TextView>(R.id.collect_msg_text_view)
        // Constraints are applied before the text is set, and for a null type they are still
        // applied even though the text is left unchanged.
        setFooterConstraints(collectPointTextView)
        qrCodeType?.let {
            when (it) {
                QRCodeType.TYPE_REDEEM_DEAL,
                QRCodeType.TYPE_REDEEM_AND_START_ORDER,
                QRCodeType.TYPE_BONUS_DETAIL -> {
                    collectPointTextView.setText(R.string.loyalty_redeem_deal_description)
                }
                QRCodeType.TYPE_SCAN_AT_KIOSK -> {
                    collectPointTextView.setText(R.string.remember_qr_description)
                }
                else -> {
                    // Do nothing
                }
            }
            // The description is rebuilt from the text shown at this point, with the newline
            // pattern handed to AccessibilityUtil; for an unmatched type it uses the layout's own
            // text.
            collectPointTextView.contentDescription = AccessibilityUtil.removeRegexFromContentDescription(
                    collectPointTextView.text.toString(), "\n")
        }
    }

    private fun setHeaderText(view: View) {
        val textView = view.findViewById<TextView>(R.id.collect_point_text_view)
        qrCodeType?.let {
            // TYPE_BONUS_DETAIL has no case here, so its header keeps the layout text while still
            // getting the heading description and focus below.
            when (it) {
                QRCodeType.TYPE_REDEEM_DEAL -> {
                    textView.setText(R.string.loyalty_redeem_deal)
                }
                QRCodeType.TYPE_REDEEM_AND_START_ORDER -> {
                    textView.setText(R.string.loyalty_redeem_reward)
                }
                QRCodeType.TYPE_SCAN_AT_KIOSK -> {
                    textView.setText(R.string.remember_log_in)
                }
                else -> {
                    // Do nothing
                }
            }
            // For example, a header reading "Redeem" gets the description "Redeem," followed by
            // the heading label string.
            textView.contentDescription = textView.text.toString() + "," +
                    getString(R.string.title_accessibility_heading)
            AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(textView, null)
        }
    }

    private fun setMyMcdIconVisibility(view: View) {
        if (qrCodeType == QRCodeType.TYPE_SCAN_AT_KIOSK) {
            val imageView = view.findViewById<ImageView>(R.id.mc_group_image_view)
            imageView.visibility = View.GONE
        }
    }

    private fun loadViewsAccordingToType(view: View) {
        setHeaderText(view)
        setBackCrossButton(view)
        setFooterText(view)
        setMyMcdIconVisibility(view)
    }

    private fun setFooterConstraints(view: TextView) {
        // All four listed types get at most two lines and the layout parameter change; any other
        // non-null type, and null, keeps the layout defaults.
        if (qrCodeType == QRCodeType.TYPE_REDEEM_DEAL || qrCodeType == QRCodeType.TYPE_REDEEM_AND_START_ORDER || qrCodeType == QRCodeType.TYPE_BONUS_DETAIL || qrCodeType == QRCodeType.TYPE_SCAN_AT_KIOSK) {
            view.maxLines = 2
            (view.layoutParams as ConstraintLayout.LayoutParams).N = 0.90f
        }
    }

    private fun showOfferInfo(offerInfo: OfferInfo?) {
        // Uses the offerInfo posted by the view model (the parameter), not the field of the same
        // name.
        launchOrderActivityWithFlags(offerInfo, true, false, true, -1, true)
    }

    private fun showGenericError(errorId: Int?) {
        // Ignores every id except R.string.generic_error_message, and does nothing without an
        // activity; that activity must be a BaseActivity.
        if (errorId != null &&
                errorId == R.string.generic_error_message &&
                lifecycleActivity != null) {
            (lifecycleActivity as BaseActivity).showErrorNotification(R.string.generic_error_message, false, true, AlertType.ERROR)
        }
    }

    private fun showWarningNotification(errorMessage: String?) {
        showErrorNotification(errorMessage, false, true, AlertType.WARNING)
    }

    override fun onDeliveryStoreValidationFailed(errorType: OfferRewardBonusDetailBaseViewModel.FulfillmentSwitchLiveData) {
    }
}
