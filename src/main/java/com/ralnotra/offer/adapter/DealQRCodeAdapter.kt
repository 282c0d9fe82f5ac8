/*
 * Shows a mutable list of Deal objects as RecyclerView rows, each with an image, name, subtitle,
 * expiry text, a type tag and a remove control. Every adapter override hands off to a private
 * companion function that takes the adapter as an explicit argument. A tap on a row's remove
 * control goes through onRemoveClick to clickListener, along with the position that row was bound
 * at. The constructor context must be a BaseActivity, because it is cast at construction and later
 * used when building tags.
 */
package com.ralnotra.offer.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralnotra.androidsdk.core.util.McDUtils
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.offer.R
import com.ralnotra.offer.util.DealHelper

/**
 * The count and bind calls read deals directly at call time, and the adapter keeps no copy, so a
 * change to the list shows only after the matching notify call.
 */
class DealQRCodeAdapter(
    context: Context,
    var deals: MutableList<Deal>,
    val clickListener: RecyclerViewClickListener
) : RecyclerView.Adapter<DealQRCodeAdapter.DealQRCodeViewHolder>() {

    /**
     * The cast throws ClassCastException during construction if context is not a BaseActivity.
     */
    var activity:BaseActivity = context as BaseActivity

    /**
     * The position comes from the value captured when the row was bound, not from the holder's
     * current adapter position.
     */
    fun onRemoveClick(position: Int, view: View) {
        notifyItemClick(this, position, view)
    }

    override fun getItemCount(): Int {
        return itemCount(this)
    }

    /**
     * The id is the position itself, so row 3 has id 3 whichever deal sits there.
     */
    override fun getItemId(position: Int): Long {
        return itemId(this, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DealQRCodeViewHolder {
        return createViewHolder(this, parent, viewType)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: DealQRCodeViewHolder, position: Int) {
        bindViewHolder(this, holder, position)
    }

    companion object {
        @JvmStatic
        private fun notifyItemClick(adapter: DealQRCodeAdapter, position: Int, view: View) {
            adapter.clickListener.onItemClick(view, position)
        }

        @JvmStatic
        private fun performTouchClick(view: View, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_UP) {
                view.performClick()
            }
            return true
        }

        @JvmStatic
        private fun itemCount(adapter: DealQRCodeAdapter): Int {
            return adapter.deals.size
        }

        @JvmStatic
        private fun itemId(adapter: DealQRCodeAdapter, position: Int): Long {
            return position.toLong()
        }

        @JvmStatic
        private fun createViewHolder(
            adapter: DealQRCodeAdapter,
            parent: ViewGroup,
            viewType: Int
        ): DealQRCodeViewHolder {
            // attachToRoot is false, so parent only supplies layout params, and RecyclerView
            // attaches the view itself.
            val itemView =
                LayoutInflater.from(ApplicationContext.getAppContext()).inflate(R.layout.qrcode_deal_item, parent, false)
            return adapter.DealQRCodeViewHolder(itemView)
        }

        @JvmStatic
        private fun bindViewHolder(adapter: DealQRCodeAdapter, holder: DealQRCodeViewHolder, position: Int) {
            // Throws IndexOutOfBoundsException when position >= deals.size; for a null element no
            // view is touched, so the holder keeps its previous contents.
            val deal: Deal? = adapter.deals[position]

            deal?.let {
                holder.mOfferName.text = it.name
                holder.mOfferDescription.text = it.subtitle
                holder.mOfferExpiry.text = DealHelper.getExpiryString(ApplicationContext.getAppContext(), it.localValidThrough)

                // With no image URL the holder's image is cleared, so a recycled holder does not
                // keep its previous image.
                if (it.imageUrl != null) {
                    Glide.with(ApplicationContext.getAppContext()).load(it.imageUrl).into(holder.offerImage)
                } else {
                    Glide.with(ApplicationContext.getAppContext()).clear(holder.offerImage)
                    holder.offerImage.setImageDrawable(null)
                }

                // The eyebrow tag is shown only when delivery is enabled and DealHelper returns
                // non-null for this deal, and DealHelper is called twice in that case; every other
                // path falls back to the generic deal string.
                if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliverEnabled()) {
                    if (DealHelper.getEyebrowTagForDealType(it, adapter.activity) != null) {
                        holder.mDealType.text = DealHelper.getEyebrowTagForDealType(it, adapter.activity)
                    }else
                        holder.mDealType.setText(R.string.deal)
                }
                else {
                    holder.mDealType.setText(R.string.deal)
                }

                // The lambda captures this bind's position, so a later insert or removal without a
                // rebind reports the old index.
                holder.mTvRemove.setOnClickListener { view -> adapter.onRemoveClick(position, view) }
                // performClick runs only on release, and returning true consumes each event so
                // the view's own click handling never sees it.
                holder.mTvRemove.setOnTouchListener { view: View, event: MotionEvent -> performTouchClick(view, event) }
                // The double-tap announcement is the remove string, a space, then the deal name.
                AccessibilityUtil.changeAccessibilityDoubleTapAction(holder.mTvRemove,McDUtils.getString(R.string.basket_item_remove) + " " + it.name)
            }

        }
    }

    /**
     * Each child view is looked up once when the holder is created and reused on every bind; being
     * inner, the holder is built through an adapter instance, as createViewHolder does.
     */
    inner class DealQRCodeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var offerImage: ImageView = view.findViewById(R.id.offer_image)
        var mOfferName: McDTextView = view.findViewById(R.id.offer_name)
        var mOfferDescription: McDTextView = view.findViewById(R.id.offer_description)
        var mOfferExpiry: McDTextView = view.findViewById(R.id.offer_expiry)
        var mTvRemove: McDTextView = view.findViewById(R.id.tv_remove)
        var dealTypeContainer: LinearLayout = view.findViewById(R.id.deal_type_container)
        var mDealType: McDTextView = view.findViewById(R.id.tag_title)

    }

    /**
     * Receives the remove view and the position captured at bind time.
     */
    interface RecyclerViewClickListener {
        fun onItemClick(view: View, position: Int)
    }
}
