package com.ralnotra.offer.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.factory.AccountRequest
import com.ralnotra.androidsdk.account.network.model.request.CardDetails
import com.ralnotra.androidsdk.offer.OfferManager
import com.ralnotra.androidsdk.ordering.hydra.BasketApiHandler
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.offer.network.model.OfferRequestParam
import com.ralnotra.androidsdk.restaurant.RestaurantManager
import com.ralnotra.app.ReadableViews
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.model.McdLocation
import com.ralnotra.offer.R
import com.ralnotra.offer.activity.DealsActivity
import com.ralnotra.offer.activity.DealsActivityTest
import com.ralnotra.offer.activity.DealsActivityTest.Companion.openInTheList
import com.ralnotra.offer.activity.OfferRewardBonusDetailActivity
import com.ralnotra.offer.detail.OfferRewardBonusViewModelType
import com.ralnotra.offer.util.DealControlHelper
import com.ralnotra.offer.util.DealHelper
import com.ralnotra.order.activity.OrderActivity
import com.ralnotra.order.activity.OrderSentActivity
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl
import com.ralnotra.order.fragment.OrderBasketCheckoutTest
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.readyonarrival.view.activity.OrderConfirmationActivity
import com.ralnotra.readyonarrival.view.activity.ROAIntermediateAnimationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** A deal used in a mobile order: added from its detail screen, it is in the basket at the deal's price, the stand-in
 *  prices the order with it and the order summary places it; a second deal of the same offer bucket is refused by the restaurant's limit. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class, qualifiers = "w360dp-h740dp")
class DealToMobileOrderTest {

