/*
 * Builds the end screen from the fragment arguments: a serialized end-screen model and a strings
 * JSON. The primary and secondary labels are formatted at each label's own text size. The close
 * button is first passed to the host AETBaseActivity's navigation handler, then given a listener
 * that finishes the host activity.
 */
package com.ralnotra.app.aet.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ralnotra.app.R
import com.ralnotra.app.aet.activities.AETBaseActivity
import com.ralnotra.app.aet.models.AETEndScreenModel
import com.ralnotra.app.aet.util.AETStringFormatter
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import org.json.JSONObject

/**
 * The closing screen of a campaign, shown over the engagement by AETBaseActivity.goToEndScreen:
 * its labels in the campaign's strings and a close button.
 */
class AETEndScreenFragment : McDBaseFragment() {

    /** Implemented by the screens that end on this fragment. */
    interface EndScreenListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_aet_end_screen, container, false)
        // Without a model, the bare layout is returned: the labels stay unformatted and the close
        // button has no listener.
        val model = arguments?.getSerializable("AET_END_SCREEN_KEY") as AETEndScreenModel? ?: return view
        // A missing or empty strings argument becomes "{}", so parsing starts from valid JSON. A
        // non-empty malformed string still makes the JSONObject constructor throw JSONException.
        val strings = JSONObject(arguments?.getString("AET_STRINGS_JSON").takeUnless { it.isNullOrEmpty() } ?: "{}")
        val primary = view.findViewById<TextView>(R.id.aet_end_primary_label)
        primary.text = AETStringFormatter.format(model.primaryLabel, strings, requireContext(), primary.textSize.toInt())
        val secondary = view.findViewById<TextView>(R.id.aet_end_secondary_label)
        secondary.text = AETStringFormatter.format(model.secondaryLabel, strings, requireContext(), secondary.textSize.toInt())
        val close = view.findViewById<ImageView>(R.id.aet_end_close)
        (activity as? AETBaseActivity)?.handleNavigationJSON(model.navigation, close, null)
        // Closing finishes the whole host activity, not just this fragment.
        close.setOnClickListener { activity?.finish() }
        return view
    }
}
