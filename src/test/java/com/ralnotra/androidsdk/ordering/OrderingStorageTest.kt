/*
 * Checks what the ordering Realm schema keeps when menu and product objects are written, read back
 * and deleted. Each test opens its own named storage manager from RealmOrderingModule's config, so
 * tests do not share data, and closes the storage at the end. Writes go through insertOrUpdate,
 * which merges by primary key, or through a writable query and commit when a managed object must
 * be changed in place. Reads use getQuery.
 */
package com.ralnotra.androidsdk.ordering

import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.core.network.util.CacheHelper
import com.ralnotra.androidsdk.core.persistence.PersistenceManager
import com.ralnotra.androidsdk.ordering.hydra.MenuCategoryCacheEntry
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategoryName
import com.ralnotra.androidsdk.ordering.network.model.catalog.Price
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice
import com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog
import com.ralnotra.androidsdk.ordering.persistence.definition.RealmOrderingModule
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/**
 * The ordering module's Realm keeps the menu categories and products the SDK caches, with their links, lists and
 * backlinks. Managed objects are read through their getters (Kotlin's `x.field` would read the Java field, which a
 * managed object leaves unset).
 */
@RunWith(RobolectricTestRunner::class)
class OrderingStorageTest {

    @Before
    fun startSdk() = SdkTestBackend.startSdk()

    /**
     * Builds one unmanaged category with a single en-US name. The id and display order are passed
     * separately, so the cache test can give them different orders.
     */
    private fun category(id: Int, order: Int, name: String) = MenuCategory().apply {
        setId(id)
        setDisplayOrder(order)
        setCategoryNames(RealmList(MenuCategoryName().apply { setLocale("en-US"); setLongName(name) }))
    }

    @Test
    fun cachedMenuCategoriesAreReadBackWithTheirNames() {
        // A storage manager name of its own keeps this cache entry apart from the other tests.
        val manager = PersistenceManager.getStorageManager("ordering-test", RealmOrderingModule.getConfig())
        val url = "https://menu.example/v1/categories?market=US"
        val storage = manager.storage
        storage.insertOrUpdate(MenuCategoryCacheEntry().apply {
            // urlHash is given the same url string that the lookup below passes.
            urlHash = url
            // A ttl one hour ahead (3,600,000 ms) keeps the entry unexpired when it is read back.
            ttl = Date(System.currentTimeMillis() + 3_600_000)
            // Category 1 has display order 2 and category 2 has order 1. The read-back expects
            // list order 1, 2, so the stored list order is kept rather than re-sorted by display
            // order.
            setCachedResponse(RealmList(category(1, 2, "Breakfast"), category(2, 1, "Drinks")))
        })
        // The write is finished and its storage closed before CacheHelper opens the manager again
        // to read.
        storage.close()

        // The entry is read by class and URL; the !! fails the test if nothing was found.
        val cached = CacheHelper.getCachedDataWithClose(manager, MenuCategoryCacheEntry::class.java, url, null)!!
        assertTrue(Date().before(cached.ttl))
        @Suppress("UNCHECKED_CAST")
        val categories = cached.cachedResponse as List<MenuCategory>
        assertEquals(listOf(1 to "Breakfast", 2 to "Drinks"), categories.map { it.getId() to it.getCategoryNames()[0]!!.getLongName() })
        val names = manager.storage
        val drinks = names.getQuery(MenuCategory::class.java).equalTo("id", 2).findFirst()!!
        // getMenuCategory walks back from the name to the categories holding it. Only Drinks'
        // display order, 1, is expected, so the backlink leads to a single owner.
        assertEquals(listOf(1), drinks.getCategoryNames()[0]!!.getMenuCategory()!!.map { it.getDisplayOrder() })
        names.close()
    }

