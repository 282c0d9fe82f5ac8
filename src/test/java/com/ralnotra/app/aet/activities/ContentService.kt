package com.ralnotra.app.aet.activities

import android.os.Looper
import com.ralnotra.mcdcoreapp.aet.util.DLCHandlerService
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Runs the content service that a screen opened from a link without its content has started, until every campaign
 * pack of the list it fetched is unpacked (the service fetches them all: none of its downloads outlives the test).
 */
fun runTheContentServiceItStarted() {
    val fetch = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
    assertEquals(DLCHandlerService::class.java.name, fetch.component!!.className)
    Robolectric.buildService(DLCHandlerService::class.java, fetch).create().startCommand(0, 1)
    val unpacked = {
        val list = JSONArray(DataSourceHelper.getLocalCacheManagerDataSource().getString("AET_DLC_JSON_RESPONSE", null) ?: "[]")
        list.length() > 0 && (0 until list.length()).map { list.getJSONObject(it).getString("campaign") }
            .all { DLCHandlerService.checkIfFileExits(DLCHandlerService.buildPathToAssets(it), it) }
    }
    val deadline = System.currentTimeMillis() + 20_000
    while (!unpacked() && System.currentTimeMillis() < deadline) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
    }
    assertTrue(unpacked())
}
