package com.ralnotra.order.util

import android.view.View
import android.view.ViewGroup
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.model.DealProductSet
import com.ralnotra.mcdcoreapp.common.model.DealType
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import java.text.ParseException
import java.util.Arrays
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

object OrderHelperExtended {

    @JvmField
    val TAG: String

    @JvmField
    var mDeal: Deal? = null

    init {
        TAG = OrderHelperExtended::class.java.simpleName
    }

    @JvmStatic
    fun getDealType(deal: Deal?): DealType {
        if (deal == null) {
            return DealType.UNKNOWN
        }
        // The last non-null deal passed in stays in this shared field even when the method returns
        // early below.
        mDeal = deal
        val dealProductSets = deal.getProducts()

        // Order matters: a deal that is both BOGO and a full punch card is reported as BOGO, and
        // reward is checked before any set-based type.
        if (DataSourceHelper.getOrderModuleInteractor().isBogoDeal(dealProductSets)) {
            return DealType.BOGO
        }

        if (deal.isFullPunchCard()) {
            return DealType.REWARD
        }

        if (dealProductSets != null) {
            return if (OrderHelperExtended.isBBGOffer(dealProductSets)) {
                DealType.BBG
            } else OrderHelperExtended.getMultipleDealType(dealProductSets)
        }

        return DealType.UNKNOWN
    }

    @JvmStatic
    fun getMultipleDealType(dealProductSets: List<DealProductSet>?): DealType {
        val bogSize = StringBuilder()

        // Each set adds one letter in order, "B" when it has no action and "G" when it has one, so
        // two plain sets then one with an action give "BBG"; a null list throws here.
        for (set in dealProductSets!!) {
            if (set.getAction() == null) {
                bogSize.append("B")
            } else {
                bogSize.append("G")
            }
        }
        return DealType.fromString(bogSize.toString())
    }

    @JvmStatic
    fun getIsTpOrder(): Boolean {
        // True for every POD type except 11, the same value that selects operation mode 1 and adds
        // "ApplyPromotion" to the options.
        return DataSourceHelper.getDeliveryModuleInteractor().getCurrentPODType() != 11
    }

    @JvmStatic
    fun getOperationMode(): Int {
        if (DataSourceHelper.getDeliveryModuleInteractor().getCurrentPODType() == 11) {
            return 1
        }

        return 2
    }

    @JvmStatic
    fun getDefaultQuantity(recipeItem: RecipeItem): Int {
        return recipeItem.getDefaultQuantity()
    }

    @JvmStatic
    fun getDefaultQuantity(cartProduct: CartProduct): Int {
        // A stored default of zero is shown as one.
        return if (cartProduct.getDefaultQuantity() == 0) 1 else cartProduct.getDefaultQuantity()
    }

    @JvmStatic
    fun getDisplayCalories(product: CartProduct): Int {
        // Total energy is per line, so it is divided by quantity; 720 over a quantity of 3 gives
        // 240. Integer division of the result truncates, and zero or negative quantity yields 0
        // instead of dividing by zero.
        return if (product.getQuantity() > 0) (product.getTotalEnergy() / product.getQuantity()).toInt() else 0
    }

    @JvmStatic
    fun getDisplayCalories(product: PriceCalorieViewModel): Int {
        // This model's total is shown as is, not divided by quantity; quantity only gates a zero
        // result.
        return if (product.getQuantity() > 0) product.getTotalEnergy().toInt() else 0
    }

    @JvmStatic
    fun getDefaultProductDrawableId(): Int {
        // An empty or missing placeholder name gives 0, the value getIdentifier also returns when
        // no drawable matches.
        return if (AppCoreUtils.isEmpty(getDefaultProductImg())) {
            0
        } else ApplicationContext.getAppContext().getResources().getIdentifier(getDefaultProductImg(), "drawable",
                ApplicationContext.getAppContext().getApplicationContext().getPackageName())

    }

    @JvmStatic
    fun getDefaultProductImg(): String? {
        return AppConfigurationManager.getConfiguration()
                .getValueForKey("user_interface.showProductImgFeature.displayProductImages.placeHolderImage") as String?
    }

    @JvmStatic
    fun getOptions(): List<String> {
        return if (DataSourceHelper.getDeliveryModuleInteractor().getCurrentPODType() == 11)
            Arrays.asList("ApplyPromotion", "CalculateEnergy", "EnableAutoEVM")
        else Arrays.asList("CalculateEnergy", "EnableAutoEVM")

    }

