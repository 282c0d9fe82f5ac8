package com.ralnotra.app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import java.util.Timer

/**
 * Debug screen for the control offer: the schema field, saved to the cache 2 s after typing stops.
 */
class MockControlOfferFragment : Fragment() {
    lateinit var schema: EditText
    var timer: Timer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        schema = EditText(inflater.context)
        schema.setText(DataSourceHelper.getLocalCacheManagerDataSource().getString("control_offer_schema", ""))
        schema.addTextChangedListener(SchemaTextWatcher(this))
        return schema
    }
}
