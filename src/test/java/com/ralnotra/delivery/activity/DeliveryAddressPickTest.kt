package com.ralnotra.delivery.activity

import android.Manifest
import android.content.Intent
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.request.CardDetails
import com.ralnotra.androidsdk.address.AddressManager
import com.ralnotra.androidsdk.address.network.model.CustomerAddress
import com.ralnotra.androidsdk.ordering.hydra.OrderStatusFetchRequest
import com.ralnotra.app.ReadableViews
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.delivery.McDelivery
import com.ralnotra.delivery.R
import com.ralnotra.delivery.databinding.FragmentAddressEntryBinding
import com.ralnotra.delivery.fragment.AddressEntryFragment
import com.ralnotra.delivery.fragment.AddressListingFragment
import com.ralnotra.delivery.fragment.EtaFeeFragment
import com.ralnotra.delivery.util.DeliveryHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.FulfillmentSelectionRouter
import com.ralnotra.mcdcoreapp.common.fragment.TrackOrderWebFragment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.model.McdLocation
import com.ralnotra.oneappdelivery.activity.FlexUberAddressActivity
import com.ralnotra.oneappdelivery.activity.OneAppDeliveryActivity
import com.ralnotra.oneappdelivery.databinding.FlexAddressEntryBinding
import com.ralnotra.oneappdelivery.databinding.ReviewPayFragmentBinding
import com.ralnotra.oneappdelivery.fragment.FlexAddressEntryFragment
import com.ralnotra.oneappdelivery.util.OneAppDeliveryHelper
import com.ralnotra.order.activity.FulFillmentSelectorActivity
import com.ralnotra.order.activity.IntermediateAnimationActivity
import com.ralnotra.order.databinding.FulfillmentSelectorFragmentBinding
import com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl
import com.ralnotra.order.fragment.FulfillmentSelectorFragment
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.fragment.OrderBasketCheckoutTest
import com.ralnotra.order.fragment.OrderBasketFragment
import com.ralnotra.order.util.OrderHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy
import java.util.Locale
import com.ralnotra.oneappdelivery.R as FlexR

/** The delivery address search and pick, with a places client that knows two addresses (the library's own needs its servers). */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class, shadows = [DeliveryAddressPickTest.TestPlaces::class, DeliveryAddressPickTest.TestGeocoder::class])
class DeliveryAddressPickTest {

    /** The places library hands the app's wrapper the test's client. */
    @Implements(Places::class)
    class TestPlaces {
        companion object {
            @Implementation @JvmStatic
            fun createClient(context: Context): PlacesClient = client
        }
    }

    /** The device's geocoder, which the test machine lacks: it knows the same addresses by their location. */
    @Implements(Geocoder::class)
    class TestGeocoder {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = addresses
                .filter { (it[5] as LatLng).latitude == latitude && (it[5] as LatLng).longitude == longitude }
                .map { Address(Locale.US).apply { setAddressLine(0, it.full()); locality = it[2] as String; adminArea = it[3] as String
                    postalCode = it[4] as String; countryName = "USA" } }
    }

    companion object {
        /** The backend must be up before the application reads its settings. */
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }

        /** Place id, first line, city, state, zip code, location: two near a restaurant (the last 2.8 km from Airport Road), one far from all. */
        private val addresses = listOf(
                arrayOf("place-river", "20 River Street", "Chicago", "IL", "60601", LatLng(41.881, -87.631)),
                arrayOf("place-dunes", "1 Dune Road", "Gary", "IN", "46402", LatLng(41.61, -87.10)),
                arrayOf("place-mannheim", "300 Mannheim Road", "Des Plaines", "IL", "60018", LatLng(41.97, -87.8663)))

        private fun Array<Any>.secondary() = "${this[2]}, ${this[3]} ${this[4]}, USA"
        private fun Array<Any>.full() = "${this[1]}, ${secondary()}"

