/*
 * Flattens a coupons response and its metadata into one list of mixed row objects and maps each to
 * a view type. setData rebuilds the list and notifies a full change. Binding attaches listener
 * objects that call back into the adapter, which forwards to the three listener interfaces. Coupon
 * rows choose their thumbnail through the image experiment, load it with the request manager and
 * mark their validity with an overlay.
 */
package com.ralnotra.app.bonus.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.ralnotra.app.R
import com.ralnotra.app.bonus.data.BonusMetadataModel
import com.ralnotra.app.bonus.data.CouponModel
import com.ralnotra.app.bonus.data.CouponModelUtil
import com.ralnotra.app.bonus.data.CouponsResponse
import com.ralnotra.app.bonus.data.CustomGridItem
import com.ralnotra.app.bonus.experiments.CouponImageABTest

/**
 * The bonus book list: the banners of the customer's configuration (full width), the loyalty teaser
 * (full width), then the coupons two a row; without coupons a refresh row (full width).
 */
class BonusDealsAdapter(
    @JvmField val itemClickListener: OnItemClickListener,
    @JvmField val listener: OnHeaderClickListener,
    @JvmField val scrollRequestListener: ItemScrollRequestListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When null, coupon images are never requested.
     */
    @JvmField
    var glide: RequestManager? = null
    /**
     * Replaced on every setData; coupon thumbnail urls are built on it.
     */
    @JvmField
    var baseUrl: String? = null
    @JvmField
    var metadata: BonusMetadataModel? = null
    /**
     * Holds HeaderItem wrappers, the two marker objects and CouponModel entries, so view types are
     * chosen by runtime type or by identity.
     */
    private val items = ArrayList<Any>()

    fun setData(couponsResponse: CouponsResponse, metadata: BonusMetadataModel?) {
        this.metadata = metadata
        baseUrl = couponsResponse.baseURL
        items.clear()
        // Without metadata there are no banner rows. A null list, or null entries in it, adds
        // nothing.
        if (metadata != null) {
            BonusUiUtil.getCustomGridItems(metadata)?.filterNotNull()?.forEach { items.add(HeaderItem(it)) }
        }
        // The teaser row is added on every call, so the list is never empty after setData.
        items.add(TEASER_ITEM)
        items.addAll(couponsResponse.coupons)
        // For example, two banners and no coupons give four rows: header, header, teaser, refresh.
        if (couponsResponse.coupons.isEmpty()) {
            items.add(REFRESH_ITEM)
        }
        // A full data change, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = when (val item = items[position]) {
        is HeaderItem -> TYPE_HEADER
        is CouponModel -> TYPE_COUPON
        // The marker is matched by equality, and since a plain Any compares by identity, only the
        // shared TEASER_ITEM instance matches.
        TEASER_ITEM -> TYPE_TEASER
        else -> if (item == REFRESH_ITEM) TYPE_REFRESH else TYPE_COUPON
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than header, teaser or refresh inflates the coupon row.
        return when (viewType) {
            // Banners are built in code at full width. adjustViewBounds lets the height follow the
            // image's aspect ratio.
            TYPE_HEADER -> HeaderViewHolder(StickyBannerImageView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                adjustViewBounds = true
            })
            TYPE_TEASER -> TeaserViewHolder(BonusbookLoyaltyTeaserView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })
            TYPE_REFRESH -> RefreshViewHolder(inflater.inflate(R.layout.item_bonus_deal_refresh, parent, false))
            else -> CouponViewHolder(inflater.inflate(R.layout.item_bonus_deal, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                // The cast holds because the holder was created from this position's view type.
                val item = items[position] as HeaderItem
                holder.banner.setData(item.gridItem, listener)
                holder.banner.setOnClickListener(BonusDealsHeaderClickListener(this, item))
            }
            is TeaserViewHolder -> holder.teaser.invalidateView()
            is RefreshViewHolder -> holder.itemView.setOnClickListener(BonusDealsRefreshClickListener(this))
            is CouponViewHolder -> bindCoupon(holder, items[position] as CouponModel)
        }
    }

    private fun bindCoupon(holder: CouponViewHolder, coupon: CouponModel) {
        // A missing base url becomes an empty prefix for both thumbnail urls.
        val base = baseUrl ?: ""
        holder.itemView.tag = coupon.id
        // The title is looked up in the metadata extras by the coupon id as a string, such as
        // "42". A missing entry or missing metadata leaves the title empty.
        holder.title.text = metadata?.getCouponExtras()?.get(coupon.id.toString())?.getTitle() ?: ""
        // The experiment returns either the standard or the alternative thumbnail url.
        val imageUrl = CouponImageABTest.getInstance().pickExperimentDecision(
            CouponModelUtil.gmaThumbUrl(base, coupon), CouponModelUtil.gmaThumbAlternativeUrl(base, coupon))
        // The product placeholder is shown while the image loads.
        glide?.load(imageUrl)?.placeholder(R.drawable.mcd_logo_product)?.into(holder.image)
        // Any result other than VALID or TO_EARLY gets the too-late overlay.
        when (CouponModelUtil.checkValidity(coupon)) {
            CouponModelUtil.VALID -> ValidityOverlayUtil.setValid(holder.validOverlay)
            CouponModelUtil.TO_EARLY -> ValidityOverlayUtil.setValidityToEarly(holder.validOverlay, coupon.validFrom)
            else -> ValidityOverlayUtil.setValidityToLate(holder.validOverlay)
        }
        // Both listeners are replaced on every bind, so a recycled row never acts on the coupon it
        // showed before.
        holder.itemView.setOnClickListener(BonusDealsCouponClickListener(this, coupon))
        holder.itemView.setOnLongClickListener(BonusDealsCouponLongClickListener(this, coupon, holder))
    }

    /** A long press brings the whole coupon into view and hands it to the screen. */
    fun showLongClickOptions(coupon: CouponModel, holder: CouponViewHolder) {
        // adapterPosition is NO_POSITION (-1) if the row is no longer tied to a position when this
        // runs.
        scrollRequestListener.scrollToPosition(holder.adapterPosition)
        itemClickListener.onItemLongClicked(coupon)
    }

    fun refresh() {
        // The refresh row reaches the list screen through the item listener, and
        // BonusDealListFragment answers by repeating its load.
        itemClickListener.onRefresh()
    }

    class HeaderItem(@JvmField val gridItem: CustomGridItem)

    class HeaderViewHolder(@JvmField val banner: StickyBannerImageView) : RecyclerView.ViewHolder(banner)

    class TeaserViewHolder(@JvmField val teaser: BonusbookLoyaltyTeaserView) : RecyclerView.ViewHolder(teaser)

    class RefreshViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class CouponViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField
        val image: ImageView = view.findViewById(R.id.couponImage)
        @JvmField
        val title: TextView = view.findViewById(R.id.couponTitle)
        @JvmField
        val validOverlay: View = view.findViewById(R.id.validOverlay)
    }

    interface OnItemClickListener {
        fun onItemClicked(coupon: CouponModel)
        fun onItemLongClicked(coupon: CouponModel)
        fun onRefresh()
    }

    interface OnHeaderClickListener {
        fun onHeaderClicked(url: String?)
    }

    interface ItemScrollRequestListener {
        fun scrollToPosition(position: Int)
    }

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_COUPON = 1
        const val TYPE_TEASER = 2
        const val TYPE_REFRESH = 3
        /**
         * Bare objects that mark the teaser and refresh rows by identity; they carry no data.
         */
        private val TEASER_ITEM = Any()
        private val REFRESH_ITEM = Any()
    }
}
