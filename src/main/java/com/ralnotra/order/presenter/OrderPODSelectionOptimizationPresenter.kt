/*
 * Builds the pickup-method cards (inside, drive-thru, curbside, table service) shown for a
 * restaurant and puts them in a configured display order. setAvailablePODs walks the restaurant's
 * services and sends each through addAvailablePODFromRestaurantService, which picks a per-type
 * builder; each builder marks the card open or closed and picks its text and icon. The display
 * strings are fields set through the setters, so they should be set before any card is built,
 * because every builder reads them. The view supplies the restaurant, the check-in code and which
 * methods are offered, and it also stores the table-service POD id, which the branches write and
 * addTableServiceIfEnabled reads.
 */
package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.androidsdk.restaurant.network.model.RestaurantService
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.order.model.StoreStatusInfo
import com.ralnotra.mcdcoreapp.paymentsecurity.PaymentSecurityOperationImpl
import com.ralnotra.order.R
import com.ralnotra.order.interfaces.OrderOptimisationPODView
import com.ralnotra.order.model.AvailablePOD
import com.ralnotra.order.util.CheckInValidationEngine
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.order.util.StoreHelperExtended
import com.ralnotra.order.util.StoreStatusHelper
import java.util.Calendar

class OrderPODSelectionOptimizationPresenter(podView: OrderOptimisationPODView, checkInValidator: CheckInValidationEngine) {
    @JvmField
    var checkInValidator: CheckInValidationEngine
    @JvmField
    var podView: OrderOptimisationPODView
    @JvmField
    var inStoreTitle: String? = null
    @JvmField
    var inStoreDescription: String? = null
    @JvmField
    var curbsideTitle: String? = null
    @JvmField
    var curbsideDescription: String? = null
    @JvmField
    var driveThruTitle: String? = null
    @JvmField
    var driveThruDescription: String? = null
    @JvmField
    var podClosedError: String? = null
    @JvmField
    var podClosedErrorNoTime: String? = null
    @JvmField
    var reopenTomorrowMessage: String? = null

    init {
        this.checkInValidator = checkInValidator
        this.podView = podView
    }

    /**
     * Output order follows podOrderList, and only the first card with a matching number is taken
     * for each id. Cards whose number is not in the list are left out, and an id listed twice adds
     * its card twice. For example, ids [4, 0] with cards for 0, 1 and 4 gives [curbside, inside].
     */
    fun addAvailableOrderPod(podOrderList: List<Int>, availablePODs: List<AvailablePOD>): ArrayList<AvailablePOD> {
        val orederedAvailablePODList = ArrayList<AvailablePOD>()
        for (orderedPodId in podOrderList) {
            for (availablePOD in availablePODs) {
                if (orderedPodId == availablePOD.getPodNumber()) {
                    orederedAvailablePODList.add(availablePOD)
                    break
                }
            }
        }
        return orederedAvailablePODList
    }

    /**
     * A POD counts as closed only when the store-status feature is on, the view has a restaurant,
     * and the store helper reports that POD closed. If any of these fails, the POD is treated as
     * open.
     */
    private fun isStorePODClosed(podId: Int): Boolean {
        return (DataSourceHelper.getRestaurantModuleInteractor().isStoreStatusEnabled()) &&
                podView.getPODRestaurant() != null && DataSourceHelper.getStoreHelper().isRestaurantClosed(podId, podView.getPODRestaurant())
    }

