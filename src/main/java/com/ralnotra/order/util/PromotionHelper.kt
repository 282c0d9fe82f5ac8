/*
 * Sorts cart promotions and offers into the lists shown for either the order-level section or the
 * product-level section, and styles promotion views. Callers pass a mutable list that
 * addPromotionDataNew and addOfferDataNew append to. When loyalty is enabled and not opted out,
 * offers are sorted into buckets by filterProductLevelOffers and filterOrderLevelOffers and then
 * joined by handleSequencing; otherwise they keep their input order. processPromotionEnable
 * reloads the "user_interface.promotions" server config into CartViewModel on every call before
 * checking it.
 */
package com.ralnotra.order.util

import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.config.ServerConfig
import com.ralnotra.mcdcoreapp.order.model.CartOfferWrapper
import com.ralnotra.mcdcoreapp.order.model.CartPromotionWrapper
import com.ralnotra.mcdcoreapp.order.model.ProductSetWrapper
import com.ralnotra.mcduikit.widget.McDTextView

object PromotionHelper {
    @JvmStatic
    fun addPromotionDataNew(
        itemsList: ArrayList<Any>,
        orderPromotions: List<CartPromotionWrapper>,
        checkOrderLevelPromotion: Boolean
    ) {
        // Each promotion lands in exactly one section: an empty productSetWrappers list means
        // order level and a non-empty one means product level. For example, size 0 with the flag
        // true is added, and size 2 with the flag false is added. A null list throws at the `!!`.
        for (promotion in orderPromotions) {
            if (promotion.productSetWrappers!!.size < 1 && checkOrderLevelPromotion
                || promotion.productSetWrappers!!.size >= 1 && !checkOrderLevelPromotion
            ) {
                itemsList.add(promotion)
            }
        }
    }

    @JvmStatic
    fun addOfferDataNew(
        itemsList: ArrayList<Any>,
        orderOffers: List<CartOfferWrapper>,
        checkOrderLevelOffer: Boolean
    ) {
        // Only this branch reorders offers by bucket. The else branch appends the qualifying
        // offers in their original order.
        if (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled
            && !DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted
        ) {
            itemsList.addAll(
                sequenceOrderOrProductLevelOffers(
                    orderOffers,
                    checkOrderLevelOffer
                )
            )
        } else {
            for (offer in orderOffers) {
                val productSets = offer.productSetWrappers
                // An offer qualifies for the order section when it is a total-order discount and
                // the flag is true. It qualifies for the product section through
                // checkIsSingleOrDoubleItemOffer, which is already false whenever the flag is
                // true.
                if (DataSourceHelper.getDealModuleInteractor()
                        .isTotalOrderDiscount(offer.cartOffer!!.offerInfo) && checkOrderLevelOffer
                    || checkIsSingleOrDoubleItemOffer(productSets, checkOrderLevelOffer)
                ) {
                    itemsList.add(offer)
                }
            }
        }
    }

    @JvmStatic
    fun sequenceOrderOrProductLevelOffers(
        orderOffers: List<CartOfferWrapper>,
        checkOrderLevelOffer: Boolean
    ): ArrayList<Any> {
        // Three buckets are filled while looping over the offers. tempList receives their
        // concatenation and is what gets returned.
        val regularOffers = ArrayList<Any>()
        val loyaltyRewardsOffers = ArrayList<Any>()
        val punchCardOffers = ArrayList<Any>()
        val tempList = ArrayList<Any>()

        for (offer in orderOffers) {
            val productSets = offer.productSetWrappers
            if (DataSourceHelper.getDealModuleInteractor()
                    .isTotalOrderDiscount(offer.cartOffer!!.offerInfo) && checkOrderLevelOffer
                || checkIsSingleOrDoubleItemOffer(productSets, checkOrderLevelOffer)
            ) {

                // Both filters are called for each qualifying offer, and each one checks the flag
                // itself, so at most one of them adds it. A qualifying offer can still be left
                // out, for example one with offerType 1, or a total-order discount whose
                // cartOffer.productSets is not empty.
                filterProductLevelOffers(
                    checkOrderLevelOffer,
                    regularOffers,
                    loyaltyRewardsOffers,
                    punchCardOffers,
                    offer
                )

                filterOrderLevelOffers(checkOrderLevelOffer, regularOffers, loyaltyRewardsOffers, offer)
            }
        }

        handleSequencing(
            checkOrderLevelOffer,
            regularOffers,
            loyaltyRewardsOffers,
            punchCardOffers,
            tempList
        )


        return tempList
    }

