/*
 * Binds one deal-stack entry into a list row. The constructor looks up the row's views once and
 * attaches the click listeners, and setData later fills in the text, image and accessibility
 * labels for whichever item the row currently shows. The listeners read the dealStackItem field
 * when a click happens rather than capturing an item, so a recycled row forwards clicks for the
 * item most recently bound, and clicks before any setData are ignored. The companion helpers need
 * no holder instance; setHeaderImage chooses between a configured punch-card drawable and an image
 * loaded from a URL through Glide.
 */
package com.ralnotra.offer.viewholder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.offer.R
import com.ralnotra.offer.adapter.DealStackItemsAdapter
import com.ralnotra.offer.model.McdDealStackItem
import com.ralnotra.offer.util.DealStackEventHandler
import com.ralnotra.offer.util.OfferRewardBonusDetailHelper

/**
 * Method executions of this holder are traced by the AspectLogging aspect, woven in at build time.
 */
class DealItemViewHolder(view: View, dealStackEventHandler: DealStackEventHandler) :
    RecyclerView.ViewHolder(view) {
    /**
     * Taken from the row view in init, so it is set before setData can run.
     */
    lateinit var context: Context
    lateinit var productItemImage: ImageView
    lateinit var mProductItemTitle: McDTextView
    lateinit var viewEligibleItem: McDTextView
    lateinit var mRemoveLink: McDTextView
    /**
     * Null until the first setData; both click listeners treat null as nothing to act on.
     */
    @JvmField
    var dealStackItem: McdDealStackItem? = null
    /**
     * Starts false, but init sets it to true. Within this holder it is read only through
     * isItemClickAble.
     */
    @JvmField
    var itemClickAble = false

    /**
     * Relies on context and the views looked up in init. It overwrites the bound item, texts,
     * labels and underline flags, so a rebind replaces what the previous item set.
     */
    fun setData(dealStackItem: McdDealStackItem) {
        this.dealStackItem = dealStackItem
        // The underline goes only on the text-link variant. When the expanded remove control is
        // enabled, init picked remove_button instead, and it stays un-underlined.
        if (!AppCoreUtils.isExpandRemoveLinkEnabled()) {
            setPaintFlags(mRemoveLink)
        }
        setPaintFlags(viewEligibleItem)
        setTitleText(mProductItemTitle, dealStackItem.description)
        setHeaderImage(productItemImage, context,
            dealStackItem.imageURL,
            dealStackItem.isNonDealStackPunchcard)
        // Example: for description "Fries" the label is the remove string + " Fries " + the
        // link-text string, so a screen reader names the item being removed.
        mRemoveLink.contentDescription =
            context.getString(R.string.remove) + " " + dealStackItem.description + " " + context.getString(
                R.string.accessibility_link_text)
        // Built from whatever text the view holds at bind time, so it reflects that text and not
        // any later change.
        viewEligibleItem.contentDescription = viewEligibleItem.text
            .toString() + " " + context.getString(R.string.accessibility_link_text)
    }

    fun isItemClickAble(): Boolean = itemClickAble

    fun setItemClickAble(itemClickAble: Boolean) {
        this.itemClickAble = itemClickAble
    }
    init {
        context = view.context
        productItemImage = view.findViewById(R.id.product_item_img)
        mProductItemTitle = view.findViewById(R.id.product_title)
        viewEligibleItem = view.findViewById(R.id.view_all_eligible_items)
        // The same flag is checked again in setData, and both checks must agree or the underline
        // lands on the wrong kind of view.
        mRemoveLink = if (AppCoreUtils.isExpandRemoveLinkEnabled()) {
            view.findViewById(R.id.remove_button)
        } else {
            view.findViewById(R.id.remove_link)
        }
        mRemoveLink.visibility = View.VISIBLE
        setItemClickAble(true)
        // When the eligible-items link is hidden, no listener is attached, so onEligibleItemClick
        // cannot fire from this row.
        if (OfferRewardBonusDetailHelper.shouldDisplayEligibleItemsLink()) {
            viewEligibleItem.visibility = View.VISIBLE
            viewEligibleItem.setOnClickListener {
                val item = dealStackItem
                if (item != null) {
                    dealStackEventHandler.onEligibleItemClick(item)
                }
            }
        } else {
            viewEligibleItem.visibility = View.GONE
        }
        mRemoveLink.setOnClickListener {
            val item = dealStackItem
            if (item != null) {
                dealStackEventHandler.onRemoveClick(item)
            }
        }
    }

    companion object {
        @JvmField
        val TAG: String = DealStackItemsAdapter::class.java.simpleName

        @JvmStatic
        fun setHeaderImage(
            productItemImage: ImageView,
            context: Context,
            imgUrl: String?,
            isPunchCardDeal: Boolean
        ) {
            // Punch-card deals ignore imgUrl. If no punch-card drawable resolves, the view keeps
            // whatever image it already had.
            if (isPunchCardDeal) {
                setPunchCardOfferImage(productItemImage, context)
            } else {
                // A null or empty URL skips loading, so the view keeps its current image.
                if (!AppCoreUtils.isEmpty(imgUrl)) {
                    val glide = Glide.with(context)
                    glide.a()
                        .load(imgUrl)
                        .c(R.drawable.reward_default_image)
                        .d()
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onLoadCleared(placeholder: Drawable?) {
                                McDLog.error(TAG, "Un-used Method")
                            }

                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                productItemImage.setImageBitmap(resource)
                            }
                        })
                }
            }
        }

        @JvmStatic
        fun setPunchCardOfferImage(productItemImage: ImageView, context: Context) {
            // The config value is treated as a drawable resource name and resolved to an id. An id
            // of 0 means no name was configured or none resolved, and the image is then left
            // unchanged.
            val punchCardImage = AppConfigurationManager.getConfiguration()
                .getValueForKey("user_interface.mcCafeOffers.seasonalInterfaceTypes.punchCard.punchCardLogoImage") as String?
            val drawableId = if (!AppCoreUtils.isEmpty(punchCardImage)) {
                AppCoreUtils.getResourcesDrawableId(ApplicationContext.getAppContext(), punchCardImage)
            } else {
                0
            }
            if (drawableId != 0) {
                productItemImage.setImageDrawable(context.getDrawable(drawableId))
            }
        }

        @JvmStatic
        fun setTitleText(mProductItemTitle: McDTextView, redeemTitle: String?) {
            // A null description shows as empty text and an empty label, never as the word null.
            mProductItemTitle.text = redeemTitle ?: ""
            mProductItemTitle.contentDescription = redeemTitle ?: ""
        }

        /**
         * ORs the underline bit into the existing flags, so other paint flags are kept. Calling it
         * again on the same view changes nothing, because the bit is already set.
         */
        @JvmStatic
        fun setPaintFlags(view: McDTextView) =
            view.paintFlags.or(Paint.UNDERLINE_TEXT_FLAG).let { view.paintFlags = it }
    }
}
