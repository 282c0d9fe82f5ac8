/*
 * Shows a deal's details to a guest user with a punch-card tracker and expiry text, then opens a
 * half-sheet dialog after a configurable delay. onAttach builds the presenter, and onCreateView
 * goes through inflateDealView, which reads the deal from the arguments, inflates the layout,
 * binds the views and fills in the tracker. onViewCreated schedules the dialog on a Handler, and
 * onDestroyView removes the pending callback. The back key closes the dialog through onKey.
 */
package com.ralnotra.offer.fragment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProviders
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.view.GuestBrowseHalfSheetDialog
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.PunchCardTracker
import com.ralnotra.offer.R
import com.ralnotra.offer.presenter.DealDetailsPresenterImpl
import com.ralnotra.offer.util.BlockType
import com.ralnotra.offer.util.DealHelper
import com.ralnotra.offer.viewmodel.DealDetailViewModel

class GuestPunchCardDetailsFragment : DealsDetailExtendedFragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Retaining the instance keeps fields such as mDeal and halfSheetHandler on the same
        // fragment object across configuration changes.
        retainInstance = true
        lifecycleActivity?.let { activity ->
            val mDealDetailViewModel = ViewModelProviders.of(activity).get(DealDetailViewModel::class.java)
            dealDetailsPresenter = DealDetailsPresenterImpl(mDealDetailViewModel)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflateDealView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Adds this attribute to the shared performance-analytics instance each time the fragment
        // starts, not just the first time.
        PerfAnalyticsInteractor.getInstance()
                .addAttribute("Deals Detail Screen", "firstMeaningfulDisplay")
    }

    override fun onKey(dialogInterface: DialogInterface, keyCode: Int, keyEvent: KeyEvent): Boolean {
        // Always returns false, so the key event still reaches the dialog's own handling.
        return handleBackKey(dialogInterface, keyCode, keyEvent)
    }

    override fun onResume() {
        lifecycleActivity?.let {
            (it as McDBaseActivity).setBackCloseButtonAccessibilityYesAfterDelay()
            (it as McDBaseActivity).showHideBottomBagBar(false)
            // The superclass resume runs after the bottom bar is hidden and before the pop-over
            // back-button accessibility is set. When no activity is attached, none of these calls
            // run.
            super.onResume()
            (it as McDBaseActivity).setBackButtonAccessibilityEventForPopOverScreen()
        }
    }

    override fun onDestroyView() {
        // Removal must use the same Runnable that was posted. When no view was created,
        // halfSheetHandler is null and nothing is removed.
        halfSheetHandler?.removeCallbacks(showHalfSheetRunnable)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val hasDelay = AppConfigurationManager
                .getConfiguration()
                .hasKey("user_interface.deals.guestBrowseBlockerDisplayDelay")
        val delay: Long
        // Example: if the key is absent, delay is 5000, so the sheet opens five seconds after the
        // view is created. If the key is present, its value is used as milliseconds.
        delay = if (hasDelay) {
            AppConfigurationManager
                    .getConfiguration()
                    .getLongForKey("user_interface.deals.guestBrowseBlockerDisplayDelay")
        } else {
            5000L
        }
        loadHalfSheet(delay)
    }

    private fun showHalfSheet() {
        lifecycleActivity?.let {
            // Falls back to 0 when there is no deal or it has no proposition id.
            val participatingPickId = mDeal?.offerPropositionId ?: 0
            val guestBrowseHalfSheetDialog = GuestBrowseHalfSheetDialog(it, R.style.Theme_McD_HalfSheetDialog, BlockType.TYPE_MCCAFE, "", participatingPickId)
            // A touch outside the sheet dismisses it.
            guestBrowseHalfSheetDialog.setCanceledOnTouchOutside(true)
            guestBrowseHalfSheetDialog.show()
        }
    }

    private fun loadHalfSheet(delay: Long) {
        // The sheet is posted on the calling thread's looper; the pending callback is removed in
        // onDestroyView, so it does not run after the view is destroyed.
        halfSheetHandler = Handler(Looper.myLooper()).also { it.postDelayed(showHalfSheetRunnable, delay) }
    }

    /**
     * Stays null until loadHalfSheet runs from onViewCreated.
     */
    private var halfSheetHandler: Handler? = null

    /**
     * A single stored instance lets removeCallbacks match the exact Runnable that postDelayed
     * queued.
     */
    private val showHalfSheetRunnable = Runnable { this@GuestPunchCardDetailsFragment.showHalfSheet() }

    private fun populatePunchTracker(view: View) {
        // When the count is null, no tracker is added and the expiry text keeps the layout's
        // value.
        if (DataSourceHelper.getDealModuleInteractor().punchTrackerCount() != null) {
            val punchTrackerStrokeColor = DataSourceHelper.getDealModuleInteractor().configPunchTrackerStrokeColor
            val punchTrackerActiveColor = DataSourceHelper.getDealModuleInteractor().configPunchTrackerTextColor
            var isCustom = true
            // Only a count of exactly 7.0 selects the non-custom tracker; any other value, such as
            // 10.0, makes it custom.
            if (DataSourceHelper.getDealModuleInteractor().punchTrackerCount() == 7.0) {
                isCustom = false
            }
            val punchTracker = PunchCardTracker(
                    ApplicationContext.getAppContext(),
                    isCustom, punchTrackerStrokeColor, punchTrackerActiveColor)
            val animateView = view.findViewById<LinearLayout>(R.id.deal_animate_view)
            animateView.addView(punchTracker.punchTrackerView)
            // Throws if no deal was read from the arguments.
            var result = DealHelper.getExpiryString(ApplicationContext.getAppContext(), mDeal!!.localValidThrough)
            result = result.replace(resources.getString(R.string.deals_expires_by_ios), resources.getString(R.string.expires))
            // Depends on initViews having bound mOfferExpiry first.
            mOfferExpiry.text = result
        }
    }

    private fun inflateDealView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Set before inflation and before the deal is read.
        useNewLayout = DataSourceHelper.getDealModuleInteractor().isNewPunchCardEnabled
        // Must run before initPunchTrackers, which reads mDeal.
        getDealItemFromArguments()
        val containerView = inflater.inflate(R.layout.fragment_guest_punch_card_details, container, false)
        refreshDealState()
        // Must come before initPunchTrackers, because it binds the lateinit mOfferExpiry that the
        // tracker code writes to; in the reverse order, that access would throw.
        initViews(containerView)
        initPunchTrackers(containerView)
        return containerView
    }

    private fun handleBackKey(dialogInterface: DialogInterface, keyCode: Int, keyEvent: KeyEvent): Boolean {
        // Only the back key cancels the countdown timer and closes the dialog, which is not
        // cancelable; every key still reaches the dialog's default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            countDownTimer?.cancel()
            dialogInterface.dismiss()
        }
        // No key event is consumed here
        return false
    }

    private fun getDealItemFromArguments() {
        // mDeal changes only when setDealItem returns true; otherwise it keeps its earlier value.
        if (dealDetailsPresenter.setDealItem(arguments)) {
            mDeal = dealDetailsPresenter.deal
        }
    }

    private fun initPunchTrackers(view: View) {
        populatePunchTracker(view)
    }

    private fun initViews(view: View) {
        val mDealImage = view.findViewById<ImageView>(R.id.deal_mccafe_image)
        var imageRes = R.drawable.mccafe_logo
        // When this flag is true, the alternate logo replaces the default one.
        if (AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.isUpdateMcCafeCopyAndDesignEnabled")) {
            imageRes = R.drawable.mccafe_logo_uk
        }
        mDealImage.setImageResource(imageRes)
        mOfferExpiry = view.findViewById(R.id.offer_expiry)
    }

    /**
     * Bound in initViews; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mOfferExpiry: McDTextView
}
