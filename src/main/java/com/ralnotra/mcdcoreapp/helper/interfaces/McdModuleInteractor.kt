package com.ralnotra.mcdcoreapp.helper.interfaces

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity

/**
 * Base for module interactors; launchActivity and launchFlexActivity route through BaseActivity so
 * its launchModuleActivity handles request codes and animations.
 */
abstract class McdModuleInteractor {
    
    /**
     * Method used to launch target
     * @param activityType - type of target to be launched
     * @param intent - instance of intent
     * @param context - instance of context
     * @param requestCode - request code for the starting activity
     * @param animationType - type of animation flag to be passed to start the activity
     */
    abstract fun launch(
        activityType: String,
        intent: Intent,
        context: Context,
        requestCode: Int,
        animationType: AppCoreConstants.AnimationType
    )
    
    
    /**
     * Method used to launch target
     * @param activityType - type of target to be launched
     * @param intent - instance of intent
     * @param context - instance of context
     * @param requestCode - request code for the starting activity
     * @param isAnimationRequired - boolean flag to decide if animation is required
     */
    abstract fun launch(
        activityType: String,
        intent: Intent,
        context: Context,
        requestCode: Int,
        isAnimationRequired: Boolean
    )
    
    /**
     * Overload taking an animation type, which may be null; the other overload takes a Boolean
     * animation flag instead.
     */
    open fun launchActivity(
        context: Context,
        intent: Intent,
        requestCode: Int,
        className: Class<*>,
        animationType: AppCoreConstants.AnimationType?
    ) {
        // The target class is set before the type check, so the caller's intent is changed even
        // when a plain Context starts it.
        intent.setClass(context, className)
        // context is non-null in Kotlin, so this return only matters for Java callers passing
        // null; setClass above would already have used it.
        val activity = context ?: return
        if (activity is BaseActivity) {
            activity.launchModuleActivity(activity, intent, requestCode, animationType)
        } else {
            // A plain Context has no request code or animation handling, so both are dropped here.
            activity.startActivity(intent)
        }
    }
    
    open fun launchActivity(
        context: Context,
        intent: Intent,
        isAnimationRequired: Boolean,
        requestCode: Int,
        className: Class<*>
    ) {
        intent.setClass(context, className)
        val activity = context ?: return
        if (activity is BaseActivity) {
            activity.launchModuleActivity(
                activity,
                intent,
                isAnimationRequired,
                requestCode
            )
        } else {
            activity.startActivity(intent)
        }
    }
    
    
    open fun launchFlexActivity(
        context: Context,
        intent: Intent,
        isAnimationRequired: Boolean, requestCode: Int
    ) {
        // The target is named by string, so the class need not be on this module's compile
        // classpath; a rename there fails only at runtime.
        intent.component = ComponentName(
            context,
            "com.ralnotra.oneappdelivery.activity.FlexDataConsentActivity"
        )
        val activity = context ?: return
        if (activity is BaseActivity) {
            activity.launchModuleActivity(
                activity,
                intent,
                isAnimationRequired,
                requestCode
            )
        } else {
            activity.startActivity(intent)
        }
    }
    
}
