/*
 * Plain mutable holder of three false-by-default flags and three nullable strings that start null,
 * with no logic.
 */
package com.ralnotra.order.model

class HelpCenterViewModel {
    var isShowStoreHours: Boolean = false
    var isFromHome: Boolean = false
    var isFromNeedMoreInfo = false
    var rawStoreHours: String? = null
    var rawAddress: String? = null
    var rawOrderCode: String? = null
}
