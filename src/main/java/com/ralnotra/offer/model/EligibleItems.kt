/*
 * Mutable item holder with a name, points stored as text, bonus product names and an int array,
 * all null until set.
 */
package com.ralnotra.offer.model

class EligibleItems {
    var itemName: String? = null
    var totalPoints: String? = null
    var bonusProductNameList: List<String>? = null
    var eligibleItemList: IntArray? = null
    var isFromIdAtCode: Boolean = false
}
