package com.ralnotra.mcdcoreapp.aet

import com.ralnotra.mcdcoreapp.common.model.Deal

/** A deal as the AET screens hand it on (AETOfferDataManager wraps the matched deal in it). */
class AETSimpleDeal {
    var offer: Deal? = null
}
