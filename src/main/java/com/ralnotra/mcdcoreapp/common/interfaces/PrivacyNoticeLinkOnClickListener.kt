package com.ralnotra.mcdcoreapp.common.interfaces

interface PrivacyNoticeLinkOnClickListener {
    fun onPrivacyLinkClick(shouldShowCaliforniaNotice: Boolean)
}
