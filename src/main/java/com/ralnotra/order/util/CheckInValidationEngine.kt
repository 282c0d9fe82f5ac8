/*
 * Decides whether a restaurant offers table service for eat-in or take-out, whether pay-now text
 * or a bag fee applies, and builds the table service AvailablePOD entry with an open or closed
 * status. Most checks combine a global app configuration flag with fields of the restaurant's
 * catalog.tableService, so a configuration key that is off turns the feature off whatever the
 * store data says. setTableServiceAvailablePOD is the main path. It picks which POD to check and
 * asks StoreHelper and StoreStatusHelper whether that POD exists and is closed. It then returns an
 * open entry, or goes through getAvailablePODWithClosedStatus to build a closed message from the
 * store status. The class holds no state, so every call reads configuration and store helpers
 * afresh.
 */
package com.ralnotra.order.util

import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.common.interactor.AppConfiguration
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.RoaConfigHelper
import com.ralnotra.mcdcoreapp.order.model.StoreStatusInfo
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.order.R
import com.ralnotra.order.model.AvailablePOD
import com.ralnotra.order.model.OrderQRCodeSaleType
import com.ralnotra.order.presenter.TableServiceValidator
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

class CheckInValidationEngine {

    /**
     * For eat-in this requires both the map flag and the locator flag on the table service. For
     * take-out it requires the POS table service and locator flags through isTableServiceActive. A
     * missing tableService gives false in both branches, because the null check comes first and &&
     * short-circuits.
     */
    private fun checkTableServiceAvailableInStoreInfo(
        podStore: Restaurant,
        forEatIn: Boolean
    ): Boolean {

        return if (forEatIn) {
            isTableServiceNotNull(podStore) && podStore.catalog.tableService
                .isTableServiceEnableMap && podStore.catalog.tableService
                .isTableServiceLocatorEnabled
        } else {
            isTableServiceNotNull(podStore) && isTableServiceActive(podStore)
        }
    }

    /**
     * Every entry built in this class goes through here, so all of them carry the table service
     * drawable.
     */
    private fun getAvailablePOD(
        tableServicePODID: Int,
        isOpen: Boolean,
        serviceTableTitle: String?,
        serviceTableDescription: String?
    ): AvailablePOD {
        return AvailablePOD(
            tableServicePODID,
            isOpen,
            serviceTableTitle,
            serviceTableDescription,
            R.drawable.pod_table_service
        )
    }

    /**
     * Looks up the status object for podId through the store helper and delegates to the
     * six-argument overload. Callers that already hold a status object call that overload
     * directly.
     */
    private fun getAvailablePODWithClosedStatus(
        podId: Int,
        serviceTableTitle: String?,
        podClosedErrorNoTime: String?,
        podClosedError: String?,
        tableServicePODID: Int
    ): AvailablePOD {
        return getAvailablePODWithClosedStatus(
            podId,
            serviceTableTitle,
            podClosedErrorNoTime,
            podClosedError,
            tableServicePODID,
            getStoreStatusObject(podId)
        )
    }

    /**
     * The entry is always closed. podId only chooses which status was fetched, while the entry's
     * ID is tableServicePODID.
     */
    private fun getAvailablePODWithClosedStatus(
        podId: Int,
        serviceTableTitle: String?,
        podClosedErrorNoTime: String?,
        podClosedError: String?,
        tableServicePODID: Int,
        storeStatusInfo: StoreStatusInfo?
    ): AvailablePOD {
        // Concatenating with "" turns closeOpenTime into a string whatever its type; null here
        // means no reopening time is known.
        var podAvailable =
            if (storeStatusInfo != null && storeStatusInfo.closeOpenTime != null) "" + storeStatusInfo.closeOpenTime else null
        // Without a reopening time, the description falls back to the message that has no time in
        // it.
        if (podAvailable == null) return getAvailablePOD(tableServicePODID, false, serviceTableTitle, podClosedErrorNoTime)
        // When isShowTomorrow is set, the localized reopens-tomorrow text is placed before the
        // time; otherwise podClosedError and a space are. For example, podClosedError "Closed
        // until" and a time of 10:00 give "Closed until 10:00".
        podAvailable = if (storeStatusInfo != null && storeStatusInfo.isShowTomorrow) {
            ApplicationContext.getContext().getString(R.string.currently_closed_re_opens_tomorrow) + " " + podAvailable
        } else {
            "$podClosedError $podAvailable"
        }
        return getAvailablePOD(tableServicePODID, false, serviceTableTitle, podAvailable)
    }

