/*
 * Runs the favorite module against the shared backend for a signed-in customer. One test adds,
 * lists, resolves and deletes a favourite product, and another does the same for a favourite
 * restaurant. Two tests write favourite records straight into named Realm storages. They check
 * that a cached list survives being set again, and that a second save with the same id replaces
 * the first. The last test shows that a sticky message is handed out once. signOut clears the
 * session after each test because the backend tests sign in.
 */
package com.ralnotra.androidsdk.favorite

import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.core.persistence.PersistenceManager
import com.ralnotra.androidsdk.favorite.hydra.RequestMapperFavorite
import com.ralnotra.androidsdk.favorite.network.model.Favorite
import com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant
import com.ralnotra.androidsdk.favorite.persistence.definition.RealmFavoriteModule
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.restaurant.RestaurantManager
import com.ralnotra.androidsdk.stickymessage.StickyMessageManager
import io.realm.RealmList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

/** The favorite module against the backend (add, list, read back, delete a favourite product) and the sticky messages kept for the next screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FavoriteManagerTest {

    @Before
    fun startSdk() = SdkTestBackend.startSdk()

    /** Signed out again, as the other tests find the SDK. */
    @After
    fun signOut() {
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
    }

    @Test
    fun addsListsAndDeletesAFavouriteProduct() {
        // Each test registers its own address, since the backend keeps accounts for the whole run.
        SdkTestBackend.signIn("barbara@example.test", "Barbara", "Liskov", "60003")

        val favorites = FavoriteManager.getInstance()
        // Product 2101 starts unfavourited for this new customer, so the later true comes from the
        // add.
        assertFalse(favorites.isFavoritedProduct(2101L).blockingGet())
        // Quantity 2 is stored with the favourite and read back below; the returned id must be the
        // one listed.
        val favoriteId = favorites.addFavorite(CartProduct().apply { setProductCode(2101L); setQuantity(2) }, "My burger")
            .blockingGet()

        // With the "product" type filter, the list must hold exactly the one id just added.
        val listed = favorites.getFavorites(arrayOf("product"), null, null, null).blockingGet().favoriteProducts
        assertEquals(listOf(favoriteId), listed.map { it.id })
        assertEquals("My burger", listed[0].name)
        assertTrue(favorites.isFavoritedProduct(2101L).blockingGet())

        // getFavoriteProduct finds the favourite by product code, and getItem resolves it to the
        // stored cart product.
        val product = favorites.getItem(favorites.getFavoriteProduct(2101L).blockingGet()).blockingGet()
        assertEquals(2101L, product.cartProduct.productCode)
        assertEquals(2, product.cartProduct.quantity)

        favorites.deleteFavorite(favoriteId).blockingGet()
        assertFalse(favorites.isFavoritedProduct(2101L).blockingGet())
    }

    @Test
    fun addsAFavouriteRestaurantAndReadsItsStore() {
        SdkTestBackend.signIn("edsger@example.test", "Edsger", "Dijkstra", "60004")

        // Looks up store 1003 and takes the first result; indexing throws if none comes back.
        val store = RestaurantManager.createRequest().getRestaurantsForStoreIds(longArrayOf(1003), "NSN", null).blockingGet()[0]
        val favorites = FavoriteManager.getInstance()
        favorites.addFavorite(store, "Near work").blockingGet()
        assertTrue(favorites.isFavoritedRestaurant(1003L).blockingGet())

        // With no type filter, every type is returned. This customer has no products, and single()
        // fails unless exactly one restaurant is listed.
        val favorite = favorites.getFavorites(null, null, null, null).blockingGet()
        assertTrue(favorite.favoriteProducts.isEmpty())
        val restaurant = favorites.getItem(favorite.favoriteRestaurants.single()).blockingGet()
        assertEquals("Near work", restaurant.name)
        assertEquals(1003L, restaurant.restaurant.id)
    }

    /**
     * Builds a favourite that holds one restaurant entry with the given id and name.
     */
    private fun favorite(favoriteId: String, name: String) = Favorite().apply {
        `realmSet$favoriteRestaurants`(RealmList(FavoriteRestaurant().apply { setId(favoriteId); setName(name) }))
    }

    @Test
    fun aStoredListOfFavouritesKeepsThemWhenSetAgain() {
        // A storage name of its own keeps these records apart from those of the other Realm tests.
        val storage = PersistenceManager.getStorageManager("favorite-cache-test", RealmFavoriteModule.getConfig()).storage
        storage.insertOrUpdate(RequestMapperFavorite().apply {
            urlHash = "https://favorites.example/v1"
            // The entry is kept one hour ahead (3,600,000 ms), so it has not expired when it is
            // read.
            ttl = Date(System.currentTimeMillis() + 3_600_000)
            setCachedResponse(RealmList(favorite("f1", "Home")))
        })
        val cached = storage.getWritableQuery(RequestMapperFavorite::class.java).findFirst()!!
        // Setting the cached list to itself happens inside the write started by getWritableQuery
        // and is committed next. The read-only query below must still find "Home".
        cached.setCachedResponse(cached.getCachedResponse())
        storage.commit()

        val favorites = storage.getQuery(RequestMapperFavorite::class.java).findFirst()!!.getCachedResponse()
        assertEquals(listOf("Home"), favorites.map { it.getFavoriteRestaurants().single().getName() })
        storage.close()
    }

    @Test
    fun favouritesSavedAgainAreUpdatedInPlace() {
        val storage = PersistenceManager.getStorageManager("favorite-resave-test", RealmFavoriteModule.getConfig()).storage
        storage.insertOrUpdate(favorite("f2", "Home"))
        // Both saves use id f2, so the second replaces the first. Exactly one row, named "Work",
        // remains.
        storage.insertOrUpdate(favorite("f2", "Work"))

        assertEquals(listOf("Work"), storage.getQuery(FavoriteRestaurant::class.java).findAll().map { it.getName() })
        storage.close()
    }

    @Test
    fun keepsAStickyMessageForTheNextScreenOnce() {
        val messages = StickyMessageManager.getInstance()
        messages.showStickyMessage("profile_success", "Saved", null, null)
        val shown = messages.getMessages().toList().blockingGet()
        assertEquals(listOf("Saved"), shown.map { it.description })
        // The first read returns the message just shown and the second returns nothing, so each
        // message is handed out once.
        assertTrue(messages.getMessages().toList().blockingGet().isEmpty())
    }
}
