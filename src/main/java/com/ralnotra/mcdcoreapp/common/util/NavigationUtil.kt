package com.ralnotra.mcdcoreapp.common.util

/**
 * Navigation state shared by the screens: the ids of the server-driven bottom menu entries the
 * home screen has put in the tab bar (the other screens show the same ones) and the sign-in flow's
 * flags (only set in this build; nothing reads them yet).
 */
object NavigationUtil {

    private val bottomNavigationMenuItemIds = LinkedHashSet<Int>()

    @JvmStatic
    fun addBottomNavigationMenuItemId(itemId: Int) {
        bottomNavigationMenuItemIds.add(itemId)
    }

    @JvmStatic
    fun isBottomMenuAdded(itemId: Int): Boolean = bottomNavigationMenuItemIds.contains(itemId)

    /** Whether the screen after a new device's account activation greets the customer (set by the sign-in flows). */
    private var shouldShowWelcomeNotification = false

    /** Whether the current navigation started on a screen that requires signing in. */
    private var isNavigationFromGatedScreen = false

    @JvmStatic
    fun setShouldShowWelcomeNotification(show: Boolean) {
        shouldShowWelcomeNotification = show
    }

    @JvmStatic
    fun setIsNavigationFromGatedScreen(fromGatedScreen: Boolean) {
        isNavigationFromGatedScreen = fromGatedScreen
    }
}
