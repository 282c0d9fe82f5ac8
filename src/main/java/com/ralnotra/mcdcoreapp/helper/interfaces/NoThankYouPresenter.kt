package com.ralnotra.mcdcoreapp.helper.interfaces

import android.os.Bundle

interface NoThankYouPresenter {
    fun checkNoThankYou(bundle: Bundle?, slpOfferNoThankYouView: SlpOfferNoThankYouView)
}
