/*
 * Registers and signs in a new customer through the account data-source connector, then checks
 * that the terms helper reports new terms until the profile records acceptance of the published
 * version. The setup starts the SDK through the shared test backend and hands the app's context
 * and a local cache manager to the helpers. The acceptance step must wait for the cached profile,
 * because the login fills it in the background.
 */
package com.ralnotra.account.util

import android.app.Application
import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.core.LocalCacheManagerImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The login's terms check: the published terms version (subscriptions configuration) against the profile's acceptance. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TermsAndConditionsHelperTest {

    @Before
    fun start() {
        SdkTestBackend.startSdk()
        ApplicationContext.initialize(RuntimeEnvironment.getApplication(), false)
        DataSourceHelper.setLocalCacheManagerDataSource(LocalCacheManagerImpl())
    }

    /** Signed out again, as the other tests find the app. */
    @After
    fun signOut() {
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
    }

    @Test
    fun newTermsWaitUntilThePublishedVersionIsAccepted() {
        val connector = AccountDataSourceConnector.getInstance()
        connector.register(RegistrationInfo().apply {
            email = "hedy.terms@example.test"; password = "secret1"; firstName = "Hedy"; lastName = "Lamarr"; zipCode = "20001"
        }).blockingGet()
        connector.login(LoginInfo().apply { userName = "hedy.terms@example.test"; password = "secret1" }).blockingGet()

        // Before acceptance the helper reports new terms. The same arguments are passed again
        // after acceptance, so only the profile change can flip the answer.
        assertTrue(TermsAndConditionsHelper.areNewTermsAndConditionsAvailable("1", 1).blockingGet())

        // the acceptance starts from the cached profile, read as the app reads it: wait until the cache answers
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 20 ms for at most 10 seconds. Past the deadline the loop ends without
        // failing, and the steps below run anyway.
        while (AccountHelper.getCachedCustomerProfile() == null && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // The published version read here must be "3.0". That same value goes into the acceptance
        // sent next.
        val version = AccountHelperExtended.getPolicyVersion("1").blockingGet()
        assertEquals("3.0", version)
        // The call blocks until the backend answers, so both checks below see the stored
        // acceptance.
        AccountHelper.updateProfile(TermsAndConditionsHelper.updateAcceptancePolicies(version), true).blockingGet()

        assertFalse(TermsAndConditionsHelper.areNewTermsAndConditionsAvailable("1", 1).blockingGet())
        // The parameterless check in AccountHelper must agree with the helper's own check.
        assertFalse(AccountHelper.areNewTermsAndConditionsAvailable())
    }
}
