package com.ralnotra.mcduikit.widget.animation.favourites.listener

import com.ralnotra.mcduikit.widget.FavouritesButton

/** Told when the favourite button is clicked, before its listeners see the new state. */
interface OnFavouriteClickListener {
    fun onFavouriteClick(favouritesButton: FavouritesButton)
}
