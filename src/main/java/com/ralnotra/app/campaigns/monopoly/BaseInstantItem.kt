package com.ralnotra.app.campaigns.monopoly

abstract class BaseInstantItem {
    /**
     * Turns null into an empty string, so the result is never null.
     */
    fun forceEmpty(str: String?): String {
        return str ?: ""
    }

    abstract fun pageVariableFields(): Map<String, String?>?
}
