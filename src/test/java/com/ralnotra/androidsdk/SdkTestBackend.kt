package com.ralnotra.androidsdk

import backend.Backend
import com.google.gson.Gson
import com.ralnotra.androidsdk.core.param.SDKParams
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment

/**
 * The backend stand-in and the SDK start shared by the SDK tests of a run. Robolectric keeps the app's static state
 * from test to test, and SDKManager starts once (later calls give the first result, with the first backend's
 * address), so every SDK test talks to this one backend; each test uses its own accounts.
 */
object SdkTestBackend {

    val server: Backend by lazy {
        Backend.start(0).also { System.setProperty("backend.baseUrl", it.baseUrl()) }
    }

    fun startSdk() {
        @Suppress("UNCHECKED_CAST")
        val params = Gson().fromJson(server.endpointConfiguration().getAsJsonObject("sdkParams"), Map::class.java) as Map<String, Any>
        val all = params + mapOf("telemetryPublisher" to null, "saveMetrics" to false, "telemetryEnabled" to false, "timeProfileEnabled" to false)
        assertTrue(SDKManager.initialize(RuntimeEnvironment.getApplication(), SDKParams(all)).blockingGet().first)
    }
}
