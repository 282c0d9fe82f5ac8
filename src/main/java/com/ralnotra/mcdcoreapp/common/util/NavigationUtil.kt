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

    @JvmStatic
    fun hasBottomNavigationMenuItemIds(): Boolean = bottomNavigationMenuItemIds.isNotEmpty()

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

    /** Opens the order module's "not here yet" screen (the customer is not at a store that takes the order). */
    @JvmStatic
    fun launchNotHereActivity(activity: android.app.Activity?) {
        activity ?: return
        com.ralnotra.mcdcoreapp.common.model.DataSourceHelper.getOrderModuleInteractor()
            .launch("NOT_HERE_YET", android.content.Intent(), activity, -1,
                com.ralnotra.mcdcoreapp.common.AppCoreConstants.AnimationType.NONE)
    }

    /**
     * Opens the list of stores to pick one from: storesKey is the DataPassUtils key of the list (the
     * screen reads only the list; the nearest store id and name are in the cache already).
     */
    @JvmStatic
    fun launchMultipleStoreSelectionActivity(activity: android.app.Activity?, storesKey: Int, nearestStoreId: Int,
                                             nearestStoreName: String?, vararg flags: Boolean) {
        activity ?: return
        val intent = android.content.Intent()
        intent.putExtra("MULTI_STORE_LIST", storesKey)
        com.ralnotra.mcdcoreapp.common.model.DataSourceHelper.getRestaurantModuleInteractor()
            .launch("ORDER_MULTI_STORE_SELECTION", intent, activity, -1,
                com.ralnotra.mcdcoreapp.common.AppCoreConstants.AnimationType.NONE)
    }

    /** Shows the "stores closed" popup (the open-now filter found no open store). */
    @JvmStatic
    fun launchStoreClosePopupActivity(activity: android.app.Activity?, isFilterStore: Boolean) {
        activity ?: return
        com.ralnotra.mcdcoreapp.common.model.DataSourceHelper.getRestaurantModuleInteractor()
            .launch("STORE_CLOSE_POPUP", android.content.Intent(), activity, -1,
                com.ralnotra.mcdcoreapp.common.AppCoreConstants.AnimationType.NONE)
    }
}
