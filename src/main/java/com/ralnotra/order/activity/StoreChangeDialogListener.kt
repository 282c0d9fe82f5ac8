/*
 * Handles a dialog button click for the POD selection activity by choosing one of two navigation
 * paths. The choice is based on the store data passed in when the listener is built. The click is
 * wrapped in a join point; after the body runs, the advice records a click event with telemetry
 * when a manager exists.
 */
package com.ralnotra.order.activity

import android.content.DialogInterface
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * singleStore, restaurant and restaurantList are read-only, so every click uses the values given
 * when the listener was built.
 */
class StoreChangeDialogListener(val activity: OrderPODSelectionActivity, val singleStore: Boolean, val restaurant: Restaurant?, val restaurantList: List<Restaurant>?) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        val joinPoint = Factory.makeJP(onClickPoint, this, this, dialog, Conversions.intObject(which))
        onClickAdvice(this, dialog, which, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    companion object {
        lateinit var onClickPoint: JoinPoint.StaticPart
        @JvmStatic
        fun initPoints() {
            val factory = Factory("OrderPODSelectionActivity.java", StoreChangeDialogListener::class.java)
            onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.order.activity.OrderPODSelectionActivity$3", "android.content.DialogInterface:int", "dialog:which", "", "void"), 353)
        }

        init {
            initPoints()
        }

        // Runs the click body, then reports the join point to telemetry.
        fun onClickAdvice(storeChangeDialogListener: StoreChangeDialogListener, dialog: DialogInterface, which: Int, thisJoinPoint: JoinPoint, logging: AspectLogging, jp: ProceedingJoinPoint): Any? {
            onClickBody(storeChangeDialogListener, dialog, which, jp)
            McDTelemetryManager.getTelemetryManager()?.trackClickEvent(jp, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onClickBody(storeChangeDialogListener: StoreChangeDialogListener, dialog: DialogInterface, which: Int, joinPoint: JoinPoint) {
            dialog.dismiss()
            // Both conditions must hold. For example, with singleStore true but restaurant null,
            // the click falls through to launchToNavigationType with the list.
            if (storeChangeDialogListener.singleStore && storeChangeDialogListener.restaurant != null) {
                storeChangeDialogListener.activity.launchPODScreenWithStoreId(storeChangeDialogListener.restaurant)
                return
            }
            // restaurantList may be null and is passed on as given.
            storeChangeDialogListener.activity.launchToNavigationType("ORDER_MULTI_STORE_SELECTION", storeChangeDialogListener.restaurantList)
        }
    }
}
