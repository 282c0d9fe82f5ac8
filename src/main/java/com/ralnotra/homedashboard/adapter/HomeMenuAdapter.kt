/*
 * Shows home-dashboard menu categories as RecyclerView tiles, plus one "full menu" tile chosen per
 * item by its isFullMenu flag. Binding loads each category image with Glide, using a bundled
 * drawable named by imageName as placeholder or fallback, and builds accessibility text with the
 * tile's one-based position and the total count. The inner view holders read the adapter's
 * menuItems, context and sectionPosition, so updateMenuData and setSectionPosition change what
 * later clicks and analytics see. Clicks send the user to location sharing, restaurant search, the
 * fulfillment selector or the order flow, then record analytics events.
 */
package com.ralnotra.homedashboard.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.homedashboard.R
import com.ralnotra.homedashboard.viewmodel.MenuViewModel
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.analytics.experiments.OPtimizelyHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.FulfillmentSelectionRouter
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.common.util.ImmersiveCampaignHelper
import com.ralnotra.mcdcoreapp.location.McdLocationManager

/**
 * The context given here is cast to Activity, BaseActivity or McDBaseActivity in the click
 * handlers, so a plain application context would throw ClassCastException on tap.
 */
class HomeMenuAdapter(context: Context, menuItems: List<MenuViewModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var menuItems: List<MenuViewModel> = menuItems
    private var context: Context = context
    /**
     * Both sizes are in dp and stay 0 until the first regular tile is bound; after that they hold
     * the same value.
     */
    private var imageSize = 0
    private var cachedImageSize = 0
    /**
     * Density comes from the system resources, not from the passed context. For example, a 96 px
     * dimension at density 3.0 gives imageSize 32.
     */
    private var density = (Resources.getSystem().displayMetrics.density)

    override fun getItemViewType(position: Int): Int {
        // Each position maps to one of the two ImageType constants, which onCreateViewHolder uses
        // to pick the layout.
        return if (menuItems[position].isFullMenu) ImageType.FULL_MENU_IMAGE else ImageType.REGULAR_IMAGE
    }

    override fun getItemCount(): Int {
        return menuItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == ImageType.FULL_MENU_IMAGE) {
                    FullMenuViewHolder(LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.home_menu_section_full_menu_item,
                            parent,
                            false))
                }
                else {
                    ViewHolder(LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.home_menu_section_item,
                            parent,
                            false))
                }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val menuViewModel = menuItems[position]
        val imageName = menuViewModel.imageName

        if(holder is ViewHolder) {
            // A result of 0 is treated below as "no bundled drawable for this name".
            val resourceId =AppCoreUtils.getResourcesDrawableId(context, imageName)
            // Image size in dp, computed once from the dimension resource
            if (imageSize == 0 || cachedImageSize == 0) {
                // Integer truncation drops any fraction, so 100 px at density 3.0 gives 33, not
                // 33.33.
                imageSize = (context.resources.getDimensionPixelSize(R.dimen.menu_image_width_height) / density).toInt()
                cachedImageSize = imageSize
            }

            // The card is made square, using the same pixel dimension for width and height, and
            // centered vertically within its row.
            val params = LinearLayout.LayoutParams(context.resources.getDimensionPixelSize(R.dimen.menu_image_width_height),
                context.resources.getDimensionPixelSize(R.dimen.menu_image_width_height))
            params.gravity = Gravity.CENTER_VERTICAL
            holder.cardView.layoutParams = params
            // Holders are recycled, so any earlier Glide request for this holder is cleared first.
            // Otherwise an older bitmap could arrive late and overwrite the new item's image.
            holder.imageTarget?.let { Glide.with(context).clear(it) }
            holder.imageTarget = null
            if (!AppCoreUtils.isEmpty(menuViewModel.imageUrl)) {
                holder.imageTarget = Glide.with(context)
                    .asBitmap()
                    .load(menuViewModel.imageUrl)
                    .centerCrop()
                    .placeholder(resourceId)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // The ImageView is sized from the loaded bitmap's height and width
                            // together with both dp sizes, before the bitmap is shown.
                            AppCoreUtilsExtended.setImageViewWidthHeight(resource.height.toFloat(), resource.width.toFloat(), cachedImageSize.toFloat(),
                                imageSize.toFloat(), holder.imageView, density)

                            holder.imageView.setImageBitmap(resource)
                        }

                        override fun onLoadStarted(placeholder: Drawable?) {
                            holder.imageView.setImageDrawable(placeholder)
                        }

                        // Glide calls this when the request is cleared, for example at recycle
                        // time above, so the view falls back to the placeholder instead of keeping
                        // a released bitmap.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            holder.imageView.setImageDrawable(placeholder)
                        }
                    })
            } else if (resourceId != 0) {
                holder.imageView.setImageResource(resourceId)
            } else {
                holder.imageView.setImageResource(R.drawable.archus)
            }

            holder.nameTextView.text = menuViewModel.name
            // For a tile named "Burgers" at position 1 in a list of 5, the text reads "Burgers 2 "
            // + acs_of_text + " 5 " + double_tap_to_activate. The count includes the full-menu
            // tile.
            holder.nameTextView.contentDescription = holder.nameTextView.text.toString() + " " +
                (position + 1) + " " + context.getString(R.string.acs_of_text) + " " +
                itemCount + " " +
                context.getString(R.string.double_tap_to_activate)
        } else if (holder is FullMenuViewHolder){
            holder.viewFullMenu.contentDescription = holder.viewFullMenu.text.toString() + " " +
                    (position + 1) + " " + context.getString(R.string.acs_of_text) + " " +
                    itemCount + " " +
                    context.getString(R.string.double_tap_to_activate)
        }
    }

    /**
     * Only the list reference is swapped. notifyDataSetChanged rebinds every visible tile and
     * gives no item animations.
     */
    fun updateMenuData(menuCategories: List<MenuViewModel>) {
        this.menuItems = menuCategories
        notifyDataSetChanged()
    }

    /**
     * Passed only to the carousel analytics event in ViewHolder.onClick.
     */
    private var sectionPosition: Int = 0

    fun setSectionPosition(sectionPosition: Int) {
        this.sectionPosition = sectionPosition
    }

    inner class FullMenuViewHolder(itemView: View,): RecyclerView.ViewHolder(itemView), View.OnClickListener {


        init {
            itemView.setOnClickListener(this)
        }

        /**
         * If location is off and the share-location half screen has not been shown, the user is
         * sent there and no order or analytics calls are made. Otherwise the order activity is
         * launched and two analytics events are recorded.
         */
        override fun onClick(view: View) {
            OPtimizelyHelper.getInstance().trackEvent("full_menu_link_clicked")
            if(!McdLocationManager.isLocationEnabled() && !AppCoreUtils.isShareMyLocationHalfScreenShown()) {
                (context as BaseActivity).navigateToShareLocationActivity(context, true, false, false)
            }
            else {
                OPtimizelyHelper.getInstance().trackEvent("homepage_fullmenu")
                (context as McDBaseActivity).launchOrderActivity(true, true)

                AnalyticsHelper.getOrInitInstance().trackContentForm(null, "Menu", null, "Full Menu")
                AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Full Menu", "Tile Click", "Global > Navigation", "431")
            }
        }

        /**
         * This initializer runs after the init block, which is harmless because the listener
         * cannot fire during construction.
         */
        val viewFullMenu: TextView=
            itemView.findViewById(R.id.viewFullMenu)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
        }

        val imageView: ImageView = itemView.findViewById(R.id.imageView)

        val cardView: CardView = itemView.findViewById(R.id.menu_card_view)

        val nameTextView: TextView = itemView.findViewById(R.id.nameTextView)

        var imageTarget: CustomTarget<Bitmap>? = null

        /**
         * Navigation runs before the tile-click events are tracked, and the analytics call is made
         * even when navigation was blocked by the ordering alert.
         */
        override fun onClick(view: View) {
            handleMenuItemClick()
            OPtimizelyHelper.getInstance().trackEvent("menu_section_tile_clicked")
            // adapterPosition is NO_POSITION (-1) while the holder is detached or its item is
            // being removed, and -1 is never in menuItems.indices.
            if (menuItems != null && adapterPosition in menuItems.indices) {
                if (menuItems[adapterPosition] != null) {
                    val menuName = menuItems[adapterPosition].name
                    if (menuName != null) {
                        AnalyticsHelper.getOrInitInstance()
                            .trackPageDetails("Home", "Home", "Menu Tile", menuName, ImmersiveCampaignHelper.getAnalyticsContentVersion())
                        // The slot is reported one-based, so the first tile is sent as 1.
                        AnalyticsHelper.getOrInitInstance().trackCarouselSlideWithBeacon(menuName, "Tile Click", sectionPosition, adapterPosition + 1,"Global > Navigation", "430")
                    }
                }
            }
        }

        /**
         * Returns true after showing the "not available" alert, which makes handleMenuItemClick
         * stop before any navigation.
         */
        private fun showOrderUnavailableForPilotMode(): Boolean {
            if (!AppCoreUtils.isMobileOrderingSupported()) {
                AppDialogUtils.showAlert(context as Activity, null, context.getString(R.string.order_not_available_near))
                return true
            }
            return false
        }

        private fun handleMenuItemClick() {
            OPtimizelyHelper.getInstance().trackEvent("homepage_menu_category")
            if (showOrderUnavailableForPilotMode()) return
            // The fulfillment selector takes priority over every other route whenever the router
            // allows it.
            if (adapterPosition != RecyclerView.NO_POSITION && FulfillmentSelectionRouter.canShowFulFillmentSelector()) {
                FulfillmentSelectionRouter.launchFulFillmentSelector(context, orderwallIntent)
            } else if (DataSourceHelper.getOrderModuleInteractor().currentPODType == 11) {
                if (!McdLocationManager.isLocationEnabled() && !AppCoreUtils.isShareMyLocationHalfScreenShown()) {
                    (context as BaseActivity).navigateToShareLocationActivity(context, true, false, false)
                } else if (DataSourceHelper.getOrderModuleInteractor().currentRestaurant == null) {
                    // With no current restaurant, restaurant search opens instead of the order
                    // wall.
                    navigateToStoreSelectionViaOrderActivity()
                } else if (adapterPosition != RecyclerView.NO_POSITION) {
                    DataSourceHelper.getOrderModuleInteractor().launch("ORDER", orderwallIntent, context, -1, true)
                }
            } else {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    DataSourceHelper.getOrderModuleInteractor().launch("ORDER", orderwallIntent, context, -1, true)
                }
            }


        }

        /**
         * Each read builds a new Intent from menuItems[adapterPosition]. All callers check
         * adapterPosition against NO_POSITION first, because -1 would throw
         * IndexOutOfBoundsException here.
         */
        private val orderwallIntent: Intent
            get() {
                val orderwallIntent = Intent()
                orderwallIntent.putExtra("MENU_CATEGORY_ID_FROM_HOME", menuItems[adapterPosition].categoryId)
                orderwallIntent.putExtra("MENU_CATEGORY_NAME_FROM_HOME", menuItems[adapterPosition].name)
                orderwallIntent.putExtra("CATEGORY_CLICKED_FROM_HOME_MENU", true)
                orderwallIntent.putExtra("SHOW_ORDER_WALL", true)
                orderwallIntent.putExtra("NAVIGATION_FROM_HOME", true)
                orderwallIntent.putExtra("FULFILLMENT_SELECTOR_CALLER", "INTENT_EXTRA_FULFILLMENT_SELECTOR_CALLER_HOME_MENU")
                return orderwallIntent
            }

        /**
         * The search screen opens with an empty Intent and a slide-in-right, slide-out-left
         * animation.
         */
        private fun navigateToStoreSelectionViaOrderActivity() {
            val intent = Intent()
            DataSourceHelper.getRestaurantModuleInteractor().launch("RESTAURANT_SEARCH",
                intent, context, -1, AppCoreConstants.AnimationType
                    .ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT)
        }
    }


    /**
     * Used only as a holder for the two view-type constants; 1 means a regular image tile and 2
     * means the full-menu tile.
     */
    annotation class ImageType {
        companion object {
            val REGULAR_IMAGE = 1
            val FULL_MENU_IMAGE = 2
        }
    }

    companion object Tail {
        private val tag: String = HomeMenuAdapter::class.java.simpleName
    }
}
