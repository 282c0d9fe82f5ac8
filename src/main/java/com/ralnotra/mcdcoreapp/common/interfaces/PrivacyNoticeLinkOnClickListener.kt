package com.ralnotra.mcdcoreapp.common.interfaces

/** The privacy statement link (PrivacyLinkOnClickListener) and the privacy notice link of one text. */
interface PrivacyNoticeLinkOnClickListener : PrivacyLinkOnClickListener {
    fun onPrivacyNoticeLinkClick()
}
