/*
 * Holds a single callback that takes a String and an Int.
 */
package com.ralnotra.nutrition.viewmodel.items

data class AccessibilityDelegateUiModel(
        val requestSendEvent : (String, Int) -> Unit)
