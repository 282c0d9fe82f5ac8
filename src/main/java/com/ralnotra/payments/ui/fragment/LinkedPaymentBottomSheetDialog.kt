/*
 * Shows a bottom sheet listing the user's saved payment cards so one can be chosen as the linked
 * payment, and reports that choice to a listener when Save is pressed. The constructor inflates
 * the layout and wires the buttons. onCreate sets the header text and expands the sheet each time
 * it is shown. onStart attaches the adapter and a scroll listener that restyles the header
 * divider. The adapter calls back into setStatusOfSaveCTA and onItemSelected, which update the
 * shared selectedPosition and selectedPaymentMethodId that the Save handler later reads.
 */
package com.ralnotra.payments.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.ArchPassUtil
import com.ralnotra.mcdcoreapp.payment.interfaces.PaymentCardManagerInterface
import com.ralnotra.mcdcoreapp.payment.model.PaymentProviderConfig
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.payments.R
import com.ralnotra.payments.ui.PaymentUIType
import com.ralnotra.payments.ui.adapter.LinkedPaymentAdapter

/**
 * selectedPaymentMethodId is mutable state: enableDisableSaveCTA overwrites it whenever the
 * adapter reports a change. isReadOnly is passed to the adapter and also decides whether Save
 * starts enabled.
 */
