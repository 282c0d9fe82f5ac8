/*
 * Shows recent customer addresses as tappable cards in a RecyclerView. Each card has two lines:
 * the first address line, and city, state, zip code and country joined into one line. The view
 * holder looks up the card's views once when it is created, and onBindViewHolder fills them from
 * the list entry at that position. Tapping a card passes that address to the listener.
 */
package com.ralnotra.oneappdelivery.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.ralnotra.androidsdk.address.network.model.CustomerAddress
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.oneappdelivery.R

class FlexRecentAddressListAdapter(
        var customerAddresses: List<CustomerAddress>,
        var listener: AddressListAdapterListener?
): RecyclerView.Adapter<FlexRecentAddressListAdapter.FlexRecentAddressViewHolder>() {

    inner class FlexRecentAddressViewHolder(view: View): RecyclerView.ViewHolder(view) {

        /**
         * The view ids come from com.ralnotra.delivery.R, but the layout is inflated from this
         * module's R.
         */
        val mRecentAddressInfo: TextView = view.findViewById(com.ralnotra.delivery.R.id.recent_address_info)
        val mRecentAddressCountryInfo: TextView = view.findViewById(com.ralnotra.delivery.R.id.recent_address_country_info)
        val cardLayout: ConstraintLayout = view.findViewById(com.ralnotra.delivery.R.id.recent_address_card)
    }

    interface AddressListAdapterListener {

        fun onAddressSelected(customerAddress: CustomerAddress)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlexRecentAddressViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.flex_recent_address_layout_item,
                parent, false)
        return FlexRecentAddressViewHolder(view)
    }

    override fun onBindViewHolder(holder: FlexRecentAddressViewHolder, position: Int)
    {
        // A null first address line shows as empty text rather than "null".
        val address = customerAddresses[position].addressLine1 ?: ""
        holder.mRecentAddressInfo.text = address
        holder.mRecentAddressCountryInfo.text = getCountryInfo(position)
        // The joined location line is built a second time here for the screen-reader description.
        holder.mRecentAddressCountryInfo.contentDescription = AccessibilityUtil.getFormattedContentDescription(getCountryInfo(position))
        // The click handler uses the position from bind time, and taps do nothing while listener
        // is null.
        holder.cardLayout.setOnClickListener {
            listener?.onAddressSelected(customerAddresses[position])
        }
    }

    override fun getItemCount(): Int {
        return customerAddresses.size
    }

    // Joins city, state, zip code and country with ", ", skipping missing parts
    fun getCountryInfo(position: Int): String {
        val countryInfo: MutableList<String?> = ArrayList()
        countryInfo.add(customerAddresses[position].city)
        countryInfo.add(customerAddresses[position].state)
        countryInfo.add(customerAddresses[position].zipCode)
        countryInfo.add(customerAddresses[position].country)

        val result = StringBuilder()
        for (string in countryInfo) {
            if (string != null) {
                // Only null parts are skipped, so an empty string still adds its ", ".
                result.append(string).append(",").append(" ")
            }
        }

        // If all four parts are null, nothing was appended and the result is "".
        return if (result.isNotEmpty())
            // Removes the trailing ", ". For example, city "Austin", no state, zip "78701" and
            // country "US" give "Austin, 78701, US".
            result.substring(0, result.length - 2)
        else
            ""
    }
}
