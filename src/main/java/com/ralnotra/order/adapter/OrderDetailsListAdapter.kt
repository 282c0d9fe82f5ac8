package com.ralnotra.order.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * List of an order's products on the order details screen, with the order's favourite toggle.
 * The rows are bound by the concrete list; the details screen only flips the favourite state.
 */
abstract class OrderDetailsListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    protected var favoriteChecked: Boolean = false
    protected var favoriteToggleEnabled: Boolean = true

    fun setFavorite(favorite: Boolean) {
        favoriteChecked = favorite
    }

    fun setFavoriteEnabled(favoriteEnabled: Boolean) {
        favoriteToggleEnabled = favoriteEnabled
    }

    /** What the details screen hears from the list's favourite row. */
    interface ItemListener {
        fun onFavoriteButtonStatusChanged(favoriteChecked: Boolean)
        fun onNickNameChanged(nickName: String?)
        fun onRemoveFavoriteOkClicked()
    }
}
