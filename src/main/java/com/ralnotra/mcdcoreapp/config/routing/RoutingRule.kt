/*
 * Holds one routing rule as mutable properties, with strings defaulting to null and flags to false
 * until set.
 */
package com.ralnotra.mcdcoreapp.config.routing

/**
 * A single routing rule from the routing configuration.
 */
class RoutingRule {
    var name: String? = null
    var className: String? = null
    /**
     * Renames the Java accessors to getIsFragment and setIsFragment instead of Kotlin's default
     * isFragment and setFragment.
     */
    @get:JvmName("getIsFragment")
    @set:JvmName("setIsFragment")
    var isFragment: Boolean = false
    var parentLayoutId: String? = null
    var addToBackStack: Boolean = false
    var enter: String? = null
    var exit: String? = null
    var popEnter: String? = null
    var popExit: String? = null
}
