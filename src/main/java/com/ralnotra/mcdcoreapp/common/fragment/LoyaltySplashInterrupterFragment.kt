/*
 * Shows a loyalty enrolment prompt and turns its two buttons into a join or decline decision. That
 * decision goes to a view model scoped to the host activity, together with the activity's
 * listener. onCreateView inflates the layout. onViewCreated then fills the description with
 * clickable link spans, starts the looping animation and, when the CCPA flag is set, rebuilds the
 * screen as an agree or do-not-agree consent variant. Clicks arrive through
 * SplashInterrupterClickHandlers, which sends analytics before each view model call. The view
 * model's loader and error LiveData drive a progress indicator and either an error banner or a
 * retry dialog.
 */
package com.ralnotra.mcdcoreapp.common.fragment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.analytics.kochava.Analytics
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.interfaces.LoyaltySplashInterrupterListener
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.viewmodel.LoyaltySplashInterrupterViewModel
import com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltySplashInterrupterBinding
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdcoreapp.performanalytics.constants.PerfConstant
import com.ralnotra.mcduikit.widget.util.AlertType

/**
 * Declared open, as are showJoinNowFailureDialog and requestFocusForAccessibility, so a subclass
 * can replace the failure dialog and the initial focus handling.
 */
open class LoyaltySplashInterrupterFragment : McDBaseFragment() {
    /**
     * Obtained from the activity's ViewModelProvider, so it is the same instance the host activity
     * and its other fragments get for this class.
     */
    private var viewModel: LoyaltySplashInterrupterViewModel? = null
    /**
     * Set in onCreateView; every later access goes through it, and the calls that use binding!!
     * need onCreateView to have run first.
     */
    private var binding: FragmentLoyaltySplashInterrupterBinding? = null
    /**
     * Host activity, kept from onAttach until onDetach; onLoaderVisibilityChange dereferences it
     * with !!, so loader updates need the fragment to be attached.
     */
    private var activity: McDBaseActivity? = null
    /**
     * Stays null unless the host activity implements the interface; while it is null,
     * onButtonClick ignores every tap.
     */
    private var listener: LoyaltySplashInterrupterListener? = null

