package com.ralnotra.mcdcoreapp.helper.interfaces

import android.content.Context
import android.content.Intent
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.listeners.McDAsyncListener

/**
 * Hero interactors are never launched as module screens, so both launch overloads are overridden
 * with a debug log only; subclasses implement just the hero queries.
 */
abstract class HomeDashboardHeroInteractor : McdModuleInteractor() {
    /**
     * Fetches the id of the current hero item
     *
     * @param listener callback for the result
     */
    abstract fun getCurrentHeroId(listener: McDAsyncListener<Int>)
    
    /**
     * Reports through the listener whether the hero items were fetched; the Boolean result is
     * delivered asynchronously rather than returned.
     */
    abstract fun fetchHeroItems(listener:McDAsyncListener<Boolean>)
    
    /**
     * Checks if the hero module is enabled for pending order badges
     *
     * @return true if hero module is enabled
     */
    abstract fun isHeroEnabledForPendingCheckIn(): Boolean
    
    /**
     * cleanup state and attributes from previous iteration
     */
    abstract fun cleanUp()
    
    /**
     * Checks if there are any cards that are available within hero object
     *
     * @return true if there are valid cards
     */
    abstract fun isHeroEnabled(): Boolean
    
    
    override fun launch(
        activityType: String,
        intent: Intent,
        context: Context,
        requestCode: Int,
        animationType: AppCoreConstants.AnimationType
    ) {
        // Satisfies the abstract launch contract; the intent is never started here.
        McDLog.debug("Unused method")
    }
    
    override fun launch(
        activityType: String,
        intent: Intent,
        context: Context,
        requestCode: Int,
        isAnimationRequired: Boolean
    ) {
        // Same as the other overload: logs and starts nothing.
        McDLog.debug("Unused method")
    }
    
}
