package com.ralnotra.account.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.android.internal.view.menu.ContextMenuBuilder
import com.ralnotra.account.R
import com.ralnotra.account.fragment.SavedAddressFragment
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.address.AddressManager
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcduikit.widget.McDTextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Saved addresses: the account's list of the customer's addresses, with adding one and removing one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class SavedAddressActivityTest {

    companion object {
        /** The backend must be up before the application reads its settings. */
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    /** Signed out again, as the other tests find the app. */
    @After
    fun signOut() {
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
    }

    @Test
    fun addsAnAddressToTheListAndRemovesOne() {
        SdkTestBackend.startSdk()
        val app = RuntimeEnvironment.getApplication()
        SdkTestBackend.signIn("ada.addresses@example.test", "Ada", "Lovelace")

        // opened as the account screen's row opens it: an empty book to start with
        val opened = Intent(app, SavedAddressActivity::class.java).putExtra("CALLING_FRAGMENT", "AccountFragment")
        val listScreen = Robolectric.buildActivity(SavedAddressActivity::class.java, opened).setup()
        val list = listScreen.get().findViewById<ListView>(R.id.address_list)
        waitUntil { list.adapter != null }
        assertEquals(0, list.adapter.count)

        // add two addresses through the add screen
        for ((count, values) in listOf(listOf("Home", "1 Loop Street", "Chicago", "60601"),
                listOf("Work", "2 Lake Road", "Chicago", "60602")).withIndex()) {
            val request = addAddress(listScreen.get(), values)
            // back on the list, which hears the add screen's answer
            listScreen.pause().stop().restart()
            shadowOf(listScreen.get()).receiveResult(request, Activity.RESULT_OK, null)
            listScreen.resume()
            waitUntil { list.adapter.count == count + 1 }
        }
        assertEquals(setOf("1 Loop Street", "2 Lake Road"), rows(list).map { it.second }.toSet())

        // remove the first through its long-press menu, confirming the question
        val removed = rows(list)[0]
        val fragment = listScreen.get().supportFragmentManager.findFragmentById(R.id.container) as SavedAddressFragment
        val menu = ContextMenuBuilder(listScreen.get())
        fragment.onCreateContextMenu(menu, list, AdapterView.AdapterContextMenuInfo(list.getChildAt(0), 0, 0))
        fragment.onContextItemSelected(menu.getItem(0))
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { list.adapter.count == 1 }
        val kept = rows(list).single()
        assertNotEquals(removed, kept)
        // the book kept by the backend is the one shown
        assertEquals(listOf(kept.second),
                AddressManager.getInstance().getAddresses("summary", "delivery", 0).blockingGet().map { it.addressLine1 })
    }

    /** Opens the add screen from the list's add link, fills its fields in order and saves. */
    private fun addAddress(listActivity: Activity, values: List<String>): Intent {
        listActivity.findViewById<TextView>(R.id.add_address).performClick()
        val started = shadowOf(listActivity).nextStartedActivityForResult
        assertEquals(132, started.requestCode)
        val add = Robolectric.buildActivity(AddAddressEAActivity::class.java, started.intent).setup().get()
        val fields = add.findViewById<LinearLayout>(R.id.content_holder)
        waitUntil { fields.childCount == values.size }
        values.forEachIndexed { i, value -> (fields.getChildAt(i) as McDTextInputLayout).editText!!.setText(value) }
        add.findViewById<TextView>(R.id.add_address).performClick()
        waitUntil { add.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        return started.intent
    }

    /** The list's rows: name and street. */
    private fun rows(list: ListView): List<Pair<String, String>> = (0 until list.adapter.count).map {
        val row = list.adapter.getView(it, null, list)
        row.findViewById<TextView>(R.id.address_nickname).text.toString() to row.findViewById<TextView>(R.id.address_title).text.toString()
    }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(true, condition())
    }
}
