/*
 * Declares one callback, onCcpaLinkClick, for taps on the CCPA link.
 */
package com.ralnotra.mcdcoreapp.common.interfaces

interface CCPALinkOnClickListener {
    fun onCcpaLinkClick()
}
