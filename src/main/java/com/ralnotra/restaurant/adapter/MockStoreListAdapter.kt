/*
 * Shows a list of MockRestaurantItem entries in a RecyclerView, one row per item, inflated from
 * mock_store_list_item. Each row shows the store name, latitude and longitude, and shows store ID
 * and type only when the ID is present. A listener registered through setOnItemClickListener
 * receives the tapped row's position and item. Taps made before a listener is set do nothing.
 */
package com.ralnotra.restaurant.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.restaurant.R
import com.ralnotra.restaurant.model.MockRestaurantItem

class MockStoreListAdapter(activity: Activity, private val items: List<MockRestaurantItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var itemClickListener: OnItemClickListener? = null
    /**
     * Application context, used only to look up the highlight colour in onClick.
     */
    private var context: Context = activity.applicationContext

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return StoreListViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.mock_store_list_item, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder as StoreListViewHolder
        val item = items[position]
        item.let { mockItem ->
            if (mockItem.getStoreID().isNullOrEmpty()) {
                holder.storeID.visibility = View.GONE
                holder.storeType.visibility = View.GONE
            } else {
                holder.storeID.visibility = View.VISIBLE
                holder.storeType.visibility = View.VISIBLE
            }
            view.storeName.text = mockItem.getStoreName()
            // The separator is attached to latitude, so the two views together read like "12.3 /
            // 45.6".
            view.storeLat.text = "${mockItem.getLatitude()} / "
            view.storeLong.text = mockItem.getLongitude()
            view.storeID.text = mockItem.getStoreID()
            view.storeType.text = mockItem.getStoreType()
        }
    }

    /**
     * Overriding this method to get total list items size
     * @return total list items count
     */
    override fun getItemCount(): Int {
        return items.size
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, item: MockRestaurantItem)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    inner class StoreListViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        val storeName: McDTextView = view.findViewById(R.id.store_name)
        val storeLat: McDTextView = view.findViewById(R.id.store_lat)
        val storeLong: McDTextView = view.findViewById(R.id.store_long)
        val storeID: McDTextView = view.findViewById(R.id.store_id)
        val storeType: McDTextView = view.findViewById(R.id.store_type)

        init {
            view.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            if (itemClickListener != null) {
                // The tapped row is coloured grey before the listener is called.
                itemView.setBackgroundColor(context.resources.getColor(R.color.mcd_grey))
                // layoutPosition is used both as the reported position and as the index into
                // items.
                itemClickListener!!.onItemClick(layoutPosition, items[layoutPosition])
            }
        }
    }
}
