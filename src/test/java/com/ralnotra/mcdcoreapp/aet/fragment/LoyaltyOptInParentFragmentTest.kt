/*
 * Runs the home screen's loyalty opt-in pager for a signed-in customer whose loyalty subscription
 * is opted out. The test registers and signs in against the test backend, turns on
 * showLoggedInNewTutorial, builds HomeDashboardActivity and polls until the opt-in fragment is
 * visible. It walks all four pages and checks their views with ReadableViews. It then ticks the
 * terms box with dispatched touch events, taps Join now, and waits for the home to show again.
 * Finally it confirms at the backend that the subscription is opted in. Flags, cache values and
 * the session are captured per test instance and written back in putBack.
 */
package com.ralnotra.mcdcoreapp.aet.fragment

import android.os.Looper
import android.view.MotionEvent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.account.util.SubscriptionHelper
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.CustomerSubscription
import com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.app.ReadableViews
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.homedashboard.activity.HomeDashboardActivity
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.LoyaltyTabState
import com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinFinalScreenBinding
import com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinFirstScreenBinding
import com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinSecondScreenBinding
import com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinThirdScreenBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The home's rewards onboarding in its pager form (the markets that set showLoggedInNewTutorial): a customer outside the programme reads its pages to the end and joins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class LoyaltyOptInParentFragmentTest {

    /**
     * Reads the backend once before the tests of this class, ahead of any startSdk call.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    /**
     * Captured when the test instance is built, before the test changes them, so putBack can
     * restore them.
     */
    private val interacted = AppCoreUtils.getLoyaltyTutorialOrSplashInterracted()
    private val tab = AppCoreUtils.getLoyaltyTabState()
    /**
     * Read with false as the default, so a missing key is put back as false.
     */
    private val coachMarkSeen = DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("coachMarkSeen", false)

    @After
    fun putBack() {
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        LocalCacheManager.getInstance().setLoginUserName(null)
        SubscriptionHelper.clearSubscriptionMap()
        AppCoreUtils.setLoyaltyTutorialOrSplashInterracted(interacted)
        AppCoreUtils.setLoyaltyTabState(LoyaltyTabState.values().first { it.integerValue() == tab })
        DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("coachMarkSeen", coachMarkSeen)
        // Turns the switch back off by setting it to false, rather than by removing the key.
        AppConfigurationManager.getConfiguration().setConfiguration("""{"loyalty": {"showLoggedInNewTutorial": false}}""")
    }

    @Test
    fun aCustomerPagesThroughTheOnboardingAndJoins() {
        // Initializing the default FirebaseApp twice in one process throws, so it is set up only
        // when no app exists yet.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), FirebaseOptions.Builder()
                .setApplicationId("1:0:android:0").setProjectId("local").setApiKey("AIza" + "0".repeat(35)).build())
        }
        // Set before the home is built, so the switch is in place when the screen starts.
        AppConfigurationManager.getConfiguration().setConfiguration("""{"loyalty": {"showLoggedInNewTutorial": true}}""")
        val email = "ada.optin@example.test"
        SdkTestBackend.startSdk()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        BaseAccountManager.createRequest().register(RegistrationInfo().apply {
            this.email = email; password = "secret1"; firstName = "Ada"; lastName = "Lovelace"; zipCode = "60001"
            // Opted out ("N"), so this customer starts outside the programme.
            subscriptions = listOf(CustomerSubscription().apply { subscriptionId = "24"; optInStatus = "N" })
        }).blockingGet()
        BaseAccountManager.createRequest().login(LoginInfo().apply { userName = email; password = "secret1" }).blockingGet()
        // The returned profile is not used here; only the call is made.
        AccountHelper.getCustomerProfile(null, true).blockingGet()
        LocalCacheManager.getInstance().setLoginUserName(email)
        AnalyticsHelper.getOrInitInstance()
        // past the home's coach marks, as a returning customer is
        DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("coachMarkSeen", true)

        val screen = Robolectric.buildActivity(HomeDashboardActivity::class.java).setup()
        val home = screen.get()
        // the home's presenter offers the programme to a customer outside it
        val shown = System.currentTimeMillis() + 20_000
        while (home.optInParentFragment?.isVisible != true && System.currentTimeMillis() < shown) {
            Thread.sleep(20)
            idle()
        }
        // If the deadline passed with no fragment, !! fails here instead of at a later, less clear
        // step.
        val pager = home.optInParentFragment!!
        assertTrue(pager.isVisible)
        assertEquals(4, pager.viewPager.adapter!!.count)
        // each page shows its words and pictures, none drawn over another
        for (page in 0..3) {
            pager.viewPager.setCurrentItem(page, false)
            idle()
            // The binding is found from the page's view, and the when chooses the checks by
            // binding type. A page whose binding is none of these four types gets no checks.
            when (val shown = DataBindingUtil.getBinding<ViewDataBinding>(pager.viewPagerAdapter!!.getItem(page).requireView())) {
                is FragmentLoyaltyOptinFirstScreenBinding -> ReadableViews.assertReadable(shown.loyaltyOptIn1st, shown.buttonImage, shown.header1, shown.secondaryText, shown.thirdText, shown.nextButton)
                is FragmentLoyaltyOptinSecondScreenBinding -> ReadableViews.assertReadable(shown.illustrationImage, shown.header1, shown.secondaryText, shown.backgroundImage, shown.logoImage)
                is FragmentLoyaltyOptinThirdScreenBinding -> ReadableViews.assertReadable(shown.illustrationImage, shown.header1, shown.secondaryText, shown.backgroundImage, shown.logoImage)
                is FragmentLoyaltyOptinFinalScreenBinding -> ReadableViews.assertReadable(shown.loyaltyOptIn4th, shown.header1, shown.privacyStatementBody,
                    shown.disclaimerText, shown.californiaNotice, shown.previousButton, shown.interrupterJoinNow)
            }
        }
        pager.setCurrentPage(3)
        idle()
        // Uses the adapter's own fragment for index 3, and !! fails if that view has no
        // final-screen binding.
        val last = DataBindingUtil.getBinding<FragmentLoyaltyOptinFinalScreenBinding>(pager.viewPagerAdapter!!.getItem(3).requireView())!!
        // Join now waits for the programme's terms to be agreed to
        assertFalse(last.interrupterJoinNow.isEnabled)
        // the box beside the terms' words, touched as a finger does
        val box = IntArray(2).also { last.checkbox.getLocationInWindow(it) }
        // DOWN and then UP are sent to the root view, so the touch is routed through the view tree
        // to whatever lies under that point, as a finger's would be.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { last.root.rootView.dispatchTouchEvent(
            MotionEvent.obtain(0, 0, it, box[0] + last.checkbox.width / 2f, box[1] + last.checkbox.height / 2f, 0)) }
        idle()
        // Checks that the touch, not a direct setChecked call, ticked the box.
        assertTrue(last.checkbox.isChecked)
        ReadableViews.tap(last.interrupterJoinNow)
        val deadline = System.currentTimeMillis() + 20_000
        // The same polling as above, now waiting up to 20 seconds for the home to show again after
        // joining.
        while (!home.isHomeVisible && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idle()
        }
        // enrolled at the backend: the programme's subscription taken
        val profile = AccountHelper.getCustomerProfile(null, true).blockingGet()!!
        // The profile is fetched again from the backend, so this checks the stored subscription
        // rather than anything the screen showed.
        assertEquals("Y", profile.subscriptions.first { it.subscriptionId == "24" }.optInStatus)
        assertTrue(home.isHomeVisible)
        screen.pause().stop().destroy()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
}
