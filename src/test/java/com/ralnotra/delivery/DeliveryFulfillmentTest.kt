/*
 * Tests the delivery helpers around the fulfilment kept in the local cache: persisting a confirmed
 * estimate with its place, validating an estimate, reading the restaurant id, moving an older
 * app's cached entry to the current format, and mapping the delivery partner's order statuses.
 * Each test starts with the app cache installed and no fulfilment kept, and after each test the
 * fulfilment type goes back to PICKUP, because the delivery module lives as long as the process.
 */
package com.ralnotra.delivery

import android.app.Application
import com.google.gson.Gson
import com.ralnotra.androidsdk.delivery.network.model.DeliveryOrderStatus
import com.ralnotra.delivery.model.EtaFee
import com.ralnotra.delivery.model.McPlace
import com.ralnotra.delivery.util.DeliveryHelper
import com.ralnotra.delivery.viewmodel.EtaFeeViewModel
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.core.LocalCacheManagerImpl
import com.ralnotra.mcdcoreapp.model.DeliveryFulfillmentDataModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Delivery: the estimate the customer confirms for a place is kept as the order's fulfilment, and the rules around it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeliveryFulfillmentTest {

    @Before
    fun useTheAppCache() {
        // The cache manager needs the application context, so the context is set before the cache
        // implementation is installed.
        ApplicationContext.initialize(RuntimeEnvironment.getApplication(), false)
        DataSourceHelper.setLocalCacheManagerDataSource(LocalCacheManagerImpl())
        // Removes any fulfilment kept by an earlier test, which the empty-state test relies on.
        McDelivery.getMcDelivery().deleteDeliveryDetailFulfillmentData()
    }

    /** The delivery module is one per process: later screens read its fulfilment type. */
    @After
    fun backToPickup() {
        DeliveryHelper.setFulfillmentType("PICKUP")
    }

    /**
     * A new estimate on each call, so changes made with apply in one assertion do not affect the
     * next one.
     */
    private fun estimate() = EtaFee().apply {
        restaurantId = "1001"; vendorStoreId = "store-1001"; name = "Harbour Road"
        minEta = 20; maxEta = 35; currencyCode = "USD"; formattedPrice = "2.99"
    }

    @Test
    fun keepsTheConfirmedEstimateForTheChosenPlace() {
        // Set before persisting, since the later assertion reads the type back as DELIVERY.
        DeliveryHelper.setFulfillmentType("DELIVERY")
        val place = McPlace().apply {
            placeId = "place-7"; primaryText = "7 Harbour Road"; secondaryText = "Springfield, IL 62701"
            fullText = "7 Harbour Road, Springfield, IL 62701"; appSuiteText = "Flat 2"
        }
        // The unchanged estimate passes validation, which the refusal test uses as its starting
        // point.
        assertTrue(DeliveryHelper.validateEtaFeeDataModel(estimate()))
        EtaFeeViewModel().persistDeliveryFulfillmentData(estimate(), place)

        assertEquals("DELIVERY", DeliveryHelper.fulfillmentType)
        // The restaurant id stored as the string "1001" is read back as the Long 1001.
        assertEquals(1001L, DeliveryHelper.deliveryRestaurantId)
        val kept = DeliveryHelper.persistedDeliveryDetailFulfillmentData
        // The place and the estimate are both rebuilt from the single kept model, not from the
        // objects passed in.
        val shownPlace = DeliveryHelper.getMcPlaceFromDeliveryFulfillmentDataModel(kept)!!
        assertEquals("place-7", shownPlace.placeId)
        assertEquals("7 Harbour Road", shownPlace.primaryText)
        assertEquals("Flat 2", shownPlace.appSuiteText)
        val shownEstimate = DeliveryHelper.geETAandFeeFromDeliveryFulfillmentDataModel(kept)!!
        assertEquals("store-1001", shownEstimate.vendorStoreId)
        assertEquals(20, shownEstimate.minEta)
        assertEquals(35, shownEstimate.maxEta)
        assertEquals("2.99", shownEstimate.formattedPrice)
    }

    @Test
    fun refusesAnEstimateWithoutBothEtaBoundsOrAPrice() {
        // Each case changes one field of a valid estimate, so each assertion checks one rule: a
        // zero minimum, a zero maximum, an empty price and a missing vendor store.
        assertFalse(DeliveryHelper.validateEtaFeeDataModel(estimate().apply { minEta = 0 }))
        assertFalse(DeliveryHelper.validateEtaFeeDataModel(estimate().apply { maxEta = 0 }))
        assertFalse(DeliveryHelper.validateEtaFeeDataModel(estimate().apply { formattedPrice = "" }))
        assertFalse(DeliveryHelper.validateEtaFeeDataModel(estimate().apply { vendorStoreId = null }))
    }

    @Test
    fun hasNoDeliveryRestaurantWithoutAKeptFulfilment() {
        // With nothing kept, the restaurant id reads as 0 rather than failing.
        assertNull(DeliveryHelper.persistedDeliveryDetailFulfillmentData)
        assertEquals(0L, DeliveryHelper.deliveryRestaurantId)
    }

    @Test
    fun movesAnOlderAppsCachedFulfilmentToTheNewOneOnce() {
        // The older entry uses the old field names, deliveryRestaurantId and appSuiteText, under
        // the old cache key.
        val legacy = Gson().fromJson("""{"vendorStoreId":"store-9","deliveryRestaurantId":"909","addressLineOne":"9 Mill Lane",
            "placeId":"place-9","appSuiteText":"Unit 4","minEta":15,"maxEta":25,"formattedPrice":"1.99"}""", DeliveryFulfillmentDataModel::class.java)
        LocalCacheManager.getInstance().putObject("CACHE_KEY_DELIVERY_FULFILLMENT_DATA", legacy)

        // The old fields map to the new ones, for example deliveryRestaurantId "909" becomes
        // restaurantId "909" and appSuiteText becomes aptSuite.
        DeliveryHelper.migrateDataModel()

        val migrated = DeliveryHelper.persistedDeliveryDetailFulfillmentData!!
        assertEquals("909", migrated.restaurantId)
        assertEquals("store-9", migrated.vendorId)
        assertEquals("Unit 4", migrated.aptSuite)
        assertEquals(15, migrated.minEta)
        // The old entry reads back null after the move, so a later migration finds nothing to
        // move.
        assertNull(DeliveryHelper.persistedDeliveryFulfillmentData)
    }

    @Test
    fun readsTheDeliveryPartnersOrderStatus() {
        fun status(json: String) = Gson().fromJson(json, DeliveryOrderStatus::class.java)
        // A created order is pending until the partner gives it an order id, then it is in progress.
        assertEquals("ORDER_PENDING", DeliveryHelper.getDeliveryOrderStatus(status("""{"status":"CREATED"}""")))
        // The same CREATED status counts as in progress once a vendor order id is present.
        assertEquals("ORDER_IN_PROGRESS", DeliveryHelper.getDeliveryOrderStatus(status("""{"status":"CREATED","vendorOrderId":"v-1"}""")))
        assertEquals("ORDER_IN_PROGRESS", DeliveryHelper.getDeliveryOrderStatus(status("""{"status":"EN_ROUTE","vendorOrderId":"v-1"}""")))
        assertEquals("CANCELLED", DeliveryHelper.getDeliveryOrderStatus(status("""{"status":"CANCELED_BY_EATER"}""")))
        assertEquals("COMPLETED", DeliveryHelper.getDeliveryOrderStatus(status("""{"status":"FINISHED"}""")))
        // A null status maps to NOT_APPLICABLE rather than failing.
        assertEquals("NOT_APPLICABLE", DeliveryHelper.getDeliveryOrderStatus(null))
    }
}
