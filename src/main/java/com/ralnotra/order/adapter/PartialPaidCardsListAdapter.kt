/*
 * Feeds a list widget one row per partial payment, showing the card nickname and alias along with
 * the amount charged. Rows are inflated once and then reused through a ViewHolder stored in the
 * view tag.
 */
package com.ralnotra.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.ralnotra.androidsdk.ordering.network.model.basket.Payment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.R

class PartialPaidCardsListAdapter(val context: Context?,
                                  val payments: List<Payment>?) : BaseAdapter() {

    /**
     * A null payment list yields zero rows.
     */
    override fun getCount(): Int {
        var count = 0
        payments?.let {
            count = it.size
        }
        return count
    }

    /**
     * Unlike getCount, this throws when payments is null.
     */
    override fun getItem(position: Int): Payment {
        return payments!!.get(position)
    }

    /**
     * The position doubles as the id, so an id stays tied to a payment only while the list is
     * unchanged.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(
        pos: Int,
        convertView: View?,
        parentViewGroup: ViewGroup?
    ): View {
        val item = payments!!.get(pos)
        val mViewHolder: ViewHolder?
        var view = convertView
        // Only a fresh view is inflated and has its text views looked up; a recycled view reuses
        // the holder from its tag.
        if (view == null) {
            val inflater =
                context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = inflater.inflate(R.layout.partial_paid_card_item, parentViewGroup, false)
            mViewHolder = ViewHolder()
            mViewHolder.mPartialPaidCard = view.findViewById<View>(R.id.partial_paid_card) as McDTextView
            mViewHolder.mChargedAmount = view.findViewById<View>(R.id.partial_charged_amount) as McDTextView
            view.tag = mViewHolder
        } else {
            mViewHolder = view.tag as ViewHolder
        }

        // The card text joins nickName and cardAlias with " - ", e.g. "Work - 1234", inside the
        // pay-with string. The amount line is the charged label, a space, then the
        // currency-formatted transactionAmount.
        mViewHolder.mPartialPaidCard!!.text = context!!.resources.getString(R.string.order_summary_pay_with, item.nickName + " - " + item.cardAlias)
        mViewHolder.mChargedAmount!!.text = context.resources.getString(R.string.split_payment_charged_text) + " " +
                DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(item.transactionAmount)
        return view
    }

    /**
     * Caches the two text views so recycled rows skip findViewById.
     */
    inner class ViewHolder {
        var mPartialPaidCard: McDTextView? = null
        var mChargedAmount: McDTextView? = null

    }


}
