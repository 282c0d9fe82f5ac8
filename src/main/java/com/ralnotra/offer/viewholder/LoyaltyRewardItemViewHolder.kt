/*
 * Binds one loyalty reward entry of a deal stack to its row views and passes remove and
 * eligible-item clicks to a DealStackEventHandler. Each public entry point, along with the
 * setPaintFlags and setRewardImage helpers, builds an AspectJ join point from a static part kept
 * in the companion. It hands that join point to a matching advice function, which runs the real
 * body and then logs the execution to the telemetry manager. The constructor looks up views and
 * sets listeners once. setData stores the item in dealStackItem, and the click bodies read that
 * field later, so clicks made before the first setData do nothing.
 */
package com.ralnotra.offer.viewholder

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDRewardView
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.offer.R
import com.ralnotra.offer.aop.AspectLogging
import com.ralnotra.offer.model.McdDealStackItem
import com.ralnotra.offer.util.DealItemContentType
import com.ralnotra.offer.util.DealStackEventHandler
import com.ralnotra.offer.util.OfferRewardBonusDetailHelper
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Extends DealItemViewHolder, whose setItemClickAble is called in setDataBody to turn item clicks
 * off for rewards the user lacks points for and back on for all others.
 */
open class LoyaltyRewardItemViewHolder(view: View, dealStackEventHandler: DealStackEventHandler?) :
    DealItemViewHolder(view, dealStackEventHandler) {
    /**
     * Holds the item from the last setData call and is null until then; the remove and
     * eligible-item click bodies check it before calling the handler.
     */
    @JvmField
    var dealStackItem: McdDealStackItem? = null
    /**
     * Comes from the row view in the constructor and is used for string lookups in setDataBody.
     */
    @JvmField
    var context: Context
    @JvmField
    var redeemPillContainer: CardView
    @JvmField
    var productItemCard: McDRewardView
    @JvmField
    var mProductItemTitle: McDTextView
    /**
     * Made visible only while the bound item is a LOYALTYREWARDS reward whose isHasEnoughPoint is
     * false.
     */
    @JvmField
    var notEnoughLoyaltyPointLayout: LinearLayout
    @JvmField
    var viewEligibleItem: McDTextView
    /**
     * Refers to either remove_button or remove_link, depending on
     * AppCoreUtils.isExpandRemoveLinkEnabled at construction; only the remove_link choice gets
     * underlined in setDataBody.
     */
    @JvmField
    var mRemoveLink: McDTextView
    @JvmField
    var rewardIcon: ImageView
    @JvmField
    var minusPtsText: McDTextView
    /**
     * Drops to half opacity whenever notEnoughLoyaltyPointLayout is shown, and returns to full
     * opacity otherwise.
     */
    @JvmField
    var productLayout: ConstraintLayout

    /**
     * Every lookup uses an as cast, so construction throws if the inflated layout lacks one of
     * these ids or holds a different view type under it.
     */
    init {
        context = view.context
        redeemPillContainer = view.findViewById<View>(R.id.redeem_pill_container) as CardView
        productItemCard = view.findViewById<View>(R.id.product_item_card) as McDRewardView
        mProductItemTitle = view.findViewById<View>(R.id.product_title) as McDTextView
        notEnoughLoyaltyPointLayout =
            view.findViewById<View>(R.id.not_enough_loyalty_point) as LinearLayout
        viewEligibleItem =
            view.findViewById<View>(R.id.view_all_eligible_items) as McDTextView
        // setDataBody reads the same flag again on every bind to decide on underlining, so both
        // reads must agree for the chosen view to be styled as intended.
        mRemoveLink = if (AppCoreUtils.isExpandRemoveLinkEnabled()) {
            view.findViewById<View>(R.id.remove_button) as McDTextView
        } else {
            view.findViewById<View>(R.id.remove_link) as McDTextView
        }
        // Made visible whichever view was picked; nothing in this class hides it again.
        mRemoveLink.visibility = View.VISIBLE
        rewardIcon = view.findViewById<View>(R.id.img_reward_icon) as ImageView
        minusPtsText = view.findViewById<View>(R.id.minus_pts_text) as McDTextView
        productLayout = view.findViewById<View>(R.id.product_layout) as ConstraintLayout

        // Runs before any item is bound, so the link's visibility is fixed for the life of this
        // holder, and its listener captures the handler passed to the constructor.
        shouldDisplayEligibleItemsLink(dealStackEventHandler)

        // Routes the click through removeClickAdvice, so telemetry records it as a lambda
        // execution; the handler used is the one captured at construction.
        mRemoveLink.setOnClickListener { v ->
            val point = Factory.makeJP(removeClickPoint, this, this, dealStackEventHandler, v)
            removeClickAdvice(
                this,
                dealStackEventHandler,
                v,
                point,
                AspectLogging.aspectOf(),
                point as ProceedingJoinPoint
            )
        }
    }

    /**
     * The work happens in setDataBody, reached through setDataAdvice, so the bind is logged only
     * after it completes.
     */
    override fun setData(dealStackItem: McdDealStackItem) {
        val point = Factory.makeJP(setDataPoint, this, this, dealStackItem)
        setDataAdvice(this, dealStackItem, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * The constructor calls this once; visibility comes from a global helper flag and does not
     * depend on any bound item.
     */
    fun shouldDisplayEligibleItemsLink(dealStackEventHandler: DealStackEventHandler?) {
        val point = Factory.makeJP(shouldDisplayEligibleItemsLinkPoint, this, this, dealStackEventHandler)
        shouldDisplayEligibleItemsLinkAdvice(
            this,
            dealStackEventHandler,
            point,
            AspectLogging.aspectOf(),
            point as ProceedingJoinPoint
        )
    }

    /**
     * Target of the listener set in shouldDisplayEligibleItemsLinkBody; it wraps the click in its
     * own join point so eligibleItemClickAdvice can log it.
     */
    fun onEligibleItemClick(
        dealStackEventHandler: DealStackEventHandler?,
        v: View?
    ) {
        val point = Factory.makeJP(eligibleItemClickPoint, this, this, dealStackEventHandler, v)
        eligibleItemClickAdvice(
            this,
            dealStackEventHandler,
            v,
            point,
            AspectLogging.aspectOf(),
            point as ProceedingJoinPoint
        )
    }

    /**
     * Holds the static join-point parts plus the advice and body functions. The companion init
     * runs when the outer class is initialized, before any constructor, so the lateinit parts are
     * already set when the constructor calls shouldDisplayEligibleItemsLink.
     */
    companion object {

        lateinit var setRewardImagePoint: JoinPoint.StaticPart
        lateinit var setPaintFlagsPoint: JoinPoint.StaticPart
        lateinit var eligibleItemClickPoint: JoinPoint.StaticPart
        lateinit var removeClickPoint: JoinPoint.StaticPart
        lateinit var shouldDisplayEligibleItemsLinkPoint: JoinPoint.StaticPart
        lateinit var setDataPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            // One Factory builds all six static parts, each describing one method by its name,
            // declaring type, parameter types and names, and return type.
            val _joinPointObject1: Factory = Factory("LoyaltyRewardItemViewHolder.java", LoyaltyRewardItemViewHolder::class.java)
            shouldDisplayEligibleItemsLinkPoint = _joinPointObject1.makeSJP(
                "method-execution",
                _joinPointObject1.makeMethodSig(
                    "2",
                    "shouldDisplayEligibleItemsLink",
                    "com.ralnotra.offer.viewholder.LoyaltyRewardItemViewHolder",
                    "com.ralnotra.offer.util.DealStackEventHandler",
                    "dealStackEventHandler",
                    "",
                    "void"
                ),
                88
            )
            setDataPoint = _joinPointObject1.makeSJP(
                "method-execution",
                _joinPointObject1.makeMethodSig(
                    "1",
                    "setData",
                    "com.ralnotra.offer.viewholder.LoyaltyRewardItemViewHolder",
                    "com.ralnotra.offer.model.McdDealStackItem",
                    "dealStackItem",
                    "",
                    "void"
                ),
                107
            )
            setPaintFlagsPoint = _joinPointObject1.makeSJP(
                "method-execution",
                _joinPointObject1.makeMethodSig(
                    "a",
                    "setPaintFlags",
                    "com.ralnotra.offer.viewholder.LoyaltyRewardItemViewHolder",
                    "com.ralnotra.mcduikit.widget.McDTextView",
                    "view",
                    "",
                    "void"
                ),
                155
            )
            setRewardImagePoint = _joinPointObject1.makeSJP(
                "method-execution",
                _joinPointObject1.makeMethodSig(
                    "9",
                    "setRewardImage",
                    "com.ralnotra.offer.viewholder.LoyaltyRewardItemViewHolder",
                    "com.ralnotra.mcduikit.widget.McDRewardView:java.lang.String",
                    "rewardItemImg:imgUrl",
                    "",
                    "void"
                ),
                167
            )
            // The two lambda signatures describe the click listeners; their parameter strings list
            // types and names separated by colons, matching the two arguments that makeJP
            // receives.
            eligibleItemClickPoint = _joinPointObject1.makeSJP(
                "method-execution",
                _joinPointObject1.makeMethodSig(
                    "1002",
                    "lambda\$shouldDisplayEligibleItemsLink\$1",
                    "com.ralnotra.offer.viewholder.LoyaltyRewardItemViewHolder",
                    "com.ralnotra.offer.util.DealStackEventHandler:android.view.View",
                    "dealStackEventHandler:v",
                    "",
                    "void"
                ),
                91
            )
            removeClickPoint = _joinPointObject1.makeSJP(
                "method-execution",
                _joinPointObject1.makeMethodSig(
                    "1002",
                    "lambda\$new\$0",
                    "com.ralnotra.offer.viewholder.LoyaltyRewardItemViewHolder",
                    "com.ralnotra.offer.util.DealStackEventHandler:android.view.View",
                    "dealStackEventHandler:v",
                    "",
                    "void"
                ),
                76
            )
        }

        /**
         * Static helper with no instance, so makeJP gets null for both this and target.
         */
        @JvmStatic
        fun setPaintFlags(view: McDTextView) {
            val point = Factory.makeJP(setPaintFlagsPoint, null, null, view)
            setPaintFlagsAdvice(view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        /**
         * Like setPaintFlags it has no instance; imgUrl may be null and is passed unchanged to
         * setForegroundImage.
         */
        @JvmStatic
        fun setRewardImage(rewardItemImg: McDRewardView, imgUrl: String?) {
            val point = Factory.makeJP(setRewardImagePoint, null, null, rewardItemImg, imgUrl)
            setRewardImageAdvice(rewardItemImg, imgUrl, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        // Runs the body, then reports the execution to telemetry.
        @JvmStatic
        fun setPaintFlagsAdvice(
            view: McDTextView,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            setPaintFlagsBody(view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Follows the same run-then-log pattern as the other advices, but uses logLambdaExecution
         * because the join point describes a listener lambda; if the body throws, nothing is
         * logged.
         */
        @JvmStatic
        fun eligibleItemClickAdvice(
            holder: LoyaltyRewardItemViewHolder,
            dealStackEventHandler: DealStackEventHandler?,
            v: View?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            eligibleItemClickBody(holder, dealStackEventHandler, v, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logLambdaExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Logs only after setDataBody returns, so a bind that throws is never reported; it returns
         * null because setData returns nothing.
         */
        @JvmStatic
        fun setDataAdvice(
            holder: LoyaltyRewardItemViewHolder,
            dealStackItem: McdDealStackItem,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            setDataBody(holder, dealStackItem, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Does nothing while no item is bound; otherwise the handler is dereferenced with !!, so
         * it must be non-null by the time the user clicks.
         */
        @JvmStatic
        fun eligibleItemClickBody(
            holder: LoyaltyRewardItemViewHolder,
            dealStackEventHandler: DealStackEventHandler?,
            v: View?,
            point: JoinPoint
        ) {
            val item = holder.dealStackItem
            if (item != null) {
                dealStackEventHandler!!.onEligibleItemClick(item)
            }
        }

        @JvmStatic
        fun setRewardImageAdvice(
            rewardItemImg: McDRewardView,
            imgUrl: String?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            setRewardImageBody(rewardItemImg, imgUrl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * ORs in the underline flag so that any other paint flags keep their state; calling it
         * again on later binds gives the same result.
         */
        @JvmStatic
        fun setPaintFlagsBody(view: McDTextView, point: JoinPoint) {
            view.paintFlags = view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }

        @JvmStatic
        fun shouldDisplayEligibleItemsLinkAdvice(
            holder: LoyaltyRewardItemViewHolder,
            dealStackEventHandler: DealStackEventHandler?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            shouldDisplayEligibleItemsLinkBody(holder, dealStackEventHandler, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun removeClickAdvice(
            holder: LoyaltyRewardItemViewHolder,
            dealStackEventHandler: DealStackEventHandler?,
            v: View?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            removeClickBody(holder, dealStackEventHandler, v, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logLambdaExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Mirrors eligibleItemClickBody and passes the stored item, not the clicked view, to
         * onRemoveClick.
         */
        @JvmStatic
        fun removeClickBody(
            holder: LoyaltyRewardItemViewHolder,
            dealStackEventHandler: DealStackEventHandler?,
            v: View?,
            point: JoinPoint
        ) {
            val item = holder.dealStackItem
            if (item != null) {
                dealStackEventHandler!!.onRemoveClick(item)
            }
        }

        /**
         * The listener calls back into onEligibleItemClick rather than the body directly, so each
         * click gets its own telemetry record.
         */
        @JvmStatic
        fun shouldDisplayEligibleItemsLinkBody(
            holder: LoyaltyRewardItemViewHolder,
            dealStackEventHandler: DealStackEventHandler?,
            point: JoinPoint
        ) {
            if (OfferRewardBonusDetailHelper.shouldDisplayEligibleItemsLink()) {
                holder.viewEligibleItem.visibility = View.VISIBLE
                holder.viewEligibleItem.setOnClickListener { view ->
                    holder.onEligibleItemClick(dealStackEventHandler, view)
                }
            } else {
                // GONE rather than INVISIBLE, so the hidden link takes no layout space.
                holder.viewEligibleItem.visibility = View.GONE
            }
        }

        /**
         * Stores the item first so that the click bodies can see it. It then fills in texts, icons
         * and accessibility labels, and sets dimming and clickability from the item's point state.
         */
        @JvmStatic
        fun setDataBody(holder: LoyaltyRewardItemViewHolder, dealStackItem: McdDealStackItem, point: JoinPoint) {
            // Only the remove_link choice made in the constructor is underlined; the remove_button
            // choice keeps its own styling.
            if (!AppCoreUtils.isExpandRemoveLinkEnabled()) {
                setPaintFlags(holder.mRemoveLink)
            }
            holder.dealStackItem = dealStackItem

            // Formats the point cost with loyalty_flat_pts and adds a leading minus sign; for
            // example, if that resource renders 500 as "500 pts", the pill shows "-500 pts".
            val extraPointText = "-" + holder.itemView.resources.getString(
                R.string.loyalty_flat_pts,
                dealStackItem.rewardPoint
            )
            holder.minusPtsText.text = extraPointText
            // The pill's spoken label uses reward_tag_title_acs with the same point value instead
            // of the visible minus text.
            holder.redeemPillContainer.contentDescription = holder.context.resources.getString(
                R.string.reward_tag_title_acs,
                dealStackItem.rewardPoint
            )
            holder.redeemPillContainer.visibility = View.VISIBLE

            holder.mProductItemTitle.text = dealStackItem.description

            // The icon name is read from app configuration and turned into a drawable id at run
            // time, so the lookup happens again on each bind.
            val imageURL =
                AppConfigurationManager.getConfiguration()
                    .getValueForKey("loyalty.images.loyalty_redeem_points_icon") as String?

            val imageId = AppCoreUtils.getResourcesDrawableId(
                ApplicationContext.getAppContext(),
                imageURL
            )
            holder.rewardIcon.setImageResource(imageId)
            // Only LOYALTYREWARDS items load a product image; for other types, productItemCard
            // keeps whatever an earlier bind set.
            if (dealStackItem.dealItemContentType == DealItemContentType.LOYALTYREWARDS) {
                setRewardImage(holder.productItemCard, dealStackItem.imageURL)
            }

            val currentItem = holder.dealStackItem
            // Dimming applies only to a LOYALTYREWARDS item whose isHasEnoughPoint is false; every
            // other item takes the reset branch.
            if (currentItem != null && !currentItem.isHasEnoughPoint && currentItem.dealItemContentType == DealItemContentType.LOYALTYREWARDS) {
                holder.notEnoughLoyaltyPointLayout.visibility = View.VISIBLE
                holder.productLayout.alpha = 0.5f
                holder.setItemClickAble(false)
            } else {
                holder.notEnoughLoyaltyPointLayout.visibility = View.GONE
                holder.productLayout.alpha = 1.0f
                holder.setItemClickAble(true)
            }
            // The spoken label joins the remove string, the item description and the link suffix
            // with single spaces.
            holder.mRemoveLink.contentDescription =
                holder.context.getString(R.string.remove) + " " + dealStackItem.description + " " + holder.context.getString(
                    R.string.accessibility_link_text
                )
            // Built from the link's current text, which this class never changes, plus the link
            // suffix.
            holder.viewEligibleItem.contentDescription =
                holder.viewEligibleItem.text.toString() + " " + holder.context.getString(R.string.accessibility_link_text)
        }

        /**
         * Shows and unlocks the card; the background-circle setting is read from the loyalty
         * interactor on every call.
         */
        @JvmStatic
        fun setRewardImageBody(rewardItemImg: McDRewardView, imgUrl: String?, point: JoinPoint) {
            rewardItemImg.visibility = View.VISIBLE
            rewardItemImg.setLocked(false)
            rewardItemImg.setConfigEnabled(DataSourceHelper.getDealLoyaltyModuleInteractor().isRewardBackgroundCircleEnabled())
            rewardItemImg.setForegroundImage(imgUrl)
        }
    }
}
