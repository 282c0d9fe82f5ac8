/*
 * Collects scanned voucher codes and shows each as a numbered text row under a running "count of
 * total" label, and shows the dialogs that follow a redemption attempt. Codes and the expected
 * total arrive through setQrCodeList/setQrCodeCount or the fragment arguments, which onViewCreated
 * reads, and setQRCodeData writes them back under the same keys. The coupon views start hidden and
 * are found and shown on the first added code. reset() clears the codes and hides the views again,
 * and both redemption dialogs and showNotification lead to it.
 */
package com.ralnotra.offer.voucher

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.view.telemetry.ViewTelemetryAspect
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.offer.R
import com.ralnotra.offer.detail.OfferRewardBonusViewModelType
import com.ralnotra.offer.util.DealHelper
import com.ralnotra.offer.util.DealHelperExtended

abstract class VoucherBaseFragment : McDBaseFragment(), VoucherBaseView, View.OnClickListener {

    /**
     * Set only when the host context implements VoucherActivityView; it stays null otherwise, and
     * onClick and showNotification then skip the activity calls.
     */
    @JvmField
    var activityView: VoucherActivityView? = null

    override fun onAttach(context: Context) {

        super.onAttach(context)

        if (context is VoucherActivityView) {
            activityView = context
        }
    }

    /**
     * Null means the coupon list has not been revealed yet. addScannedCode uses that to do its
     * one-time view lookup and first-code dialog, and reset() returns it to null.
     */
    @JvmField
    var couponContainerLayout: LinearLayout? = null
    /**
     * Assigned only during the first-code setup in addScannedCode; reset() touches it only when
     * couponContainerLayout is non-null, which keeps it initialised at that point.
     */
    lateinit var mScanCountLabel: TextView
    @JvmField
    var qrCodeCount: Int = 0
    /**
     * While this is null, addScannedCode ignores every code, so it must be set before codes can be
     * shown.
     */
    @JvmField
    var qrCodes: MutableSet<String>? = null

    abstract fun getHeaderText(): String?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Runs after super so the root view exists, because getQRCodeData may call addScannedCode,
        // which reads view.
        super.onViewCreated(view, savedInstanceState)

