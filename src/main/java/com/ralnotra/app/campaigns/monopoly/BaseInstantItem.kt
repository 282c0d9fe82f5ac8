/*
 * Base for items that supply page field values, where forceEmpty turns null text into "".
 */
package com.ralnotra.app.campaigns.monopoly

abstract class BaseInstantItem {
    fun forceEmpty(text: String?): String {
        return text ?: ""
    }

    abstract fun pageVariableFields(): Map<String, String?>?
}