    /**
     * Builds the drive-thru card. An open card shows the description with the check-in code filled
     * in. A closed card shows a message chosen from the store status. The result then goes through
     * checkAndUpdatePODAvailability, which can still disable an open card.
     */
    fun setDriveThruAvailablePOD(restaurantService: RestaurantService): AvailablePOD {
        val driveThruPOD: AvailablePOD
        if (!isStorePODClosed(restaurantService.getPodType())) {
            var description = ""
            // With no code or no description the available card gets an empty description.
            if (!AppCoreUtils.isEmpty(podView.getCheckInCode()) && !AppCoreUtils.isEmpty(driveThruDescription)) {
                // %order is replaced by the first four characters of the check-in code
                description = driveThruDescription!!.replace("%order",
                        podView.getCheckInCode()!!.take(4))
            }
            // take(4) keeps the whole code when it is shorter than four characters. For example,
            // the code "AB12C9" puts "AB12" in place of %order.
            driveThruPOD = AvailablePOD(restaurantService.getPodType(), true, driveThruTitle,
                    description, R.drawable.drive_thru_pod)
        } else {
            val storeStatusInfo = checkInValidator.getStoreStatusObject(restaurantService.getPodType())
            if (storeStatusInfo != null) {
                // With no reopen time known, the closed card shows no text.
                if (storeStatusInfo.getCloseOpenTime() == null) {
                    driveThruPOD = AvailablePOD(restaurantService.getPodType(), false, driveThruTitle,
                            "", R.drawable.drive_thru_unavailable)
                } else if (storeStatusInfo.isShowTomorrow()) {
                    // The tomorrow message is joined to the time with no separator, so the message
                    // itself must end with any space it needs.
                    driveThruPOD = AvailablePOD(restaurantService.getPodType(), false, driveThruTitle,
                            reopenTomorrowMessage + storeStatusInfo.getCloseOpenTime(),
                            R.drawable.drive_thru_unavailable)
                } else {
                    // For example, "Closed until" and "10:00" become "Closed until 10:00".
                    driveThruPOD = AvailablePOD(restaurantService.getPodType(), false, driveThruTitle,
                            podClosedError + " " + storeStatusInfo.getCloseOpenTime(),
                            R.drawable.drive_thru_unavailable)
                }
            } else {
                // No status object at all falls back to the generic closed message without a time.
                driveThruPOD = AvailablePOD(restaurantService.getPodType(), false, driveThruTitle,
                        podClosedErrorNoTime, R.drawable.drive_thru_unavailable)
            }
        }
        checkAndUpdatePODAvailability(driveThruPOD)
        return driveThruPOD
    }

    fun setDriveThruTitle(driveThruTitle: String?) {
        this.driveThruTitle = driveThruTitle
    }

    fun setDriveThruDescription(driveThruDescription: String?) {
        this.driveThruDescription = driveThruDescription
    }

    fun setInStoreDescription(inStoreDescription: String?) {
        this.inStoreDescription = inStoreDescription
    }

    fun setInStoreTitle(inStoreTitle: String?) {
        this.inStoreTitle = inStoreTitle
    }

    fun setPodClosedError(podClosedError: String?) {
        this.podClosedError = podClosedError
    }

    fun setPodClosedErrorNoTime(podClosedErrorNoTime: String?) {
        this.podClosedErrorNoTime = podClosedErrorNoTime
    }

    fun setReopenTomorrowMessage(reopenTomorrowMessage: String?) {
        this.reopenTomorrowMessage = reopenTomorrowMessage
    }

