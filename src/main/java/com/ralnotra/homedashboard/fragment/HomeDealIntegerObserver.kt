/*
 * Passes each emitted Int to the fragment's dealsAdapter through updatePosition; with an adapter
 * present, a null value throws.
 */
package com.ralnotra.homedashboard.fragment

class HomeDealIntegerObserver(private val fragment: HomeDealFragment) : androidx.lifecycle.Observer<Int> {

    override fun onChanged(value: Int?) {
        if (fragment.dealsAdapter != null) {
            fragment.dealsAdapter.updatePosition(value!!)
        }
    }

}
