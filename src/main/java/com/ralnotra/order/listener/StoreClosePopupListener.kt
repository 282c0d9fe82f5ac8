package com.ralnotra.order.listener

/** Told when the store-closed popup has been hidden; isNavigate says whether to move on. */
interface StoreClosePopupListener {
    fun onPopupClosed(isNavigate: Boolean)
}
