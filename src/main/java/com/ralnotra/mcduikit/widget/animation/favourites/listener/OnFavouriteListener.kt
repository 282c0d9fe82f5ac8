package com.ralnotra.mcduikit.widget.animation.favourites.listener

import com.ralnotra.mcduikit.widget.FavouritesButton

/** Told after the favourite button was toggled by the user. */
interface OnFavouriteListener {
    fun onFavorited(button: FavouritesButton?)
}