    /**
     * Uses isInsideClosed, not isStorePODClosed, so the eat-in and take-out sale-type hours can
     * decide whether this card is closed. This method does not call checkAndUpdatePODAvailability
     * itself.
     */
    fun setInsideAvailablePOD(restaurantService: RestaurantService): AvailablePOD {
        val inStorePOD: AvailablePOD
        if (!isInsideClosed(restaurantService.getPodType())) {
            inStorePOD = AvailablePOD(restaurantService.getPodType(), true, inStoreTitle,
                    inStoreDescription, R.drawable.in_store_pod)
        } else {
            val storeStatusInfo = checkInValidator.getStoreStatusObject(restaurantService.getPodType())
            if (storeStatusInfo != null) {
                // Status OPEN with no reopen time takes a separate path. getAvailablePOD then
                // builds a closed card that shows today's first opening time.
                if (storeStatusInfo.getStatus() != null &&
                        storeStatusInfo.getStatus() == StoreStatusInfo.StoreCurrentStatus.OPEN &&
                        storeStatusInfo.getCloseOpenTime() == null) {
                    inStorePOD = getAvailablePOD(restaurantService)
                } else if (storeStatusInfo.getCloseOpenTime() == null) {
                    inStorePOD = AvailablePOD(restaurantService.getPodType(), false, inStoreTitle,
                            "", R.drawable.in_store_unavailable)
                } else if (storeStatusInfo.isShowTomorrow()) {
                    inStorePOD = AvailablePOD(restaurantService.getPodType(), false, inStoreTitle,
                            reopenTomorrowMessage + storeStatusInfo.getCloseOpenTime(),
                            R.drawable.in_store_unavailable)
                } else {
                    inStorePOD = AvailablePOD(restaurantService.getPodType(), false, inStoreTitle,
                            podClosedError + " " + storeStatusInfo.getCloseOpenTime(),
                            R.drawable.in_store_unavailable)
                }
            } else {
                inStorePOD = AvailablePOD(restaurantService.getPodType(), false, inStoreTitle,
                        podClosedErrorNoTime, R.drawable.in_store_unavailable)
            }
        }
        return inStorePOD
    }

    fun setCurbsideAvailablePOD(restaurantService: RestaurantService): AvailablePOD {
        val curbSidePOD: AvailablePOD
        if (!isStorePODClosed(restaurantService.getPodType())) {
            curbSidePOD = AvailablePOD(restaurantService.getPodType(), true, curbsideTitle,
                    curbsideDescription, R.drawable.curbside_pod_new)
        } else {
            val storeStatusInfo = checkInValidator.getStoreStatusObject(restaurantService.getPodType())
            if (storeStatusInfo != null) {
                if (storeStatusInfo.getCloseOpenTime() == null) {
                    curbSidePOD = AvailablePOD(restaurantService.getPodType(), false, curbsideTitle,
                            "", R.drawable.curbside_unavailable)
                } else if (storeStatusInfo.isShowTomorrow()) {
                    curbSidePOD = AvailablePOD(restaurantService.getPodType(), false, curbsideTitle,
                            reopenTomorrowMessage + storeStatusInfo.getCloseOpenTime(),
                            R.drawable.curbside_unavailable)
                } else {
                    curbSidePOD = AvailablePOD(restaurantService.getPodType(), false, curbsideTitle,
                            podClosedError + " " + storeStatusInfo.getCloseOpenTime(),
                            R.drawable.curbside_unavailable)
                }
            } else {
                curbSidePOD = AvailablePOD(restaurantService.getPodType(), false, curbsideTitle,
                        podClosedErrorNoTime, R.drawable.curbside_unavailable)
            }
        }
        return curbSidePOD
    }

    fun setCurbsideDescription(curbsideDescription: String?) {
        this.curbsideDescription = curbsideDescription
    }

    fun setCurbsideTitle(curbsideTitle: String?) {
        this.curbsideTitle = curbsideTitle
    }

    /**
     * Each card is added in the order the services come back from getWeekOpeningHourServices. The
     * table-service check runs once before the loop, so the inside branch knows whether a
     * table-service service exists even when it comes later in the list.
     */
    fun setAvailablePODs(restaurant: Restaurant): ArrayList<AvailablePOD> {
        val availablePODs = ArrayList<AvailablePOD>()
        val restaurantServices = StoreHelper.getWeekOpeningHourServices(restaurant)
        // 99 is the table service POD type
        val isTableServicePODAvailable = isPODExists(restaurantServices, 99)
        for (restaurantService in restaurantServices) {
            addAvailablePODFromRestaurantService(availablePODs, restaurantService, isTableServicePODAvailable)
        }
        return availablePODs
    }