    /**
     * For ROA-enabled current restaurants the level is forced to 1. Otherwise it comes from a
     * configuration int. The helpers below compare this value with 1 and 2, and treat 0 as table
     * service POD disabled.
     */
    fun getTableServicePODLevel(): Int {
        return if (RoaConfigHelper.isRoaEnabledRestaurant(StoreHelper.getCurrentRestaurant())) {
            1
        } else {
            AppConfigurationManager.getConfiguration()
                .getIntForKey("user_interface.order.foundational_pod_code.showTableServiceOnPODLevel")
        }
    }

    private fun isTableServiceNotNull(podStore: Restaurant): Boolean {
        return podStore.catalog?.tableService != null
    }

    /**
     * Requires a non-null restaurant, the global table locator flag, a present tableService, the
     * map enabled, enableTableServiceEatin equal to "ALWAYS" ignoring case, and the locator
     * enabled. The null-safe comparisons with true make any missing field count as false.
     */
    fun isTableServiceEnabledForEatIn(restaurant: Restaurant?): Boolean {
        return (restaurant != null && AppConfigurationManager.getConfiguration().getBooleanForKey("appParams.enableTableServiceTableLocator")
                && isTableServiceNotNull(restaurant) && isTableServiceNotNull(restaurant) &&
                restaurant.catalog?.tableService?.isTableServiceEnableMap == true
                && restaurant.catalog?.tableService?.enableTableServiceEatin?.equals("ALWAYS", true) == true
                && restaurant.catalog?.tableService?.isTableServiceLocatorEnabled == true)
    }

    /**
     * Requires the global table locator flag, a non-null store, the take-out store-info check,
     * active POS table service, and a take-out setting of "ALWAYS".
     */
    fun isTableServiceEnabledForTakeOut(podStore: Restaurant?): Boolean {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("appParams.enableTableServiceTableLocator")
                &&  podStore != null &&
                checkTableServiceAvailableInStoreInfo(podStore, false) &&
                isTableServiceActive(podStore) &&
                isTakeOutTableServiceEnabled(podStore)
    }


    /**
     * Both the POS table service flag and the locator flag must be true, and a null catalog or
     * tableService yields false.
     */
    private fun isTableServiceActive(podStore: Restaurant): Boolean {
        return (isTableServiceNotNull(podStore) && podStore.catalog?.tableService
            ?.isEnablePOSTableService == true && podStore.catalog?.tableService
            ?.isTableServiceLocatorEnabled == true)
    }

    /**
     * Returns false only when opening hours for the sale type exist on the store's current local
     * day. A null store or sale type, an empty local time, a parse failure, a null hours result or
     * an empty hours list all return true.
     */
    private fun isSaleTypeDataNotAvailable(
        podId: Int,
        store: Restaurant?,
        saleType: String?
    ): Boolean {
        if (null == store || null == saleType) {
            return true
        }
        if (AppCoreUtils.isEmpty(store.nowInStoreLocalTime)) {
            return true
        }
        try {
            // The local time is parsed without an offset, in the device's default time zone, and
            // only its day of week is then used.
            val date =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(store.nowInStoreLocalTime)
            val calendar = Calendar.getInstance()
            calendar.time = date
            val day = StoreHelperExtended.getDayOfWeek(calendar)
            val timeFormat = SimpleDateFormat("HH:mm:ss")
            timeFormat.timeZone = TimeZone.getTimeZone("UTC")
            val storeHours =
                StoreHelper.getSaleTypeOpeningHours(podId, day, store, saleType)
            if (storeHours == null) {
                return true
            }
            return storeHours.size == 0
        } catch (e: ParseException) {
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
            e.localizedMessage
            return true
        }
    }

    fun isPayNowFeatureEnabled() : Boolean{
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.order.shouldShowPayNowText")

    }

    /**
     * A null store never has a bag fee. Otherwise the configuration flag must be on,
     * orderInformation must be present, and autoBagSaleInformation must be enabled. getSaleType
     * passes the global configuration here.
     */
    fun isBagFeeEnabled(appConfiguration: AppConfiguration, podStore: Restaurant?): Boolean {
        return if (podStore == null) false else appConfiguration.getBooleanForKey("user_interface.order.bagFee.isBagFeeEnabled") && podStore.orderInformation != null && podStore.orderInformation
            .autoBagSaleInformation.isEnabled
    }
    /** The sale type of a lobby check-in from the bag fee screen: take-out where the restaurant charges for bags, else eat-in. */
    fun getSaleType(restaurant: Restaurant?): OrderQRCodeSaleType {
        return if (isBagFeeEnabled(AppConfigurationManager.getConfiguration(), restaurant)) OrderQRCodeSaleType.TAKEOUT else OrderQRCodeSaleType.EAT_IN
    }

