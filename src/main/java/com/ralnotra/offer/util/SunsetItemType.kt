package com.ralnotra.offer.util

/** The sections of the punch card sunset screen. */
enum class SunsetItemType {
    HERO_STATIC_SECTION,
    PUNCH_SECTION,
    EMPTY_SECTION
}
