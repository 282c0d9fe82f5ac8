/*
 * Models a menu subcategory with an id, reference, style and image, which Gson fills from JSON
 * (the id from the key category_id) and which can be Java-serialized. Each of the eight accessors,
 * a getter and a setter per field, builds an AspectJ join point from a static part the companion
 * creates once, then calls an around helper. The getter helpers read the field and pass the value
 * to the telemetry manager when one exists; the setter helpers write the field and pass null.
 * Static parts live in the companion, not the instance, so Java serialization carries only the
 * four fields.
 */
package com.ralnotra.mcdcoreapp.config.menu

import com.google.gson.annotations.SerializedName
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import java.io.Serializable
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class SubCategory : Serializable
{
    companion object
    {
    lateinit var referenceGetter: JoinPoint.StaticPart
    lateinit var referenceSetter: JoinPoint.StaticPart
    lateinit var styleGetter: JoinPoint.StaticPart
    lateinit var styleSetter: JoinPoint.StaticPart
    lateinit var imageGetter: JoinPoint.StaticPart
    lateinit var imageSetter: JoinPoint.StaticPart
    lateinit var categoryIdGetter: JoinPoint.StaticPart
    // Eight static parts, a getter and a setter for each field; all are lateinit and assigned only
    // in initJoinPoints.
    lateinit var categoryIdSetter: JoinPoint.StaticPart
    
    // Runs when the companion is first used, which happens before any accessor can read a static
    // part.
    init {
        initJoinPoints()
    }
    
    /**
     * Builds the AspectJ static parts of the logged accessors.
     */
    @JvmStatic fun initJoinPoints() {
        var factory: Factory = Factory("SubCategory.java", SubCategory::class.java)
        referenceGetter = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReference", "com.ralnotra.mcdcoreapp.config.menu.SubCategory", "", "", "", "java.lang.String"), 18)
        // The setter signatures name their single parameter and its type (for example,
        // setReference takes java.lang.String reference) and return void.
        referenceSetter = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setReference", "com.ralnotra.mcdcoreapp.config.menu.SubCategory", "java.lang.String", "reference", "", "void"), 22)
        styleGetter = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStyle", "com.ralnotra.mcdcoreapp.config.menu.SubCategory", "", "", "", "java.lang.String"), 26)
        styleSetter = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStyle", "com.ralnotra.mcdcoreapp.config.menu.SubCategory", "java.lang.String", "style", "", "void"), 30)
        imageGetter = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImage", "com.ralnotra.mcdcoreapp.config.menu.SubCategory", "", "", "", "java.lang.String"), 34)
        imageSetter = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setImage", "com.ralnotra.mcdcoreapp.config.menu.SubCategory", "java.lang.String", "image", "", "void"), 38)
        // categoryId is described as a primitive int in both its getter and setter signatures,
        // matching the boxing done in the accessors.
        categoryIdGetter = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCategoryId", "com.ralnotra.mcdcoreapp.config.menu.SubCategory", "", "", "", "int"), 42)
        categoryIdSetter = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCategoryId", "com.ralnotra.mcdcoreapp.config.menu.SubCategory", "int", "categoryId", "", "void"), 46)
    }
    
    @JvmStatic fun readReference(subCategory: SubCategory?, point: JoinPoint): String? {
        // Every read and write helper here requires a non-null object, since !! throws
        // NullPointerException otherwise.
        return subCategory!!.reference
    }
    
    @JvmStatic fun aroundGetReference(subCategory: SubCategory?, point: JoinPoint, state: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        // Reads first, then tracks, so telemetry receives the value actually returned.
        var result: Any? = readReference(subCategory, joinPoint)
        var manager: GTManager?
        manager = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0, 0, result)
        }
        return result
    }
    
    @JvmStatic fun writeReference(subCategory: SubCategory?, s: String?, point: JoinPoint) {
        // The value is stored unchanged; null or an empty string is kept as is.
        subCategory!!.reference = s
    }
    
    @JvmStatic fun aroundSetReference(subCategory: SubCategory?, s: String?, point: JoinPoint, state: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        writeReference(subCategory, s, joinPoint)
        var manager: GTManager?
        manager = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            // Setters report null as the result, since the setter returns nothing.
            manager.trackMethodExecution(joinPoint, 0, 0, null)
        }
        return null
    }
    
    @JvmStatic fun readStyle(subCategory: SubCategory?, point: JoinPoint): String? {
        return subCategory!!.style
    }
    
    @JvmStatic fun aroundGetStyle(subCategory: SubCategory?, point: JoinPoint, state: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        var result: Any? = readStyle(subCategory, joinPoint)
        var manager: GTManager?
        manager = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0, 0, result)
        }
        return result
    }
    
    @JvmStatic fun writeStyle(subCategory: SubCategory?, s: String?, point: JoinPoint) {
        subCategory!!.style = s
    }
    
    @JvmStatic fun aroundSetStyle(subCategory: SubCategory?, s: String?, point: JoinPoint, state: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        // Writing happens before tracking, so telemetry runs only after the new style is in place.
        writeStyle(subCategory, s, joinPoint)
        var manager: GTManager?
        manager = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0, 0, null)
        }
        return null
    }
    
    @JvmStatic fun readImage(subCategory: SubCategory?, point: JoinPoint): String? {
        // Returns null when Gson found no image key, since the field defaults to null.
        return subCategory!!.image
    }
    
    @JvmStatic fun aroundGetImage(subCategory: SubCategory?, point: JoinPoint, state: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        var result: Any? = readImage(subCategory, joinPoint)
        var manager: GTManager?
        manager = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0, 0, result)
        }
        return result
    }
    
    @JvmStatic fun writeImage(subCategory: SubCategory?, s: String?, point: JoinPoint) {
        subCategory!!.image = s
    }
    
    @JvmStatic fun aroundSetImage(subCategory: SubCategory?, s: String?, point: JoinPoint, state: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        writeImage(subCategory, s, joinPoint)
        var manager: GTManager?
        manager = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0, 0, null)
        }
        return null
    }
    
    @JvmStatic fun readCategoryId(subCategory: SubCategory?, point: JoinPoint): Int {
        return subCategory!!.categoryId
    }
    
    @JvmStatic fun aroundGetCategoryId(subCategory: SubCategory?, point: JoinPoint, state: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        // Boxes the int through Conversions.intObject; a categoryId of 12 becomes Integer 12,
        // which is passed to telemetry and returned.
        var result: Any? = Conversions.intObject(readCategoryId(subCategory, joinPoint))
        var manager: GTManager?
        manager = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0, 0, result)
        }
        return result
    }
    
    @JvmStatic fun writeCategoryId(subCategory: SubCategory?, categoryId: Int, point: JoinPoint) {
        // Receives the primitive, not the boxed value placed in the join point, so no unboxing is
        // needed to assign it.
        subCategory!!.categoryId = categoryId
    }
    
    @JvmStatic fun aroundSetCategoryId(subCategory: SubCategory?, categoryId: Int, point: JoinPoint, state: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        writeCategoryId(subCategory, categoryId, joinPoint)
        var manager: GTManager?
        manager = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint, 0, 0, null)
        }
        return null
    }
    
    }
    // Gson maps this field from the JSON key category_id; the other three fields use their own
    // names as keys.
    @SerializedName(value="category_id") @JvmField var categoryId: Int = 0
    @JvmField var reference: String? = null
    @JvmField var style: String? = null
    @JvmField var image: String? = null
    open fun getCategoryId(): Int {
        var point: JoinPoint = Factory.makeJP(categoryIdGetter, this, this)
        var state: AspectLogging? = AspectLogging.getInstance()
        // Conversions.intValue unboxes the helper's Integer back to the int returned here.
        return Conversions.intValue(aroundGetCategoryId(this, point, state, point as ProceedingJoinPoint))
    }
    open fun getImage(): String? {
        var point: JoinPoint = Factory.makeJP(imageGetter, this, this)
        var state: AspectLogging? = AspectLogging.getInstance()
        // The helper's Any? result is cast back to String?; a null image passes through the cast.
        return aroundGetImage(this, point, state, point as ProceedingJoinPoint) as String?
    }
    open fun getReference(): String? {
        var point: JoinPoint = Factory.makeJP(referenceGetter, this, this)
        var state: AspectLogging? = AspectLogging.getInstance()
        // Same read path as getImage, with the reference static part and readReference.
        return aroundGetReference(this, point, state, point as ProceedingJoinPoint) as String?
    }
    open fun getStyle(): String? {
        var point: JoinPoint = Factory.makeJP(styleGetter, this, this)
        var state: AspectLogging? = AspectLogging.getInstance()
        return aroundGetStyle(this, point, state, point as ProceedingJoinPoint) as String?
    }
    open fun setCategoryId(categoryid: Int): Unit {
        // The argument is boxed for the join point's argument list while the primitive goes to the
        // helper; for example, setCategoryId(5) records Integer 5 and stores 5.
        var point: JoinPoint = Factory.makeJP(categoryIdSetter, this, this, Conversions.intObject(categoryid))
        var state: AspectLogging? = AspectLogging.getInstance()
        // The helper's null result is not used.
        aroundSetCategoryId(this, categoryid, point, state, point as ProceedingJoinPoint)
    }
    open fun setImage(image: String?): Unit {
        // The new image is the join point's only argument, so telemetry can see what is being
        // written.
        var point: JoinPoint = Factory.makeJP(imageSetter, this, this, image)
        var state: AspectLogging? = AspectLogging.getInstance()
        aroundSetImage(this, image, point, state, point as ProceedingJoinPoint)
    }
    open fun setReference(reference: String?): Unit {
        var point: JoinPoint = Factory.makeJP(referenceSetter, this, this, reference)
        var state: AspectLogging? = AspectLogging.getInstance()
        aroundSetReference(this, reference, point, state, point as ProceedingJoinPoint)
    }
    open fun setStyle(style: String?): Unit {
        // Same write path as setImage, using the style static part and writeStyle.
        var point: JoinPoint = Factory.makeJP(styleSetter, this, this, style)
        var state: AspectLogging? = AspectLogging.getInstance()
        aroundSetStyle(this, style, point, state, point as ProceedingJoinPoint)
    }
}