    @JvmStatic
    fun checkIsSingleOrDoubleItemOffer(
        productSets: List<ProductSetWrapper?>?,
        checkOrderLevelOffer: Boolean
    ): Boolean {
        // Returns false whenever checkOrderLevelOffer is true, whatever the product sets contain.
        return ((DataSourceHelper.getDealModuleInteractor()
            .isSingleItemDiscountAvailable(productSets)
                || DataSourceHelper.getDealModuleInteractor()
            .isDoubleItemDiscountAvailable(productSets))
                && !checkOrderLevelOffer)
    }

    @JvmStatic
    fun hasPromotionInResponse(response: Cart?): Boolean {
        // A null response, or one with no cart promotion whose type equals 1, yields false. The
        // loop returns on the first match.
        if (response != null) {
            for (cartPromotion in response.cartPromotions) {
                if (cartPromotion.type == 1) {
                    return true
                }
            }
        }
        return false
    }

    @JvmStatic
    fun setTextViewAppearance(textToSet: String?, textView: TextView) {
        // GONE rather than INVISIBLE, so an empty text takes up no layout space.
        if (AppCoreUtils.isEmpty(textToSet)) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            textView.text = textToSet
        }
    }

    @JvmStatic
    fun modifyUIForWOTD(
        isWOTDProduct: Boolean,
        name: String?,
        offerNameTextView: McDTextView,
        offerBorder: View,
        promotionRootLayout: RelativeLayout
    ) {
        var updatedText = name
        val textColor: Int
        val background: Int

        // For a WOTD product, an empty name is replaced by the wotd_promo_title string, so the
        // layout still shows. Otherwise the name is used as given, and an empty one hides the
        // whole layout below.
        if (isWOTDProduct) {
            updatedText = resolveOfferText(name)
            textColor = ContextCompat.getColor(
                ApplicationContext.getAppContext(),
                R.color.deal_card_font
            )
            background = R.drawable.wotd_promotion_card
        } else {
            textColor = ContextCompat.getColor(
                ApplicationContext.getAppContext(),
                R.color.mcd_promotion_container_background
            )
            background = R.drawable.home_carousel_promotions_card
        }

        // Text, colour and background are applied only when visible. A hidden layout keeps
        // whatever it displayed before.
        if (TextUtils.isEmpty(updatedText)) {
            promotionRootLayout.visibility = View.GONE
        } else {
            promotionRootLayout.visibility = View.VISIBLE
            offerNameTextView.text = updatedText
            offerNameTextView.setTextColor(textColor)
            offerBorder.setBackgroundResource(background)
        }
    }

    @JvmStatic
    fun resolveOfferText(name: String?): String? {
        return if (AppCoreUtils.isEmpty(name)) ApplicationContext.getAppContext()
            .getString(R.string.wotd_promo_title) else name
    }

    @JvmStatic
    fun processPromotionEnable(): Boolean {
        // Reloads the config into CartViewModel first, so each call reflects the current server
        // value.
        setPromotionContent()
        val content = CartViewModel.getInstance().promotionContents
        if (AppCoreUtils.isNotEmpty(content)) {
            for (contentinfo in content) {
                // The match is exact and case-sensitive against "ApplyPromotion".
                if (contentinfo.equals("ApplyPromotion")) {
                    return true
                }
            }
        }
        return false
    }

    @JvmStatic
    fun setPromotionContent() {
        val contents: ArrayList<String> = getPromotionContentFromConfiguration()
        CartViewModel.getInstance().setPromotionContents(contents)
    }

    @JvmStatic
    fun getPromotionContentFromConfiguration(): ArrayList<String> {
        // A missing or non-collection config value makes the cast throw. The ArrayList constructor
        // copies the elements into a new list.
        return ArrayList(
            ServerConfig.getSharedInstance().getValueForKey("user_interface.promotions") as Collection<String>
        )
    }

    @JvmStatic
    fun getPromotionContent(): List<String>? {
        // Returns whatever setPromotionContent last stored, without rereading the config.
        return CartViewModel.getInstance().promotionContents
    }

    /**
     * Appends the sorted offers to [result]: regular offers first, then loyalty rewards,
     * then punchcard rewards (the latter only for product level offers).
     */
    @JvmStatic
    fun handleSequencing(
        checkOrderLevelOffer: Boolean,
        regularOffers: ArrayList<Any>,
        loyaltyRewards: ArrayList<Any>,
        punchRewards: ArrayList<Any>,
        result: ArrayList<Any>
    ) {
        // For example, with regular [A], loyalty [B], punch [C] and the flag false, the result is
        // [A, B, C]. With the flag true, punchRewards is skipped; filterProductLevelOffers never
        // fills it in that case anyway.
        if (!checkOrderLevelOffer) {
            if (!AppCoreUtils.isEmpty(regularOffers)) {
                result.addAll(regularOffers)
            }
            if (!AppCoreUtils.isEmpty(loyaltyRewards)) {
                result.addAll(loyaltyRewards)
            }
            if (!AppCoreUtils.isEmpty(punchRewards)) {
                result.addAll(punchRewards)
            }
        } else {
            if (!AppCoreUtils.isEmpty(regularOffers)) {
                result.addAll(regularOffers)
            }
            if (!AppCoreUtils.isEmpty(loyaltyRewards)) {
                result.addAll(loyaltyRewards)
            }
        }
    }

    @JvmStatic
    fun filterProductLevelOffers(
        checkOrderLevelOffer: Boolean,
        regularOffers: ArrayList<Any>,
        loyaltyRewards: ArrayList<Any>,
        punchRewards: ArrayList<Any>,
        orderOffer: CartOfferWrapper
    ) {
        // Product level requires the flag false, a non-empty cartOffer.productSets and an
        // offerType other than 1. Any bucket other than the two named ones, including null, falls
        // into regularOffers.
        if (!checkOrderLevelOffer && !orderOffer.cartOffer!!.productSets.isEmpty() && orderOffer.cartOffer!!.offerType != 1) {
            when (orderOffer.cartOffer!!.offerInfo.offerBucket) {
                "PunchcardReward" -> punchRewards.add(orderOffer)
                "LoyaltyReward" -> loyaltyRewards.add(orderOffer)
                else -> regularOffers.add(orderOffer)
            }
        }
    }

    @JvmStatic
    fun filterOrderLevelOffers(
        checkOrderLevelOffer: Boolean,
        regularOffers: ArrayList<Any>,
        loyaltyRewards: ArrayList<Any>,
        orderOffer: CartOfferWrapper
    ) {
        // Order level requires the flag true and empty product sets. Only "LoyaltyReward" gets its
        // own bucket here, so a "PunchcardReward" order-level offer goes to regularOffers.
        if (checkOrderLevelOffer && orderOffer.cartOffer!!.productSets.isEmpty() && orderOffer.cartOffer!!.offerType != 1) {
            if ("LoyaltyReward" == orderOffer.cartOffer!!.offerInfo.offerBucket
            ) {
                loyaltyRewards.add(orderOffer)
            } else {
                regularOffers.add(orderOffer)
            }
        }
    }
}
