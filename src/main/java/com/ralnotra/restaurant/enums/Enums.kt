package com.ralnotra.restaurant.enums

/**
 * Enumerations of the restaurant screens.
 */
class Enums {
    /** The store selection screen's list tabs. */
    enum class SelectedTabs {
        NEARBY,
        FAVOURITES
    }
}
