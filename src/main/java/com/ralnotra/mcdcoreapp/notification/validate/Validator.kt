package com.ralnotra.mcdcoreapp.notification.validate

/** Drops the argument sets of a notification that don't apply to this app. */
interface Validator {
    fun trimInvalidArgumentSets(list: MutableList<Map<String, String>?>, currentMarketId: String?)
}
