package com.ralnotra.mcdcoreapp.order.model

/**
 * One line shown with a product's price (e.g. a sugar-levy disclaimer): its text and the symbol that
 * marks the price it belongs to; the product it shows (externalId, its product code), the surcharges
 * of its cost-exclusive customizations by their product code, and the deposits found for it.
 */
class DisplayView {
    var externalId: String = ""

    var surchargeList: Map<Int, CostExclusiveCustomization>? = null

    var depositMap: Map<Int, ProductDepositData>? = null

    var sugarDisclaimerText: String? = null

    var sugarDisclaimerSymbol: String? = null

    var disclaimerId: Int = 0
}
