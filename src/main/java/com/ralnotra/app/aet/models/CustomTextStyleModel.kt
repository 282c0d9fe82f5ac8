/*
 * Holds a serializable text style (font, color, horizontal and vertical alignment, size, italic,
 * bold, underline, strikethrough and a maximum line height), and reports every read and write of
 * these properties to a telemetry manager. Each accessor takes one of twenty static join-point
 * descriptors, which the companion's init block prepares once. It wraps that descriptor with
 * Factory.makeJP into a per-call join point and hands it to a private companion advice function.
 * Get-advice reports the current backing value and returns it unchanged, so reads behave like
 * plain fields. Set-advice runs after the field is assigned and reports a null result. When no
 * telemetry manager is available, nothing is reported and values still pass through unchanged.
 */
package com.ralnotra.app.aet.models

import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import java.io.Serializable
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

// Every accessor builds an AspectJ join point and reports the call to the telemetry manager.
public open class CustomTextStyleModel() : Serializable {

     /**
      * Starts as null. Property initializers write the backing field directly, so constructing an
      * object sends no telemetry for any of the defaults.
      */
     var font: String? = null
          get() {
               // tjp0 describes getFont. The join point carries this object as both the executing
               // object and the target, with no arguments.
               val point = Factory.makeJP(tjp0, this, this)
               // The advice returns the same value it received, so the cast back to String? always
               // succeeds, and a caller reads exactly the stored font whether or not a telemetry
               // manager exists.
               return com.ralnotra.app.aet.models.CustomTextStyleModel.fontGetAdvice(field, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
          }

          set(font): Unit {
               // The join point is built before the assignment and records the incoming font as
               // its single argument, so the report carries the value that was requested.
               val point = Factory.makeJP(tjp1, this, this, font)
               field = font

               // Runs after the assignment, so the report goes out once the field already holds
               // the new font. Set-advice passes null as the tracked result because the setter
               // returns nothing.
               com.ralnotra.app.aet.models.CustomTextStyleModel.fontSetAdvice(AspectLogging.getInstance(), point as ProceedingJoinPoint)
          }

     /**
      * Color is kept as an uninterpreted string; any text, or null, is stored and reported without
      * checks.
      */
     var color: String? = null
          get() {
               val point = Factory.makeJP(tjp2, this, this)
               // Descriptor tjp2 marks this read as getColor, and the backing field itself is what
               // the advice reports and returns.
               return com.ralnotra.app.aet.models.CustomTextStyleModel.colorGetAdvice(field, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
          }

          set(color): Unit {
               val point = Factory.makeJP(tjp3, this, this, color)
               field = color

               com.ralnotra.app.aet.models.CustomTextStyleModel.colorSetAdvice(AspectLogging.getInstance(), point as ProceedingJoinPoint)
          }

     /**
      * Horizontal counterpart of valignment. It is also a free string with no validation, so any
      * value, including null, is accepted.
      */
     var alignment: String? = null
          get() {
               val point = Factory.makeJP(tjp4, this, this)
               return com.ralnotra.app.aet.models.CustomTextStyleModel.alignmentGetAdvice(field, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
          }

          set(alignment): Unit {
               // Writing the same alignment again still stores it and still sends a report; there
               // is no check for an unchanged value.
               val point = Factory.makeJP(tjp5, this, this, alignment)
               field = alignment

               com.ralnotra.app.aet.models.CustomTextStyleModel.alignmentSetAdvice(AspectLogging.getInstance(), point as ProceedingJoinPoint)
          }

     /**
      * Primitive Int defaulting to 0. Unlike the nullable properties, it must be boxed to pass
      * through the Object-typed join point and advice.
      */
     var size: Int = 0
          get() {
               val point = Factory.makeJP(tjp6, this, this)
               // Worked example: with size 14, sizeGetAdvice boxes it to an Integer 14 through
               // Conversions.intObject, reports that object and returns it, and
               // Conversions.intValue then unboxes it back to 14 here.
               return Conversions.intValue(com.ralnotra.app.aet.models.CustomTextStyleModel.sizeGetAdvice(field, AspectLogging.getInstance(), point as ProceedingJoinPoint))
          }

          set(size): Unit {
               // Conversions.intObject boxes the new size because join-point arguments are
               // objects; setting 12 records an Integer 12 as the argument.
               val point = Factory.makeJP(tjp7, this, this, Conversions.intObject(size))
               field = size

               com.ralnotra.app.aet.models.CustomTextStyleModel.sizeSetAdvice(AspectLogging.getInstance(), point as ProceedingJoinPoint)
          }

     @get:JvmName("isItalic")
     var italic: Boolean = false
          get() {
               val point = Factory.makeJP(tjp8, this, this)
               // Conversions.booleanValue unboxes what italicGetAdvice returns. That advice always
               // returns the box it has just built, so the result equals the stored flag.
               return Conversions.booleanValue(com.ralnotra.app.aet.models.CustomTextStyleModel.italicGetAdvice(field, AspectLogging.getInstance(), point as ProceedingJoinPoint))
          }

          set(italic): Unit {
               // Boxing the flag lets the join point carry it as its one argument;
               // setItalic(false) records a Boolean holding false.
               val point = Factory.makeJP(tjp9, this, this, Conversions.booleanObject(italic))
               field = italic

               com.ralnotra.app.aet.models.CustomTextStyleModel.italicSetAdvice(AspectLogging.getInstance(), point as ProceedingJoinPoint)
          }

     /**
      * Uses the same JvmName pairing as italic, with tjp10 for isBold and tjp11 for setBold.
      */
     @get:JvmName("isBold")
     var bold: Boolean = false
          get() {
               val point = Factory.makeJP(tjp10, this, this)
               return Conversions.booleanValue(com.ralnotra.app.aet.models.CustomTextStyleModel.boldGetAdvice(field, AspectLogging.getInstance(), point as ProceedingJoinPoint))
          }

          set(bold): Unit {
               val point = Factory.makeJP(tjp11, this, this, Conversions.booleanObject(bold))
               field = bold

               com.ralnotra.app.aet.models.CustomTextStyleModel.boldSetAdvice(AspectLogging.getInstance(), point as ProceedingJoinPoint)
          }

     /**
      * The JVM getter is named isUnderline to match descriptor tjp12; tjp13 covers the setter.
      */
     @get:JvmName("isUnderline")
     var underline: Boolean = false
          get() {
               val point = Factory.makeJP(tjp12, this, this)
               return Conversions.booleanValue(com.ralnotra.app.aet.models.CustomTextStyleModel.underlineGetAdvice(field, AspectLogging.getInstance(), point as ProceedingJoinPoint))
          }

          set(underline): Unit {
               val point = Factory.makeJP(tjp13, this, this, Conversions.booleanObject(underline))
               field = underline

               com.ralnotra.app.aet.models.CustomTextStyleModel.underlineSetAdvice(AspectLogging.getInstance(), point as ProceedingJoinPoint)
          }

     /**
      * The JVM getter is named isStrikethrough to match descriptor tjp14; tjp15 covers the setter.
      */
     @get:JvmName("isStrikethrough")
     var strikethrough: Boolean = false
          get() {
               val point = Factory.makeJP(tjp14, this, this)
               return Conversions.booleanValue(com.ralnotra.app.aet.models.CustomTextStyleModel.strikethroughGetAdvice(field, AspectLogging.getInstance(), point as ProceedingJoinPoint))
          }

          set(strikethrough): Unit {
               val point = Factory.makeJP(tjp15, this, this, Conversions.booleanObject(strikethrough))
               field = strikethrough

               com.ralnotra.app.aet.models.CustomTextStyleModel.strikethroughSetAdvice(AspectLogging.getInstance(),
                       point as ProceedingJoinPoint)
          }

     /**
      * Nullable Int defaulting to null, so the value reaches the advice as an object that is
      * already boxed, and the getter needs no Conversions unboxing. A null height is reported and
      * returned as null.
      */
     var maxLineHeight: Int? = null
          get() {
               val point = Factory.makeJP(tjp16, this, this)
               return com.ralnotra.app.aet.models.CustomTextStyleModel.maxLineHeightGetAdvice(field, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Int?
          }

          set(maxLineHeight): Unit {
               // The nullable argument goes into the join point as it is; unlike setSize, no
               // intObject call is needed.
               val point = Factory.makeJP(tjp17, this, this, maxLineHeight)
               field = maxLineHeight

               com.ralnotra.app.aet.models.CustomTextStyleModel.maxLineHeightSetAdvice(AspectLogging.getInstance(), point as ProceedingJoinPoint)
          }

     /**
      * The setter below names its parameter valignement, and descriptor tjp19 records that same
      * parameter name, so a rename should touch both.
      */
     var valignment: String? = null
          get() {
               val point = Factory.makeJP(tjp18, this, this)
               // This vertical-alignment read goes through tjp18 in the same way the horizontal
               // one goes through tjp4.
               return com.ralnotra.app.aet.models.CustomTextStyleModel.valignmentGetAdvice(field, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
          }

          set(valignement): Unit {
               val point = Factory.makeJP(tjp19, this, this, valignement)
               field = valignement

               com.ralnotra.app.aet.models.CustomTextStyleModel.valignmentSetAdvice(AspectLogging.getInstance(),
                       point as ProceedingJoinPoint)
          }

     /**
      * Shared static state: the descriptors are created once when the class loads and are reused
      * by every instance, and only the accessors above call the private advice functions. Java
      * serialization writes only the instance backing fields, and restoring an object sets those
      * fields directly, so deserialization sends no telemetry.
      */
     companion object {

          /**
           * Descriptors pair up by property. Each even index is the read descriptor and the next
           * odd index is the matching write, in the order font, color, alignment, size, italic,
           * bold, underline, strikethrough, maxLineHeight and valignment, so font uses tjp0 and
           * tjp1 and valignment uses tjp18 and tjp19.
           */
          private val tjp0: JoinPoint.StaticPart

          private val tjp1: JoinPoint.StaticPart

          private val tjp2: JoinPoint.StaticPart

          private val tjp3: JoinPoint.StaticPart

          private val tjp4: JoinPoint.StaticPart

          private val tjp5: JoinPoint.StaticPart

          private val tjp6: JoinPoint.StaticPart

          private val tjp7: JoinPoint.StaticPart

          private val tjp8: JoinPoint.StaticPart

          private val tjp9: JoinPoint.StaticPart

          private val tjp10: JoinPoint.StaticPart

          private val tjp11: JoinPoint.StaticPart

          private val tjp12: JoinPoint.StaticPart

          private val tjp13: JoinPoint.StaticPart

          private val tjp14: JoinPoint.StaticPart

          private val tjp15: JoinPoint.StaticPart

          private val tjp16: JoinPoint.StaticPart

          private val tjp17: JoinPoint.StaticPart

          private val tjp18: JoinPoint.StaticPart

          private val tjp19: JoinPoint.StaticPart

          /**
           * Assigns every descriptor during class initialization, before any accessor can run.
           * These vals have no initializers, so each must be assigned here, and a new tracked
           * property needs its own pair of descriptors added here.
           */
          init {
               // Every static part created below carries the class object and the source name
               // given to this factory.
               val factory = Factory(
                       "CustomTextStyleModel.java",
                       com.ralnotra.app.aet.models.CustomTextStyleModel::class.java)
               // Each signature passes, in order, the modifiers, method name, declaring type,
               // parameter types, parameter names, exception types and return type. "1" is the
               // public flag of java.lang.reflect.Modifier, and an empty string means there are
               // none.
               tjp0 = factory.makeSJP("method-execution", factory.makeMethodSig(
                       "1",
                       "getFont",
                       "com.ralnotra.app.aet.models.CustomTextStyleModel",
                       "",
                       "",
                       "",
                       "java.lang.String"), 23)
               // Setter signatures list one parameter type and one parameter name and return void,
               // matching the single argument each setter passes to Factory.makeJP.
               tjp1 = factory.makeSJP("method-execution", factory.makeMethodSig(
                       "1",
                       "setFont",
                       "com.ralnotra.app.aet.models.CustomTextStyleModel",
                       "java.lang.String",
                       "font",
                       "",
                       "void"), 27)
               tjp2 = factory.makeSJP("method-execution", factory.makeMethodSig(
                       "1",
                       "getColor",
                       "com.ralnotra.app.aet.models.CustomTextStyleModel",
                       "",
                       "",
                       "",
                       "java.lang.String"), 31)
               tjp3 = factory.makeSJP("method-execution", factory.makeMethodSig(
                       "1",
                       "setColor",
                       "com.ralnotra.app.aet.models.CustomTextStyleModel",
                       "java.lang.String",
                       "color",
                       "",
                       "void"), 35)
               tjp4 = factory.makeSJP("method-execution", factory.makeMethodSig(
                       "1",
                       "getAlignment",
                       "com.ralnotra.app.aet.models.CustomTextStyleModel",
                       "",
                       "",
                       "",
                       "java.lang.String"), 39)
               tjp5 = factory.makeSJP("method-execution", factory.makeMethodSig(
                       "1",
                       "setAlignment",
                       "com.ralnotra.app.aet.models.CustomTextStyleModel",
                       "java.lang.String",
                       "alignment",
                       "",
                       "void"), 43)
               // Primitive types are written as int and boolean, matching the JVM signatures of
               // the size and flag accessors. tjp16 and tjp17 use java.lang.Integer because
               // maxLineHeight is nullable.
               tjp6 = factory.makeSJP("method-execution", factory.makeMethodSig(
                       "1",
                       "getSize",
                       "com.ralnotra.app.aet.models.CustomTextStyleModel",
                       "",
                       "",
                       "",
                       "int"), 47)
               tjp7 = factory.makeSJP("method-execution", factory.makeMethodSig(
                       "1",
                       "setSize",
                       "com.ralnotra.app.aet.models.CustomTextStyleModel",
                       "int",
                       "size",
                       "",
                       "void"), 51)
               tjp8 = factory.makeSJP("method-execution", factory.makeMethodSig(
                       "1",
                       "isItalic",
                       "com.ralnotra.app.aet.models.CustomTextStyleModel",
                       "",
                       "",
                       "",
                       "boolean"), 55)
               tjp9 = factory.makeSJP("method-execution", factory.makeMethodSig(
                       "1",
                       "setItalic",
                       "com.ralnotra.app.aet.models.CustomTextStyleModel",
                       "boolean",
                       "italic",
                       "",
                       "void"), 59)
               tjp10 = factory.makeSJP("method-execution", factory.makeMethodSig(
                       "1",
                       "isBold",
                       "com.ralnotra.app.aet.models.CustomTextStyleModel",
                       "",
                       "",
                       "",
                       "boolean"), 63)
               tjp11 = factory.makeSJP("method-execution", factory.makeMethodSig(
                       "1",
                       "setBold",
                       "com.ralnotra.app.aet.models.CustomTextStyleModel",
                       "boolean",
                       "bold",
                       "",
                       "void"), 67)
               tjp12 = factory.makeSJP("method-execution", factory.makeMethodSig(
                       "1",
                       "isUnderline",
                       "com.ralnotra.app.aet.models.CustomTextStyleModel",
                       "",
                       "",
                       "",
                       "boolean"), 71)
               tjp13 = factory.makeSJP("method-execution", factory.makeMethodSig(
                       "1",
                       "setUnderline",
                       "com.ralnotra.app.aet.models.CustomTextStyleModel",
                       "boolean",
                       "underline",
                       "",
                       "void"), 75)
               tjp14 = factory.makeSJP("method-execution", factory.makeMethodSig(
                       "1",
                       "isStrikethrough",
                       "com.ralnotra.app.aet.models.CustomTextStyleModel",
                       "",
                       "",
                       "",
                       "boolean"), 79)
               tjp15 = factory.makeSJP("method-execution", factory.makeMethodSig(
                       "1",
                       "setStrikethrough",
                       "com.ralnotra.app.aet.models.CustomTextStyleModel",
                       "boolean",
                       "strikethrough",
                       "",
                       "void"), 83)
               tjp16 = factory.makeSJP("method-execution", factory.makeMethodSig(
                       "1",
                       "getMaxLineHeight",
                       "com.ralnotra.app.aet.models.CustomTextStyleModel",
                       "",
                       "",
                       "",
                       "java.lang.Integer"), 87)
               tjp17 = factory.makeSJP("method-execution", factory.makeMethodSig(
                       "1",
                       "setMaxLineHeight",
                       "com.ralnotra.app.aet.models.CustomTextStyleModel",
                       "java.lang.Integer",
                       "maxLineHeight",
                       "",
                       "void"), 91)
               tjp18 = factory.makeSJP("method-execution", factory.makeMethodSig(
                       "1",
                       "getValignment",
                       "com.ralnotra.app.aet.models.CustomTextStyleModel",
                       "",
                       "",
                       "",
                       "java.lang.String"), 95)
               tjp19 = factory.makeSJP("method-execution", factory.makeMethodSig(
                       "1",
                       "setValignment",
                       "com.ralnotra.app.aet.models.CustomTextStyleModel",
                       "java.lang.String",
                       "valignement",
                       "",
                       "void"), 99)
          }

          /**
           * Read-side advice, which every property follows in shape: it fetches the telemetry
           * manager on each call, reports the join point with the read value as the result, and
           * returns that value unchanged for the getter to cast back.
           */
          private fun fontGetAdvice(
                  font: String?,
                  logging: AspectLogging,
                  joinPoint: ProceedingJoinPoint): Any? {
               // The manager is fetched on every call. While the fetch yields null, the report is
               // skipped and the read still returns its value.
               val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
               if (manager != null) {
                    // Both long arguments are the same zero constants in every call in this class;
                    // the fourth argument is the value being read.
                    manager.trackExecution(joinPoint, 0L, 0L, font)
               }
               return font
          }

          /**
           * Write-side advice, called after the field is assigned. It reports the join point,
           * whose argument already holds the new value, with null as the result because setters
           * return nothing.
           */
          private fun fontSetAdvice(
                  logging: AspectLogging,
                  joinPoint: ProceedingJoinPoint) {
               val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
               if (manager != null) {
                    manager.trackExecution(joinPoint, 0L, 0L, null)
               }
          }

          /**
           * Same as fontGetAdvice, but for color: it reports if a manager exists, then hands the
           * value back untouched.
           */
          private fun colorGetAdvice(
                  color: String?,
                  logging: AspectLogging,
                  joinPoint: ProceedingJoinPoint): Any? {
               val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
               if (manager != null) {
                    manager.trackExecution(joinPoint, 0L, 0L, color)
               }
               return color
          }

          private fun colorSetAdvice(
                  logging: AspectLogging,
                  joinPoint: ProceedingJoinPoint) {
               val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
               if (manager != null) {
                    manager.trackExecution(joinPoint, 0L, 0L, null)
               }
          }

          private fun alignmentGetAdvice(
                  alignment: String?,
                  logging: AspectLogging,
                  joinPoint: ProceedingJoinPoint): Any? {
               val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
               if (manager != null) {
                    manager.trackExecution(joinPoint, 0L, 0L, alignment)
               }
               return alignment
          }

          /**
           * Reports a setAlignment call; the new alignment is visible only through the join
           * point's argument.
           */
          private fun alignmentSetAdvice(
                  logging: AspectLogging,
                  joinPoint: ProceedingJoinPoint) {
               val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
               if (manager != null) {
                    manager.trackExecution(joinPoint, 0L, 0L, null)
               }
          }

          /**
           * Boxes once and uses that same Integer for both the report and the return value, so the
           * getter unboxes the very object that was tracked.
           */
          private fun sizeGetAdvice(
                  size: Int,
                  logging: AspectLogging,
                  joinPoint: ProceedingJoinPoint): Any? {
               val boxed = Conversions.intObject(size)
               val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
               if (manager != null) {
                    manager.trackExecution(joinPoint, 0L, 0L, boxed)
               }
               return boxed
          }

          /**
           * Reports setSize after the store. The boxed size built in the setter travels as the
           * join point's argument, and the result slot is null.
           */
          private fun sizeSetAdvice(
                  logging: AspectLogging,
                  joinPoint: ProceedingJoinPoint) {
               val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
               if (manager != null) {
                    manager.trackExecution(joinPoint, 0L, 0L, null)
               }
          }

          /**
           * Mirrors sizeGetAdvice for booleans: Conversions.booleanObject turns the flag into a
           * Boolean box, which is both reported and returned.
           */
          private fun italicGetAdvice(
                  italic: Boolean,
                  logging: AspectLogging,
                  joinPoint: ProceedingJoinPoint): Any? {
               val boxed = Conversions.booleanObject(italic)
               val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
               if (manager != null) {
                    manager.trackExecution(joinPoint, 0L, 0L, boxed)
               }
               return boxed
          }

          private fun italicSetAdvice(
                  logging: AspectLogging,
                  joinPoint: ProceedingJoinPoint) {
               val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
               if (manager != null) {
                    manager.trackExecution(joinPoint, 0L, 0L, null)
               }
          }

          private fun boldGetAdvice(
                  bold: Boolean,
                  logging: AspectLogging,
                  joinPoint: ProceedingJoinPoint): Any? {
               val boxed = Conversions.booleanObject(bold)
               val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
               if (manager != null) {
                    manager.trackExecution(joinPoint, 0L, 0L, boxed)
               }
               return boxed
          }

          /**
           * Write-side report for setBold, sent after the new flag is stored.
           */
          private fun boldSetAdvice(
                  logging: AspectLogging,
                  joinPoint: ProceedingJoinPoint) {
               val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
               if (manager != null) {
                    manager.trackExecution(joinPoint, 0L, 0L, null)
               }
          }

          private fun underlineGetAdvice(
                  underline: Boolean,
                  logging: AspectLogging,
                  joinPoint: ProceedingJoinPoint): Any? {
               val boxed = Conversions.booleanObject(underline)
               val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
               if (manager != null) {
                    manager.trackExecution(joinPoint, 0L, 0L, boxed)
               }
               return boxed
          }

          private fun underlineSetAdvice(
                  logging: AspectLogging,
                  joinPoint: ProceedingJoinPoint) {
               val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
               if (manager != null) {
                    manager.trackExecution(joinPoint, 0L, 0L, null)
               }
          }

          /**
           * Same boxing path as the other boolean reads, used here by isStrikethrough.
           */
          private fun strikethroughGetAdvice(
                  strikethrough: Boolean,
                  logging: AspectLogging,
                  joinPoint: ProceedingJoinPoint): Any? {
               val boxed = Conversions.booleanObject(strikethrough)
               val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
               if (manager != null) {
                    manager.trackExecution(joinPoint, 0L, 0L, boxed)
               }
               return boxed
          }

          private fun strikethroughSetAdvice(
                  logging: AspectLogging,
                  joinPoint: ProceedingJoinPoint) {
               val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
               if (manager != null) {
                    manager.trackExecution(joinPoint, 0L, 0L, null)
               }
          }

          /**
           * There is no boxing step because the nullable Int is already an object. A null height
           * is therefore tracked as a null result, the same value that set-advice reports.
           */
          private fun maxLineHeightGetAdvice(
                  maxLineHeight: Int?,
                  logging: AspectLogging,
                  joinPoint: ProceedingJoinPoint): Any? {
               val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
               if (manager != null) {
                    manager.trackExecution(joinPoint, 0L, 0L, maxLineHeight)
               }
               return maxLineHeight
          }

          /**
           * Reports setMaxLineHeight; a null height shows up as a null argument in the join point.
           */
          private fun maxLineHeightSetAdvice(
                  logging: AspectLogging,
                  joinPoint: ProceedingJoinPoint) {
               val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
               if (manager != null) {
                    manager.trackExecution(joinPoint, 0L, 0L, null)
               }
          }

          /**
           * Receives the stored vertical alignment under the name valignement and returns it
           * unchanged after the optional report.
           */
          private fun valignmentGetAdvice(
                  valignement: String?,
                  logging: AspectLogging,
                  joinPoint: ProceedingJoinPoint): Any? {
               val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
               if (manager != null) {
                    manager.trackExecution(joinPoint, 0L, 0L, valignement)
               }
               return valignement
          }

          /**
           * Last of the write advices. Like the others, it never receives the new value directly;
           * the value reaches the telemetry manager only through the join point's argument.
           */
          private fun valignmentSetAdvice(
                  logging: AspectLogging,
                  joinPoint: ProceedingJoinPoint) {
               val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
               if (manager != null) {
                    manager.trackExecution(joinPoint, 0L, 0L, null)
               }
          }
     }
}