    companion object {
        /** The backend must be up before the application reads its settings. */
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    private val orders = OrderDataSourceConnector()
    private val configuration get() = AppConfigurationManager.getConfiguration().getConfigurationMap()
    private var ordering: Any? = null

    /** The basket, the current restaurant, the market setting and the customer go as on sign-out
     *  (the stand-in store lives as long as the JVM). */
    @After
    fun signOut() {
        OrderHelper.clearPendingOrderState()
        // the deal leaves the basket as the basket screen removes it
        runCatching { orders.getCurrentCartFromStorage().blockingGet().first!!.cartOffers.orEmpty().forEach { BasketApiHandler.editCartOffer(it, 2) } }
        runCatching { orders.deleteProductsByIdsFromCart(listOf(201L)).blockingGet() }   // the fries added after the deal
        runCatching { orders.cancelOrder().blockingGet() }
        orders.cleanUp()
        CartViewModel.getInstance().clear()
        StoreHelper.setCurrentRestaurant(null)
        DataSourceHelper.getLocalCacheManagerDataSource().setLoginUserName("")
        if (ordering == null) configuration.remove("ordering") else configuration["ordering"] = ordering!!
        DealControlHelper.getSharedInstance().enableDeals()
        DataSourceHelper.getLocalCacheManagerDataSource().remove("MOCK_LOCATION_CACHE_KEY")
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        CartViewModel.getInstance().checkedOutOrder = null
        DataSourceHelper.getLocalCacheManagerDataSource().remove("previous_selected_pod")
        DataSourceHelper.getLocalCacheManagerDataSource().remove("ROA_PENDING_ORDER")   // the ready-on-arrival order is done with
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
    }

    /** The signed-in customer orders at restaurant [store] (1001 unless given) of a market that takes mobile orders. */
    private fun signedInAtTheRestaurant(email: String, store: Long = 1001): AccountRequest {
        SdkTestBackend.startSdk()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        val account = SdkTestBackend.signIn(email, "Dee", "Deal")
        DataSourceHelper.getLocalCacheManagerDataSource().setLoginUserName(email)   // as the app's sign-in does
        ordering = configuration["ordering"]
        configuration["ordering"] = (ordering as? Map<*, *>).orEmpty() + ("mobileOrderingSupported" to true)
        assertTrue(orders.cancelOrder().blockingGet())
        assertTrue(SdkTestBackend.storedCatalog(store, RestaurantMenuDataSourceImpl().getRestaurantCatalog(store, true, emptyList())))
        StoreHelper.setCurrentRestaurant(RestaurantManager.createRequest().getRestaurantsForStoreIds(longArrayOf(store), "NSN", null).blockingGet()[0])
        return account
    }

    /** Opens the deal's detail screen, as the deals list hands the deal over. */
    private fun openItsDetail(offerId: Long): OfferRewardBonusDetailFragment {
        val deal = DealHelper.convertToDeal(OfferManager.getInstance().getOffers(OfferRequestParam(null, false, true, null, null, null)
            .apply { storeIds = arrayOf(1001L) }).blockingGet().offers).first { it.offerId == offerId }
        val intent = Intent(RuntimeEnvironment.getApplication(), OfferRewardBonusDetailActivity::class.java)
            .putExtra("DEAL_DETAIL_TYPE", OfferRewardBonusViewModelType.TYPE_DEAL).putExtra("offer_key", deal)
        val screen = Robolectric.buildActivity(OfferRewardBonusDetailActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen.supportFragmentManager.fragments.filterIsInstance<OfferRewardBonusDetailFragment>().single()
    }

    /** From the Deals list by the restaurant, taps the deal's name, then the words of its mobile order action on its detail. */
    private fun addFromItsDetail(offerId: Long): DealsActivity =
        openInTheList(offerId).also { ReadableViews.tap(DealsActivityTest.waitForDetail(it).binding.redemptionTitlePickup) }

    /** The deal in the basket, another deal's detail open on the Deals screen: the bag bar opens the basket, Back closes it
     *  onto that detail, and a second Back leaves the detail for the list. */
    @Test
    fun backClosesTheBasketOpenedOnTheDealsScreen() {
        signedInAtTheRestaurant("bo.back@example.test")
        addToOrderOnTheDealPage(orderScreenOf(addFromItsDetail(5001)))
        val deals = openInTheList(5002)
        val title = DealsActivityTest.waitForDetail(deals).binding.dealDetailTitle
        ReadableViews.tap(deals.findViewById<ViewGroup>(com.ralnotra.order.R.id.bottom_bag_checkout_layout).getChildAt(0))
        val items = deals.findViewById<LinearLayout>(com.ralnotra.order.R.id.order_basket_items)
        waitFor { items?.isShown == true && items.childCount == 1 }

        deals.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(items.isShown)
        ReadableViews.assertReadable(title)
        assertEquals("1.00 off any sandwich", title.text.toString())

        deals.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(title.isShown)
        assertTrue(deals.findViewById<View>(R.id.deals_view_holder).isShown)
    }

    /** Fries in the basket, on the deal's page that its detail opened, the top bar's back icon leaves the order screen
     *  for that detail (the deal flow has no menu under the deal), the deal stays in the basket and the detail's bag
     *  bar counts it with the Fries; a second Add to mobile order there is refused with the restaurant's deal limit. */
    @Test
    fun theDealPagesBackIconReturnsToTheDetailWithTheDealInTheBasket() {
        signedInAtTheRestaurant("dex.deal@example.test")
        OrderBasketCheckoutTest.addOnItsPage(201L)
        val detail = addFromItsDetail(5001)
        val dealPage = Robolectric.buildActivity(OrderActivity::class.java, orderScreenOf(detail)).setup().get()
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(detail)   // under the deal's page
        waitFor { dealPage.findViewById<TextView>(com.ralnotra.order.R.id.product_title)?.isShown == true }
        ReadableViews.tap(dealPage.mToolBarBack)
        assertTrue(dealPage.isFinishing)
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(detail)
        assertEquals("Classic Burger for 2.99", DealsActivityTest.waitForDetail(detail).binding.dealDetailTitle.text.toString())
        assertEquals(listOf(5001L), orders.getCurrentCartFromStorage().blockingGet().first!!.cartOffers.map { it.offerId })
        ReadableViews.assertReadable(detail.mBottomBagBarQuantity)
        assertEquals("2", detail.mBottomBagBarQuantity.text.toString())
        // a second Add to mobile order is refused with the restaurant's limit, the basket as it was
        ReadableViews.tap(DealsActivityTest.waitForDetail(detail).binding.redemptionTitlePickup)
        waitFor { detail.findViewById<TextView>(R.id.notification_title)?.text?.isNotEmpty() == true }
        assertEquals(String.format(detail.getString(R.string.max_deal_allowed_text), 1), detail.findViewById<TextView>(R.id.notification_title).text.toString())
        assertEquals(listOf(5001L), orders.getCurrentCartFromStorage().blockingGet().first!!.cartOffers.map { it.offerId })
    }

    /** The detail's two actions are buttons a finger takes, their words centred and inset, on a page with side margins. */
    @Test
    fun theDetailsActionsAreFingerSizedButtons() {
        signedInAtTheRestaurant("bea.button@example.test")
        val detail = openItsDetail(5001).binding
        val dp = detail.root.resources.displayMetrics.density
        ReadableViews.assertReadable(detail.redemptionTitlePickup, detail.redemptionTitleScan)
        for ((button, words) in listOf(detail.viewRestaurantContainer to detail.redemptionTitlePickup, detail.redemptionOptionsContainer to detail.redemptionTitleScan)) {
            assertTrue(button.height >= 48 * dp && button.background != null && words.paddingStart > 0)
            assertEquals(Gravity.CENTER, words.gravity)
        }
        assertTrue(IntArray(2).also { detail.dealDetailTitle.getLocationOnScreen(it) }[0] >= 16 * dp)
    }

    /** The order screen that the deal's detail opens on the deal. */
    private fun orderScreenOf(detail: DealsActivity): Intent {
        var orderScreen: Intent? = null
        waitFor { orderScreen = orderScreen ?: generateSequence { shadowOf(detail).nextStartedActivity }
            .firstOrNull { it.component?.className == OrderActivity::class.java.name }; orderScreen != null }
        return orderScreen!!
    }

    /** Add to order on the order screen opened on the deal puts the deal in the order. */
    private fun addToOrderOnTheDealPage(orderScreen: Intent) {
        val dealPage = Robolectric.buildActivity(OrderActivity::class.java, orderScreen).setup().get()
        val add = { listOf(com.ralnotra.order.R.id.add_to_order, com.ralnotra.order.R.id.save_changes).mapNotNull { dealPage.findViewById<View>(it) }.singleOrNull { it.isShown } }
        // Add to order listens once the store's answer has priced the deal
        waitFor { add() != null && dealPage.findViewById<TextView>(com.ralnotra.order.R.id.product_price_calorie)?.text?.isNotEmpty() == true }
        ReadableViews.tap(add()!!)
        waitFor { dealPage.isFinishing }
    }

    @Test
    fun aDealAddedFromItsDetailIsInTheBasketAtItsPriceAndIsPlacedWithTheOrder() {
        val account = signedInAtTheRestaurant("dee.deal@example.test")
        val detail = addFromItsDetail(5001)
        waitFor { orders.getCurrentCartFromStorage().blockingGet().first!!.cartOffers.orEmpty().isNotEmpty() }
        // the deal in the basket, its detail opens the order screen on it (no second add, no error)
        val orderScreen = orderScreenOf(detail)
        assertTrue(orderScreen.getBooleanExtra("ORDER_FLOW_FROM_DEAL", false))
        assertEquals(5001L, (DataPassUtils.getInstance().getDataWithoutDeletion(orderScreen.getIntExtra("DEAL_ITEM_CHOICES", -1)) as OfferInfo).offerId)
        assertTrue(detail.findViewById<TextView>(R.id.notification_title)?.text.isNullOrEmpty())
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(detail)   // under the deal's page
        addToOrderOnTheDealPage(orderScreen)
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(detail)

        // the basket opened from the detail's bag bar lists the deal and totals it (the burger at 4.49 for 2.99, plus 8% tax) as the review does
        val screen = detail
        shadowOf(Looper.getMainLooper()).idle()
        ReadableViews.tap(screen.findViewById<ViewGroup>(com.ralnotra.order.R.id.bottom_bag_checkout_layout).getChildAt(0))
        val items = screen.findViewById<LinearLayout>(com.ralnotra.order.R.id.order_basket_items)
        waitFor { items.childCount == 1 }
        assertEquals(listOf("Classic Burger for 2.99 2.99"), (0 until items.childCount).map { (items.getChildAt(it) as TextView).text.toString() })
        assertEquals("\$3.23", screen.findViewById<TextView>(com.ralnotra.order.R.id.order_basket_total).text.toString())

        // checkout: the summary places the order paid with the customer's card, as the payment screen hands it back
        account.addCard(CardDetails.Builder().holderName("Dee Deal").cardNumber("4111 1111 1111 1111")
            .expiryMonth("12").expiryYear("2099").securityCode("123").build()).blockingGet()
        account.hasDefaultPayment().blockingGet()
        val cardId = account.paymentWallet.blockingGet().paymentCards[0]!!.customerPaymentMethodId
        screen.findViewById<View>(com.ralnotra.order.R.id.order_basket_checkout).performClick()
        waitFor { screen.findViewById<TextView>(com.ralnotra.order.R.id.tvTotalValue)?.text?.isNotEmpty() == true }
        assertEquals("\$3.23", screen.findViewById<TextView>(com.ralnotra.order.R.id.tvTotalValue).text.toString())
        screen.findViewById<View>(com.ralnotra.order.R.id.add_card).performClick()
        val payment = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(payment.intent, Activity.RESULT_OK, Intent().putExtra("CUSTOMER_PAYMENT_METHOD_ID", cardId))
        waitFor { screen.findViewById<TextView>(com.ralnotra.order.R.id.add_new_card).text.endsWith("1111") }
        screen.findViewById<View>(com.ralnotra.order.R.id.btn_continue).performClick()
        waitFor { shadowOf(screen).peekNextStartedActivity()?.component?.className == OrderSentActivity::class.java.name }

        // the stand-in holds the order at the deal's total, and the deal is redeemed
        val order = CartViewModel.getInstance().getCheckedOutOrder()!!
        assertEquals(listOf(5001L), order.baseCart.cartOffers.map { it.offerId })
        assertEquals(3.23, order.baseCart.totalDue, 0.001)
        assertEquals("Placed", orders.getOrderStatus(order.orderNumber).blockingGet().status)
        assertEquals(1, OfferManager.getInstance().getRedemptionDetail(5001, null).blockingGet().redemptionStatus)
    }

    /** The deal added to the order, then Fries (medium) from its page: the basket opened by the bag bar holds both at
     *  (4.49 + 2.79 - 1.50) plus 8 % tax. */
    @Test
    fun aProductAddedAfterADealIsPricedWithIt() {
        signedInAtTheRestaurant("dina.deal@example.test")
        addToOrderOnTheDealPage(orderScreenOf(addFromItsDetail(5001)))

        OrderBasketCheckoutTest.addOnItsPage(201L)

        val screen = Robolectric.buildActivity(OrderActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        ReadableViews.tap(screen.findViewById<ViewGroup>(com.ralnotra.order.R.id.bottom_bag_checkout_layout).getChildAt(0))
        val items = screen.findViewById<LinearLayout>(com.ralnotra.order.R.id.order_basket_items)
        waitFor { items.childCount == 2 }
        assertEquals("\$6.24", screen.findViewById<TextView>(com.ralnotra.order.R.id.order_basket_total).text.toString())
    }

    /** At restaurant 1003, which offers ready on arrival, the deal's order is placed from review and pay: deals then wait out their window. */
    @Test
    fun aDealOrderPlacedReadyOnArrivalStartsTheDealWindow() {
        val account = signedInAtTheRestaurant("rhea.deal@example.test", 1003)
        account.addCard(CardDetails.Builder().holderName("Rhea Deal").cardNumber("4111 1111 1111 1111")
            .expiryMonth("12").expiryYear("2099").securityCode("123").build()).blockingGet()
        account.hasDefaultPayment().blockingGet()
        addToOrderOnTheDealPage(orderScreenOf(addFromItsDetail(5001)))
        DataSourceHelper.getLocalCacheManagerDataSource().putInt("previous_selected_pod", 0)
        val screen = Robolectric.buildActivity(OrderActivity::class.java).setup().get()
        waitFor { screen.findViewById<LinearLayout>(com.ralnotra.order.R.id.order_wall_categories).childCount > 0 }
        ReadableViews.tap(screen.findViewById<ViewGroup>(com.ralnotra.order.R.id.bottom_bag_checkout_layout).getChildAt(0))
        waitFor { screen.findViewById<TextView>(com.ralnotra.order.R.id.order_basket_total).text.toString() == "\$3.23" }
        screen.findViewById<View>(com.ralnotra.order.R.id.order_basket_checkout).performClick()
        waitFor { screen.findViewById<View>(com.ralnotra.order.R.id.roa_order_summary_btn_pay_and_place_order)?.isEnabled == true }
        while (shadowOf(screen).nextStartedActivity != null) { }
        screen.findViewById<View>(com.ralnotra.order.R.id.roa_order_summary_btn_pay_and_place_order).performClick()
        val asked = shadowOf(screen).nextStartedActivity
        assertEquals(ROAIntermediateAnimationActivity::class.java.name, asked.component!!.className)
        val placing = Robolectric.buildActivity(ROAIntermediateAnimationActivity::class.java, asked).setup().get()
        var opened = listOf<String?>()
        waitFor { opened = opened + generateSequence { shadowOf(placing).nextStartedActivity }.map { it.component?.className }; OrderConfirmationActivity::class.java.name in opened }
        assertEquals(listOf(5001L), CartViewModel.getInstance().checkedOutOrder.baseCart.cartOffers.map { it.offerId })
        // another deal tapped in the deals list, where the customer stands by the restaurant, shows the window's minutes
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        DataSourceHelper.getLocalCacheManagerDataSource().putObject("MOCK_LOCATION_CACHE_KEY", McdLocation(41.97, -87.9))
        val deals = Robolectric.buildActivity(DealsActivity::class.java).setup().get()
        waitFor { deals.dealsAdapter?.getData().orEmpty().any { it.offerId == 5002L } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        val list = deals.findViewById<RecyclerView>(R.id.deals_view_holder)
        val position = deals.dealsAdapter!!.getData().indexOfFirst { it.offerId == 5002L }
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = deals.supportFragmentManager.findFragmentByTag(DealControlFragment::class.java.simpleName) as DealControlFragment
        assertEquals(deals.getString(R.string.deals_control_remaining_time, 14L),
            sheet.requireView().findViewById<TextView>(R.id.deal_control_remaining_time).text.toString())
    }

    /** The order screen opened on the deal shows the deal alone (no menu search or filter), tagged as the deals list tags it,
     *  its product at the deal's price with the menu price struck through, over a finger-sized Add to order button. */
    @Test
    fun theDealsSummaryShowsItsProductWithItsPrice() {
        signedInAtTheRestaurant("dora.deal@example.test")
        val detail = addFromItsDetail(5001)
        var orderScreen: Intent? = null
        waitFor { orderScreen = orderScreen ?: generateSequence { shadowOf(detail).nextStartedActivity }
            .firstOrNull { it.component?.className == OrderActivity::class.java.name }; orderScreen != null }
        val screen = Robolectric.buildActivity(OrderActivity::class.java, orderScreen).setup().get()
        waitFor { screen.findViewById<TextView>(com.ralnotra.order.R.id.product_price_calorie)?.text?.isNotEmpty() == true }
        assertEquals("Pick up only", screen.findViewById<TextView>(com.ralnotra.order.R.id.deals_tag_name).text.toString())
        assertEquals("Classic Burger", screen.findViewById<TextView>(com.ralnotra.order.R.id.product_title).text.toString())
        assertEquals("\$2.99", screen.findViewById<TextView>(com.ralnotra.order.R.id.product_price_calorie).text.toString())
        assertEquals("\$4.49", screen.findViewById<TextView>(com.ralnotra.order.R.id.original_price).text.toString())
        assertFalse(screen.findViewById<View>(com.ralnotra.order.R.id.product_search_input).isShown)
        assertFalse(screen.findViewById<View>(com.ralnotra.order.R.id.filter).isShown)
        val add = listOf(com.ralnotra.order.R.id.add_to_order, com.ralnotra.order.R.id.save_changes)
            .map { screen.findViewById<TextView>(it) }.single { it.isShown }
        assertEquals("Add to order", add.text.toString())
        ReadableViews.assertReadable(add)
        assertTrue(add.height >= 48 * add.resources.displayMetrics.density && add.background != null)
    }

    /** A deal whose set offers a choice (either sandwich, 1.00 off): its pick list opens first, the pick shows on the
     *  deal's page at the deal's price, and Add to order puts the deal in the basket with that sandwich. */
    @Test
    fun aDealWithAChoiceIsOrderedWithTheProductPickedOnItsList() {
        signedInAtTheRestaurant("pia.pick@example.test")
        val detail = addFromItsDetail(5002)
        val dealPage = Robolectric.buildActivity(OrderActivity::class.java, orderScreenOf(detail)).setup().get()
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(detail)   // under the deal's page
        val names = { dealPage.findViewById<RecyclerView>(com.ralnotra.order.R.id.choices_list_view)?.takeIf { it.isShown }?.let { list ->
            (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(com.ralnotra.order.R.id.deal_choice_title) } }.orEmpty() }
        waitFor { names().size == 2 }
        assertEquals(listOf("Double Cheeseburger", "Crispy Chicken Sandwich"), names().map { it.text.toString() })
        assertEquals("Step 1 of 1", dealPage.findViewById<TextView>(com.ralnotra.order.R.id.limit_text).text.toString())
        ReadableViews.tap(generateSequence(names()[1] as View) { it.parent as? View }.first { it.id == com.ralnotra.order.R.id.deal_choice_container })
        waitFor { dealPage.findViewById<TextView>(com.ralnotra.order.R.id.product_price_calorie)?.text?.isNotEmpty() == true }
        assertEquals("Crispy Chicken Sandwich", dealPage.findViewById<TextView>(com.ralnotra.order.R.id.product_title).text.toString())
        assertEquals("\$4.29", dealPage.findViewById<TextView>(com.ralnotra.order.R.id.product_price_calorie).text.toString())
        ReadableViews.tap(dealPage.findViewById(com.ralnotra.order.R.id.add_to_order))
        // the basket opens over the page with the deal, priced at the sandwich's deal price plus 8 % tax
        val total = { dealPage.findViewById<TextView>(com.ralnotra.order.R.id.order_basket_total)?.takeIf { it.isShown }?.text?.toString().orEmpty() }
        waitFor { total() == "\$4.63" }
        val offer = orders.getCurrentCartFromStorage().blockingGet().first!!.cartOffers.single()
        assertEquals(5002L, offer.offerId)
        assertEquals(listOf("103"), offer.offerInfo.productSet.flatMap { it.selectedProducts }.map { it.productCode.toString() })
    }

    @Test
    fun aSecondDealOfTheSameBucketIsRefusedWithTheRestaurantsLimit() {
        signedInAtTheRestaurant("dan.deal@example.test")
        addToOrderOnTheDealPage(orderScreenOf(addFromItsDetail(5001)))

        // the restaurant takes one deal an order
        val screen = addFromItsDetail(5002)
        waitFor { screen.findViewById<TextView>(R.id.notification_title)?.text?.isNotEmpty() == true }
        assertEquals(String.format(screen.getString(R.string.max_deal_allowed_text), 1),
            screen.findViewById<TextView>(R.id.notification_title).text.toString())
        assertEquals(listOf(5001L), orders.getCurrentCartFromStorage().blockingGet().first!!.cartOffers.map { it.offerId })
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(condition())
    }
}
