/*
 * Describes a menu category's day part, which Gson maps from JSON through the SerializedName keys
 * dayPart, categoryId and buttonImage. Each of its three getters builds an AspectJ join point from
 * a static part the companion prepares once. It then calls an around helper that reads the field,
 * hands the value to the telemetry manager when one exists, and returns it. Int fields are boxed
 * into the helper's Any? result and unboxed again in the getter, so the int getters and the String
 * getter follow the same path. The class has no setters of its own; the public fields are written
 * directly or by Gson.
 */
package com.ralnotra.mcdcoreapp.config.menu

import com.google.gson.annotations.SerializedName
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class CategoryDayPart {
    companion object
    {
    lateinit var dayPartGetter: JoinPoint.StaticPart
    lateinit var categoryIdGetter: JoinPoint.StaticPart
    // Static parts for the three getters, lateinit and assigned only by initJoinPoints.
    lateinit var buttonImageGetter: JoinPoint.StaticPart
    
    init {
        initJoinPoints()
    }
    
    /**
     * Builds the AspectJ static parts of the logged accessors.
     */
    @JvmStatic fun initJoinPoints() {
        var factory: Factory = Factory("CategoryDayPart.java", CategoryDayPart::class.java)
        // Each signature records a public method; the int getters declare int as their return
        // type, and the String getter declares java.lang.String.
        dayPartGetter = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDayPart", "com.ralnotra.mcdcoreapp.config.menu.CategoryDayPart", "", "", "", "int"), 16)
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDayPart", "com.ralnotra.mcdcoreapp.config.menu.CategoryDayPart", "int", "dayPart", "", "void"), 20)
        categoryIdGetter = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCategoryId", "com.ralnotra.mcdcoreapp.config.menu.CategoryDayPart", "", "", "", "int"), 24)
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCategoryId", "com.ralnotra.mcdcoreapp.config.menu.CategoryDayPart", "int", "categoryId", "", "void"), 28)
        buttonImageGetter = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getButtonImage", "com.ralnotra.mcdcoreapp.config.menu.CategoryDayPart", "", "", "", "java.lang.String"), 32)
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "setButtonImage", "com.ralnotra.mcdcoreapp.config.menu.CategoryDayPart", "java.lang.String", "buttonImage", "", "void"), 36)
    }
    
    @JvmStatic fun readButtonImage(categoryDayPart: CategoryDayPart?, point: JoinPoint): String? {
        return categoryDayPart!!.buttonImage
    }
    
    @JvmStatic fun aroundGetButtonImage(categoryDayPart: CategoryDayPart?, point: JoinPoint, state: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        var result: Any? = readButtonImage(categoryDayPart, joinPoint)
        var manager: GTManager?
        manager = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0, 0, result)
        }
        return result
    }
    
    @JvmStatic fun readCategoryId(categoryDayPart: CategoryDayPart?, point: JoinPoint): Int {
        return categoryDayPart!!.categoryId
    }
    
    @JvmStatic fun aroundGetCategoryId(categoryDayPart: CategoryDayPart?, point: JoinPoint, state: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        // Conversions.intObject boxes the int so it can travel as Any? and go to telemetry like
        // the object results.
        var result: Any? = Conversions.intObject(readCategoryId(categoryDayPart, joinPoint))
        var manager: GTManager?
        manager = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0, 0, result)
        }
        return result
    }
    
    @JvmStatic fun readDayPart(categoryDayPart: CategoryDayPart?, point: JoinPoint): Int {
        // The !! makes a null object throw NullPointerException here, before any tracking.
        return categoryDayPart!!.dayPart
    }
    
    @JvmStatic fun aroundGetDayPart(categoryDayPart: CategoryDayPart?, point: JoinPoint, state: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        var result: Any? = Conversions.intObject(readDayPart(categoryDayPart, joinPoint))
        var manager: GTManager?
        manager = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0, 0, result)
        }
        return result
    }
    
    }
    /**
     * Defaults of 0 and null stay in place when Gson finds no matching key in the JSON.
     */
    @SerializedName(value="dayPart") @JvmField var dayPart: Int = 0
    @SerializedName(value="categoryId") @JvmField var categoryId: Int = 0
    @SerializedName(value="buttonImage") @JvmField var buttonImage: String? = null
    open fun getButtonImage(): String? {
        // This object is passed as both the executing object and the target of the join point.
        var point: JoinPoint = Factory.makeJP(buttonImageGetter, this, this)
        var state: AspectLogging? = AspectLogging.getInstance()
        return aroundGetButtonImage(this, point, state, point as ProceedingJoinPoint) as String?
    }
    open fun getCategoryId(): Int {
        var point: JoinPoint = Factory.makeJP(categoryIdGetter, this, this)
        var state: AspectLogging? = AspectLogging.getInstance()
        // Conversions.intValue unboxes the Integer returned by the around helper; for example, a
        // categoryId of 7 goes out as Integer 7 and comes back as 7.
        return Conversions.intValue(aroundGetCategoryId(this, point, state, point as ProceedingJoinPoint))
    }
    open fun getDayPart(): Int {
        var point: JoinPoint = Factory.makeJP(dayPartGetter, this, this)
        var state: AspectLogging? = AspectLogging.getInstance()
        // Same round trip as getCategoryId, using the dayPart static part and reading the dayPart
        // field.
        return Conversions.intValue(aroundGetDayPart(this, point, state, point as ProceedingJoinPoint))
    }
}
