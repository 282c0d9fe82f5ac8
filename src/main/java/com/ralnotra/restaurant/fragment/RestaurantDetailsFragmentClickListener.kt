/*
 * Handles taps on a notification from RestaurantDetailsFragment by opening the registration
 * landing page through the fragment's host activity.
 */
package com.ralnotra.restaurant.fragment

import android.content.Intent
import android.view.View
import androidx.annotation.NonNull
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.interfaces.INotificationClickListener

class RestaurantDetailsFragmentClickListener(private val mFragment: RestaurantDetailsFragment) : INotificationClickListener {

    override fun onClick(@NonNull view: View) {
        val activity = mFragment.getLifecycleActivity() as BaseActivity
        // FLAG_ACTIVITY_CLEAR_TOP clears the activities above an existing landing page from the
        // back stack.
        activity.launchRegistrationLandingPage(Intent.FLAG_ACTIVITY_CLEAR_TOP, true)
    }
}
