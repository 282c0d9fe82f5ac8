/*
 * Drives AddressListAdapter directly inside a Robolectric activity. It creates one row holder for
 * a real RecyclerView parent, binds the second of two places into it and checks the row's two text
 * fields. It then clicks the row and expects the listener to receive that same place.
 */
package com.ralnotra.delivery.adapter

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.delivery.R
import com.ralnotra.delivery.databinding.PlaceItemBindingImpl
import com.ralnotra.delivery.model.McPlace
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The address entry screen's place suggestions: each row is inflated through the app's binding mappers and hands the tapped place back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddressListAdapterTest {

    @Test
    fun aSuggestionShowsItsPlaceAndHandsItBackWhenTapped() {
        val places = listOf(
            McPlace().apply { placeId = "place-7"; primaryText = "7 Harbour Road"; secondaryText = "Springfield, IL 62701" },
            McPlace().apply { placeId = "place-9"; primaryText = "9 Mill Lane"; secondaryText = "Springfield, IL 62702" }
        )
        var chosen: McPlace? = null
        // The listener only records the last place it got, so chosen stays null unless a click
        // reaches it.
        val listener = object : AddressListAdapter.AddressListAdapterListener {
            override fun onAddressSelected(mcPlace: McPlace?) { chosen = mcPlace }
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        val adapter = AddressListAdapter(activity, R.layout.place_item, places, listener)

        val row = adapter.onCreateViewHolder(list, 0)
        // Checks that inflation went through data binding and yielded the generated class for
        // R.layout.place_item.
        assertTrue(row.binding is PlaceItemBindingImpl)
        // Position 1 picks the second place, so both texts and the later placeId must come from
        // that entry and not from the first one.
        adapter.onBindViewHolder(row, 1)
        assertEquals("9 Mill Lane", row.binding.primaryText.text.toString())
        assertEquals("Springfield, IL 62702", row.binding.secondaryText.text.toString())

        // The click handler sits on the item view itself, and the expected id shows it passes on
        // the place bound at position 1.
        row.itemView.performClick()
        assertEquals("place-9", chosen?.placeId)
    }
}
