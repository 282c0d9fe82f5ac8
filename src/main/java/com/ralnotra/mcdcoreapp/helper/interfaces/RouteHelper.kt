package com.ralnotra.mcdcoreapp.helper.interfaces


interface RouteHelper {
    fun handleRoute(): Class<*>
    fun handleOneAppDeliveryRoute(): Class<*>
}
