/*
 * Shows McPlace items in a RecyclerView, each bound to a place_item data-binding row that shows
 * primary and secondary text. A tap on a row sends the place at that position to the optional
 * listener. Because places is a public var, rows only refresh after replacing it if the caller
 * also triggers a RecyclerView notify call.
 */
package com.ralnotra.delivery.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.delivery.R
import com.ralnotra.delivery.databinding.PlaceItemBinding
import com.ralnotra.delivery.model.McPlace

class AddressListAdapter(
    context: Context?,
    index: Int,
    var places: List<McPlace>,
    var listener: AddressListAdapterListener?,
) : RecyclerView.Adapter<AddressListAdapter.AddressViewHolder>() {
    /**
     * Created on first use from the first parent's context and reused for every later row.
     */
    var inflater: LayoutInflater? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.context)
        }
        val binding = DataBindingUtil.inflate<PlaceItemBinding>(inflater!!, R.layout.place_item, parent, false)
        return AddressViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        holder.binding.primaryText.setText(places[position].primaryText)
        holder.binding.secondaryText.setText(places[position].secondaryText)
        // The lambda captures the position given at bind time, and onPlaceClick looks up that
        // index in places.
        holder.binding.rootLayout.setOnClickListener { v -> onPlaceClick(position, v) }
    }

    /**
     * Number of places in the list
     *
     * @return
     */
    override fun getItemCount(): Int {
        return places.size
    }

    /**
     * Passes the clicked place to the listener
     *
     * @param position
     * @param v
     */
    private fun onPlaceClick(position: Int, v: View) {
        // With no listener set, taps are ignored.
        listener?.onAddressSelected(places[position])
    }

    interface AddressListAdapterListener {
        /**
         * Callers receive the McPlace that was tapped.
         */
        fun onAddressSelected(mcPlace: McPlace?)
    }

    inner class AddressViewHolder(val binding: PlaceItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
