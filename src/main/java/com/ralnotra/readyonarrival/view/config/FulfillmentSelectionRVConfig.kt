/*
 * Holds the pod list and click listener for a RecyclerView and applies them through the
 * rvFulfillmentSelectionConfig binding adapter. setPods stores both and calls notifyChange, which
 * makes data binding run the adapter method again. That method then builds a fresh
 * FulfillmentSelectionRVAdapter from the current pods.
 */
package com.ralnotra.readyonarrival.view.config

import androidx.databinding.BaseObservable
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.order.BR
import com.ralnotra.order.model.AvailablePOD
import com.ralnotra.readyonarrival.view.adapters.FulfillmentSelectionRVAdapter

/**
 * Bindable state for the pod list of the fulfillment selection screen: the pods shown and who is
 * told of the one tapped.
 */
class FulfillmentSelectionRVConfig : BaseObservable() {
    /**
     * Assigning this property directly sends no change notification; only setPods does.
     */
    var pods: List<AvailablePOD> = ArrayList()
    var listener: FulfillmentSelectionRVAdapter.OnItemClickListener<AvailablePOD>? = null

    fun setPods(pods: List<AvailablePOD>, listener: FulfillmentSelectionRVAdapter.OnItemClickListener<AvailablePOD>) {
        this.pods = pods
        this.listener = listener
        notifyChange()
    }

    companion object {
        @JvmStatic
        @BindingAdapter("rvFulfillmentSelectionConfig")
        fun setRecyclerViewConfig(recyclerView: RecyclerView, config: FulfillmentSelectionRVConfig?) {
            // A null config, as when binding runs before a value is set, leaves the view
            // untouched.
            if (config == null) {
                return
            }
            // An existing layout manager is kept; the default vertical LinearLayoutManager is
            // added only when none is set.
            if (recyclerView.layoutManager == null) {
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            }
            // A new adapter is built on every call, so each setPods replaces the whole list rather
            // than updating it.
            val adapter = FulfillmentSelectionRVAdapter(BR.AvailablePODItem, BR.UnavailablePODItem, config.pods)
            // With no listener, the adapter is set up without a click listener.
            config.listener?.let { adapter.setOnPODItemClickListener(it) }
            recyclerView.adapter = adapter
        }
    }
}
