/*
 * Checks that the notification manager's storage keeps one KeyValueStore row per key. A second
 * insertOrUpdate under the same key replaces the value instead of adding a row. Retrieving a key
 * that was never stored gives null. The SDK is started before each test so that
 * NotificationManager.getInstance() has a storage manager to hand out.
 */
package com.ralnotra.androidsdk.notification

import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.core.persistence.model.KeyValueStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The core Realm module (CoreRealmModule) keeps the key/value pairs the notification registration stores. */
@RunWith(RobolectricTestRunner::class)
class NotificationStorageTest {

    @Before
    fun startSdk() = SdkTestBackend.startSdk()

    /**
     * Builds an unmanaged KeyValueStore holding one key and value, ready to be written with
     * insertOrUpdate.
     */
    private fun pair(key: String, value: String) = KeyValueStore().apply { set(key, value) }

    @Test
    fun keyValuePairsAreReplacedByKey() {
        val disk = NotificationManager.getInstance().storageManager
        val storage = disk.storage
        storage.insertOrUpdate(pair("notificationDeviceToken", "token-1"))
        storage.insertOrUpdate(pair("deviceArn", "endpoint/1"))
        // This uses the same key as the first insert, so the row replaces token-1 rather than
        // sitting beside it.
        storage.insertOrUpdate(pair("notificationDeviceToken", "token-2"))

        assertEquals("token-2", storage.retrieve("key", "notificationDeviceToken", KeyValueStore::class.java)!!.getValue())
        assertEquals("endpoint/1", storage.retrieve("key", "deviceArn", KeyValueStore::class.java)!!.getValue())
        assertNull(storage.retrieve("key", "missing", KeyValueStore::class.java))
        // A count of exactly 1 shows the replacement happened in place; a duplicate row would make
        // this 2.
        assertEquals(1L, storage.getQuery(KeyValueStore::class.java).equalTo("key", "notificationDeviceToken").count())
        storage.close()
    }
}
