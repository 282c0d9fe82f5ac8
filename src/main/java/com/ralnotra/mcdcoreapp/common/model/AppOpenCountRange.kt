/*
 * Holds two mutable integer counts, both zero until set, with no order enforced between them.
 */
package com.ralnotra.mcdcoreapp.common.model

class AppOpenCountRange {
    var startCount = 0

    var endCount = 0
}
