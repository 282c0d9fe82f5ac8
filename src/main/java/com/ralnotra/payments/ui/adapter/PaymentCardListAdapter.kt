/*
 * Turns a mixed list of saved payment cards and payment accounts, plus an optional trailing cash
 * row, into list rows. getCount adds one slot for cash when showCashOption is set. getView
 * inflates a new row on every call and renders it as cash, card or account. It then wires the
 * delete button to the shared ListViewClickListener with the row position. The flags set through
 * setParams and editModeEnabled are read inside getView, so they take effect for rows drawn after
 * they change.
 */
package com.ralnotra.payments.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.ralnotra.androidsdk.account.network.model.PaymentAccount
import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.core.util.McDUtils
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.payment.interfaces.PaymentCardManagerInterface
import com.ralnotra.mcdcoreapp.payment.model.PaymentCardDetails
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.payments.PaymentHelper
import com.ralnotra.payments.PaymentUtils

/**
 * Items are expected to be PaymentCard or PaymentAccount; any other element gets no text or icon
 * but still gets delete wiring. cashDisabled only affects the styling of the cash row.
 */
open class PaymentCardListAdapter(val context: Context, val items: List<Any>, var cardManager: PaymentCardManagerInterface,
                             var showCashOption: Boolean, var clickListener: ListViewClickListener
                             , var cashDisabled: Boolean) : BaseAdapter() {

    var isFromSplitPayment: Boolean = false
    var isCheckoutFlow: Boolean = false
    var editModeEnabled: Boolean = false
    /**
     * Assigned only by setParams in split-payment mode; while it is null or empty, no card row is
     * greyed out.
     */
    var partiallyPaidCards: List<Int>? = null

    override fun getItem(position: Int): Any {
        return items[position]
    }

    /**
     * Ids are plain positions, so they shift whenever items are inserted or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        // For example, three items with cash shown gives 4 rows, and cash sits at index 3.
        return items.size + if (showCashOption) 1 else 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing parent with attachToRoot false applies the parent's layout params, while the
        // list view itself attaches the returned row.
        val rowView = inflater.inflate(R.layout.saved_card_item, parent, false)
        val viewHolder = ViewHolder()
        viewHolder.mSavedCard = rowView.findViewById(R.id.saved_card) as McDTextView
        viewHolder.mDeleteCard = rowView.findViewById(R.id.delete_card) as McDTextView
        viewHolder.cardImage = rowView.findViewById(R.id.cardImage) as ImageView
        viewHolder.cardLayout = rowView.findViewById(R.id.layout_card_item) as RelativeLayout
        viewHolder.alertLayout = rowView.findViewById(R.id.alert_layout) as LinearLayout
        // The icon is visible by default, and only the cash branch hides it.
        viewHolder.cardImage.visibility = View.VISIBLE

        // The cash row is exactly one past the last item, so items[position] is never read for it.
        if (showCashOption && position == (items.size)) {
            viewHolder.mSavedCard.text = context.getResources().getString(R.string.payment_method_cash)
            viewHolder.cardImage.visibility = View.GONE

            disableCashOption(rowView)
        } else {
            if (items[position] is PaymentCard) {
                val paymentCard: PaymentCard = items[position] as PaymentCard
                // When no details are found, the text keeps its inflated value, and the later
                // delete and row descriptions are built from that text.
                val cardDetails: PaymentCardDetails? = cardManager.getCardDetails(paymentCard)
                if (cardDetails != null) {
                    PaymentHelper.setPaymentCardText(viewHolder.mSavedCard, cardDetails)
                }
                // The alert is hidden first and then shown only when an alert exists for this
                // method id, which also gives the row the red border.
                viewHolder.alertLayout.visibility = View.GONE

                if (PaymentHelper.hasCardAlert(paymentCard.customerPaymentMethodId)) {
                    viewHolder.alertLayout.visibility = View.VISIBLE
                    disableCardOption(viewHolder.cardLayout)
                }

                if (editModeEnabled) {
                    viewHolder.mDeleteCard.visibility = View.VISIBLE
                } else {
                    viewHolder.mDeleteCard.visibility = View.INVISIBLE
                }
                // This runs after the edit-mode block, so a disabled card hides its delete button
                // even in edit mode.
                if (AppCoreUtils.isNotEmpty(partiallyPaidCards)) {
                    if (PaymentUtils.isCardDisabled(paymentCard.customerPaymentMethodId, isFromSplitPayment, (partiallyPaidCards)))
                    {
                        rowView.setBackgroundDrawable(context.getDrawable(R.drawable.border_rectangle_grey_payment_disabled))
                        rowView.setContentDescription(viewHolder.mSavedCard.getText()
                                .toString() + " " + context.getString(R.string.acs_card_disabled))
                        viewHolder.mDeleteCard.visibility = View.INVISIBLE
                    }
                }
                setCardIcon(viewHolder.cardImage, paymentCard.schemaId, paymentCard.nickName,
                        paymentCard.cardHolderName)
            } else if (items[position] is PaymentAccount) {
                val paymentAccount: PaymentAccount = items[position] as PaymentAccount
                // Takes at most six characters of paymentMethodVariant; only the first six are
                // compared in setAccountText.
                val subStr: String = paymentAccount.paymentMethodVariant.take(6)

                if (subStr != null) {
                    // setAccountText leaves the text unchanged for variants that match neither
                    // known name.
                    setAccountText(viewHolder, subStr, paymentAccount)
                }
                viewHolder.mDeleteCard.visibility =
                    if (editModeEnabled) View.VISIBLE else View.INVISIBLE
                setCardIcon(viewHolder.cardImage, paymentAccount.schemaId, paymentAccount.nickName, null)
            }

            // This must come after the card or account text is set, because the description is
            // read from mSavedCard.
            viewHolder.mDeleteCard.contentDescription = context.getString(R.string.delete) + " " + viewHolder.mSavedCard.text.toString()
            AccessibilityUtil.changeAccessibilityDoubleTapAction(viewHolder.mDeleteCard, context.getString(com.ralnotra.order.R.string.acs_menu_wall_activate))
            viewHolder.mDeleteCard.setOnClickListener { clickListener.onItemClick(it, position) }
            // The touch handler consumes every event and triggers performClick on release, which
            // fires the click listener above.
            viewHolder.mDeleteCard.setOnTouchListener { v, event -> performClickOnTouch(v, event) }

            rowView.contentDescription = viewHolder.mSavedCard.text
            // Outside checkout, the spoken double-tap hint is removed; in checkout, it is appended
            // to the layout's description instead.
            if (!isCheckoutFlow) {
                viewHolder.cardLayout.contentDescription = viewHolder.mSavedCard.text
                AccessibilityUtil.removeDoubleTabToActivateSpeak(rowView)
            } else {
                viewHolder.cardLayout.contentDescription = viewHolder.mSavedCard.text.toString() + " " + context.getResources().getString(R.string.double_tap_to_activate)
            }
        }
        rowView.tag = viewHolder
        return rowView
    }

    private fun performClickOnTouch(view: View, motionEvent: MotionEvent): Boolean {
        // The raw action is compared, so a release of the primary or secondary pointer both count
        // as a click.
        if (motionEvent.action == MotionEvent.ACTION_POINTER_UP || motionEvent.action == MotionEvent.ACTION_UP) {
            view.performClick()
        }
        return true
    }

    /**
     * The drawable id comes from the payment module interactor, keyed by scheme id and names;
     * accounts pass a null holder name.
     */
    private fun setCardIcon(cardImage: ImageView, schemaId: Int, nickName: String?, cardHolderName: String?) {
        cardImage.setImageDrawable(context.getDrawable(DataSourceHelper.getPaymentModuleInteractor()
                .getCardIcon(schemaId, nickName, cardHolderName)))
    }

    /**
     * Both comparisons ignore case. The PAYPAL match shows the label plus the nickname on one
     * line, ellipsized at the end.
     */
    open fun setAccountText(holder: ViewHolder, subStr: String, paymentAccount: PaymentAccount) {
        if (subStr.equals(McDUtils.getString(R.string.klarna), true)) {
            holder.mSavedCard.text = McDUtils.getString(R.string.klarna)
        } else if (subStr.equals(McDUtils.getString(R.string.PAYPAL), true)) {
            holder.mSavedCard.maxLines = 1
            holder.mSavedCard.ellipsize = TextUtils.TruncateAt.END
            holder.mSavedCard.text = McDUtils.getString(R.string.PAYPAL) + " - " + paymentAccount.nickName
        }
    }

    /**
     * Only the background changes; the row stays clickable.
     */
    private fun disableCardOption(view: View) {
        view.setBackgroundResource(R.drawable.border_rectangle_red_payment)
    }

    /**
     * Without cashDisabled, the cash row keeps its default background and gets no disabled
     * description.
     */
    private fun disableCashOption(view: View) {
        if (cashDisabled) {
            view.background = context.getDrawable(R.drawable.border_rectangle_grey_payment_disabled)
            view.contentDescription = context.getResources().getString(R.string.payment_method_cash) + " " + context.getString(R.string.acs_card_disabled)
        }
    }

    /**
     * partiallyPaidCards is replaced only when isFromSplitPayment is true; otherwise the earlier
     * list stays in place.
     */
    open fun setParams(isFromSplitPayment: Boolean, isCheckoutFlow: Boolean, partiallyPaidCards: List<Int>?) {
        this.isFromSplitPayment = isFromSplitPayment
        this.isCheckoutFlow = isCheckoutFlow
        if (this.isFromSplitPayment) {
            this.partiallyPaidCards = partiallyPaidCards
        }
    }

    /**
     * Every field is assigned in getView right after inflation; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    open class ViewHolder {
        lateinit var mSavedCard: McDTextView
        lateinit var mDeleteCard: McDTextView
        lateinit var cardImage: ImageView
        lateinit var cardLayout: RelativeLayout
        lateinit var alertLayout: LinearLayout
    }

    interface ListViewClickListener {
        /**
         * Receives the delete button view and the position of its row.
         */
        fun onItemClick(view: View, position: Int)
    }
}
