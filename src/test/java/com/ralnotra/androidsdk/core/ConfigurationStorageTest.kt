/*
 * Starts only the SDK core with the shared backend's params. It then writes configuration records
 * into a named persistent storage built from the configuration module's Realm config and reads
 * them back by name. Writing a name a second time replaces that record, and a name never written
 * reads as null.
 */
package com.ralnotra.androidsdk.core

import com.ralnotra.androidsdk.SdkTestBackend
import org.robolectric.RuntimeEnvironment
import com.ralnotra.androidsdk.configuration.persistence.definition.RealmConfigurationModule
import com.ralnotra.androidsdk.configuration.persistence.model.Configuration
import com.ralnotra.androidsdk.core.internal.CoreManager
import com.ralnotra.androidsdk.core.persistence.PersistenceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** After the SDK core starts, its storage keeps models through a module's Realm and gives them back, fields intact. */
@RunWith(RobolectricTestRunner::class)
class ConfigurationStorageTest {

    @Before
    fun startCore() {
        // Only the core is started here, not the modules; blockingGet waits until it is up.
        CoreManager.initialize(RuntimeEnvironment.getApplication(), SdkTestBackend.params()).blockingGet()
    }

    private fun configuration(name: String, content: String, version: String) = Configuration().apply {
        this.name = name
        config = content
        setConfigVersion(version)
    }

    @Test
    fun storedModelsAreReadBackByPrimaryKeyAndUpdatedInPlace() {
        val storage = PersistenceManager.getPersistentStorage("configuration-test", RealmConfigurationModule.getConfig()).storage

        storage.insertOrUpdate(configuration("sdkSettings", "{\"apis\":[]}", "3"))
        storage.insertOrUpdate(configuration("versionConfig", "{\"minimumVersion\":\"1.0\"}", "1"))
        // This reuses the name of the first write, so it replaces that record. The record now
        // holds the newer config and version "4", while "versionConfig" is untouched.
        storage.insertOrUpdate(configuration("sdkSettings", "{\"apis\":[1]}", "4"))

        val settings = storage.retrieve("name", "sdkSettings", Configuration::class.java)!!
        assertEquals(listOf("{\"apis\":[1]}", "4"), listOf(settings.config, settings.configVersion))
        assertEquals("{\"minimumVersion\":\"1.0\"}", storage.retrieve("name", "versionConfig", Configuration::class.java)!!.config)
        // An unknown key gives null rather than throwing.
        assertNull(storage.retrieve("name", "missing", Configuration::class.java))
        storage.close()
    }
}