        (lifecycleActivity as BaseActivity).hideCloseButton()
        getQRCodeData()
    }

    override fun setQrCodeCount(qrCodeCount: Int) {
        this.qrCodeCount = qrCodeCount
    }

    open fun addScannedCode(scannedCode: String, isFragmentSwitch: Boolean) {
        if (qrCodes == null) {
            return
        }

        // The info dialog appears only for the first code after setup or reset, and never when
        // rows are rebuilt on a fragment switch.
        if (couponContainerLayout == null && !isFragmentSwitch) {

            showCollectToWinMessageDialog(ApplicationContext.getAppContext().getString(R.string.ctw_voucher_code_info), ApplicationContext.getAppContext().getString(R.string.common_ok))

        }

        val couponItemView = McDTextView(ApplicationContext.getAppContext())
        // Colour and size are set after the style so they override the style's values.
        couponItemView.setTextAppearance(ApplicationContext.getAppContext(), R.style.Theme_McD_Headline_Sub)
        couponItemView.setTextColor(resources.getColor(R.color.mcd_black))
        couponItemView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources
                .getDimension(R.dimen.mcd_text_default))

        // The label number is the set size plus one. For example, with 2 codes in the set and
        // qrCodeCount 5, the label reads the header text, then 3, the of-string and 5; once the
        // number passes qrCodeCount the label keeps its last text.
        var couponCount = qrCodes!!.size

        if (couponContainerLayout == null) {
            val rootView = view
            couponContainerLayout = rootView!!.findViewById(R.id.couponContainer)
            couponContainerLayout!!.setVisibility(View.VISIBLE)
            rootView.findViewById<View>(R.id.entriesLabelTxt).setVisibility(View.VISIBLE)
            if (rootView.findViewById<View>(R.id.couponDividerStart) != null) {
                rootView.findViewById<View>(R.id.couponDividerStart).setVisibility(
                        View.VISIBLE)
            }

            rootView.findViewById<View>(R.id.couponDivider).setVisibility(View.VISIBLE)
            mScanCountLabel = rootView.findViewById<View>(R.id.scanCountLabel) as TextView
        }

        couponCount++

        if (couponCount <= qrCodeCount) {
            val scanCountDescription = getHeaderText() + " " + couponCount +
                    " " + getString(R.string.monopoly_of) + " " + this.qrCodeCount
            mScanCountLabel.text = scanCountDescription
            mScanCountLabel.contentDescription = scanCountDescription
        }

        couponContainerLayout!!.addView(couponItemView)
        // The row number comes from the child count after the add, so the third row reads "3. "
        // followed by the code.
        couponItemView.text = couponContainerLayout!!.childCount.toString() + "." + " " + scannedCode
    }

    private fun showCollectToWinMessageDialog(title: String, messageDialogButtonText: String) {
        AppDialogUtils.showDialog(lifecycleActivity, null, title, messageDialogButtonText, object : DialogInterface.OnClickListener {
            override fun onClick(dialogInterface: DialogInterface, which: Int) {

                dialogInterface.dismiss()

            }
        }, null, null)
    }


    /**
     * Interface entry point; always treated as a live scan, so the first-code dialog can appear.
     */
    override fun addScannedCode(scannedCode: String) {
        addScannedCode(scannedCode, false)
    }

    override fun startActivityIndicator() {
        AppDialogUtilsExtended.startActivityIndicator(lifecycleActivity, R.string.loading)
    }

    private fun getQRCodeData() {
        val bundle = arguments
        if (bundle != null) {
            // Same keys as setQRCodeData, so a bundle from there round-trips here; a bundle
            // without the list fails at the !!.
            qrCodeCount = bundle.getInt("QR_COUNT_TAG")
            val scannedCodes = bundle.getStringArrayList("QR_LIST_TAG")
            // LinkedHashSet drops duplicate codes but keeps scan order, so rows rebuild in the
            // original order.
            qrCodes = LinkedHashSet(scannedCodes!!)
            // Rows are rebuilt only when the list is non-empty and the second character of its
            // first code is not '1'; otherwise the set is kept but no rows appear.
            if (AppCoreUtils.isNotEmpty(scannedCodes) && scannedCodes[0][1] != '1') {
                for (code in qrCodes!!) {
                    addScannedCode(code, true)
                }
            }
        }
    }

    protected open fun setQRCodeData(): Bundle? {
        var bundle: Bundle? = null
        // Returns null when there are no codes, so callers get no bundle rather than an empty one.
        if (AppCoreUtils.isNotEmpty(qrCodes)) {
            bundle = Bundle()
            bundle.putInt("QR_COUNT_TAG", qrCodeCount)
            bundle.putStringArrayList("QR_LIST_TAG", ArrayList(qrCodes!!))
        }
        return bundle
    }

    open fun showNeedHelpFragment() {

        val needHelpFragment = VoucherNeedHelpFragment()
        // Adds on top of the current screen instead of replacing it, and the back stack entry lets
        // Back remove it; the "NeedHelp" tag is what onClick checks to avoid duplicates.
        lifecycleActivity!!.supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_up_bottom, 0, 0, R.anim.slide_down_bottom)
                .add(R.id.container, needHelpFragment, "NeedHelp")
                .addToBackStack(null)
                .commit()
    }

    protected open fun reset() {
        // With qrCodes null, later addScannedCode calls do nothing until codes are supplied again.
        qrCodes = null
        qrCodeCount = 0
        val view = couponContainerLayout
        if (view != null) {
            view.removeAllViews()
            view.visibility = View.GONE
            val rootView = this.view
            rootView!!.findViewById<View>(R.id.couponDivider).visibility = View.GONE
            mScanCountLabel.text = getHeaderText()
            rootView.findViewById<View>(R.id.entriesLabelTxt).visibility = View.GONE
            if (rootView.findViewById<View>(R.id.couponDividerStart) != null) {
                // Made INVISIBLE rather than GONE, so it keeps its layout space, unlike the other
                // hidden views.
                rootView.findViewById<View>(R.id.couponDividerStart).visibility = View.INVISIBLE
            }
        }
        // Nulling this makes the next added code redo the view lookup and show the first-code
        // dialog again.
        couponContainerLayout = null
    }

    override fun getQrCodeCount(): Int {
        return qrCodeCount
    }

    protected open fun setNeedHelp(needHelp: ImageView) {
        needHelp.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        if (view.id == R.id.iv_need_help) {
            // Clears accessibility focus from the tapped icon before the other screens are hidden
            // from accessibility and the help screen opens.
            view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS,
                null)
            if (activityView != null) {
                activityView!!.setAccessibilityModeForFragments(View.INVISIBLE)
            }
            // Repeated taps open at most one help screen while one tagged "NeedHelp" is present.
            if (fragmentManager!!.findFragmentByTag("NeedHelp") == null) {
                showNeedHelpFragment()
            }
        }
    }

    override fun showRedemptionErrorDialog(exception: McDException) {
        AppDialogUtilsExtended.stopAllActivityIndicators()
        val dialogView = LayoutInflater.from(lifecycleActivity).inflate(R.layout.redemption_dialog_monopoly, null)
        // Hiding the cancel button and its divider leaves only the Done button, which matches
        // passing null as the second listener below.
        dialogView.findViewById<View>(R.id.buttonDivider).visibility = View.GONE
        dialogView.findViewById<View>(R.id.tvCancel).visibility = View.GONE
        val errorMsg = DealHelper.getLocalizedMessage(exception)
        var errorTitle = R.string.monopoly_error_dialog_header
        // The 40060 check comes first, so a message containing both error strings gets the 40060
        // header; any other message keeps the generic header.
        if (errorMsg.contains(getString(R.string.mw_error_40060))) {
            errorTitle = R.string.monopoly_error_dialog_header_40060
        } else if (errorMsg.contains(getString(R.string.mw_error_40056))) {
            errorTitle = R.string.monopoly_error_dialog_header_40056
        }
        (dialogView.findViewById<View>(R.id.title) as TextView).setText(errorTitle)
        (dialogView.findViewById<View>(R.id.msg) as TextView).text = errorMsg
        (dialogView.findViewById<View>(R.id.tvDone) as TextView).setText(R.string.ok)
        AppDialogUtils.showCustomDialog(lifecycleActivity, dialogView, errorMsg, View.OnClickListener {
            AppDialogUtils.hideAlertDialog()
            // Closing the error dialog clears all scanned codes, so the user starts again from an
            // empty list.
            reset()
        }, null)
        PerfAnalyticsInteractor.getInstance().reportException(exception, errorMsg)
    }

    override fun setQrCodeList(qrCodes: MutableSet<String>) {
        this.qrCodes = qrCodes
    }

    override fun showInvalidQRPopUp(messageArray: Array<String>) {
        // Expects at least two entries, passed in the same positions as the text and button label
        // in showCollectToWinMessageDialog.
        AppDialogUtils.showDialog(lifecycleActivity, null, messageArray[0], messageArray[1], object : DialogInterface.OnClickListener {
            override fun onClick(dialogInterface: DialogInterface, which: Int) {

                dialogInterface.dismiss()

            }
        }, null, null)
    }

    override fun showNotification(message: String, rightArrowVisible: Boolean, errorIconVisible: Boolean, alertType: AlertType) {
        // Codes are cleared even when no activity view is attached to show the message.
        reset()
        activityView?.showNotification(message, rightArrowVisible, errorIconVisible, alertType)
    }

    override fun showRedemptionSuccessDialog(deal: Deal) {
        AppDialogUtilsExtended.stopAllActivityIndicators()
        val dialogView = LayoutInflater.from(lifecycleActivity).inflate(R.layout.redemption_dialog_monopoly, null)
        // The deal's short description replaces the title only when the title string holds a %s
        // placeholder and the description is non-empty; otherwise the string resource is shown as
        // is.
        if (getString(R.string.voucher_success_title_android).contains("%s")) {
            if (deal.shortDescription != null && deal.shortDescription.isNotEmpty()) {
                (dialogView.findViewById<View>(R.id.title) as TextView).text = deal.shortDescription
            } else {
                (dialogView.findViewById<View>(R.id.title) as TextView).setText(R.string.voucher_success_title_android)
            }
        } else {
            (dialogView.findViewById<View>(R.id.title) as TextView).setText(R.string.voucher_success_title_android)
        }
        (dialogView.findViewById<View>(R.id.msg) as TextView).setText(R.string.save_your_prize_monopoly)
        (dialogView.findViewById<View>(R.id.tvCancel) as TextView).setText(R.string.save_deals_monopoly)
        (dialogView.findViewById<View>(R.id.tvDone) as TextView).setText(R.string.start_order)
        // The first action resets and opens the deal detail; the second shows the saved message,
        // which also resets through showNotification.
        AppDialogUtils.showCustomDialog(lifecycleActivity, dialogView, getString(R.string.save_offer_or_redeem), View.OnClickListener {
            AppDialogUtils.hideAlertDialog()
            reset()
            showDealDetail(deal)
        }, View.OnClickListener {
            AppDialogUtils.hideAlertDialog()
            showNotification(getString(R.string.monopoly_deal_saved_message), false, false, AlertType.SUCCESS)
        })

    }

    private fun showDealDetail(deal: Deal) {
        // The helper must return a fragment, or the !! throws; the deal goes in as a parcelable
        // with the deal type so the detail screen can read it.
        val dealDetailFragment = DealHelperExtended.getDealDetailFragmentForConfig()
        val bundle = Bundle()
        bundle.putParcelable("offer_key", deal)
        bundle.putSerializable("DEAL_DETAIL_TYPE", OfferRewardBonusViewModelType.TYPE_DEAL)
        dealDetailFragment!!.arguments = bundle

        (lifecycleActivity as BaseActivity)
                .replaceFragment(dealDetailFragment, TAG, R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)

    }

    /** No payment is made on these screens. */
    override fun getDeviceDataViaBrainTree(): String? = null

    override fun getScreenName(): String? {
        // Telemetry names the screen through the aspect, so each subclass reports its own view
        // name.
        return ViewTelemetryAspect.getViewName(this)
    }

    companion object {

        /**
         * Built from the base class, so every subclass shares this same tag, which showDealDetail
         * passes when replacing the fragment.
         */
        @JvmField
        val TAG: String = VoucherBaseFragment::class.java.simpleName
    }

}