    fun getStoreStatusObject(podId: Int): StoreStatusInfo? {
        return DataSourceHelper.getStoreHelper().getStoreStatusObject(podId)
    }

    /**
     * A POD counts as closed only when the store status feature is enabled, the store is non-null
     * and the store helper reports it closed. With the feature off, this always returns false.
     */
    fun isStorePODClosed(podId: Int, podStore: Restaurant?): Boolean {
        return (DataSourceHelper.getRestaurantModuleInteractor().isStoreStatusEnabled() && (podStore != null)
                && DataSourceHelper.getStoreHelper().isRestaurantClosed(
            podId,
            podStore
        ))
    }

    /**
     * With the multiple-option flow on, eat-in or take-out must be enabled according to
     * TableServiceUtils, and the provider must report zone, table or locator numbers enabled. With
     * the flow off, this class's own eat-in and take-out checks are used. In both branches
     * isTableServicePODEnabled must also be true.
     */
    fun isTableServiceEnabled(podStore: Restaurant, isTableServicePODEnabled: Boolean): Boolean {
        return if (isMultipleTableServiceFlowEnabled()) {
            val tableServiceValidationHelper = TableServiceManager.getTableServiceProvider()
            (TableServiceUtils.isTableServiceForEatInEnabled(podStore) || TableServiceUtils.isTableServiceEnableForTakeOut(
                podStore
            )) && isTableServiceZoneOrTableNumberEnable(
                podStore,
                tableServiceValidationHelper
            ) && isTableServicePODEnabled
        } else {
            isTableServiceEnabledForEatInOrTakeOut(podStore) && isTableServicePODEnabled
        }
    }

    private fun isTableServiceEnabledForEatInOrTakeOut(podStore: Restaurant?): Boolean {
        return isTableServiceEnabledForEatIn(podStore) || isTableServiceEnabledForTakeOut(
            podStore
        )
    }

    fun isTableServiceZoneOrTableNumberEnable(
        podStore: Restaurant,
        tableServiceValidator: TableServiceValidator?
    ): Boolean {
        // A null validator makes let return null, and null == true is false, so the result is
        // false.
        return tableServiceValidator?.let {
            it.isTableServiceWithZoneNumberEnabled(podStore) || it.isTableServiceWithTableNumberEnabled(podStore) ||
                    it.isTableServiceWithLocatorNumberEnabled(podStore)
        } == true
    }

    fun isMultipleTableServiceFlowEnabled(): Boolean {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("modules.ordering.table_service.isMultipleTableServiceOptionFlow")
    }

    fun isTableServicePODEnabledAtLevel1() = (getTableServicePODLevel() == 1)

    fun isTableServicePODEnabledAtLevel2() = (getTableServicePODLevel() == 2)

    fun isTableServicePODLevelEnabled() = (getTableServicePODLevel() != 0)

