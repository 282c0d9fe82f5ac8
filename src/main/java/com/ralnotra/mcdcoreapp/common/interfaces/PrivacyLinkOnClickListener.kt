/*
 * Declares onPrivacyLinkClick, which carries whether the California notice should be shown.
 */
package com.ralnotra.mcdcoreapp.common.interfaces

interface PrivacyLinkOnClickListener {
    fun onPrivacyLinkClick(shouldShowCaliforniaNotice: Boolean)
}
