/*
 * Renders deal rows whose item type is 13, 14 or 15 as plain text headers and leaves every other
 * row to the parent deals adapter. getItemViewType passes those three types through,
 * getCommonTypesHolder inflates a header holder for them, and onBindViewHolder sets that holder's
 * text to a localized label picked by type. Offer rows also get a service-type image after the
 * parent binds them.
 */
package com.ralnotra.offer.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.offer.R
import com.ralnotra.offer.activity.DealsActivity
import com.ralnotra.offer.util.DealHelper

open class DealsViewServiceAdapter(activity: DealsActivity, list: MutableList<Deal>) : DealsViewAdapter(activity, list) {

    /**
     * Read once when the adapter is built; the !! calls in onBindViewHolder throw if it is null.
     */
    val appContext = ApplicationContext.getAppContext()

    inner class ServiceTypeDealsHolder(view: View) : DealsViewAdapter.DealsMainViewHolder(view) {
        var headerView: McDTextView = view.findViewById(R.id.header_type)
    }

    // Item types 13, 14 and 15 are service-type header rows with their own layout
    override fun getCommonTypesHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): DealsViewAdapter.DealsMainViewHolder {
        when (viewType) {
            13, 14, 15 -> {
                val view = inflater.inflate(R.layout.fragment_deals_service_type, parent, false)
                return ServiceTypeDealsHolder(view)
            }
            else -> return super.getCommonTypesHolder(inflater, parent, viewType)
        }
    }

    override fun onBindViewHolder(viewHolder: DealsViewAdapter.DealsMainViewHolder, position: Int) {
        when (viewHolder.itemViewType) {
            13 -> bindHeader(viewHolder, appContext!!.getString(R.string.delivery))
            14 -> bindHeader(viewHolder, appContext!!.resources.getString(R.string.basket_pick_up))
            15 -> bindHeader(viewHolder, appContext!!.getString(R.string.all_catogery_deal))
            else -> super.onBindViewHolder(viewHolder, position)
        }
    }

    /**
     * The cast holds only because getCommonTypesHolder builds a ServiceTypeDealsHolder for exactly
     * the types that reach here.
     */
    private fun bindHeader(viewHolder: DealsViewAdapter.DealsMainViewHolder, text: String) {
        (viewHolder as ServiceTypeDealsHolder).headerView.text = text
    }

    override fun bindOfferDeals(dealsItem: Deal, viewHolder: DealsViewAdapter.DealsMainViewHolder) {
        // The parent binds first; the image is set only on holders that are DealsViewHolder.
        super.bindOfferDeals(dealsItem, viewHolder)
        if (viewHolder is DealsViewAdapter.DealsViewHolder) {
            DealHelper.setServiceImg(viewHolder.serviceTypeImage, dealsItem)
        }
    }

    @SuppressLint("SwitchIntDef")
    override fun getItemViewType(position: Int): Int {
        // For example, a deal whose dealsItemType is 14 returns 14 and is bound as the pick-up
        // header.
        when (deals!![position].dealsItemType) {
            13, 14, 15 -> return deals!![position].dealsItemType
            else -> return super.getItemViewType(position)
        }
    }
}
