package com.ralnotra.mcdcoreapp.common.interfaces

import android.view.View

/**
 * A screen that shows error notifications over its content: the view the notification covers and the
 * screen's content view, for accessibility focus around the notification.
 */
interface OnErrorNotificationAccessibilityHandler {
    fun getViewBehindNotification(): View?

    fun getContentView(): View?
}
