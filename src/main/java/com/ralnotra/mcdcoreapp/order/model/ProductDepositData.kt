/*
 * Groups a deposit's info, name and value as nullable strings, each null until assigned.
 */
package com.ralnotra.mcdcoreapp.order.model

open class ProductDepositData {
    var depositInfo: String? = null
    var depositName: String? = null
    var depositValue: String? = null
}
