package com.ralnotra.nutrition.viewmodel.items

/**
 * A text with the range start..end underlined; a tap on the text calls onClick
 * (see NutritionBindingAdapter.setUnderlineClickableSpan).
 */
class UnderlineClickableSpanUiModel(
    val start: Int,
    val end: Int,
    val contentDescription: String?,
    val titleString: String?,
    private val onSpanClick: () -> Unit
) {
    fun onClick() {
        onSpanClick()
    }
}
