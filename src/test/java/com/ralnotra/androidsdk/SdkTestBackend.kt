package com.ralnotra.androidsdk

import backend.Backend
import com.google.gson.Gson
import com.ralnotra.androidsdk.account.network.factory.AccountRequest
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.androidsdk.core.param.SDKParams
import com.ralnotra.androidsdk.ordering.OrderingManager
import com.ralnotra.androidsdk.ordering.hydra.OrderingApiManager
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import io.reactivex.Single
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment

/**
 * The backend stand-in shared by the SDK tests of a run. Robolectric keeps the app's static state from test to test,
 * and the SDK core keeps the params it was first started with (later starts are ignored), so every SDK test must talk
 * to the backend of the first start: this one, which runs until the JVM ends. Each test uses its own accounts.
 */
object SdkTestBackend {

    private val started: Backend by lazy { Backend.start(0) }

    /**
     * Tests of another Robolectric sandbox (another graphics mode, e.g. AppStart) have their own copy of this object and
     * stand-in, which names itself in the same JVM-wide property: each read names this one again, so that the app's
     * configuration, read again at each test's start, points at the stand-in this sandbox's SDK talks to.
     */
    val server: Backend
        get() = started.also { System.setProperty("backend.baseUrl", it.baseUrl()) }

    /** The market's SDK params (address filled in) with the app objects the core wants. */
    fun params(): SDKParams {
        @Suppress("UNCHECKED_CAST")
        val params = Gson().fromJson(server.endpointConfiguration().getAsJsonObject("sdkParams"), Map::class.java) as Map<String, Any>
        return SDKParams(params + mapOf("telemetryPublisher" to null, "saveMetrics" to false, "telemetryEnabled" to false, "timeProfileEnabled" to false))
    }

    /** Starts the SDK (core, configurations, modules) once; later calls give the first result. */
    fun startSdk() = assertTrue(SDKManager.initialize(RuntimeEnvironment.getApplication(), params()).blockingGet().first)

    /** Fetches a store's catalog through [fetch] (a getRestaurantCatalog call) and gives its answer once the store's
     *  products are stored: the SDK answers first and stores them in the background. */
    fun storedCatalog(store: Long, fetch: Single<Boolean> = OrderingApiManager().getRestaurantCatalog(store, true, true, null, null)): Boolean {
        val fetched = fetch.blockingGet()
        val deadline = System.currentTimeMillis() + 30_000
        while (!productsStored(store) && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
        }
        assertTrue(productsStored(store))
        return fetched
    }

    private fun productsStored(store: Long): Boolean {
        val manager = OrderingManager.getInstance().getProductStorage(store)
        val storage = manager.storage
        return (storage.getQuery(Product::class.java).count() > 0).also { storage.close(); manager.close() }
    }

    /** Registers a new customer (password "secret1") and signs them in through the SDK's account requests. */
    fun signIn(email: String, firstName: String, lastName: String, zipCode: String? = "60001"): AccountRequest {
        val account = BaseAccountManager.createRequest()
        account.register(RegistrationInfo().apply {
            this.email = email; password = "secret1"; this.firstName = firstName; this.lastName = lastName; this.zipCode = zipCode
        }).blockingGet()
        account.login(LoginInfo().apply { userName = email; password = "secret1" }).blockingGet()
        // the SDK stores the customer's token in the background: signed in once it is stored
        val deadline = System.currentTimeMillis() + 30_000
        while (!account.isLoggedIn && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
        }
        assertTrue(account.isLoggedIn)
        return account
    }
}
