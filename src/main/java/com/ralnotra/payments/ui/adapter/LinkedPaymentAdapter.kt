/*
 * A RecyclerView adapter that lists payment cards, puts a tick on the row whose
 * customerPaymentMethodId equals selectedPaymentMethodId, and reports taps to a listener. Each
 * bind runs through setLinkedPaymentData, which picks the icon and label, then setAccessibility,
 * then handleClickListener. A tap goes to onItemClicked, which changes selectedPaymentMethodId,
 * sets focusPending and redraws every row, so the next binds move the tick and, when accessibility
 * is on, the focus. updateCards replaces the contents of the cards list but does not notify the
 * adapter, so the caller must refresh it.
 */
package com.ralnotra.payments.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.payment.interfaces.PaymentCardManagerInterface
import com.ralnotra.mcdcoreapp.payment.model.PaymentProviderConfig
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.payments.R
import com.ralnotra.payments.ui.PaymentUIType

class LinkedPaymentAdapter
constructor(val cards: MutableList<PaymentCard>,
            val initialPaymentMethodId: Int,
            val cardManager: PaymentCardManagerInterface,
            val clickListener: OnLinkedPaymentClickListener,
            val uiType: PaymentUIType,
            val keepInitialSelection: Boolean)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Ids are compared by value, so if no card has this id, no row is ticked and
    // getCurrentSelectedCard returns null.
    var selectedPaymentMethodId = 0
    // Set by a tap and cleared by the first bind of the selected row while accessibility is on, so
    // focus is requested once per change rather than on every rebind.
    var focusPending = false

    init {
        this.selectedPaymentMethodId = initialPaymentMethodId
    }

    interface OnLinkedPaymentClickListener {
        fun setStatusOfSaveCTA(isUnselected: Boolean, paymentMethodId: Int, position: Int)
        fun onProviderSelected(providerConfig: PaymentProviderConfig?)
        fun onItemSelected(position: Int)
    }

    class LinkedPaymentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemName: McDTextView = itemView.findViewById(R.id.linked_payment_name)
        val rightArrow: ImageView = itemView.findViewById(R.id.right_arrow)
        val tickImage: ImageView = itemView.findViewById(R.id.tick_image)
        val defaultImage: ImageView = itemView.findViewById(R.id.linked_payment_default_image)
        val container: LinearLayout = itemView.findViewById(R.id.linked_payment)
    }

    /*
     * 'getCurrentSelectedCard' is used to return the user selected card.
     */
    fun getCurrentSelectedCard(): PaymentCard? {
        return findSelectedCard()
    }

    /*
     * 'setLinkedPaymentData' is used to bind the linked payment method.
     * @param holder
     * @param position
     */
    fun setLinkedPaymentData(holder: LinkedPaymentViewHolder, position: Int) {
        val card = this.cards[position]
        val icon: Int
        // Rows are recycled, so the tick is hidden first; setAccessibility shows it again only for
        // the selected row.
        holder.tickImage.visibility = View.GONE
        // The last position gets a fixed icon and the card's own nickName without a card manager
        // lookup; if the list holds one card, that card takes this branch.
        if (position == this.cards.size - 1) {
            if (this.uiType == PaymentUIType.LINKED_PAYMENT_BOTTOM_SHEET) {
                icon = R.drawable.payment_off
            } else {
                icon = R.drawable.payment_generic
                holder.rightArrow.visibility = View.VISIBLE
            }
            holder.itemName.text = card.nickName
        } else {
            val data = this.cardManager.getCardDetails(card)
            // The !! throws NullPointerException if no payment module interactor is available.
            icon = DataSourceHelper.getPaymentModuleInteractor()!!.getCardIcon(card.schemaId, card.nickName, card.cardHolderName)
            // If getCardDetails returns null, the label is set to null text.
            holder.itemName.text = data?.nickName
            holder.rightArrow.visibility = View.GONE
        }
        setAccessibility(holder, position)
        holder.defaultImage.setImageDrawable(holder.defaultImage.context.getDrawable(icon))
        handleClickListener(holder, position)
    }

    override fun getItemCount(): Int {
        return this.cards.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        setLinkedPaymentData(holder as LinkedPaymentViewHolder, position)
    }

    /*
     * 'onCreateViewHolder' is used to inflate the linked payment item view.
     * @param parent
     * @param viewType
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val cardView = LayoutInflater.from(parent.context).inflate(R.layout.linked_payment_item, parent, false)
        return LinkedPaymentViewHolder(cardView)
    }

    /*
     * 'setAccessibility' is used to set accessibility based on selection.
     * @param holder
     * @param position
     */
    fun setAccessibility(holder: LinkedPaymentViewHolder, position: Int) {
        if (this.cards[position].customerPaymentMethodId == selectedPaymentMethodId) {
            holder.tickImage.visibility = View.VISIBLE
            // This runs on every bind of the selected row, not only after a tap, so the listener
            // can be called again whenever that row is rebound.
            this.clickListener.onItemSelected(position)
            if (AccessibilityUtil.isAccessibilityEnabled()) {
                val cardName = holder.itemName
                AccessibilityUtil.setImportantForAccessibilityNo(cardName)
                if (focusPending) {
                    focusPending = false
                    AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(holder.itemView, "")
                }
                // The announced text is the selected string, a space, then the card label.
                holder.container.contentDescription = cardName.context.getString(R.string.acs_selected) + " " + cardName.text.toString()
                if (this.uiType == PaymentUIType.LINKED_PAYMENT_ON_BOARD_SELECT_SHEET) {
                    AccessibilityUtil.removeDoubleTapToActivate(holder.container)
                } else {
                    AccessibilityUtil.removeDoubleTabToActivate(holder.container)
                }
            }
        } else if (AccessibilityUtil.isAccessibilityEnabled()) {
            holder.container.contentDescription = holder.itemName.text.toString()
            AccessibilityUtil.changeAccessibilityDoubleTapAction(holder.container, holder.container.context.getString(R.string.button_select))
        }
    }

    /*
    * 'updateCards' is used to update the linked payment card list.
    * */
    fun updateCards(updatedCards: List<PaymentCard>, selectedCard: PaymentCard) {
        // This clears and refills the same list passed to the constructor, so the caller's list
        // changes too. The selected id is taken from selectedCard even if that card is not in
        // updatedCards.
        cards.clear()
        cards.addAll(updatedCards)
        selectedPaymentMethodId = selectedCard.customerPaymentMethodId
    }

    private fun findSelectedCard(): PaymentCard? {
        for (i in this.cards.indices) {
            if (this.cards[i].customerPaymentMethodId == this.selectedPaymentMethodId) {
                return this.cards[i]
            }
        }
        return null
    }

    fun handleClickListener(holder: LinkedPaymentViewHolder, position: Int) {
        // The lambda captures the position from this bind; each rebind attaches a new handler.
        holder.itemView.setOnClickListener { v -> onItemClicked(position, holder, v) }
    }

    fun onItemClicked(position: Int, holder: LinkedPaymentViewHolder, v: View) {
        val paymentMethodID = cards[position].customerPaymentMethodId
        // Id -998 marks the provider entry; its view tag holds the provider config
        if (uiType == PaymentUIType.LINKED_PAYMENT_ON_BOARD_SELECT_SHEET
                && paymentMethodID == -998) {
            // The nullable cast passes null for an untagged view; a tag of another type throws
            // ClassCastException.
            val provider = holder.itemView.tag as PaymentProviderConfig?
            clickListener.onProviderSelected(provider)
            return
        }
        // Tapping the row that is already selected does nothing, so a row cannot be deselected.
        if (paymentMethodID != this.selectedPaymentMethodId) {
            this.selectedPaymentMethodId = paymentMethodID
            this.focusPending = true
            this.notifyDataSetChanged()
            // The first argument is true when the new id differs from the initial one, and always
            // true when keepInitialSelection is false. For example, with initial 5, tapping 7 and
            // then 5 gives false on the second tap if keepInitialSelection is true, and true if it
            // is false.
            this.clickListener.setStatusOfSaveCTA(paymentMethodID != this.initialPaymentMethodId || !this.keepInitialSelection, paymentMethodID, position)
        }
    }
}
