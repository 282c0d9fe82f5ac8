/*
 * Holds three visibility flags, all false until set, and an optional header title for the basket
 * root views. Each public property reads and writes its private backing field directly, with no
 * side effects, so values stay as last assigned.
 */
package com.ralnotra.mcdcoreapp.common.model

import android.text.TextUtils

/**
 * This class holds the params to hide or show the basket root views.
 */
class BasketRootViewParams {

    private var mBottomNavigationVisibility = false
    private var mBackChevronVisibility = false
    private var mBasketVisibility = false
    private var mHeaderTitle: String? = null

    var isBottomNavigationVisibility: Boolean
        get() = mBottomNavigationVisibility
        set(bottomNavigationVisibilityFlag) {
            this.mBottomNavigationVisibility = bottomNavigationVisibilityFlag
        }

    var isBackChevronVisibility: Boolean
        get() = mBackChevronVisibility
        set(backChevronVisibilityFlag) {
            this.mBackChevronVisibility = backChevronVisibilityFlag
        }

    var isBasketVisibility: Boolean
        get() = mBasketVisibility
        set(basketVisibilityFlag) {
            this.mBasketVisibility = basketVisibilityFlag
        }

    /**
     * True only when the title is neither null nor zero-length, so a title made only of spaces
     * still counts as present.
     */
    fun hasHeaderTitle(): Boolean {
        return !TextUtils.isEmpty(mHeaderTitle)
    }

    var headerTitle: String?
        get() = mHeaderTitle
        set(headerTitle) {
            this.mHeaderTitle = headerTitle
        }
}
