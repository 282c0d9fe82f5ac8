/*
 * Shows an onboarding prompt for linking a payment card, adapting its layout, texts and buttons to
 * the ID@CoD or Arch Pass flow and sending analytics for the screen and its main button. onAttach
 * captures the host as the base activity, the concrete LinkPaymentOnBoardingActivity and the close
 * listener. onCreate binds an activity-scoped view model whose error message becomes a warning
 * notification. onCreateView inflates the data-bound layout with a ButtonClickHandlers instance,
 * and onViewCreated fills texts, accessibility descriptions and margins. Clicks open a policy web
 * page, launch the QR-code screen, defer to the host activity, or close the prompt; a result for
 * request code 1002 marks the first card and relaunches through the host.
 */
package com.ralnotra.payments.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.ArchPassUtil
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.payment.interfaces.PaymentOperationCallback
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.offer.idcod.component.IDAtCoDUtil
import com.ralnotra.payments.PaymentHelper
import com.ralnotra.payments.R
import com.ralnotra.payments.databinding.FragmentLinkPaymentOnBoardingBinding
import com.ralnotra.payments.ui.LinkPaymentOnBoardingCloseListener
import com.ralnotra.payments.ui.activity.LinkPaymentOnBoardingActivity
import com.ralnotra.payments.ui.viewmodels.LinkPaymentOnBoardingViewModel

/**
 * Open so subclasses can override setData, trackEventAddPaymentCTA and
 * trackScreenViewOfOnBoarding.
 */
open class LinkPaymentOnBoardingFragment : McDBaseFragment() {

