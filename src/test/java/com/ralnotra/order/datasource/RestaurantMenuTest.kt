package com.ralnotra.order.datasource

import android.app.Application
import com.ralnotra.androidsdk.SdkTestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The order module's menu data source against the backend stand-in: a store's catalog, then a category's products as
 *  the product list screen asks for them (for the current point of distribution), in the category's display order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RestaurantMenuTest {

    @Before
    fun startSdk() = SdkTestBackend.startSdk()

    @Test
    fun listsTheProductsOfAMenuCategoryOfTheStore() {
        val menu = RestaurantMenuDataSourceImpl()
        assertTrue(SdkTestBackend.storedCatalog(1001, menu.getRestaurantCatalog(1001, true, emptyList())))

        val sides = menu.getListOfMcdProductsForCategory(2, 0).blockingFirst()
        assertEquals(listOf(201L, 202L), sides.map { it.id })
        assertEquals(listOf("Fries (medium)", "Apple Slices"), sides.map { it.product.productName.longName })
    }
}
