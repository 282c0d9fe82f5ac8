/*
 * Exercises OrderDataSourceConnector and OrderingManager against the SDK's test backend along the
 * whole ordering path. A catalog is stored for restaurant 1001, products go into the basket, and
 * the basket is totalized or validated for ready-on-arrival. An order is then placed with a card,
 * and its status is read or moved on by release, fulfilment, a parking-spot update or a change of
 * restaurant. signInWithCard, basketOfOneAtStore1001 and placeHeldOrder build on one another. Held
 * orders come back Placed with status 2, and the tests check which later call makes them Released
 * with status 3 or FinalizedAttended. Two tests read the loyalty data that placed orders produce.
 */
package com.ralnotra.order.datasource

import android.app.Application
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.network.model.request.CardDetails
import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.core.persistence.manager.BaseStorageManager
import com.ralnotra.androidsdk.offer.OfferManager
import com.ralnotra.androidsdk.ordering.OrderingManager
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.request.OrderFulfilmentInfo
import com.ralnotra.androidsdk.ordering.network.model.request.ROAFulfillmentOrderRequest
import com.ralnotra.androidsdk.ordering.network.model.request.ReleaseOrderRequest
import com.ralnotra.androidsdk.ordering.network.model.request.RoaOrderUpdateSpotNumber
import io.realm.Realm
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The ordering screens' connector against the backend stand-in: menu → basket → priced basket → order → status. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderFlowTest {

    /**
     * Runs under a plain Application rather than the market's, so only the SDK is started before
     * each test.
     */
    @Before
    fun startSdk() = SdkTestBackend.startSdk()

    @Test
    fun ordersFromTheMenuAndFollowsTheStatus() {
        val card = signInWithCard("margaret@example.test", "Margaret", "Hamilton")

        assertTrue(SdkTestBackend.storedCatalog(1001))
        val orders = OrderDataSourceConnector()
        assertTrue(orders.addProductToCart(CartProduct().apply { productCode = 101; quantity = 2 }).blockingGet())

        // Both halves of the totalize result must be non-null; the second is taken but not checked
        // further.
        val (cart, info) = orders.totalize(0, 1, false, 0, null).blockingGet().let { it.first!! to it.second!! }
        assertEquals(listOf(101L to 2), cart.cartProducts.map { it.productCode to it.quantity })
        // 2 × 4.49 is 8.98, and 8 % tax brings it to 9.6984. The 0.001 tolerance passes only if
        // the backend's total is rounded to the cent, 9.70.
        assertEquals(9.70, cart.totalDue, 0.001)   // 2 × 4.49 plus 8 % tax

        // The payment request's second argument is 0 here; held orders use prepareFood = 1 on the
        // same request instead.
        val order = orders.placeOrder(orders.createPaymentCardOrderRequest(card, 0), 0).blockingGet()
        assertEquals("Placed", order.orderStatus)
        assertEquals("Placed", orders.getOrderStatus(order.orderNumber).blockingGet().status)
    }

    @Test
    fun readyOnArrivalOrderIsReleasedOnArrival() {
        val (orders, order) = placeHeldOrder("katherine@example.test", "Katherine", "Johnson")
        assertEquals("Placed", order.orderStatus)
        assertEquals(2, order.status)
        // The check-in code, not the order number, is what the status, release, fulfilment and
        // spot calls below use to find a held order.
        val checkInCode = order.baseCart.checkInCode
        assertEquals("Placed", orders.getOrderStatus(checkInCode).blockingGet().status)

        // On arrival the customer picks the order up at the counter (as the app releases it for pod 0): the
        // kitchen starts on it and hands it over: asked again, the order is finalized.
        val released = orders.releaseOrder(ReleaseOrderRequest().apply { setPod("0"); setFoodInKitchenForCounter(true) }, checkInCode)
            .blockingGet()
        assertFalse(released.baseCart.productionResponse.displayOrderNumber.isNullOrEmpty())
        // The released order still reports status 2 in the release response, while the status
        // fetched afterwards is already finalized.
        assertEquals(2, released.status)
        assertEquals("FinalizedAttended", orders.getOrderStatus(checkInCode).blockingGet().status)
    }

    @Test
    fun readyOnArrivalOrderPlacedOnSiteGoesStraightToTheKitchen() {
        val card = signInWithCard("dorothy@example.test", "Dorothy", "Vaughan")
        val orders = basketOfOneAtStore1001()

        // prepareFood = 2 skips the hold: the order comes back already Released with status 3.
        val order = OrderingManager.getInstance()
            .placeOrder(orders.createPaymentCardOrderRequest(card, 0).apply { prepareFood = 2 }, 0).blockingGet()
        assertEquals("Released", order.orderStatus)
        assertEquals(3, order.status)
    }

    @Test
    fun readyOnArrivalOrderIsBroughtToTheParkingSpot() {
        // pod 0 in the payment request instead of placeHeldOrder's default of 1.
        val (_, order) = placeHeldOrder("mary@example.test", "Mary", "Jackson", 0)

        val atSpot = OrderingManager.getInstance()
            .updateRoaSpotNumber(RoaOrderUpdateSpotNumber().apply { spotNumber = "7" }, order.baseCart.checkInCode).blockingGet()
        assertEquals("Released", atSpot.orderStatus)
        assertEquals(3, atSpot.status)
    }

    /** The parking spot's update closes the ordering store that it opens on the caller's thread to read the basket. */
    @Test
    fun parkingSpotUpdateLeavesNoOrderingStoreOpen() {
        val (_, order) = placeHeldOrder("kate@example.test", "Kate", "Johnson", 0)
        // The disk configuration of the SDK's ordering store, built the way OrderingManager builds
        // it, so the count below refers to the same Realm.
        val store = BaseStorageManager.getDiskConfig("ordering", OrderingManager.getInstance().getConfigBuilder())
        // Starts at -1 so that, if the thread throws before counting, the assertion fails instead
        // of passing on 0.
        var leftOpen = -1
        thread {
            OrderingManager.getInstance()
                .updateRoaSpotNumber(RoaOrderUpdateSpotNumber().apply { spotNumber = "7" }, order.baseCart.checkInCode).blockingGet()
            // Realm counts open instances per calling thread, so the count has to be taken on the
            // same thread that made the update.
            leftOpen = Realm.getLocalInstanceCount(store)
        }.join()
        assertEquals(0, leftOpen)
    }

    @Test
    fun productsAddedByCodeLandInTheBasket() {
        signInWithCard("annie@example.test", "Annie", "Easley")
        val orders = OrderDataSourceConnector()
        // Empties any pending order first, since the ordering store outlives each test in this
        // JVM.
        assertTrue(orders.cancelOrder().blockingGet())
        assertTrue(SdkTestBackend.storedCatalog(1001))
        // Adding by code gives each product a quantity of 1, as the basket check below shows.
        assertTrue(orders.addProductsByCode(listOf(101L)).blockingGet())
        val cart = orders.totalize(0, 1, false, 0, null).blockingGet().first!!
        assertEquals(listOf(101L to 1), cart.cartProducts.map { it.productCode to it.quantity })
        // Removes the product again and checks only that the delete reports success.
        assertTrue(orders.deleteProductFromCart(cart.cartProducts[0]).blockingGet())
    }

    @Test
    fun readyOnArrivalOrderIsFulfilledAtThePointOfDistribution() {
        val (orders, order) = placeHeldOrder("hedy@example.test", "Hedy", "Lamarr")

        // The pod is "2" and check-in data is attached; fulfilment by check-in code finalizes the
        // order at the backend.
        val fulfilled = OrderingManager.getInstance()
            .fulfilRoaOrder(ROAFulfillmentOrderRequest().apply { setPod("2"); setCheckInData("arrived") }, order.baseCart.checkInCode)
            .blockingGet()
        assertFalse(fulfilled.orderNumber.isNullOrEmpty())
        assertEquals("FinalizedAttended", orders.getOrderStatus(order.baseCart.checkInCode).blockingGet().status)
    }

    @Test
    fun heldOrderIsFulfilledOnArrival() {
        val (orders, order) = placeHeldOrder("rosalind@example.test", "Rosalind", "Franklin")

        assertEquals(2, order.status)
        // At the counter (pod 0): the kitchen starts on it and gives its display number.
        val fulfilled = OrderingManager.getInstance().fulfilOrder(OrderFulfilmentInfo().apply { setPod(0); setPriceType(1) }).blockingGet()
        assertEquals(3, fulfilled.status)
        assertEquals("Released", fulfilled.orderStatus)
        assertFalse(fulfilled.baseCart.productionResponse.displayOrderNumber.isNullOrEmpty())
    }

    @Test
    fun heldOrderMovesToAnotherRestaurant() {
        val (orders, order) = placeHeldOrder("barbara.mcclintock@example.test", "Barbara", "McClintock")

        // The customer picks another restaurant before arriving (the store selection's updateRestaurantId call).
        assertTrue(OrderingManager.getInstance().removeCartEntry("1002", order.baseCart.checkInCode).blockingGet())
        // Checks both the backend's view of the order and the SDK's locally held order, so the
        // restaurant change must reach both.
        assertEquals("1002", orders.getOrderStatus(order.baseCart.checkInCode).blockingGet().orderView.storeId)
        assertEquals("1002", OrderingManager.getInstance().order.blockingGet().baseCart.storeId)
    }

    @Test
    fun bonusCampaignGivesItsPointsOnTheVisitThatReachesItsThreshold() {
        val card = signInWithCard("ada.bonus@example.test", "Ada", "Lovelace")
        // Two separate one-product orders, each with a fresh basket at store 1001.
        repeat(2) {
            val orders = basketOfOneAtStore1001()
            OrderingManager.getInstance().placeOrder(orders.createPaymentCardOrderRequest(card, 0), 0).blockingGet()
        }
        val offers = OfferManager.getInstance()
        val bonuses = offers.loyaltyBonuses.blockingGet().associateBy { it.campaignId }
        assertEquals(2.0, bonuses.getValue(7001).currentUserValue, 0.001)
        assertEquals(0.0, bonuses.getValue(7002).currentUserValue, 0.001)   // it counts from an opt-in only
        // 48 points for each of the two orders, 96, plus 200 from the campaign whose threshold was
        // reached, 296 in all.
        assertEquals(2 * 48 + 200, offers.loyaltyPoints.blockingGet().totalPoints)
    }

    @Test
    fun pointsOfAnOrderExpireAtTheEndOfTheSixthMonthAfter() {
        val card = signInWithCard("grace.expiry@example.test", "Grace", "Hopper")
        val orders = basketOfOneAtStore1001()
        OrderingManager.getInstance().placeOrder(orders.createPaymentCardOrderRequest(card, 0), 0).blockingGet()
        val history = OfferManager.getInstance().getCustomerGroupedExpirationTransactionHistory(3, 6, true).blockingGet()
        val expiring = history.expirationGroupedHistory.single()
        // A single one-product order earns 48 points, all in one expiry group.
        assertEquals(48, expiring.points)
        // The first day of the month six months ahead, plus one month, minus one day, is the last
        // day of that month, whatever its length.
        assertEquals(java.time.LocalDate.now().plusMonths(6).withDayOfMonth(1).plusMonths(1).minusDays(1).toString(),
            expiring.expiryDateStr)
        assertTrue(history.expiredGroupedHistory.isEmpty())
    }

    /** A ready-on-arrival order of one product at store 1001, placed on the way: the restaurant holds it until the customer arrives. */
    private fun placeHeldOrder(email: String, firstName: String, lastName: String, pod: Int = 1): Pair<OrderDataSourceConnector, Order> {
        val card = signInWithCard(email, firstName, lastName)
        val orders = basketOfOneAtStore1001()
        return orders to OrderingManager.getInstance()
            .placeOrder(orders.createPaymentCardOrderRequest(card, pod).apply { prepareFood = 1 }, 0).blockingGet()
    }

    /**
     * Signs in, adds a card and returns the wallet's first card; the non-null assertion throws if
     * that slot is null.
     */
    private fun signInWithCard(email: String, firstName: String, lastName: String): PaymentCard {
        val account = SdkTestBackend.signIn(email, firstName, lastName)
        account.addCard(CardDetails.Builder().holderName("$firstName $lastName").cardNumber("4111 1111 1111 1111")
            .expiryMonth("12").expiryYear("2099").securityCode("123").build()).blockingGet()
        // Queried after adding the card and before reading the wallet; the returned value is not
        // checked.
        account.hasDefaultPayment().blockingGet()
        return account.paymentWallet.blockingGet().paymentCards[0]!!
    }

    /** A basket of one product at store 1001, validated for a ready-on-arrival order. */
    private fun basketOfOneAtStore1001(): OrderDataSourceConnector {
        val orders = OrderDataSourceConnector()
        // The app's own clean-up of a pending order (as on sign-out): the store outlives each test in this JVM.
        assertTrue(orders.cancelOrder().blockingGet())
        // The catalog must be stored for 1001 before any product code can be added to the basket.
        assertTrue(SdkTestBackend.storedCatalog(1001))
        assertTrue(orders.addProductToCart(CartProduct().apply { productCode = 101; quantity = 1 }).blockingGet())
        // 4.49 plus 8 % tax is 4.8492, which rounds to 4.85; validating the basket for
        // ready-on-arrival must give that total before the connector is returned.
        assertEquals(4.85, orders.validateCartRoa(0, 1, false, 0, null, true).blockingGet().first!!.totalDue, 0.001)
        return orders
    }
}