    /**
     * Sets the disabled flag and replaces the description, but only when all of these hold: the
     * fraud check for 1 is on, a cached checked-out order exists, that order must use the payment
     * URL for check-in, and the view offers inside or curbside. Otherwise the card is left
     * unchanged. In this file only the drive-thru builder calls it.
     */
    fun checkAndUpdatePODAvailability(availablePOD: AvailablePOD?) {
        val paymentSecurityOperationsImpl = PaymentSecurityOperationImpl()
        if (paymentSecurityOperationsImpl.isFraudEnabled(1)) {
            if (availablePOD != null) {
                val checkedOutOrder = DataSourceHelper.getLocalCacheManagerDataSource()
                        .getObject("FOUNDATIONAL_CHECKEDOUT_ORDER_RESPONSE", Order::class.java)
                if (checkedOutOrder != null && checkedOutOrder.isMustUsePaymentUrlForCheckin()) {
                    if (podView.isInsideAvailable() || podView.isCurbsideAvailable()) {
                        availablePOD!!.setPodDisabled(true)
                        availablePOD!!.setDescription(ApplicationContext.getAppContext().getString(R.string.unverified_card_pod_disabled_message))
                    }
                }
            }
        }
    }

    /**
     * Starts from the store-status result. Either opening-hours mode replaces that result with a
     * sale-type check, and inside is then closed only when both eat-in and take-out are closed. In
     * both modes the view must return a restaurant, or the non-null assertion throws.
     */
    fun isInsideClosed(podId: Int): Boolean {
        var isInsideClosed = isStorePODClosed(podId)
        if (StoreHelper.isPodOpeningHoursEnabled()) {
            // In POD-opening-hours mode the EAT_IN and TAKE_OUT sale-type values are checked
            // instead of podId.
            isInsideClosed = (StoreStatusHelper.isRestaurantPodTypeClosed(AppCoreConstants.SaleTypes.EAT_IN.getValue(), podView.getPODRestaurant()!!, "EatIn") &&
                    StoreStatusHelper.isRestaurantPodTypeClosed(AppCoreConstants.SaleTypes.TAKE_OUT.getValue(), podView.getPODRestaurant()!!, "TakeOut"))
        } else {
            if (StoreHelper.isSaleTypeOpeningHoursEnabled()) {
                // In sale-type mode the same podId is checked under both the "EatIn" and "TakeOut"
                // names.
                isInsideClosed = StoreStatusHelper.isRestaurantPodTypeClosed(podId, podView.getPODRestaurant()!!, "EatIn") &&
                        StoreStatusHelper.isRestaurantPodTypeClosed(podId, podView.getPODRestaurant()!!, "TakeOut")
            }
        }
        return isInsideClosed
    }

    /**
     * Does nothing when either the list or the service is null. Unknown POD types fall through the
     * when and add nothing.
     */
    fun addAvailablePODFromRestaurantService(availablePODs: ArrayList<AvailablePOD>?,
                                             restaurantService: RestaurantService?,
                                             isTableServicePODAvailable: Boolean) {
        // Only when both the list and the service are present
        if (availablePODs != null && restaurantService != null) {
            when (restaurantService.getPodType()) {
                // inside
                0 -> {
                    if (podView.isInsideAvailable()) {
                        // Stores the inside POD type as the table-service id before the inside
                        // card is added. The addTableServiceIfEnabled call just below then reads
                        // this value. A later service of type 99 overwrites it with 99.
                        podView.setTableServicePODId(restaurantService.getPodType())
                        availablePODs.add(setInsideAvailablePOD(restaurantService))
                    }
                    // The table-service card comes from this branch when POD opening hours are off
                    // or no type-99 service exists. Otherwise the 99 branch adds it. For each
                    // service this means only one of the two branches adds the card, and in this
                    // branch it goes right after the inside card.
                    if (!StoreHelper.isPodOpeningHoursEnabled() || !isTableServicePODAvailable) {
                        addTableServiceIfEnabled(availablePODs)
                    }
                }
                // drive thru
                1 -> {
                    if (podView.isDriveThruAvailable()) {
                        availablePODs.add(setDriveThruAvailablePOD(restaurantService))
                    }
                }
                // curbside
                4 -> {
                    if (podView.isCurbsideAvailable()) {
                        availablePODs.add(setCurbsideAvailablePOD(restaurantService))
                    }
                }
                // table service
                99 -> {
                    // The id is set even when no card is added, so later table-service lookups use
                    // 99.
                    podView.setTableServicePODId(99)
                    if (StoreHelper.isPodOpeningHoursEnabled()) {
                        addTableServiceIfEnabled(availablePODs)
                    }
                }
            }
        }
    }

