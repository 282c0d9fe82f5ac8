/*
 * Holds a promo's display strings, accessibility strings, links, tags and criteria as mutable
 * properties, all nullable except displayOrder.
 */
package com.ralnotra.mcdcoreapp.common.model

class Promo {
    var buttonAccessibilityString: String? = null
    var buttonString: String? = null
    var contentAccessiblityString: String? = null
    var contentUrl: String? = null
    var criteria: Criteria? = null
    /**
     * Starts at 0 when never assigned.
     */
    var displayOrder: Int = 0
    var headerAccessibilityString: String? = null
    var headerString: String? = null
    var itemLink: String? = null
    var tags: List<String>? = null
}
