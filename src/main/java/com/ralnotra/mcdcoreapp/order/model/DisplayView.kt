package com.ralnotra.mcdcoreapp.order.model

/**
 * One line shown with a product's price (e.g. a sugar-levy disclaimer): its text and the symbol that
 * marks the price it belongs to.
 */
class DisplayView {
    var sugarDisclaimerText: String? = null

    var sugarDisclaimerSymbol: String? = null
}
