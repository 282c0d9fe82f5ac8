package com.ralnotra.mcdcoreapp.common.interfaces

/**
 * What tutorial pages tell their activity. The page events an activity doesn't follow need no
 * override.
 */
interface TutorialActivityCallback {
    fun onSkipClicked()
    fun onHideToolBar()
    fun onSetTextCompletion(isSetTextComplete: Boolean)
    fun onLongPress(isPressed: Boolean)
    fun onTutorialViewInitialized() {}
    fun onPageExpanded(expanded: Boolean) {}
    fun setFirstPageShown(shown: Boolean) {}
    fun onTermsPageDisplayed() {}
    fun onTermsAndConditionsPageShown() {}
}
