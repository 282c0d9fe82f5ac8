package com.ralnotra.pdpredesign.presentation.ui

/**
 * The detail screen of a meal. The meal opens in the product detail screen beside it, which
 * already handles meals (the "is_meal" argument, the meal's sizes and choices); the detail
 * activity asks this screen first whether it handles back itself — it has no step of its own to
 * go back through, so the activity's back applies.
 */
class OrderPDPMealFragment : OrderPDPFragment() {

    fun shouldHandleBackPress(): Boolean = false

    fun handleBackPress() {
        lifecycleActivity?.supportFragmentManager?.popBackStack()
    }
}
