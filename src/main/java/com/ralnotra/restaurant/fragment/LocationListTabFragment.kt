package com.ralnotra.restaurant.fragment

/**
 * The list view of the restaurant search screen (RestaurantSearchExtendedActivity shows it or the
 * map): the stores of the screen's StoreSelectionViewModel, in the rows of the open-stores list.
 */
class LocationListTabFragment : OpenStoreListFragment()
