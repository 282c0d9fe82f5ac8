/*
 * Drops RPC argument sets whose declared app version does not fit the current market's version.
 * trimInvalidArgumentSets reads the market version once and walks the list with an iterator. Each
 * non-null set goes to checkNTrimArgumentSet, which removes it through that iterator when
 * isValidVersion rejects it.
 */
package com.ralnotra.mcdcoreapp.notification.validate

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils

class ArgumentsValidator : Validator {

    // Removes every argument set whose "appVersion" does not match the market's application version.
    override fun trimInvalidArgumentSets(list: MutableList<Map<String, String>?>, currentMarketId: String?) {
        val marketMap = AppCoreUtils.getCurrentMarketMap(currentMarketId)
        val applicationVersion = marketMap.get("appVersion")
        val appVersion = if (applicationVersion is String) applicationVersion else ""

        val listIter = list.iterator()
        while (listIter.hasNext()) {
            val inputMap: Map<String, String>? = listIter.next()
            // Null entries are skipped and stay in the list; an exception on one set is logged and
            // the loop continues.
            if (inputMap != null) {
                try {
                    checkNTrimArgumentSet(appVersion, inputMap.get("appVersion"), listIter)
                } catch (ex: Exception) {
                    McDLog.error(canonicalName, "Exception in trimInvalidArgumentSets", ex)
                }

            }
        }
    }

    companion object {
        @JvmField
        val canonicalName: String = ArgumentsValidator::class.java.canonicalName

        @JvmStatic
        fun checkNTrimArgumentSet(appVersion: String?, appVersionInMsg: String?,
                                  iterator: MutableIterator<Map<String, String>?>) {
            // iterator.remove deletes the element last returned by next, so this must run right
            // after next, at most once per element.
            if (!isValidVersion(appVersion, appVersionInMsg)) {
                iterator.remove()
            }
        }

        @JvmStatic
        fun isValidVersion(appVersion: String?, appVersionInMsg: String?): Boolean {
            return if (appVersion != null
                    && appVersionInMsg != null) {
                // Substring test: market "4.2.1" keeps a set marked "4.2" but drops "5.0"; a set
                // without "appVersion" is always dropped.
                appVersion!!.contains(appVersionInMsg)
            } else false
        }
    }
}