    // Link spans; each one is drawn in the link style
    private var dataProtectionSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
        }

        override fun updateDrawState(ds: TextPaint) {
            makeLinkableString(ds)
        }
    }
    /**
     * Marks the privacy statement link in both GDPR description paths and in the CCPA description.
     */
    private var privacySpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
        }

        override fun updateDrawState(ds: TextPaint) {
            makeLinkableString(ds)
        }
    }
    /**
     * Used only in the CCPA description, together with noticeSpan.
     */
    private val termsSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
        }

        override fun updateDrawState(ds: TextPaint) {
            makeLinkableString(ds)
        }
    }
    private val noticeSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
        }

        override fun updateDrawState(ds: TextPaint) {
            makeLinkableString(ds)
        }
    }
    /**
     * Used only for the participating-restaurants link in the paragraph text.
     */
    private var restaurantsLinkSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
        }

        override fun updateDrawState(ds: TextPaint) {
            makeLinkableString(ds)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = lifecycleActivity as McDBaseActivity?
        if (activity is LoyaltySplashInterrupterListener) {
            // Both fields refer to the same activity object; the listener view is only a narrower
            // type.
            listener = activity as LoyaltySplashInterrupterListener
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs before inflation, so the toolbar is already hidden when the interrupter first lays
        // out.
        activity?.hideToolBar()
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_loyalty_splash_interrupter, container, false)

        // Scoped to the activity rather than the fragment, so its state outlives this fragment's
        // view.
        viewModel = ViewModelProviders.of(lifecycleActivity).get(LoyaltySplashInterrupterViewModel::class.java)
        binding?.let {
            // The binding observes with the activity's lifecycle, while setObservers uses
            // viewLifecycleOwner.
            it.lifecycleOwner = lifecycleActivity

            // Reading this getter has a side effect: in the optional opt-in flow it calls
            // updateOptInUI. That is why it is read only after the binding has been inflated.
            it.interrupterNotNow?.visibility = visibilityForInterrupterNotNowButton
            it.listener = SplashInterrupterClickHandlers()
        }

        PerfConstant.PerformanceLog.log("LoyaltySplashInterrupterFragment onCreateView")

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before any text or layout work, so loader or error values the
        // shared view model already holds are handled as soon as the view exists.
        setObservers()
        // The opt-in flow gets its own description text; every other flow uses the general
        // interrupter text.
        val gdrpText: String = if (DataSourceHelper.getDealLoyaltyModuleInteractor().isValidOptionalOptInFlow()) {
            getString(R.string.loyalty_optin_description)
        } else {
            getString(R.string.splash_interrupter_desc)
        }
        // With clickable loyalty strings enabled, the description carries two links (privacy and
        // data protection). Otherwise it carries a single privacy statement link.
        if (AppCoreUtils.isLoyaltyStringsClickableEnabled()) {
            binding?.tvInnterrupterDescription?.run {
                viewModel?.handleGDPRAcknowledgementForDe(
                        privacySpan,
                        dataProtectionSpan,
                        gdrpText,
                        requireContext().getString(R.string.loyalty_data_protection_information),
                        requireContext().getString(R.string.terms_and_conditions),
                        this
                )
            }
        } else {
            viewModel?.handleGDPRAcknowledgement(privacySpan, gdrpText, requireContext().getString(R.string.loyalty_privacy_statement), binding!!.tvInnterrupterDescription)
        }
        // A separate paragraph gets its own click-here link, using restaurantsLinkSpan.
        if (AppCoreUtils.isParticipatingRestaurantsLinkEnabled()) {
            val complete = getString(R.string.loyalty_splash_paragraph)
            viewModel?.handleGDPRAcknowledgement(restaurantsLinkSpan, complete, requireContext().getString(R.string.loyalty_click_here), binding!!.tvParagraph)
        }
        binding?.interrupterAnimation?.run {
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            // Starts looping playback on the hardware layer set just above.
            loop(true)
            playAnimation()
        }
        // Runs after the GDPR span setup. updateUIForCCPAInterrupter passes the same description
        // view to the view model again, this time with four spans and the CCPA text.
        if (DataSourceHelper.getAccountProfileInteractor().isCCPAEnabledGdprOffFlag30NotPresent) {
            updateUIForCCPAInterrupter()
        }

        // Kept last because it copies the current button texts into their content descriptions,
        // and both the opt-in and CCPA paths change those texts first.
        setInterrupterAccessibility()
    }

    private val visibilityForInterrupterNotNowButton: Int
        get() {
            // Opt-in flow: the decline button is shown with the opt-in layout. GDPR alone: only
            // the button is shown. Otherwise the button is GONE and only join now remains.
            return if (DataSourceHelper.getDealLoyaltyModuleInteractor().isValidOptionalOptInFlow) {
                updateOptInUI()
                View.VISIBLE
            } else if (DataSourceHelper.getAccountProfileInteractor().isGDPREnabled) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

    private fun setObservers() {
        viewModel?.getShowLoader()?.observe(viewLifecycleOwner, Observer {
            onLoaderVisibilityChange(it)
        })
        viewModel?.getApiErrorMessage()?.observe(viewLifecycleOwner, Observer {
            onApiErrorMessageChange(it)
        })
    }

    private fun updateOptInUI() {
        binding?.tvParagraph?.run {
            visibility = View.VISIBLE
            // The content description is built from the paragraph text that is present when this
            // runs.
            contentDescription = AccessibilityUtil.getMyMcdAccessibilityString(text.toString())
        }
        // The opt-in layout swaps the animation and background for the static logo and sub header.
        binding?.interrupterAnimation?.visibility = View.GONE
        binding?.interrupterBackground?.visibility = View.GONE

        binding?.interrupterLogo?.visibility = View.VISIBLE

        binding?.tvSubHeader?.visibility = View.VISIBLE

        binding?.interrupterNotNow?.text = getString(R.string.maybe_later)
        binding?.interrupterJoinNow?.text = getString(R.string.loyalty_enroll)
        binding?.tvInnterrupterHeadingSecondary?.text = getString(R.string.loyalty_interrupter_heading_secondary)
    }

    private fun onApiErrorMessageChange(errorMsg: String?) {
        // When the view model's flag is on, the retry dialog opens for any emitted value, even a
        // null or empty message. Otherwise a non-empty message shows an error banner through the
        // host, cast to BaseActivity.
        if (viewModel?.isErrorHandlerForSplashOptInInterrupterEnabled() == true) {
            showJoinNowFailureDialog()
        } else if (!TextUtils.isEmpty(errorMsg)) {
            (lifecycleActivity as BaseActivity).showErrorNotification(errorMsg, false, true, AlertType.ERROR)
        }
    }

    private fun onLoaderVisibilityChange(showLoader: Boolean) {
        if (showLoader) {
            // true starts a full-screen activity indicator on the host; false stops every
            // indicator, not only the one started here.
            AppDialogUtilsExtended.startActivityIndicator(activity!!, "")
        } else {
            AppDialogUtilsExtended.stopAllActivityIndicators()
        }
    }

    open fun showJoinNowFailureDialog() {
        AppDialogUtils.showDialog(lifecycleActivity, R.string.loyalty_enrolment_fail_popup,
                null,
                R.string.delivery_try_again,
                DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                    // Try again repeats the whole join-now path, analytics included, and calls
                    // handleButtonClick(true) again.
                    handleInterrupterJoinNowClick()
                },
                R.string.cancel,
                DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                    // Cancel bypasses the view model and tells the listener directly to close the
                    // interrupter and continue.
                    listener?.interrupterClosedAndProceed(false, true)
                })
    }

    override fun onResume() {
        super.onResume()
        // The CCPA reconsent screen and the standard introduction screen report different page
        // names and beacon ids. Only the standard path adds the launch performance attribute.
        if (DataSourceHelper.getAccountProfileInteractor().isCCPAEnabledGdprOffFlag30NotPresent) {
            AnalyticsHelper.getOrInitInstance().trackPageViewWithLabel("Onboarding - NTU > MyMcDonalds Rewards Reconsent > Review Privacy Statements", "Onboarding", "Accounts > Loyalty", "1471")
            AnalyticsHelper.getOrInitInstance().trackPageNameAndType("Onboarding - NTU > MyMcDonalds Rewards Reconsent > Review Privacy Statements", null)
        } else {
            AnalyticsHelper.getOrInitInstance().trackPageViewWithLabel("Onboarding - NTU > Introducing MyMcDonald's", "Onboarding", "Loyalty > Onboarding", "719")
            AnalyticsHelper.getOrInitInstance().trackPageNameAndType("Onboarding - NTU > Introducing MyMcDonald's", null)

            PerfConstant.PerformanceLog.log("LoyaltySplashInterrupterFragment onResume")
            PerfAnalyticsInteractor.getInstance().addAttribute("AppLaunch", "firstMeaningfulInteraction")
        }
    }

    override fun onDetach() {
        // Cleared so the fragment holds no activity reference once detached.
        activity = null
        super.onDetach()
    }

    // Click handlers bound from the layout
    inner class SplashInterrupterClickHandlers {
        /**
         * Both buttons share this handler, and it branches on the view id. Only the join-now id
         * counts as join, and any other view is treated as decline. Under CCPA, decline opens a
         * confirmation sheet instead of going straight to the view model.
         */
        fun onButtonClick(view: View) {
            if (listener != null) {
                if (DataSourceHelper.getAccountProfileInteractor().isCCPAEnabledGdprOffFlag30NotPresent) {
                    if (view.id == binding?.interrupterJoinNow?.id) {
                        handleCCPAInterrupterYesIAgreeClick()
                    } else {
                        AnalyticsHelper.getOrInitInstance().sendToProviders("beacon.id", "1472")
                        AnalyticsHelper.getOrInitInstance().sendToProviders("event.label", "Accounts > Loyalty")
                        AnalyticsHelper.getOrInitInstance().trackPageNameAndType("Onboarding - NTU > MyMcDonalds Rewards Reconsent > Review Privacy Statements", null)
                        AnalyticsHelper.getOrInitInstance().trackPageContent("Opt out",
                                "Loyalty Onboarding",
                                "Onboarding",
                                null, "Onboarding - NTU > MyMcDonalds Rewards Reconsent > Review Privacy Statements")
                        launchCCPABottomDialog()
                    }
                } else {
                    if (view.id == binding?.interrupterJoinNow?.id) {
                        handleInterrupterJoinNowClick()
                    } else {
                        AnalyticsHelper.getOrInitInstance().trackPageNameAndType("Onboarding - NTU > Introducing MyMcDonald's", null)
                        AnalyticsHelper.getOrInitInstance().trackPageNameAndType("Onboarding - NTU > Introducing MyMcDonald's", null)
                        AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Not Now", "Loyalty Onboarding", "Loyalty > Onboarding", "720")
                        viewModel?.handleButtonClick(false, listener!!)
                    }
                }
            }
        }
    }

    private fun handleInterrupterJoinNowClick() {
        val helper = AnalyticsHelper.getOrInitInstance()
        val isGdprEnabled = DataSourceHelper.getAccountProfileInteractor().isGDPREnabled
        helper.trackPageNameAndType("Onboarding - NTU > Introducing MyMcDonald's", null)
        helper.sendToProviders("loyalty.member", "True")
        helper.sendToProviders("page.pageName", "Onboarding - NTU > Introducing MyMcDonald's")
        helper.sendToProviders("page.pageType", "Onboarding")
        // Data and offer consent are reported as Opted In only when GDPR is enabled; otherwise an
        // empty value is sent.
        helper.sendToProviders("user.data", if (isGdprEnabled) "Opted In" else "")
        helper.sendToProviders("user.offers", if (isGdprEnabled) "Opted In" else "")
        helper.trackPageEventWithId("Join Now", "Loyalty Onboarding", "Loyalty > Onboarding", "721")
        // The event name depends on whether the loyalty module is enabled.
        Analytics.trackEvent(if (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled) "GMA Loyalty Enrollment" else "GMA Registration")

        // Requires a non-null listener; the click handler only gets here after checking it.
        viewModel?.handleButtonClick(true, listener!!)
    }

    private fun handleCCPAInterrupterYesIAgreeClick() {
        AnalyticsHelper.getOrInitInstance().sendToProviders("beacon.id", "1473")
        AnalyticsHelper.getOrInitInstance().sendToProviders("event.label", "Accounts > Loyalty")
        AnalyticsHelper.getOrInitInstance().trackPageNameAndType("Onboarding - NTU > MyMcDonalds Rewards Reconsent > Review Privacy Statements", null)
        AnalyticsHelper.getOrInitInstance().trackPageContent("Agree",
                "Loyalty Onboarding", "Onboarding",
                null, "Onboarding - NTU > MyMcDonalds Rewards Reconsent > Review Privacy Statements")
        // The flag is set before the view model handles the agreement, so any logic the view model
        // triggers sees it already updated.
        DataSourceHelper.getDealLoyaltyModuleInteractor().setIfFlag30WasNull(true)
        viewModel?.handleButtonClick(true, listener!!)
    }

    private fun launchCCPABottomDialog() {
        // A new sheet is built on every decline tap, from a layout inflated without a parent.
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        val rootView = layoutInflater.inflate(R.layout.loyalty_ccpa_half_sheet_dialog, null)
        val closeView = rootView.findViewById<View>(R.id.img_ccpa_close)
        // The close icon only dismisses the sheet; no analytics are sent and the interrupter stays
        // open.
        closeView.setOnClickListener { v -> bottomSheetDialog.dismiss() }
        rootView.findViewById<View>(R.id.btn_ccpa_cancel)
                .setOnClickListener { v ->
                    bottomSheetDialog.dismiss()
                    AnalyticsHelper.trackOptOutCancel()
                }
        rootView.findViewById<View>(R.id.btn_ccpa_want_to_opt_out)
                .setOnClickListener { v ->
                    bottomSheetDialog.dismiss()
                    // Only confirming the opt-out passes the decline to the view model; cancel and
                    // close leave the user on the interrupter.
                    viewModel?.handleButtonClick(false, listener!!)
                    AnalyticsHelper.trackOptOutConfirm()
                }
        bottomSheetDialog.setContentView(rootView)
        // Tapping outside does not dismiss the sheet, so it can only be left through its close,
        // cancel or opt-out controls.
        bottomSheetDialog.setCanceledOnTouchOutside(false)
        if (!bottomSheetDialog.isShowing)
            bottomSheetDialog.show()
        AnalyticsHelper.trackOptOutHalfSheetView()
        // Runs after show, on the views that are now inside the sheet.
        AnalyticsHelper.configureCcpaAccessibility(rootView)
    }

    private fun updateUIForCCPAInterrupter() {
        // In ConstraintLayout.LayoutParams, -1 means unset and 0 means the parent. Here the
        // background's right edge is freed and its left edge is tied to the top guideline.
        var layoutParams = binding?.interrupterBackground?.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.rightToRight = -1
        // The left constraint is first cleared to -1 and then set to the top guideline id, or 0 if
        // the binding has none.
        layoutParams.leftToLeft = -1
        layoutParams.leftToLeft = binding?.topGuideline?.id?:0
        binding?.interrupterBackground?.layoutParams = layoutParams
        binding?.interrupterBackground?.visibility = View.VISIBLE
        binding?.tvInterrupterEyebrow?.visibility = View.VISIBLE
        binding?.tvInterrupterEyebrow?.text = getString(R.string.ccpa_splash_interrupter_header)
        binding?.tvInnterrupterHeading?.visibility = View.GONE
        binding?.tvInnterrupterHeadingSecondary?.visibility = View.VISIBLE
        binding?.tvInnterrupterHeadingSecondary?.text = getString(R.string.ccpa_splash_interrupter_sub_text)
        binding?.actionContainer?.visibility = View.VISIBLE
        // INVISIBLE rather than GONE, so the animation view keeps taking up its space in the
        // constraint layout.
        binding?.interrupterAnimation?.visibility = View.INVISIBLE
        layoutParams = binding?.interrupterLogo?.layoutParams as ConstraintLayout.LayoutParams
        // All four edges are constrained to the parent, which centres the logo in the layout.
        layoutParams.rightToRight = 0
        layoutParams.leftToLeft = 0
        layoutParams.topToTop = 0
        layoutParams.bottomToBottom = 0
        binding?.interrupterLogo?.layoutParams = layoutParams
        binding?.interrupterLogo?.visibility = View.VISIBLE
        binding?.tvInnterrupterDescription?.visibility = View.VISIBLE
        viewModel?.handleCCPAEnabledAcknowledgement(dataProtectionSpan, termsSpan, privacySpan, noticeSpan,
                getString(R.string.ccpa_splash_interrupter_desc),
                getString(R.string.rewards_terms_and_conditions),
                getString(R.string.notice_of_financial_incentive),
                getString(R.string.loyalty_privacy_statement),
                getString(R.string.loyalty_opt_in_notice),
                binding!!.tvInnterrupterDescription)
        // The plain description string is set as the content description, so screen readers read
        // it without the link markup.
        binding?.tvInnterrupterDescription?.contentDescription = getString(R.string.ccpa_splash_interrupter_desc)
        binding?.interrupterJoinNow?.visibility = View.VISIBLE
        // These texts replace the join and decline labels and are read later by
        // setInterrupterAccessibility.
        binding?.interrupterJoinNow?.text = getString(R.string.ccpa_loyalty_agree)
        binding?.interrupterNotNow?.visibility = View.VISIBLE
        binding?.interrupterNotNow?.text = getString(R.string.ccpa_do_not_agree)
    }

    private fun makeLinkableString(paint: TextPaint) {
        // Shared by every span's updateDrawState, so all links are drawn blue and underlined. The
        // colour is resolved from the host activity each time a span is drawn.
        paint.color = ContextCompat.getColor(lifecycleActivity, R.color.mcd_color_text_blue)
        paint.isUnderlineText = true
    }

    private fun setInterrupterAccessibility() {
        binding?.run {
            // Example: a button reading Join Now gets Join Now followed by a space and the button
            // role string.
            interrupterJoinNow.contentDescription = interrupterJoinNow.text.toString() + " " + getString(R.string.acs_button)
            interrupterNotNow.contentDescription = interrupterNotNow.text.toString() + " " + getString(R.string.acs_button)
            // The container is labelled with the CCPA header in the consent variant and with the
            // introduction text otherwise.
            buttonContainer.contentDescription = if (DataSourceHelper.getAccountProfileInteractor().isCCPAEnabledGdprOffFlag30NotPresent) {
                getString(R.string.ccpa_splash_interrupter_header)
            } else {
                getString(R.string.introducing_my_mcdonald_accessbility)
            }
            requestFocusForAccessibility()
        }
    }

    open fun requestFocusForAccessibility() {
        // Focus moves to the button container only when accessibility settings are enabled.
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(binding?.buttonContainer, null)
        binding?.contentScroll?.run {
            // Moves focus up before scrolling so the scroll view starts at the top.
            fullScroll(View.FOCUS_UP)
            scrollTo(0, 0)
        }
    }
}
