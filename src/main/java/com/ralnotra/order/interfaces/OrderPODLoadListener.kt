package com.ralnotra.order.interfaces

/** The activity hosting a point-of-delivery selection fragment; told once the fragment has loaded. */
interface OrderPODLoadListener {
    fun onPODLoaded()
}