        /** Predicts the addresses that hold the query, and gives a predicted place's details. */
        private val client = Proxy.newProxyInstance(PlacesClient::class.java.classLoader, arrayOf(PlacesClient::class.java)) { _, method, args ->
            when (method.name) {
                "findAutocompletePredictions" -> Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(addresses
                        .filter { it.full().contains((args[0] as FindAutocompletePredictionsRequest).query!!, true) }
                        .map { AutocompletePrediction.builder(it[0] as String).setPrimaryText(it[1] as String)
                                .setSecondaryText(it.secondary()).setFullText(it.full()).build() }))
                "fetchPlace" -> addresses.single { it[0] == (args[0] as FetchPlaceRequest).placeId }.let {
                    Tasks.forResult(FetchPlaceResponse.newInstance(Place.builder().setId(it[0] as String)
                            .setFormattedAddress(it.full()).setLocation(it[5] as LatLng).build()))
                }
                else -> throw UnsupportedOperationException(method.name)
            }
        } as PlacesClient
    }

    private val configuration get() = AppConfigurationManager.getConfiguration().getConfigurationMap()
    private var saved: Map<String, Any?> = emptyMap()

    @After
    fun cleanUp() {
        saved.forEach { (key, value) -> if (value == null) configuration.remove(key) else configuration[key] = value }
        McDelivery.getMcDelivery().deleteDeliveryDetailFulfillmentData()
        DataSourceHelper.getLocalCacheManagerDataSource().remove("MOCK_LOCATION_CACHE_KEY")
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        DeliveryHelper.resetFulfillmentSettings()
        OneAppDeliveryHelper.deleteOneAppDeliveryOrderStatusInfo()
        runCatching { OrderDataSourceConnector().deleteProductsByIdsFromCart(listOf(102L)).blockingGet() }
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
    }

    private fun useDelivery(oneApp: Boolean = false): FragmentActivity {
        SdkTestBackend.startSdk()
        saved = listOf("ordering").associateWith { configuration[it] }
        // the market ships the app's own delivery; a market with the partner's delivery only
        if (!oneApp) configuration["ordering"] = mapOf("delivery" to mapOf("enabled" to true, "externalVendorId" to "local-courier"))
        return Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    private fun openAddressEntry(oneApp: Boolean = false): FragmentActivity {
        val selector = useDelivery(oneApp)
        DataSourceHelper.getDeliveryModuleInteractor().launchAddressEntryScreen(selector, 7003, AppCoreConstants.AnimationType.NONE)
        return Robolectric.buildActivity(DeliveryActivity::class.java, shadowOf(selector).nextStartedActivityForResult.intent).setup().get()
    }

    /** Typing a street on the readable address entry lists the places the client predicts for it. */
    @Test
    fun typingAnAddressListsTheSuggestions() {
        val entry = DataBindingUtil.findBinding<FragmentAddressEntryBinding>(openAddressEntry().findViewById(R.id.address_street))!!
        "20 River".forEach { entry.addressStreetText.append(it.toString()) }   // typed key by key
        waitUntil { entry.listView.isShown && entry.listView.childCount == 1 }

        val row = entry.listView.getChildAt(0)
        ReadableViews.assertReadable(entry.addressStreetText, row, entry.btnContinue)
        assertEquals("20 River Street", row.findViewById<TextView>(R.id.primaryText).text.toString())
        assertEquals("Chicago, IL 60601, USA", row.findViewById<TextView>(R.id.secondaryText).text.toString())
    }

    /** A picked suggestion near a restaurant: the backend estimates its place's location, and the ETA and fee page shows it. */
    @Test
    fun aPickedSuggestionNearARestaurantShowsItsEtaAndFee() {
        val screen = openAddressEntry()
        pickSuggestion(screen, "20 River")
        waitUntil { screen.supportFragmentManager.findFragmentById(R.id.delivery_fragment_container) is EtaFeeFragment }

        assertEquals("11-21 min", screen.findViewById<TextView>(R.id.estimated_deliver_value_tv).text.toString())
        assertEquals("2.06", screen.findViewById<TextView>(R.id.booking_fee_value_tv).text.toString())
    }

    /** From the pickup-or-delivery choice the basket opens: a picked saved address's ETA page, whose worded Continue makes the
     *  order a delivery, and the choice hands the basket back its result; the basket's checkout opens review and pay. */
    @Test
    fun continueOnTheEtaPageMakesTheOrderADeliveryAndGoesBackToTheBasket() {
        lateinit var choice: FulFillmentSelectorActivity
        val screen = pickSavedAddress("olga.onward@example.test", "place-river") {
            useDelivery(oneApp = true)
            Robolectric.buildActivity(FulFillmentSelectorActivity::class.java, Intent()
                .putExtra("FULFILLMENT_SELECTOR_CALLER", "INTENT_EXTRA_FULFILLMENT_SELECTOR_CALLER_BASKET")).setup().get().also { choice = it }
        }
        waitUntil { screen.supportFragmentManager.findFragmentById(R.id.delivery_fragment_container) is EtaFeeFragment }
        tapContinue(screen)
        assertEquals("DELIVERY", DeliveryHelper.fulfillmentType)

        shadowOf(choice).receiveResult(screen.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        assertTrue(choice.isFinishing)
        assertEquals(998, shadowOf(choice).resultCode)
        // the Double Cheeseburger from its page: the delivery basket shows it priced with the fee (5.99 + 0.48 tax + 2.06)
        OrderBasketCheckoutTest.addOnItsPage(102L)
        val basket = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        basket.supportFragmentManager.beginTransaction().add(android.R.id.content, OrderBasketFragment()).commitNow()
        waitUntil { basket.findViewById<LinearLayout>(com.ralnotra.order.R.id.order_basket_items).childCount == 1 }
        assertEquals("\$8.53", basket.findViewById<TextView>(com.ralnotra.order.R.id.order_basket_total).text.toString())
        basket.findViewById<View>(com.ralnotra.order.R.id.order_basket_checkout).performClick()
        assertEquals(OneAppDeliveryActivity::class.java.name, shadowOf(basket).nextStartedActivity.component!!.className)
    }

    /** Delivery from the pickup-or-delivery choice to a typed address, two products added from their pages, the basket's
     *  checkout: review and pay prices the order with its fee and tip and the card pays; a bad phone is refused in words,
     *  and Place order places it with the backend and shows its tracking page. */
    @Test @Config(qualifiers = "w360dp-h740dp")   // a phone's screen
    fun aDeliveryOrderIsPricedOnReviewAndPayAndPlaced() {
        SdkTestBackend.startSdk()
        val account = SdkTestBackend.signIn("dora.delivery@example.test", "Dora", "Diaz")
        account.addCard(CardDetails.Builder().holderName("Dora Diaz").cardNumber("4111 1111 1111 1111")
            .expiryMonth("12").expiryYear("2099").securityCode("123").build()).blockingGet()
        account.hasDefaultPayment().blockingGet()
        useDelivery(oneApp = true)
        val choice = Robolectric.buildActivity(FulFillmentSelectorActivity::class.java, Intent()).setup().get()
        val selector = choice.supportFragmentManager.fragments.filterIsInstance<FulfillmentSelectorFragment>().single()
        DataBindingUtil.getBinding<FulfillmentSelectorFragmentBinding>(selector.requireView())!!.deliveryCard.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = Robolectric.buildActivity(DeliveryActivity::class.java, shadowOf(choice).nextStartedActivity).setup().get()
        screen.findViewById<View>(R.id.address_list_add_address).performClick()
        waitUntil { screen.supportFragmentManager.findFragmentById(R.id.delivery_fragment_container) is AddressEntryFragment }
        pickSuggestion(screen, "300 Mannheim")
        waitUntil { screen.supportFragmentManager.findFragmentById(R.id.delivery_fragment_container) is EtaFeeFragment }
        assertEquals("19 min", screen.findViewById<TextView>(R.id.estimated_deliver_value_tv).text.toString())
        assertEquals("$3.38", screen.findViewById<TextView>(R.id.booking_fee_value_tv).text.toString())
        tapContinue(screen)
        // the menu of the delivering restaurant, and each product added on its page
        SdkTestBackend.storedCatalog(1003, RestaurantMenuDataSourceImpl().getRestaurantCatalog(1003, true, emptyList()))
        for (product in listOf(102L, 302L)) OrderBasketCheckoutTest.addOnItsPage(product)
        val basket = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        basket.supportFragmentManager.beginTransaction().add(android.R.id.content, OrderBasketFragment()).commitNow()
        waitUntil { basket.findViewById<LinearLayout>(com.ralnotra.order.R.id.order_basket_items).childCount == 2 }   // priced with both
        basket.findViewById<View>(com.ralnotra.order.R.id.order_basket_checkout).performClick()
        val pay = Robolectric.buildActivity(OneAppDeliveryActivity::class.java, shadowOf(basket).nextStartedActivity).setup().get()
        val review = DataBindingUtil.findBinding<ReviewPayFragmentBinding>(pay.findViewById(FlexR.id.learn_more_scroll_view))!!
        val summary = review.orderSummaryLayout
        waitUntil { review.addNewCard.text.endsWith("1111") }   // the payment line
        assertEquals(listOf("$8.48", "$0.68", "$3.38"), listOf(summary.tvSubtotalValue, summary.tvSalesTaxValue, summary.tvDiscountedDeliveryFee).map { it.text.toString() })
        tap(review.deliveryTipLayout.tvTipPriceSecond)
        assertEquals("$2.00", summary.tvDeliveryTipValue.text.toString())
        assertEquals("$14.54", summary.tvTotalValue.text.toString())

        shadowOf(pay).clearNextStartedActivities()
        review.deliveryPhoneNumber.setText("+1312 55")
        review.gotIt.performClick()
        assertEquals(pay.getString(FlexR.string.invalid_phone_number_message), review.tvErrorMessage.text.toString())
        assertEquals(null, shadowOf(pay).nextStartedActivityForResult)
        review.deliveryPhoneNumber.setText("+1312 555 0104")
        review.gotIt.performClick()
        val placing = Robolectric.buildActivity(IntermediateAnimationActivity::class.java, shadowOf(pay).nextStartedActivityForResult.intent).setup().get()
        waitUntil { placing.supportFragmentManager.fragments.any { it is TrackOrderWebFragment } }
        val placed = OrderStatusFetchRequest(OneAppDeliveryHelper.oneAppDeliveryStatusInfo!!.mDeliveryId!!, null).item.blockingGet().orderView   // the backend's order
        assertEquals(listOf(102L, 302L), placed.cartProducts.map { it.productCode }.sorted())
        assertEquals(12.54, placed.totalValue, 0.001)   // the tip goes with the delivery, apart from the order
    }

    /** Delivery from the pickup-or-delivery choice, an address typed, its ETA page: Back shows the address entry as left, with its
     *  back icon, the icon goes back to the address list, and Back there closes the delivery screen onto the choice. */
    @Test @Config(qualifiers = "w360dp-h740dp")
    fun backFromTheEtaPageGoesPageByPageAndBackOnTheListClosesTheScreen() {
        useDelivery(oneApp = true)
        val choice = Robolectric.buildActivity(FulFillmentSelectorActivity::class.java, Intent()).setup().get()
        val selector = choice.supportFragmentManager.fragments.filterIsInstance<FulfillmentSelectorFragment>().single()
        DataBindingUtil.getBinding<FulfillmentSelectorFragmentBinding>(selector.requireView())!!.deliveryCard.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = Robolectric.buildActivity(DeliveryActivity::class.java, shadowOf(choice).nextStartedActivity).setup().get()
        val page = { screen.supportFragmentManager.findFragmentById(R.id.delivery_fragment_container) }
        screen.findViewById<View>(R.id.address_list_add_address).performClick()
        waitUntil { page() is AddressEntryFragment }
        pickSuggestion(screen, "20 River")
        waitUntil { page() is EtaFeeFragment }

        screen.onBackPressed()   // the phone's Back
        waitUntil { page() is AddressEntryFragment }
        shadowOf(Looper.getMainLooper()).idle()
        // the entry as the customer left it: the chosen street with its clear cross, no suggestions over it, Continue on
        val entry = DataBindingUtil.findBinding<FragmentAddressEntryBinding>(screen.findViewById(R.id.address_street))!!
        assertEquals("20 River Street, Chicago, IL 60601, USA", entry.addressStreetText.text.toString())
        assertEquals(listOf(true, false, true), listOf(entry.addressStreetIcon.isShown, entry.listView.isShown, entry.btnContinue.isEnabled))
        val backIcon = screen.findViewById<View>(com.ralnotra.mcdcoreapp.R.id.slide_back)
        assertTrue(backIcon.isShown)
        backIcon.performClick()
        waitUntil { page() is AddressListingFragment }
        screen.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
    }

    /** A signed-in customer's typed address near a restaurant gets its ETA and fee, is saved as a delivery address and is listed next time. */
    @Test
    fun aTypedAddressIsSavedAndListedNextTime() {
        SdkTestBackend.startSdk()
        SdkTestBackend.signIn("tara.typed@example.test", "Tara", "Typed")
        val screen = openAddressEntry(oneApp = true)
        pickSuggestion(screen, "20 River")
        waitUntil { screen.supportFragmentManager.findFragmentById(R.id.delivery_fragment_container) is EtaFeeFragment }
        waitUntil { AddressManager.getInstance().getAddresses("summary", "delivery", 0).blockingGet().any { it.addressLine1 == "20 River Street" } }

        val selector = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        FulfillmentSelectionRouter.launchAddressSelectionScreen(selector, false)
        val next = Robolectric.buildActivity(DeliveryActivity::class.java, shadowOf(selector).nextStartedActivityForResult.intent).setup().get()
        val list = next.findViewById<RecyclerView>(R.id.recent_address_recycler)
        waitUntil { list.isShown && list.childCount == 1 }
        assertEquals(1, ArrayList<View>().also { list.getChildAt(0).findViewsWithText(it, "20 River Street", View.FIND_VIEWS_WITH_TEXT) }.size)
    }

    /** A place no restaurant delivers to: the backend gives no estimate, the screen says so and stays on the entry. */
    @Test
    fun aPickedSuggestionOutsideTheDeliveryAreaIsRefused() {
        val screen = openAddressEntry()
        pickSuggestion(screen, "1 Dune")
        waitUntil { screen.findViewById<TextView>(com.ralnotra.mcdcoreapp.R.id.notification_title)?.isShown == true }

        assertEquals(screen.getString(R.string.address_outside_mcdelivery_area),
                screen.findViewById<TextView>(com.ralnotra.mcdcoreapp.R.id.notification_title).text.toString())
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.delivery_fragment_container) is AddressEntryFragment)
    }

    /** A signed-in customer's saved address picked on the list: found again by its first line and place id, and estimated. */
    @Test
    fun aPickedSavedAddressShowsItsEtaAndFee() {
        val screen = pickSavedAddress("rita.recent@example.test", "place-river")
        waitUntil { screen.supportFragmentManager.findFragmentById(R.id.delivery_fragment_container) is EtaFeeFragment }
        assertEquals("11-21 min", screen.findViewById<TextView>(R.id.estimated_deliver_value_tv).text.toString())
        assertEquals("20 River Street", screen.findViewById<TextView>(R.id.address_line_tv).text.toString())
    }

    /** A saved address whose place id none of its first line's predictions has is not found: the screen says so. */
    @Test
    fun aSavedAddressWhosePlaceIsNotFoundIsRefused() {
        val screen = pickSavedAddress("pete.moved@example.test", "place-gone")
        waitUntil { screen.findViewById<TextView>(com.ralnotra.mcdcoreapp.R.id.notification_title)?.isShown == true }
        assertEquals(screen.getString(R.string.address_outside_mcdelivery_area),
                screen.findViewById<TextView>(com.ralnotra.mcdcoreapp.R.id.notification_title).text.toString())
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.delivery_fragment_container) is AddressListingFragment)
    }

    /** Signs a customer in with one saved address at 20 River Street under the given place id, and picks it on the address list
     *  that the given screen (the test's delivery screen by default) opens. */
    private fun pickSavedAddress(email: String, placeId: String, from: () -> FragmentActivity = { useDelivery() }): FragmentActivity {
        SdkTestBackend.startSdk()
        SdkTestBackend.signIn(email, "Sam", "Stone")
        AddressManager.getInstance().addAddress(CustomerAddress().apply {
            addressLine1 = "20 River Street"; city = "Chicago"; state = "IL"; zipCode = "60601"; country = "US"; this.placeId = placeId
        }).blockingGet()
        val selector = from()
        FulfillmentSelectionRouter.launchAddressSelectionScreen(selector, false)
        val screen = Robolectric.buildActivity(DeliveryActivity::class.java, shadowOf(selector).nextStartedActivityForResult.intent).setup().get()
        val saved = screen.findViewById<RecyclerView>(R.id.recent_address_recycler)
        waitUntil { saved.isShown && saved.childCount == 1 }
        saved.getChildAt(0).performClick()
        return screen
    }

    /** Flex: the current location picked on the address list opens the entry filled in with its place, whose Continue keeps the delivery. */
    @Test
    fun theFlexCurrentLocationPickedOnTheListFillsTheEntry() {
        SdkTestBackend.startSdk()
        SdkTestBackend.signIn("carl.current@example.test", "Carl", "Cole")
        saved = listOf("ordering").associateWith { configuration[it] }
        configuration["ordering"] = mapOf("delivery" to mapOf("enabled" to true, "externalVendorId" to "local-courier",
                "oneAppDelivery" to mapOf("enabled" to true, "isFlex" to true)))
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        DataSourceHelper.getLocalCacheManagerDataSource().putObject("MOCK_LOCATION_CACHE_KEY", McdLocation(41.881, -87.631))
        val recents = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        OrderHelper.launchUberAddressScreen(recents, 7011, AppCoreConstants.AnimationType.NONE, "INTENT_EXTRA_ADDRESS_CALLER_RECENT_AND_FAV", false)
        val screen = Robolectric.buildActivity(FlexUberAddressActivity::class.java, shadowOf(recents).nextStartedActivityForResult.intent).setup().get()
        val card = screen.findViewById<TextView>(FlexR.id.current_location_address_info)
        waitUntil { card.isShown && card.text.isNotEmpty() }

        screen.findViewById<View>(FlexR.id.current_location_container).performClick()
        waitUntil { screen.supportFragmentManager.findFragmentById(FlexR.id.delivery_fragment_container) is FlexAddressEntryFragment }
        val entry = DataBindingUtil.findBinding<FlexAddressEntryBinding>(screen.findViewById(FlexR.id.address_street))!!
        assertEquals("20 River Street, Chicago, IL 60601, USA", entry.addressAutoCompleteText.text.toString())
        assertTrue(entry.btnContinue.isEnabled)
        entry.btnContinue.performClick()
        waitUntil { screen.isFinishing }
        assertEquals("place-river", DeliveryHelper.persistedDeliveryDetailFulfillmentData!!.placeId)
    }

    /** The user's tap on the worded Continue of the ETA page, which closes the delivery screen. */
    private fun tapContinue(screen: FragmentActivity) {
        shadowOf(Looper.getMainLooper()).idle()
        val page = screen.supportFragmentManager.findFragmentById(R.id.delivery_fragment_container)!!.requireView()
        val continueWords = ArrayList<View>().also { page.findViewsWithText(it, screen.getString(R.string.delivery_continue), View.FIND_VIEWS_WITH_TEXT) }.single()
        ReadableViews.assertReadable(continueWords, screen.findViewById(R.id.booking_fee_value_tv))
        tap(continueWords)
        waitUntil { screen.isFinishing }
    }

    /** The user's tap on the words of [words], scrolled into sight. */
    private fun tap(words: View) {
        words.requestRectangleOnScreen(android.graphics.Rect(0, 0, words.width, words.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val at = IntArray(2).also { words.getLocationInWindow(it) }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            words.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at[0] + 10f, at[1] + 10f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types the street key by key, picks the one suggestion and continues. */
    private fun pickSuggestion(screen: FragmentActivity, street: String) {
        val entry = DataBindingUtil.findBinding<FragmentAddressEntryBinding>(screen.findViewById(R.id.address_street))!!
        street.forEach { entry.addressStreetText.append(it.toString()) }
        waitUntil { entry.listView.childCount == 1 }
        entry.listView.getChildAt(0).performClick()
        entry.btnContinue.performClick()
    }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(condition())
    }
}
