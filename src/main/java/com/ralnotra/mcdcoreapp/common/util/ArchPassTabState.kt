package com.ralnotra.mcdcoreapp.common.util

/** Where the pass tab stands; stored by its integer value. */
enum class ArchPassTabState(private val value: Int) {
    EMPTY(0),
    DEFAULT(1),
    MORE(2);

    fun integerValue(): Int = value
}
