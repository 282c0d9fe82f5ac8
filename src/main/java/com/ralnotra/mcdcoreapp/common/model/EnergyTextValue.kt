package com.ralnotra.mcdcoreapp.common.model

/** An energy (calorie) text as shown, with its spoken form and the validation code behind it. */
class EnergyTextValue {
    var displayText: String? = null
    var accessibilityText: String? = null
    var validationErrorCode: Int = 0

    constructor()

    constructor(displayText: String?, accessibilityText: String?) {
        this.displayText = displayText
        this.accessibilityText = accessibilityText
    }
}