    @JvmStatic
    fun getMenuEndingTime(restaurant: Restaurant, menuTypeId: Int): Long {
        val menuTypeCalendar = MenuTypeCalendarHelper.getMenuTypeCalendarItem(restaurant, menuTypeId)
        if (menuTypeCalendar != null) {
            val brandHome: Calendar
            try {
                brandHome = StoreHelperExtended.getCurrentRestaurantTime(restaurant)
                val requestItemEndTime = getClosingTime(restaurant, menuTypeId, parseFromTimeString(menuTypeCalendar.getStartTime()), parseFromTimeString(menuTypeCalendar.getEndTime()),
                        brandHome)
                // Both times come from the restaurant's clock, so the difference is in restaurant
                // time; 90,000 ms becomes 1 minute because toMinutes truncates.
                val leftTime = requestItemEndTime.getTimeInMillis() - brandHome.getTimeInMillis()
                return TimeUnit.MILLISECONDS.toMinutes(leftTime)
            } catch (e: ParseException) {
                McDLog.e(TAG, e.message)
                PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
            }

        }
        // Also returned when the menu type has no calendar entry or a time string fails to parse.
        return 0
    }

    @JvmStatic
    @Throws(ParseException::class)
    fun getExpiredDayPartClosingTime(restaurant: Restaurant, menuTypeId: Int, expiredTime: Calendar?): Calendar {
        for (item in restaurant.getOrderInformation().getStoreMenuTypeCalendar()) {
            if (item.getMenuTypeID() == menuTypeId) {
                // The day is taken from the device clock, not from expiredTime or restaurant time.
                val expiredDay = StoreHelperExtended.getDayOfWeek(Calendar.getInstance())

                val prevDayOfWeek = OrderHelperExtended.getPreviousDayOfWeek(expiredDay)
                if (item.getWeekDay() == prevDayOfWeek) {
                    val closingTime = Calendar.getInstance(Locale.ENGLISH)
                    closingTime.setTime(OrderHelperExtended.parseFromTimeString(item.getEndTime()))
                    val hour = closingTime.get(Calendar.HOUR_OF_DAY)
                    val minute = closingTime.get(Calendar.MINUTE)
                    // The caller's calendar is copied so only the clone gets the previous day's
                    // closing hour and minute; a null expiredTime throws once a matching entry is
                    // found.
                    val expiredTimeClone = expiredTime!!.clone() as Calendar
                    expiredTimeClone.set(Calendar.HOUR_OF_DAY, hour)
                    expiredTimeClone.set(Calendar.MINUTE, minute)
                    return expiredTimeClone
                }
            }
        }

        // With no matching entry this is the current device time, not expiredTime.
        return Calendar.getInstance()
    }

    @JvmStatic
    fun getDealSummaryTaxDisclaimerView(container: ViewGroup): View? {
        return OrderHelperExtended.createTaxDisclaimerView(container, true)
    }

    @JvmStatic
    fun getImageStatus(url: String?, imageUriMap: Map<String, Int>?): Int {
        if (imageUriMap != null) {
            if (imageUriMap.containsKey(url)) {
                return imageUriMap[url]!!
            }
        }

        // Status 3 is returned for a null map or an unknown URL.
        return 3
    }

    @JvmStatic
    fun getCurrentOrderOfferId(isCurrentCart: Boolean): Long {
        val cart: Cart?
        if (isCurrentCart) {
            cart = DataSourceHelper.getOrderingManagerHelper().getCurrentCart()
        } else {
            cart = DataSourceHelper.getFoundationalOrderManagerHelper().getCurrentCheckedOutOrder().getBaseCart()
        }
        var offerId = 0L
        if (cart != null && AppCoreUtils.isNotEmpty(cart.getCartOffers())) {
            val cartOffers = cart.getCartOffers()
            if (AppCoreUtils.isNotEmpty(cartOffers)) {
                // Only the first offer in the cart is considered
                for (cartOffer in cartOffers) {
                    val offerInfo = cartOffer.getOfferInfo()
                    if (offerInfo != null) {
                        offerId = offerInfo.getOfferId()
                    }
                    break
                }
            }
        }
        return offerId
    }
}