public class LinkedPaymentBottomSheetDialog(
    context: Context,
    var paymentCards: List<PaymentCard>,
    var selectedPaymentMethodId: Int,
    var paymentCardManager: PaymentCardManagerInterface,
    var selectListener: LinkedPaymentBottomSheetDialog.OnLinkedPaymentSelectListener,
    var isReadOnly: Boolean
) : BottomSheetDialog(context, R.style.Theme_McD_Transparent_LP_BottomSheet), View.OnClickListener,
    LinkedPaymentAdapter.OnLinkedPaymentClickListener {
    /**
     * Index into paymentCards that the Save handler reads; it stays 0 until the adapter reports a
     * position, so Save with no callback picks the first card.
     */
    var selectedPosition = 0
    lateinit var linkedPaymentList: RecyclerView
    lateinit var layoutManager: LinearLayoutManager
    lateinit var headerDivider: View

    lateinit var mHeader: McDTextView
    lateinit var mSaveChanges: McDTextView
    lateinit var analyticsHelper: AnalyticsHelper

    /**
     * Runs after the constructor properties are assigned, so isReadOnly and
     * selectedPaymentMethodId are available, and every lateinit view is set before onCreate or
     * onStart touch them.
     */
    init {
        initContentView()
    }

    fun setAdapter() {
        // The adapter gets its own mutable copy of the cards and the current
        // selectedPaymentMethodId; since onStart calls this, a fresh adapter reflecting the latest
        // selection is built on every start.
        val adapter: LinkedPaymentAdapter = LinkedPaymentAdapter(
            paymentCards.toMutableList(),
            selectedPaymentMethodId,
            paymentCardManager,
            this,
            PaymentUIType.LINKED_PAYMENT_BOTTOM_SHEET,
            isReadOnly
        )
        linkedPaymentList.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    fun initContentView() {
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.bottom_sheet_linked_payment, null)
        layoutManager = LinearLayoutManager(context)
        linkedPaymentList = contentView.findViewById(R.id.link_payment_list)
        headerDivider = contentView.findViewById(R.id.header_divider)
        mHeader = contentView.findViewById(R.id.change_link_payment_header)
        linkedPaymentList.layoutManager = layoutManager

        val closeButtonContainer = contentView.findViewById<LinearLayout>(R.id.close_button_container)
        val closeButton = contentView.findViewById<ImageView>(R.id.close_button)
        val cancelCta = contentView.findViewById<McDTextView>(R.id.cancel_cta)
        mSaveChanges = contentView.findViewById(R.id.save_changes_cta)
        // In editable mode Save starts enabled; passing the existing id keeps the selection
        // unchanged. In read-only mode the button keeps whatever state the layout gives it.
        if (!isReadOnly) {
            enableDisableSaveCTA(true, selectedPaymentMethodId)
        }

        closeButtonContainer.setOnClickListener(this)
        closeButton.setOnClickListener(this)
        cancelCta.setOnClickListener(this)
        mSaveChanges.setOnClickListener(this)
        // Must be set before any click, since both the cancel and save paths send events through
        // it.
        analyticsHelper = AnalyticsHelper.getOrInitInstance()
        setContentView(contentView)
    }

    /**
     * A true value takes priority over the loyalty-pass check when onCreate picks the header
     * string.
     */
    fun checkEarnRewardConfig(): Boolean {
        return AppConfigurationManager.getConfiguration()
            .getBooleanForKey("user_interface.isEarnRewardStringCombinationEnabled")
    }

    fun trackAnalyticsForSaveChanges() {
        // -999 marks linked payment as disabled
        if (selectedPaymentMethodId != -999) {
            // Sends the payment type name of the first card that matches the selected id and is
            // preferred for linked payment; if no card matches, only the page event below is sent.
            for (paymentCard in paymentCards) {
                if (paymentCard.getCustomerPaymentMethodId() == selectedPaymentMethodId && paymentCard.isPreferredForLinkedPayment()) {
                    analyticsHelper.sendToProviders(
                        "transaction.paymentMethod",
                        DataSourceHelper.getPaymentModuleInteractor()
                            .getPaymentTypeName(paymentCard.getSchemaId())
                    )
                    break
                }
            }
        } else {
            analyticsHelper.sendToProviders(
                "transaction.paymentMethod",
                "Payment Disabled"
            )
        }
        // Sent on both branches, so every Save produces this page event.
        analyticsHelper.trackPageEventWithId(
            "Save Changes",
            "Account Settings",
            "Loyalty > Linked Payment",
            "998"
        )
    }

    override fun onClick(v: View) {
        // The cancel paths act only while the dialog is showing, whereas Save is handled
        // regardless; clicks from any other view do nothing.
        if (isShowing && (v.id == R.id.close_button || v.id == R.id.close_button_container || v.id == R.id.cancel_cta)) {
            analyticsHelper.trackPageEventWithId(
                "Cancel",
                "Account Settings",
                "Loyalty > Linked Payment",
                "997"
            )
            dismiss()
        } else if (v.id == R.id.save_changes_cta) {
            trackAnalyticsForSaveChanges()
            // The card and the id come from separate callbacks, so each reflects whatever the
            // adapter last reported for it.
            selectListener.onPaymentSelected(paymentCards[selectedPosition], selectedPaymentMethodId)
            dismiss()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val finalString: String
        // Header wording priority: earn-reward flag first, then loyalty pass, else the default
        // string.
        if (checkEarnRewardConfig()) {
            finalString = context.getString(R.string.change_payment_method_code)
        } else if (ArchPassUtil.shouldShowLoyaltyPass()) {
            finalString = context.getString(R.string.change_payment_method_for_code_loyalty)
        } else {
            finalString = context.getString(R.string.change_payment_method_for_code)
        }
        mHeader.text = finalString
        // Registered here so the sizing and expansion run every time the dialog is shown.
        setOnShowListener { dialog ->
            expandBottomSheet(
                dialog
            )
        }
    }

    fun expandBottomSheet(dialogInterface: DialogInterface) {
        // The cast holds because this listener is only set on this dialog; design_bottom_sheet is
        // the Material container that wraps the content.
        val bottomSheet =
            (dialogInterface as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val defaultHeight = getBottomSheetDialogDefaultHeight()
            // A zero result means the content fits, so the wrapped height is kept; the sheet is
            // forced to expanded in either case.
            if (defaultHeight > 0) {
                val layoutParams: ViewGroup.LayoutParams = bottomSheet.layoutParams
                layoutParams.height = defaultHeight
                bottomSheet.layoutParams = layoutParams
            }
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    public override fun onStart() {
        super.onStart()
        setAdapter()
        // The divider shows the drawable whenever row 0 is not fully visible, including when no
        // row is fully visible (position -1), and turns back to white once the list is at its top.
        linkedPaymentList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                handleDividerBackground(newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (layoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                    headerDivider.background =
                        context.resources.getDrawable(R.drawable.bottom_sheet_list_divider)
                } else {
                    headerDivider.setBackgroundColor(context.resources.getColor(R.color.mcd_bg_white))
                }
            }
        })
    }

    /**
     * Only sets the divider when a drag starts and never resets it; resetting is left to
     * onScrolled.
     */
    fun handleDividerBackground(newState: Int) {
        // 1 is RecyclerView.SCROLL_STATE_DRAGGING
        if (newState == 1) {
            headerDivider.background =
                context.resources.getDrawable(R.drawable.bottom_sheet_list_divider)
        }
    }

    /**
     * Returns 0 when the content fits into 83% of the window height, else that capped height.
     */
    fun getBottomSheetDialogDefaultHeight(): Int {
        // Multiplies before dividing to keep integer precision; a 2000 px window gives 1660.
        val maxHeight = getWindowHeight() * 83 / 100
        val cardCount = paymentCards.size
        val resources = ApplicationContext.getAppContext().resources
        val rowHeight = resources.getDimension(R.dimen.linked_payment_row_height).toInt()
        // Estimate: one row per card, a margin between each pair of cards, one extra row height,
        // the header top margin and the close button height. With row 100, three cards, margin 10,
        // header 20 and close 40 this gives 300+20+100+20+40 = 480, which is under 1660, so the
        // method returns 0.
        val contentHeight = rowHeight * cardCount +
            (cardCount - 1) * resources.getDimension(R.dimen.linked_payment_bottom_margin).toInt() +
            rowHeight +
            resources.getDimension(R.dimen.linked_payment_header_top_margin).toInt() +
            resources.getDimension(R.dimen.linked_payment_close_button_ht).toInt()
        return if (contentHeight <= maxHeight) 0 else maxHeight
    }

    /**
     * If no Activity is found, heightPixels stays 0, so maxHeight is 0 and the height method
     * returns 0, leaving the sheet height unchanged.
     */
    fun getWindowHeight(): Int {
        val displayMetrics = DisplayMetrics()
        val activity = scanForActivity(context)
        if (activity != null) {
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        }
        return displayMetrics.heightPixels
    }

    /**
     * Both branches update the position. Enabling adopts the adapter's id, while disabling keeps
     * the current id and only greys out Save.
     */
    override fun setStatusOfSaveCTA(isEnable: Boolean, linkedPaymentId: Int, pos: Int) {
        selectedPosition = pos
        if (isEnable) {
            enableDisableSaveCTA(true, linkedPaymentId)
        } else {
            enableDisableSaveCTA(false, selectedPaymentMethodId)
        }
    }

    /**
     * Every call overwrites selectedPaymentMethodId, so this is also where the selection that Save
     * reports gets changed.
     */
    fun enableDisableSaveCTA(isEnable: Boolean, linkedPaymentId: Int) {
        selectedPaymentMethodId = linkedPaymentId
        mSaveChanges.isEnabled = isEnable
        mSaveChanges.isClickable = isEnable
    }

    /**
     * Updates only the position; the id changes only through setStatusOfSaveCTA.
     */
    override fun onItemSelected(pos: Int) {
        selectedPosition = pos
    }

    /**
     * Provider selection has no effect in this dialog and is only logged.
     */
    override fun onProviderSelected(providerConfig: PaymentProviderConfig?) {
        McDLog.debug("Un-used Method")
    }

    /**
     * Called on Save with the chosen card and id, right before the dialog dismisses.
     */
    interface OnLinkedPaymentSelectListener {
        fun onPaymentSelected(paymentCard: PaymentCard, paymentMethodId: Int)
    }

    companion object {
        @JvmStatic
        fun scanForActivity(context: Context?): Activity? {
            if (context == null) {
                return null
            }
            if (context is Activity) {
                return context
            }
            if (context is ContextWrapper) {
                return scanForActivity(context.baseContext)
            }
            return null
        }
    }
}