    @Test
    fun aProductWhoseSizeLinksBackToItIsDeletedWithTheSize() {
        val storage = PersistenceManager.getStorageManager("ordering-cascade-test", RealmOrderingModule.getConfig()).storage
        // Product 300 is written with one size whose product code is 301, but the size does not
        // point back to the product yet.
        storage.insertOrUpdate(Product().apply { setId(300); setDimensions(RealmList(ProductDimension().apply { setProductCode(301) })) })
        // A writable query returns a managed product, so the setter on the next line writes into
        // the open transaction that commit then ends.
        val product = storage.getWritableQuery(Product::class.java).equalTo("id", 300L).findFirst()!!
        product.getDimensions()[0]!!.setProduct(product)
        storage.commit()

        storage.edit()
        // The product is deleted with true as the second argument. The two counts below show that
        // the size was removed along with the product.
        storage.delete(product, true)
        storage.commit()

        assertEquals(0L, storage.getQuery(Product::class.java).count())
        assertEquals(0L, storage.getQuery(ProductDimension::class.java).count())
        storage.close()
    }

    @Test
    fun productsAreUpdatedInPlaceByPrimaryKey() {
        val storage = PersistenceManager.getStorageManager("ordering-products-test", RealmOrderingModule.getConfig()).storage
        storage.insertOrUpdate(Product().apply { setId(100); setTags(RealmList("hot")); setSoldOut(false) })
        // The same id 100 is written again: tags become hot and new, and soldOut becomes true. The
        // later count of 2 shows no duplicate row was created.
        storage.insertOrUpdate(Product().apply { setId(100); setTags(RealmList("hot", "new")); setSoldOut(true) })
        // This product has only an image name set; it checks that a second primary key stays a
        // separate row.
        storage.insertOrUpdate(Product().apply { setId(200); setDisplayImageName("fries.png") })

        val products = storage.getQuery(Product::class.java)
        val product = products.equalTo("id", 100L).findFirst()!!
        assertEquals(listOf("hot", "new"), product.getTags().toList())
        assertTrue(product.isSoldOut())
        assertEquals("fries.png", storage.getQuery(Product::class.java).equalTo("id", 200L).findFirst()!!.getDisplayImageName())
        assertEquals(2L, storage.getQuery(Product::class.java).count())
        storage.close()
    }

    @Test
    fun aCatalogStoredAgainUpdatesTheProductsItLists() {
        val storage = PersistenceManager.getStorageManager("ordering-catalog-test", RealmOrderingModule.getConfig()).storage
        // The first catalog lists product 500 as not sold out. Storing a second catalog with the
        // same product id must update that product.
        storage.insertOrUpdate(RestaurantCatalog().apply { setProducts(RealmList(Product().apply { setId(500); setSoldOut(false) })) })
        // insertOrUpdate reports its outcome as a Boolean, which must be true here.
        assertTrue(storage.insertOrUpdate(RestaurantCatalog().apply { setProducts(RealmList(Product().apply { setId(500); setSoldOut(true) })) }))

        // The product row now shows the second catalog's soldOut value.
        assertTrue(storage.getQuery(Product::class.java).equalTo("id", 500L).findFirst()!!.isSoldOut())
        storage.close()
    }

    @Test
    fun pricesSetBackOnTheirProductPriceAreKept() {
        val storage = PersistenceManager.getStorageManager("ordering-prices-test", RealmOrderingModule.getConfig()).storage
        // Stores one price of 1.5 under product code 600.
        storage.insertOrUpdate(ProductPrice().apply { setProductCode(600); setPrices(RealmList(Price().apply { setProductPrice(1.5) })) })
        val stored = storage.getWritableQuery(ProductPrice::class.java).equalTo("productCode", 600L).findFirst()!!
        // Assigns the managed price list back to its own field. The read below checks that the 1.5
        // price survives instead of being cleared.
        stored.setPrices(stored.getPrices() as RealmList<Price>)
        storage.commit()

        // Read through getQuery after the commit, the single stored price must still be 1.5.
        assertEquals(listOf(1.5), storage.getQuery(ProductPrice::class.java).equalTo("productCode", 600L).findFirst()!!.getPrices().map { it.getProductPrice() })
        storage.close()
    }
}
