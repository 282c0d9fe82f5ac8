/*
 * Wraps one MenuWallCategoryData for a carousel, filled by Gson from the JSON key
 * menuWallCategoryData and read or replaced through a getter and a setter. Both accessors build an
 * AspectJ join point from a static part set up in the companion and pass it to advice. The advice
 * does the plain field access, then reports the call to the global telemetry manager, skipping the
 * report when no manager is available.
 */
package com.ralnotra.order.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

open class CarouselDataModel {

    @Expose
    @SerializedName("menuWallCategoryData")
    @JvmField
    var menuWallCategoryData: MenuWallCategoryData? = null

    open fun getMenuWallCategoryData(): MenuWallCategoryData? {
        val point = Factory.makeJP(`ajc$tjp_0`, this, this)
        return `getMenuWallCategoryData_aroundBody1$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as MenuWallCategoryData?
    }

    open fun setMenuWallCategoryData(menuWallCategoryData: MenuWallCategoryData?) {
        val point = Factory.makeJP(`ajc$tjp_1`, this, this, menuWallCategoryData)
        `setMenuWallCategoryData_aroundBody3$advice`(this, menuWallCategoryData, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    // Join points for the telemetry aspect; both accessors above are routed through their advice below.
    companion object {
        @JvmField
        var `ajc$tjp_0`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_1`: JoinPoint.StaticPart? = null

        init {
            // Runs at class initialization, so both static parts exist before either accessor
            // calls makeJP.
            `ajc$preClinit`()
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            val factory = Factory("CarouselDataModel.java", CarouselDataModel::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMenuWallCategoryData", "com.ralnotra.order.model.CarouselDataModel", "", "", "", "com.ralnotra.order.model.MenuWallCategoryData"), 18)
            `ajc$tjp_1` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMenuWallCategoryData", "com.ralnotra.order.model.CarouselDataModel", "com.ralnotra.order.model.MenuWallCategoryData", "menuWallCategoryData", "", "void"), 22)
        }

        @JvmStatic
        fun getMenuWallCategoryData_aroundBody0(model: CarouselDataModel, point: JoinPoint?): MenuWallCategoryData? {
            return model.menuWallCategoryData
        }

        @JvmStatic
        fun `getMenuWallCategoryData_aroundBody1$advice`(model: CarouselDataModel, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val menuWallCategoryData = getMenuWallCategoryData_aroundBody0(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // The nested data object itself is the tracked result. A null value, for example when
            // the JSON lacked the key, is reported and returned as null.
            manager?.trackMethodExecution(joinPoint, 0L, 0L, menuWallCategoryData)
            return menuWallCategoryData
        }

        @JvmStatic
        fun setMenuWallCategoryData_aroundBody2(model: CarouselDataModel, menuWallCategoryData: MenuWallCategoryData?, point: JoinPoint?) {
            model.menuWallCategoryData = menuWallCategoryData
        }

        @JvmStatic
        fun `setMenuWallCategoryData_aroundBody3$advice`(model: CarouselDataModel, data: MenuWallCategoryData?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Assigns before reporting, and reports a null result since the setter returns
            // nothing; the new data reaches telemetry only as the join point argument.
            setMenuWallCategoryData_aroundBody2(model, data, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }
    }
}
