package com.ralnotra.mcdcoreapp.helper.interfaces


interface ActivityFactory {
    fun getActivityClass(screenName: String): Class<*>?
}