    /**
     * A null or empty list returns false. Otherwise it returns true on the first service whose POD
     * type matches.
     */
    private fun isPODExists(pointOfDistributionList: List<RestaurantService>?, pod: Int): Boolean {
        if (AppCoreUtils.isEmpty(pointOfDistributionList)) {
            return false;
        }
        for (restaurantService in pointOfDistributionList!!) {
            if (restaurantService.getPodType() == pod) {
                return true;
            }
        }
        return false;
    }

    /**
     * Looks up today's opening hours for this POD from the device calendar's day of week and uses
     * only the first entry. The card it returns is always marked unavailable. If that entry yields
     * no time, or there are no entries, the text is podClosedErrorNoTime. Otherwise it is
     * podClosedError, a space and the time. The view must return a restaurant.
     */
    fun getAvailablePOD(restaurantService: RestaurantService): AvailablePOD {
        val daysOpeningHours = StoreHelperExtended.getPodOpeningHours(restaurantService.getPodType(),
                StoreHelperExtended.getDayOfWeek(Calendar.getInstance()), podView.getPODRestaurant()!!)

        return if (daysOpeningHours != null && daysOpeningHours.size != 0) {
            val openingTime = StoreHelper.getMenuTime(daysOpeningHours.get(0))

            AvailablePOD(restaurantService.getPodType(), false, inStoreTitle,
                    if (AppCoreUtils.isEmpty(openingTime)) podClosedErrorNoTime else "$podClosedError $openingTime", R.drawable.in_store_unavailable)
        } else {
            AvailablePOD(restaurantService.getPodType(), false, inStoreTitle,
                    podClosedErrorNoTime, R.drawable.in_store_unavailable)
        }
    }

    /**
     * Adds a card only when the view offers table service. The validation engine builds the card
     * from the stored table-service id, the restaurant and both closed messages. The title and
     * description come from app string resources, not from the fields.
     */
    fun addTableServiceIfEnabled(availablePODs: ArrayList<AvailablePOD>) {
        if (podView.isTableServiceAvailable()) {
            availablePODs.add(checkInValidator.setTableServiceAvailablePOD(podView.getTableServicePODId(), podView.getPODRestaurant()!!,
                    ApplicationContext.getAppContext().getString(R.string.pod_table_service),
                    ApplicationContext.getAppContext().getString(R.string.pod_table_service_description),
                    podClosedErrorNoTime, podClosedError))
        }
    }

    /**
     * Sorts the cards by the integer list from the POD order code data. An empty input is returned
     * as the same list object.
     */
    fun orderPODList(availablePODs: ArrayList<AvailablePOD>): ArrayList<AvailablePOD> {
        var orderedPodList = ArrayList<AvailablePOD>()
        var headerList = AppCoreUtils.getIntegerList(StoreHelperExtended.getPodOrderCodeData())
        if (availablePODs.isEmpty()) {
            return availablePODs
        }
        if (AppCoreUtils.isNotEmpty(headerList)) {
            orderedPodList = addAvailableOrderPod(headerList, availablePODs)
        }
        return orderedPodList
    }
}
