package com.ralnotra.androidsdk.core

import com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCatalogInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date

/** The cache rule that stored SDK records rest on: a ttl in seconds counts from when the record was stored. */
class StorageExpiryTest {

    private fun catalogStoredAt(ms: Long) = RestaurantCatalogInfo(42L).apply { setCreatedOn(Date(ms)) }

    @Test
    fun aRecordWithATtlExpiresThatManySecondsAfterItWasStored() {
        val info = catalogStoredAt(1_000L)
        info.setTtl(60)
        assertEquals(61_000L, info.maxAge)
    }

    @Test
    fun aTtlOfZeroOrBelowIsKeptAsItIsAndGivesNoExpiry() {
        val info = catalogStoredAt(1_000L)
        info.setTtl(0)
        assertEquals(0L, info.maxAge)
        info.setTtl(-1)
        assertEquals(-1L, info.maxAge)
    }
}
