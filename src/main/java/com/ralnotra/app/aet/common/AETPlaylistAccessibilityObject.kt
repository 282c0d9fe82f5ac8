/*
 * Pairs a view with an optional order number and a focus flag, so that sorting these objects
 * orders them by number ascending, with unnumbered entries after all numbered ones.
 */
package com.ralnotra.app.aet.common

import android.view.View
import androidx.annotation.NonNull

class AETPlaylistAccessibilityObject(private var orderNumber: Int?,
                                     private var view: View?,
                                     private var isFocusElement: Boolean) : Comparable<AETPlaylistAccessibilityObject> {

    override fun compareTo(@NonNull other: AETPlaylistAccessibilityObject): Int {
        return when {
            // Two nulls tie, and a null on either side sorts last; two numbers compare by
            // difference, so 3 against 5 gives -2 and sorts first.
            orderNumber == null && other.getOrderNumber() == null -> 0
            orderNumber == null -> 1
            other.getOrderNumber() == null -> -1
            else -> orderNumber!! - other.getOrderNumber()!!
        }
    }

    fun getOrderNumber(): Int? {
        return orderNumber
    }

    fun getView(): View? {
        return view
    }

    fun isFocusElement(): Boolean {
        return isFocusElement
    }
}
