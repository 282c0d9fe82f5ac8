/*
 * Pairs a customization's display name with an out-of-stock flag, which Java callers set through
 * setIsOutOfStock.
 */
package com.ralnotra.mcdcoreapp.order.model

open class CustomizationInfo(var displayName: String?, @set:JvmName("setIsOutOfStock") var isOutOfStock: Boolean) {

    override fun toString(): String {
        // Returns "null" when displayName is unset.
        return displayName.toString()
    }
}
