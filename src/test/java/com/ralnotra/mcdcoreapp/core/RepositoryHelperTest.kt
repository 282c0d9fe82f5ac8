/*
 * Builds recent-order wall entries from cart products with chosen ids and sold-out flags. It
 * checks how RepositoryHelper.sortOrderListInAvailableToUnavailableOrder reorders an entry's
 * products in place.
 */
package com.ralnotra.mcdcoreapp.core

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.common.model.RecentOrder
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder as CustomerOrder

/** The recent-order wall lists what can be ordered again first. */
@RunWith(RobolectricTestRunner::class)
class RepositoryHelperTest {

    private fun item(id: Long, soldOut: Boolean) = CartProduct().apply {
        product = Product().apply {
            this.id = id
            isSoldOut = soldOut
        }
    }

    private fun wallEntry(vararg items: CartProduct): RecentOrder {
        val customerOrder = CustomerOrder()
        customerOrder.products = RealmList(*items)
        return RecentOrder().apply { setRecentOrder(customerOrder) }
    }

    /**
     * !! holds because wallEntry always sets the entry's order.
     */
    private fun ids(entry: RecentOrder) = entry.recentOrder!!.products.map { it.product.id }

    @Test
    fun soldOutProductsMoveBehindTheAvailableOnesKeepingTheirOrder() {
        val entry = wallEntry(item(1, false), item(2, true), item(3, false), item(4, true))
        RepositoryHelper(RuntimeEnvironment.getApplication()).sortOrderListInAvailableToUnavailableOrder(entry)
        // Products 1 and 3 are available and 2 and 4 are sold out. A stable split gives 1, 3, 2,
        // 4, with each group keeping its original relative order.
        assertEquals(listOf(1L, 3L, 2L, 4L), ids(entry))
    }

    @Test
    fun anOrderWhollyInOutageKeepsItsOrder() {
        val entry = wallEntry(item(1, true), item(2, false))
        // With the outage flag set on the whole entry, the list stays 1, 2, even though product 1
        // is sold out and product 2 is not.
        entry.setAllItemsInOutage(true)
        RepositoryHelper(RuntimeEnvironment.getApplication()).sortOrderListInAvailableToUnavailableOrder(entry)
        assertEquals(listOf(1L, 2L), ids(entry))
    }
}
