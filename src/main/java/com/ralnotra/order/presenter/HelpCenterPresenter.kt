package com.ralnotra.order.presenter

/** Loads the order help centre's data for its view and lets go of the view when the screen ends. */
interface HelpCenterPresenter {
    fun refreshHelpCenter()

    fun detachFromView()
}