    /**
     * The returned entry's ID always comes from the level1.pod_tableservice configuration key, not
     * from podId. With POD opening hours enabled, the decision uses POD existence and closed
     * status. Otherwise it uses the EatIn sale-type hours of podId.
     */
    fun setTableServiceAvailablePOD(
        podId: Int,
        podStore: Restaurant,
        serviceTableTitle: String?,
        serviceTableDescription: String?,
        podClosedErrorNoTime: String?,
        podClosedError: String?
    ): AvailablePOD {
        val podLevel1Title = AppConfigurationManager.getConfiguration()
            .getIntForKey("user_interface.order.foundational_pod_code.level1.pod_tableservice")
        if (StoreHelper.isPodOpeningHoursEnabled()) {
            // Without a table service POD, fall back to eat-in, or to lobby if eat-in is missing too
            val checkPODID =
                if (podId == AppCoreConstants.SaleTypes.POD_TABLESERVICE.value && !StoreHelper.isPODExists(
                        podStore,
                        AppCoreConstants.SaleTypes.POD_TABLESERVICE.value
                    )
                ) {
                    if (StoreHelper.isPODExists(
                            podStore,
                            AppCoreConstants.SaleTypes.EAT_IN.value
                        )
                    ) AppCoreConstants.SaleTypes.EAT_IN.value else AppCoreConstants.SaleTypes.LOBBY.value
                } else {
                    podId
                }
            // Because && binds tighter than ||, the POD must exist in both arms. Beyond that,
            // either the EatIn type must not be closed according to StoreStatusHelper, or the
            // store-level POD check must not report it closed. Otherwise the closed entry uses the
            // status of checkPODID.
            return if (StoreHelper.isPODExists(
                    podStore,
                    checkPODID
                ) && !StoreStatusHelper.isRestaurantPodTypeClosed(
                    checkPODID,
                    podStore,
                    "EatIn"
                ) || StoreHelper.isPODExists(
                    podStore,
                    checkPODID
                ) && !isStorePODClosed(checkPODID, podStore)
            ) {
                getAvailablePOD(podLevel1Title, true, serviceTableTitle, serviceTableDescription)
            } else {
                getAvailablePODWithClosedStatus(
                    checkPODID,
                    serviceTableTitle,
                    podClosedErrorNoTime,
                    podClosedError,
                    podLevel1Title
                )
            }
        }
        // Open when EatIn hours exist for today and the EatIn type is not closed, or when no such
        // hours exist and the store POD is not closed. For example, a store with no local time and
        // the status feature disabled counts as open.
        return if ((!isSaleTypeDataNotAvailable(
                podId,
                podStore,
                "EatIn"
            ) && !StoreStatusHelper.isRestaurantPodTypeClosed(
                podId,
                podStore,
                "EatIn"
            )) || isSaleTypeDataNotAvailable(
                podId,
                podStore,
                "EatIn"
            ) && !isStorePODClosed(podId, podStore)
        ) {
            getAvailablePOD(podLevel1Title, true, serviceTableTitle, serviceTableDescription)
        } else {
            // When the store POD is open but the EatIn type is closed, the status comes from
            // StoreStatusHelper's info for EatIn, so the reopening time matches that sale type.
            // Otherwise it comes from the store helper's status for podId.
            if (!isStorePODClosed(
                    podId,
                    podStore
                ) && StoreStatusHelper.isRestaurantPodTypeClosed(
                    podId,
                    podStore,
                    "EatIn"
                )
            ) {
                getAvailablePODWithClosedStatus(
                    podId,
                    serviceTableTitle,
                    podClosedErrorNoTime,
                    podClosedError,
                    podLevel1Title,
                    StoreStatusHelper.isPodTypeClosedBasedOnInfo(
                        podId,
                        podStore,
                        "EatIn"
                    )
                )
            } else {
                getAvailablePODWithClosedStatus(
                    podId,
                    serviceTableTitle,
                    podClosedErrorNoTime,
                    podClosedError,
                    podLevel1Title
                )
            }
        }

    }

    /**
     * Pay-now text appears only when the feature flag is on and eat-in table service is off for
     * this restaurant.
     */
    fun shouldShowPayNowTextForEatIn(restaurant: Restaurant?): Boolean {
        return restaurant != null && isPayNowFeatureEnabled() && !isTableServiceEnabledForEatIn(
            restaurant
        )
    }

    /**
     * Works like the eat-in check, but uses the take-out table service rules.
     */
    fun shouldShowPayNowTextForTakeOut(store: Restaurant?): Boolean {
        return store != null && isPayNowFeatureEnabled() && !isTableServiceEnabledForTakeOut(
            store
        )
    }

    companion object {
        @JvmField
        val TAG: String? = CheckInValidationEngine::class.java.canonicalName

        /**
         * Exposed as a static so Java callers and isTableServiceEnabledForTakeOut share one rule.
         * It returns true only when enableTableServiceTakeout is non-empty and equals "ALWAYS"
         * ignoring case; a missing catalog or tableService gives false.
         */
        @JvmStatic
        fun isTakeOutTableServiceEnabled(restaurant: Restaurant?): Boolean {
            var isTakeoutTableServiceEnabled = false
            if (restaurant != null && restaurant.catalog != null && restaurant.catalog.tableService != null) {
                val enableTableServiceTakeoutVal =
                    restaurant.catalog.tableService.enableTableServiceTakeout
                if (AppCoreUtils.isNotEmpty(enableTableServiceTakeoutVal) && enableTableServiceTakeoutVal.lowercase()
                        .equals("ALWAYS", true)
                ) {
                    isTakeoutTableServiceEnabled = true
                }
            }
            return isTakeoutTableServiceEnabled
        }
    }
}
