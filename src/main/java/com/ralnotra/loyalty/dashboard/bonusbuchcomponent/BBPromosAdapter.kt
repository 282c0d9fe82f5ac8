/*
 * Shows a fixed list of custom deals in a RecyclerView, handing both view creation and binding to
 * an external provider. onCreateViewHolder asks customDealProvider for an item view and a
 * delegate, then wraps them in a DealsCustomViewHolder, which registers itself with the delegate.
 * onBindViewHolder passes each deal to that holder's delegate. customDealProvider must be set
 * before the list first lays out, because every holder is built from it.
 */
package com.ralnotra.loyalty.dashboard.bonusbuchcomponent

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.offer.adapter.CustomDealsItem
import com.ralnotra.offer.adapter.CustomViewHolderDelegate

class BBPromosAdapter(deals: List<CustomDealsItem>) : RecyclerView.Adapter<BBPromosAdapter.BBDealViewHolder>() {

    /**
     * Set once at construction, so item count and positions never change for this adapter.
     */
    val deals : List<CustomDealsItem>
    var customDealProvider: CustomDealsItem.CustomDealProvider? = null

    init{
        this.deals = deals
    }

    open class BBDealViewHolder constructor(itemView: View?) :
        RecyclerView.ViewHolder(itemView!!), View.OnClickListener{


        override fun onClick(v: View?) {

            TODO("Not yet implemented")
            }
        }

    internal class DealsCustomViewHolder(itemView: View?, delegate: CustomViewHolderDelegate?) : BBDealViewHolder(itemView) {
        private val delegate: CustomViewHolderDelegate?

        init {
            // Clears the row's click listener before the delegate receives the holder, so any
            // listener the delegate sets afterwards is kept.
            itemView?.setOnClickListener(null)
            this.delegate = delegate
            delegate?.setItemView(this)
        }
        fun bind(dealsItem: CustomDealsItem) {
            delegate?.onBind(dealsItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BBDealViewHolder {
        val dealViewHolder: BBDealViewHolder
        val view = customDealProvider?.createCustomDealView(parent)
        val delegate = customDealProvider?.createViewHolderDelegate()
        dealViewHolder = DealsCustomViewHolder(view, delegate)
        return dealViewHolder
    }

    override fun getItemCount(): Int {
        return deals.size
    }

    /**
     * The cast holds because onCreateViewHolder only creates DealsCustomViewHolder instances.
     */
    override fun onBindViewHolder(holder: BBDealViewHolder, position: Int) {
        (holder as DealsCustomViewHolder).bind(deals[position])
    }
    }
