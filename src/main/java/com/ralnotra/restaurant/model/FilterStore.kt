/*
 * Holds mutable store-filter settings: two flags that start false and two nullable lists that
 * start null. Each list is read through a property and replaced through its own setter.
 */
package com.ralnotra.restaurant.model

public class FilterStore {
    private var mNationalParticipating: Boolean = false
    private var mParticipatingRestaurantSearch: Boolean = false
    /**
     * Stays null until setFilter runs, and it may hold null entries, so readers need to check
     * both.
     */
    private var mFilter: MutableList<String?>? = null
    private var mParticipatingRestaurants: MutableList<Int?>? = null
    public fun isNationalParticipating(): Boolean {
        return mNationalParticipating
    }

    public fun setNationalParticipating(nationalParticipating: Boolean) {
        mNationalParticipating = nationalParticipating
    }

    public fun isParticipatingRestaurantSearch(): Boolean {
        return mParticipatingRestaurantSearch
    }

    public fun setParticipatingRestaurantSearch(participatingRestaurantSearch: Boolean) {
        mParticipatingRestaurantSearch = participatingRestaurantSearch
    }

    /**
     * Returns the stored instance itself, so changes made through it alter this object.
     */
    public val filter: MutableList<String?>?
        public get() {
            return mFilter
        }

    public fun setFilter(filter: MutableList<String?>?) {
        mFilter = filter
    }

    public val participatingRestaurants: MutableList<Int?>?
        public get() {
            return mParticipatingRestaurants
        }

    public fun setParticipatingRestaurants(participatingRestaurants: MutableList<Int?>?) {
        // Keeps the caller's reference, so later edits to that list are seen here.
        mParticipatingRestaurants = participatingRestaurants
    }
}
