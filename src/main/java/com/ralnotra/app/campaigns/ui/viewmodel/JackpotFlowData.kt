/*
 * Holds the jackpot won in the current flow in a ViewModel shared across the activity, so
 * fragments see the same value; reset() sets it back to null before a new flow.
 */
package com.ralnotra.app.campaigns.ui.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.ralnotra.app.campaigns.monopoly.MonopolyJackpot

class JackpotFlowData : ViewModel() {
    var wonJackpot: MonopolyJackpot? = null
        set(wonJackpot) { field = wonJackpot }

    fun reset() { wonJackpot = null }

    companion object {
        @JvmStatic fun of(activity: FragmentActivity): JackpotFlowData {
            return ViewModelProviders.of(activity).get(JackpotFlowData::class.java)
        }
    }
}