    /**
     * Set in onAttach and cleared in onDetach; onCreateView dereferences it with !!, so it must
     * only run while attached.
     */
    private var activity: McDBaseActivity? = null
    /**
     * The same host as activity, cast from the attach context; the fragment can only be hosted by
     * LinkPaymentOnBoardingActivity.
     */
    private lateinit var linkActivity: LinkPaymentOnBoardingActivity
    private lateinit var closeListener: LinkPaymentOnBoardingCloseListener
    private lateinit var binding: FragmentLinkPaymentOnBoardingBinding
    /**
     * Assigned in onCreate through setObservers; the click handler's network check writes to it,
     * so clicks rely on onCreate having run.
     */
    private lateinit var viewModel: LinkPaymentOnBoardingViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = lifecycleActivity as McDBaseActivity
        // This cast is outside the try block, so any other host fails here with a plain
        // ClassCastException before the listener check.
        linkActivity = context as LinkPaymentOnBoardingActivity
        // A failed listener cast is logged and reported, then rethrown with a message naming the
        // host, so attaching still fails.
        try {
            closeListener = activity as LinkPaymentOnBoardingCloseListener
        } catch (classCastException: ClassCastException) {
            McDLog.error("onAttach", "ClassCastException", classCastException)
            PerfAnalyticsInteractor.getInstance().reportHandledException(classCastException, null)
            throw ClassCastException(java.lang.String.format("%s Must Implement Interface LinkPaymentOnBoardingCloseListener", activity.toString()))
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observing starts before any view exists; the observer is tied to the fragment's
        // lifecycle, not the view's.
        setObservers()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity!!.hideToolBar()
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_link_payment_on_boarding, container, false)
        // The layout's LiveData bindings follow the activity's lifecycle rather than the fragment
        // view's.
        binding.lifecycleOwner = lifecycleActivity
        val clickHandler = ButtonClickHandlers()
        binding.listener = clickHandler
        return binding.root
    }

    /**
     * Order matters: setData runs updateCTAs, which sets the button texts that
     * setViewAccessibility then reads to build content descriptions.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        AppCoreUtils.setOnBoardingCoachmarkStatus(true)
        setData()
        BreadcrumbUtils.trackCoachmarkScreen("LPTakeOverPrompt Screen")
        setViewAccessibility()
        // The margin params are changed in place and then reassigned so the view lays out again.
        val params = binding.subheader.layoutParams as ViewGroup.MarginLayoutParams

        // Old-style screen: dp margins are converted to pixels, e.g. 24dp at density 2.0 gives
        // 48px; the subheader takes font_18 with font_24 line height and the header is
        // left-aligned.
        if (!AppCoreUtils.showNewIDCODOnboardingScreen()) {
            params.rightMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, resources.displayMetrics).toInt() // setting rightMargin to view in dp
            params.leftMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 23f, resources.displayMetrics).toInt() // setting leftMargin to view in dp
            binding.subheader.layoutParams = params
            binding.subheader.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_18))
            binding.subheader.setLineHeight(resources.getDimension(R.dimen.font_24).toInt())
            binding.header.gravity = Gravity.LEFT
        } else {
            // New-style screen: users not opted into loyalty get smaller subheader text, opted-in
            // users get 20dp side margins instead; both texts are centred.
            if (DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted) {
                binding.subheader.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_14))
                binding.subheader.setLineHeight(resources.getDimension(R.dimen.font_16).toInt())
            } else {
                params.rightMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics).toInt() // setting rightMargin to view in dp
                params.leftMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics).toInt() // setting leftMargin to view in dp
                binding.subheader.layoutParams = params;
            }
            binding.subheader.gravity = Gravity.CENTER
            binding.header.gravity = Gravity.CENTER
        }
    }

    override fun onDestroyView() {
        // Clears the host's notification before the view goes away, so a warning shown from this
        // screen does not stay up.
        linkActivity.clearAppNotification()
        super.onDestroyView()
    }

    override fun onDetach() {
        activity = null
        super.onDetach()
    }

    override fun onStart() {
        super.onStart()
        // Sends the screen-view analytics every time the fragment starts, not only on first
        // display.
        trackScreenViewOfOnBoarding()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1002 is handled; other results go no further than super.
        if (requestCode == 1002) {
            handleAdyenRequestCode(resultCode, data)
        }
    }

    /**
     * Inner class so it can reach binding, viewModel and closeListener; the layout routes clicks
     * to onButtonClick through binding.listener.
     */
    inner class ButtonClickHandlers {
        fun onButtonClick(view: View?) {
            // A policy-link click opens its page, then falls through the second chain without
            // matching either button id.
            if (view!!.getId() == binding.privacyPolicyLink.id) {
                onClickPrivacyPolicyLink("urls.privacy_policy")
            } else if (view!!.getId() == binding.californiaNoticePolicyLink.id) {
                onClickPrivacyPolicyLink("urls.california_notice_loyalty")
            }
            // isNetworkEnabled runs first; when offline it posts the error and short-circuits, so
            // the activity check is skipped.
            if (view!!.getId() == binding.addPaymentCta.id
                    && isNetworkEnabled && AppCoreUtils.isActivityAlive(linkActivity)!!) {
                // ID@CoD is tested before Arch Pass, so if both are on only the ID@CoD path runs;
                // the CTA event is sent in every case, even when neither flow is on.
                if (PaymentHelper.isIdCodFlow()) {
                    closeListener.closeLinkPaymentOnBoarding();
                    launchArchPass()
                } else if (PaymentHelper.isArchPassFlow()) {
                    linkActivity.handlePromptAddPaymentClick()
                }
                trackEventAddPaymentCTA()
            } else if (view!!.getId() == binding.maybeLaterCta.id || view!!.getId() == binding.logoImage.id) {
                closeListener.closeLinkPaymentOnBoarding()
            }
        }

        /**
         * A getter with a side effect: each offline read stores the no-network message in the view
         * model, and the observer shows it as a warning.
         */
        private val isNetworkEnabled: Boolean
            get() {
                val result = AppCoreUtils.isNetworkAvailable()
                if (!result) {
                    viewModel.walletApiErrorMessage.value = getResourceString(R.string.error_no_network_connectivity)
                }
                return result
            }

        /**
         * Opens the QR-code screen in its EARN state with clear-top and new-task flags; the caller
         * closes the onboarding first.
         */
        private fun launchArchPass() {
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("ID_COD_STATE", AppCoreConstants.IDAtCODQRCodeScreenType.EARN)
            DataSourceHelper.getDealModuleInteractor().launch("ID_AT_COD_QR_CODE_ACTIVITY", intent, requireContext(), -1, false)
        }
    }

    /**
     * Sets RESULT_OK with an empty Intent on the host, then returns false.
     */
    override fun onBackPressed(): Boolean {
        val result = Intent()
        lifecycleActivity.setResult(Activity.RESULT_OK, result)
        return false
    }

    /**
     * Formats the text into the acs_text_button string to build a button's accessibility label.
     */
    private fun getButtonDescriptionString(description: String): String {
        return lifecycleActivity.getString(R.string.acs_text_button, description)
    }

    /**
     * Null or empty messages are ignored, so resetting the value to empty shows nothing.
     */
    private fun onApiErrorMessageChange(errorMessage: String?) {
        if (AppCoreUtils.isNotEmpty(errorMessage)) {
            linkActivity.showCommonNotification(errorMessage, AlertType.WARNING)
        }
    }

    private fun onClickPrivacyPolicyLink(urlKey: String?) {
        // Skipped when the fragment is not active; otherwise the URL comes from the configuration
        // key, and the page replaces this fragment with slide animations and this class's simple
        // name as tag.
        if (isFragmentActive) {
            val fragment = McDWebFragment.newInstance(AppConfigurationManager.getConfiguration().getStringForKey(urlKey), false, true, false)
            (lifecycleActivity as McDBaseActivity?)!!.replaceFragment(fragment, LinkPaymentOnBoardingFragment::class.java.simpleName,
                    com.ralnotra.order.R.anim.slide_in_right, com.ralnotra.order.R.anim.slide_out_left,
                    com.ralnotra.order.R.anim.slide_in_left, com.ralnotra.order.R.anim.slide_out_right)
        }
    }

    private fun updateMayBeLaterCtaText(textOne: Int) {
        // Uses context!!; updateCTAs checks context before calling.
        binding.maybeLaterCta.text = context!!.resources.getString(textOne)
    }

    /**
     * Users opted into loyalty get textTwo, others textOne; e.g. with (go_to_code_loyalty,
     * go_to_code) an opted-in user sees go_to_code.
     */
    private fun updateAddPaymentCtaText(textOne: Int, textTwo: Int) {
        binding.addPaymentCta.setText(if (!DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted) textTwo else textOne)
    }

    private fun updateAddPaymentCtaTextAU(textOne: Int, textTwo: Int) {
        // Chooses textOne when ArchPassUtil.shouldShowLoyaltyPass() is true, else textTwo.
        binding.addPaymentCta.text = if (ArchPassUtil.shouldShowLoyaltyPass()) getString(textOne) else getString(textTwo)
    }

    /**
     * Underlines both policy links; their container is visible only when the California policy is
     * enabled, and only then are the links given the accessibility link suffix.
     */
    private fun initViews() {
        binding.privacyPolicyLink.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.californiaNoticePolicyLink.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        if (AppCoreUtils.isCalforniaPolicyEnabled()) {
            binding.buttonContainer.setVisibility(View.VISIBLE)
            binding.privacyPolicyLink.contentDescription = "${binding.privacyPolicyLink.text} ${getString(com.ralnotra.account.R.string.accessibility_link_text)}"
            binding.californiaNoticePolicyLink.contentDescription = "${binding.californiaNoticePolicyLink.text} ${getString(com.ralnotra.account.R.string.accessibility_link_text)}"
        } else {
            binding.buttonContainer.setVisibility(View.GONE)
        }
    }

    /**
     * Picks one of two layouts: the ID@CoD layout hides the header image and scroll view and shows
     * the header, subheader and close icon.
     */
    open fun setData() {
        val logoDrawable: Drawable? = PaymentHelper.getLogoDrawable(context)

        // Needs ID@CoD enabled and LP support off; otherwise the takeover views are used.
        val isIdCodLayout: Boolean = IDAtCoDUtil.isIDCODEnabled() && !AppCoreUtils.isLpSupport()
        // The ID@CoD layout shows the header texts instead of the takeover content
        if (isIdCodLayout) {
            binding.headerImage.setVisibility(View.GONE)
            binding.scrollView.setVisibility(View.GONE)
            binding.header.setVisibility(View.VISIBLE)
            binding.subheader.setVisibility(View.VISIBLE)
            binding.closeIcon.setVisibility(View.VISIBLE)
        }
        // A null logo leaves both image views as the layout set them; otherwise the logo goes on
        // the close icon or the header image, depending on the layout.
        if (logoDrawable != null) {
            if (isIdCodLayout) {
                binding.closeIcon.setImageDrawable(logoDrawable)
            } else {
                binding.headerImage.setImageDrawable(logoDrawable)
            }
        }
        val titleText: String? = PaymentHelper.getTitleText(context)
        val descriptionText: String? = PaymentHelper.getDescriptionText(context)
        if (isIdCodLayout) {
            binding.header.text = titleText
            binding.subheader.text = descriptionText
        } else {
            binding.titleTakeoverPrompt.text = titleText
            binding.takeoverPromptDescription.text = descriptionText
        }
        updateCTAs()
        // For the CA flag the title gets font_28 with an equal line height; this also runs when
        // the ID@CoD layout has hidden the header image and scroll view.
        if (AppConfigurationManager.getConfiguration().getBooleanForKey("linkedPayment.isCAMarketLPOnboardingEnabled")) {
            binding.titleTakeoverPrompt.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_28))
            binding.titleTakeoverPrompt.setLineHeight(resources.getDimension(R.dimen.font_28).toInt())

            val constraintLayout = binding.contentLayout
            val constraintSet = ConstraintSet()
            // Cloning first keeps every existing constraint, so only the two connections below
            // change before the set is applied.
            constraintSet.clone(constraintLayout)
            // Header image bottom is pinned to the top guideline; the takeover layout bottom is
            // pinned to the scroll view's bottom.
            constraintSet.connect(binding.headerImage.getId(), ConstraintSet.BOTTOM, binding.guidelineTop.id, ConstraintSet.TOP)
            constraintSet.connect(binding.takeoverLayout.getId(), ConstraintSet.BOTTOM, binding.scrollView.id, ConstraintSet.BOTTOM)
            constraintSet.applyTo(constraintLayout)
        }
    }

    private fun setObservers() {
        // Scoped to the activity, so the host and other fragments using the same provider share
        // this view model and its error message.
        viewModel = ViewModelProviders.of(lifecycleActivity).get(LinkPaymentOnBoardingViewModel::class.java)
        viewModel.walletApiErrorMessage.observe(this, Observer { errorMessage: String? -> onApiErrorMessageChange(errorMessage) })
    }

    private fun setViewAccessibility() {
        // Must run after updateCTAs so the descriptions use the final button texts.
        binding.addPaymentCta.contentDescription = getButtonDescriptionString(binding.addPaymentCta.text.toString())
        binding.maybeLaterCta.contentDescription = getButtonDescriptionString(binding.maybeLaterCta.text.toString())
    }

    open fun trackEventAddPaymentCTA() {

        // Passes the labels and ids used by analyticsForCta: the first pair when not in the Arch
        // Pass flow, the second pair otherwise.
        analyticsForCta("Go to Arch Pass", "1037", "Add Card to Arch Pass", "1040")
    }

    /**
     * Outside the Arch Pass flow, page name and scene are both the "Is Here" coachmark with id
     * 1035; in it, both become the "Redeem & Pay" coachmark with id 1038; content type is Loyalty
     * or Non-Loyalty.
     */
    open fun trackScreenViewOfOnBoarding() {
        val state: String
        var scene: String
        val contentName: String
        val adobeId: String
        val isArchPassFlow: Boolean = PaymentHelper.isArchPassFlow()
        var pageName = "MyMcDonald's > Arch Pass Is Here Coachmark"
        scene = "MyMcDonald's > Arch Pass Redeem & Pay Coachmark"
        if (!isArchPassFlow) {
            contentName = "Arch Pass Is Here"
            adobeId = "1035"
            scene = "MyMcDonald's > Arch Pass Is Here Coachmark"
        } else {
            contentName = "Arch Pass Redeem & Pay"
            adobeId = "1038"
            pageName = scene
        }
        state = if (!DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted) "Loyalty" else "Non-Loyalty"

        AnalyticsHelper.getOrInitInstance().trackPageNameAndType(pageName, null)

        AnalyticsHelper.getOrInitInstance().sendToProviders("content.type", state as Any)
        AnalyticsHelper.getOrInitInstance().sendToProviders("content.name", contentName as Any)
        AnalyticsHelper.getOrInitInstance().trackPageViewWithLabel(scene, "MyMcDonald's > Rewards & Deals", "Loyalty > Linked Payment", adobeId)
    }

    /**
     * The two checks are independent; if both flows are on, the Arch Pass texts are set last and
     * win.
     */
    private fun updateCTAs() {
        if (PaymentHelper.isIdCodFlow() && context != null && context!!.resources != null) {
            // The old screen gets "got it" and the go-to-code pair; the new screen gets "close"
            // and the loyalty-pass choice.
            if (!AppCoreUtils.showNewIDCODOnboardingScreen()) {
                updateMayBeLaterCtaText(R.string.id_cod_got_it)
                updateAddPaymentCtaText(R.string.go_to_code_loyalty, R.string.go_to_code)
            } else {
                updateMayBeLaterCtaText(R.string.close)
                updateAddPaymentCtaTextAU(R.string.go_to_code, R.string.go_to_reward)
            }
        }
        if (PaymentHelper.isArchPassFlow() && context != null && context!!.resources != null) {
            updateMayBeLaterCtaText(R.string.maybe_later)
            // Pay-with-code takes precedence and uses a fixed text, whatever the loyalty opt-in
            // state.
            if (PaymentHelper.isPayWithCodeFlow()) {
                binding.addPaymentCta.text = lifecycleActivity.getString(R.string.add_card_to_pay_with_code)
            } else {
                updateAddPaymentCtaText(R.string.add_card_to_code_loyalty, R.string.add_card_to_code)
            }
        }
    }

    /**
     * RESULT_OK shows the loader and marks the first card; success and error both hide it, finish
     * for ID@CoD and relaunch, so the outcome does not change navigation.
     */
    private fun handleAdyenRequestCode(resultCode: Int, data: Intent?) {
        when {
            resultCode == Activity.RESULT_OK -> {
                viewModel.showLoader.value = true
                viewModel.markFirstCardAsLPCard(object : PaymentOperationCallback<Any?> {
                    override fun onSuccess(`object`: Any?) {
                        viewModel.showLoader.value = false
                        linkActivity.finishForIDCod()
                        linkActivity.launchArchPassFromLoyaltyCoachMark()
                    }

                    override fun onError(exception: McDException?, errorInfo: PerfHttpErrorInfo?) {
                        viewModel.showLoader.value = false
                        linkActivity.finishForIDCod()
                        linkActivity.launchArchPassFromLoyaltyCoachMark()
                    }
                })
            }
            // Result code -2 with data shows the returned message unless ERROR_CODE is 11002; a
            // missing code reads as -1 and is shown.
            resultCode == -2 && data != null -> {
                val errorCode = data.getIntExtra("ERROR_CODE", -1)
                if (errorCode != 11002) {
                    val errorMessage = data.getStringExtra("ERROR_MESSAGE")
                    linkActivity.showCommonNotification(errorMessage, AlertType.WARNING)
                }
            }
            // Any other result except cancel shows the generic card error; e.g. -2 with null data
            // lands here, since -2 is not RESULT_CANCELED (0).
            resultCode != Activity.RESULT_CANCELED -> linkActivity.showCommonNotification(getString(R.string.selected_card_update_error_message), AlertType.WARNING)
        }
    }

    /**
     * Outside the Arch Pass flow it sends goToArchPass with its id and the "Is Here" page and
     * scene; in the flow it sends addCardArchPass with its id and the "Redeem & Pay" page and
     * scene.
     */
    private fun analyticsForCta(goToArchPass: String, adobeIdGoToArchPass: String, addCardArchPass: String, adobeIdAddCardToArchPass: String) {
        val state: String
        var contentName: String
        var scene: String
        var pageName: String
        val isArchPassFlow: Boolean = PaymentHelper.isArchPassFlow()
        var text = goToArchPass
        var adobeId = adobeIdGoToArchPass
        pageName = "MyMcDonald's > Arch Pass Is Here Coachmark"
        scene = "MyMcDonald's > Arch Pass Redeem & Pay Coachmark"
        if (!isArchPassFlow) {
            contentName = "Arch Pass Is Here"
            scene = "MyMcDonald's > Arch Pass Is Here Coachmark"
        } else {
            contentName = "Arch Pass Redeem & Pay"
            text = addCardArchPass
            adobeId = adobeIdAddCardToArchPass
            pageName = scene
        }
        state = if (!DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted) "Loyalty" else "Non-Loyalty"
        // Sends page name and type, then the scene, content type and content name, and finally the
        // event with the chosen label and id.
        AnalyticsHelper.getOrInitInstance().sendToProviders("page.pageName", pageName as Any)
        AnalyticsHelper.getOrInitInstance().sendToProviders("page.pageType", "MyMcDonald's > Rewards & Deals" as Any)
        AnalyticsHelper.getOrInitInstance().trackPageNameAndType(scene, null)
        AnalyticsHelper.getOrInitInstance().sendToProviders("content.type", state as Any)
        AnalyticsHelper.getOrInitInstance().sendToProviders("content.name", contentName as Any)
        AnalyticsHelper.getOrInitInstance().trackPageEventWithId(text, "Rewards & Deals", "Loyalty > Linked Payment", adobeId)
    }
}
