package com.ralnotra.restaurant.adapter

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.FavouritesButton
import com.ralnotra.mcduikit.widget.animation.favourites.listener.OnFavouriteListener
import com.ralnotra.restaurant.R
import com.ralnotra.restaurant.aop.AspectLogging
import com.ralnotra.restaurant.model.RestaurantFilterModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class FavouriteListener(
    val adapter: StoreListAdapter,
    val holder: StoreListAdapter.StoreViewHolder,
    val model: RestaurantFilterModel
) : OnFavouriteListener {

    override fun onFavorited(button: FavouritesButton?) {
        val point = Factory.makeJP(favouritePoint, this, this, button)
        // A null button throws NullPointerException here, because the advice and the handler both
        // take a non-null button.
        aroundFavorited(this, button!!, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun handleFavorited(button: FavouritesButton) {
        // Buttons with any other id do nothing, but the advice still logs the event for them.
        if (button.id == R.id.fav_icon) {
            // The row's favourite button is disabled before the adapter starts doFavourite, which
            // blocks repeat taps; nothing in this class re-enables it.
            holder.favouriteButton.isEnabled = false
            adapter.doFavourite(holder, model)
        }
    }

    companion object {
        val favouritePoint: JoinPoint.StaticPart

        init {
            val factory = Factory("StoreListAdapter.java", FavouriteListener::class.java)
            // This is built once per class load and shared by every onFavorited call.
            favouritePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFavorited", "com.ralnotra.restaurant.adapter.StoreListAdapter\$5", "com.ralnotra.mcduikit.widget.FavouritesButton", "favouritesButton", "", "void"), 289)
        }

        // Runs the favourite handling and reports it to the telemetry manager, if one is available.
        fun aroundFavorited(listener: FavouriteListener, button: FavouritesButton, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Handling comes first, so the event is logged only after doFavourite has been called
            // or skipped.
            listener.handleFavorited(button)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logEvent(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }
}
