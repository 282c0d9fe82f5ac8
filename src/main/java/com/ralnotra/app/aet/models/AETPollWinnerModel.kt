/*
 * Holds six nullable values (a label list, a choice list, navigation, background, an analytics
 * string and an image) and sends every public getter and setter through a traced path. Each
 * accessor builds an AspectJ join point from a static part kept in the companion and hands it to a
 * matching `$advice` function. That function calls an `aroundBody` function, which does the actual
 * field read or write, and then reports the call to the GTManager from McDTelemetryManager when
 * one exists. The static parts are filled by the companion's init block through `ajc$preClinit`.
 * Because the fields are public JVM fields, reading or writing them directly skips the tracing.
 */
package com.ralnotra.app.aet.models

import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory
import java.io.Serializable

/**
 * Serializable with no custom hooks, so default Java serialization writes the six instance fields;
 * the companion's static join-point fields are not part of that state.
 */
class AETPollWinnerModel : Serializable {
    /**
     * A plain JVM field: code that touches `primaryLabel` directly gets no telemetry report,
     * unlike getPrimaryLabel. Null means no label list has been set.
     */
    @JvmField
    var primaryLabel: ArrayList<CustomTextModel>? = null

    /**
     * Builds a fresh join point from `ajc$tjp_4` on each call, with this as both this and target.
     * The advice's Any? result is cast back to the list type; the cast holds because the advice
     * returns exactly the field value, null included.
     */
    fun getPrimaryLabel(): ArrayList<CustomTextModel>? {
        val point = Factory.makeJP(`ajc$tjp_4`, this, this)
        return `getPrimaryLabel_aroundBody9$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as ArrayList<CustomTextModel>?
    }

    /**
     * The new list is the join point's single argument, so telemetry sees it. The advice's null
     * return is dropped. The reference is stored as given, so later changes the caller makes to
     * the list show through.
     */
    fun setPrimaryLabel(primaryLabel: ArrayList<CustomTextModel>?) {
        val point = Factory.makeJP(`ajc$tjp_5`, this, this, primaryLabel)
        `setPrimaryLabel_aroundBody11$advice`(this, primaryLabel, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    @JvmField
    var choices: ArrayList<AETPollWinnerChoiceModel>? = null

    /**
     * Same path as getPrimaryLabel but through `ajc$tjp_6`; an unset list comes back as null, not
     * as an empty list.
     */
    fun getChoices(): ArrayList<AETPollWinnerChoiceModel>? {
        val point = Factory.makeJP(`ajc$tjp_6`, this, this)
        return `getChoices_aroundBody13$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as ArrayList<AETPollWinnerChoiceModel>?
    }

    /**
     * Uses `ajc$tjp_7`; passing null clears the stored choices.
     */
    fun setChoices(choices: ArrayList<AETPollWinnerChoiceModel>?) {
        val point = Factory.makeJP(`ajc$tjp_7`, this, this, choices)
        `setChoices_aroundBody15$advice`(this, choices, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    @JvmField
    var navigation: AETNavigationModel? = null

    /**
     * Traced read through `ajc$tjp_2`; the cast restores the type the advice erased to Any?.
     */
    fun getNavigation(): AETNavigationModel? {
        val point = Factory.makeJP(`ajc$tjp_2`, this, this)
        return `getNavigation_aroundBody5$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as AETNavigationModel?
    }

    /**
     * Traced write through `ajc$tjp_3`, with the new value recorded as the join point argument.
     */
    fun setNavigation(navigationModel: AETNavigationModel?) {
        val point = Factory.makeJP(`ajc$tjp_3`, this, this, navigationModel)
        `setNavigation_aroundBody7$advice`(this, navigationModel, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    @JvmField
    var background: AETBackgroundModel? = null

    /**
     * Traced read through `ajc$tjp_0`, returning the stored background or null.
     */
    fun getBackground(): AETBackgroundModel? {
        val point = Factory.makeJP(`ajc$tjp_0`, this, this)
        return `getBackground_aroundBody1$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as AETBackgroundModel?
    }

    /**
     * Traced write through `ajc$tjp_1`; null clears the background.
     */
    fun setBackground(backgroundModel: AETBackgroundModel?) {
        val point = Factory.makeJP(`ajc$tjp_1`, this, this, backgroundModel)
        `setBackground_aroundBody3$advice`(this, backgroundModel, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    @JvmField
    var analytics: String? = null

    /**
     * Traced read through `ajc$tjp_10`; the returned string is the one passed to telemetry.
     */
    fun getAnalytics(): String? {
        val point = Factory.makeJP(`ajc$tjp_10`, this, this)
        return `getAnalytics_aroundBody21$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
    }

    /**
     * Traced write through `ajc$tjp_11`; the string is stored as given, null or empty included.
     */
    fun setAnalytics(analytics: String?) {
        val point = Factory.makeJP(`ajc$tjp_11`, this, this, analytics)
        `setAnalytics_aroundBody23$advice`(this, analytics, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    @JvmField
    var primaryImage: AETImageModel? = null

    /**
     * Traced read through `ajc$tjp_8`.
     */
    fun getPrimaryImage(): AETImageModel? {
        val point = Factory.makeJP(`ajc$tjp_8`, this, this)
        return `getPrimaryImage_aroundBody17$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as AETImageModel?
    }

    /**
     * Traced write through `ajc$tjp_9`.
     */
    fun setPrimaryImage(imageModel: AETImageModel?) {
        val point = Factory.makeJP(`ajc$tjp_9`, this, this, imageModel)
        `setPrimaryImage_aroundBody19$advice`(this, imageModel, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    // Woven telemetry tracing: each accessor runs its body, then reports the call to the telemetry manager.
    companion object {
        /**
         * Twelve static parts, one per public accessor. Even numbers serve getters and odd numbers
         * serve setters, paired 0/1 background, 2/3 navigation, 4/5 primaryLabel, 6/7 choices, 8/9
         * primaryImage and 10/11 analytics. They stay null until `ajc$preClinit` assigns them.
         */
        @JvmField
        var `ajc$tjp_0`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_1`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_10`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_11`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_2`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_3`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_4`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_5`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_6`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_7`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_8`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_9`: JoinPoint.StaticPart? = null

        /**
         * Runs as part of the class's static initialisation, so the static parts are set before
         * any instance accessor can build a join point from them.
         */
        init {
            `ajc$preClinit`()
        }

        /**
         * Reads the field directly rather than through getAnalytics, so running the body does not
         * re-enter the traced getter and report the call a second time.
         */
        @JvmStatic
        fun `getAnalytics_aroundBody20`(model: AETPollWinnerModel, point: JoinPoint?): String? {
            return model.analytics
        }

        /**
         * Getter advice runs the body first and then passes the value it read to trackExecution,
         * with both long arguments fixed at 0L. When no manager is available, the value is still
         * returned unchanged, so tracing never alters what the caller gets.
         */
        @JvmStatic
        fun `getAnalytics_aroundBody21$advice`(
            model: AETPollWinnerModel, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            val analytics = `getAnalytics_aroundBody20`(model, joinPoint)
            // Looked up on every call and not stored; the null check means a missing manager only
            // skips the report.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, analytics)
            }
            return analytics
        }

        /**
         * Direct field read, for the same reason as the analytics body.
         */
        @JvmStatic
        fun `getBackground_aroundBody0`(model: AETPollWinnerModel, point: JoinPoint?): AETBackgroundModel? {
            return model.background
        }

        /**
         * Example: with background set to B, the call reads B, reports B if a manager exists, and
         * returns B.
         */
        @JvmStatic
        fun `getBackground_aroundBody1$advice`(
            model: AETPollWinnerModel, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            val background = `getBackground_aroundBody0`(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, background)
            }
            return background
        }

        /**
         * Returns the stored list reference itself, not a copy.
         */
        @JvmStatic
        fun `getChoices_aroundBody12`(model: AETPollWinnerModel, point: JoinPoint?): ArrayList<AETPollWinnerChoiceModel>? {
            return model.choices
        }

        /**
         * The reported value is the same list reference the caller receives.
         */
        @JvmStatic
        fun `getChoices_aroundBody13$advice`(
            model: AETPollWinnerModel, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            val choices = `getChoices_aroundBody12`(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, choices)
            }
            return choices
        }

        /**
         * Direct field read that avoids re-entering getNavigation.
         */
        @JvmStatic
        fun `getNavigation_aroundBody4`(model: AETPollWinnerModel, point: JoinPoint?): AETNavigationModel? {
            return model.navigation
        }

        /**
         * Same order as the other getter advice: read, report if a manager exists, then return the
         * read value.
         */
        @JvmStatic
        fun `getNavigation_aroundBody5$advice`(
            model: AETPollWinnerModel, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            val navigation = `getNavigation_aroundBody4`(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, navigation)
            }
            return navigation
        }

        /**
         * Direct field read that avoids re-entering getPrimaryImage.
         */
        @JvmStatic
        fun `getPrimaryImage_aroundBody16`(model: AETPollWinnerModel, point: JoinPoint?): AETImageModel? {
            return model.primaryImage
        }

        /**
         * A null image is still reported, as a null value.
         */
        @JvmStatic
        fun `getPrimaryImage_aroundBody17$advice`(
            model: AETPollWinnerModel, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            val primaryImage = `getPrimaryImage_aroundBody16`(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, primaryImage)
            }
            return primaryImage
        }

        /**
         * Direct field read that avoids re-entering getPrimaryLabel.
         */
        @JvmStatic
        fun `getPrimaryLabel_aroundBody8`(model: AETPollWinnerModel, point: JoinPoint?): ArrayList<CustomTextModel>? {
            return model.primaryLabel
        }

        /**
         * The Any? return lets one advice shape serve every getter; getPrimaryLabel casts the
         * result back.
         */
        @JvmStatic
        fun `getPrimaryLabel_aroundBody9$advice`(
            model: AETPollWinnerModel, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            val primaryLabel = `getPrimaryLabel_aroundBody8`(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, primaryLabel)
            }
            return primaryLabel
        }

        /**
         * Direct field write, so the body does not call the traced setter again.
         */
        @JvmStatic
        fun `setAnalytics_aroundBody22`(model: AETPollWinnerModel, analytics: String?, point: JoinPoint?) {
            model.analytics = analytics
        }

        /**
         * Setter advice assigns first and then reports with a null value, because a setter has no
         * result. Example: setAnalytics("abc") stores "abc" and then calls
         * trackExecution(joinPoint, 0L, 0L, null).
         */
        @JvmStatic
        fun `setAnalytics_aroundBody23$advice`(
            model: AETPollWinnerModel, analytics: String?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            // The write comes before the report, so the report is sent only after the new value is
            // in place.
            `setAnalytics_aroundBody22`(model, analytics, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            // Always null; setAnalytics ignores it.
            return null
        }

        /**
         * Plain assignment with no validation; any AETBackgroundModel or null is accepted.
         */
        @JvmStatic
        fun `setBackground_aroundBody2`(model: AETPollWinnerModel, background: AETBackgroundModel?, point: JoinPoint?) {
            model.background = background
        }

        /**
         * Same write-then-report order as the analytics setter advice.
         */
        @JvmStatic
        fun `setBackground_aroundBody3$advice`(
            model: AETPollWinnerModel, backgroundModel: AETBackgroundModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            `setBackground_aroundBody2`(model, backgroundModel, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Stores the caller's list reference without copying it.
         */
        @JvmStatic
        fun `setChoices_aroundBody14`(model: AETPollWinnerModel, choices: ArrayList<AETPollWinnerChoiceModel>?, point: JoinPoint?) {
            model.choices = choices
        }

        /**
         * The new list is not passed to trackExecution here; only the join point carries it as an
         * argument.
         */
        @JvmStatic
        fun `setChoices_aroundBody15$advice`(
            model: AETPollWinnerModel, choices: ArrayList<AETPollWinnerChoiceModel>?, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            `setChoices_aroundBody14`(model, choices, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Plain assignment; null clears navigation.
         */
        @JvmStatic
        fun `setNavigation_aroundBody6`(model: AETPollWinnerModel, navigation: AETNavigationModel?, point: JoinPoint?) {
            model.navigation = navigation
        }

        /**
         * Write first, then report with a null value if a manager exists.
         */
        @JvmStatic
        fun `setNavigation_aroundBody7$advice`(
            model: AETPollWinnerModel, navigationModel: AETNavigationModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            `setNavigation_aroundBody6`(model, navigationModel, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Plain assignment; null clears the image.
         */
        @JvmStatic
        fun `setPrimaryImage_aroundBody18`(model: AETPollWinnerModel, primaryImage: AETImageModel?, point: JoinPoint?) {
            model.primaryImage = primaryImage
        }

        /**
         * Write first, then report with a null value if a manager exists.
         */
        @JvmStatic
        fun `setPrimaryImage_aroundBody19$advice`(
            model: AETPollWinnerModel, imageModel: AETImageModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            `setPrimaryImage_aroundBody18`(model, imageModel, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Stores the caller's list reference without copying it.
         */
        @JvmStatic
        fun `setPrimaryLabel_aroundBody10`(model: AETPollWinnerModel, primaryLabel: ArrayList<CustomTextModel>?, point: JoinPoint?) {
            model.primaryLabel = primaryLabel
        }

        /**
         * Write first, then report with a null value; the public setter drops the null return.
         */
        @JvmStatic
        fun `setPrimaryLabel_aroundBody11$advice`(
            model: AETPollWinnerModel, primaryLabel: ArrayList<CustomTextModel>?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            `setPrimaryLabel_aroundBody10`(model, primaryLabel, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Builds one Factory for this class and, from it, a method-execution static part for each
         * accessor. Each part records the method name, the declaring type, the parameter types and
         * names, and the return type. Getters record empty parameter strings, and setters record
         * void as their return type.
         */
        @JvmStatic
        fun `ajc$preClinit`() {
            // One Factory serves all twelve static parts, so they share the same declaring class.
            val factory = Factory("AETPollWinnerModel.java", AETPollWinnerModel::class.java)
            `ajc$tjp_0` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "getBackground",
                    "com.ralnotra.app.aet.models.AETPollWinnerModel",
                    "",
                    "",
                    "",
                    "com.ralnotra.app.aet.models.AETBackgroundModel"
                ),
                19
            )
            // Setter signatures give the parameter type and then its name, so telemetry sees this
            // parameter named `background`.
            `ajc$tjp_1` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "setBackground",
                    "com.ralnotra.app.aet.models.AETPollWinnerModel",
                    "com.ralnotra.app.aet.models.AETBackgroundModel",
                    "background",
                    "",
                    "void"
                ),
                23
            )
            `ajc$tjp_2` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "getNavigation",
                    "com.ralnotra.app.aet.models.AETPollWinnerModel",
                    "",
                    "",
                    "",
                    "com.ralnotra.app.aet.models.AETNavigationModel"
                ),
                27
            )
            `ajc$tjp_3` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "setNavigation",
                    "com.ralnotra.app.aet.models.AETPollWinnerModel",
                    "com.ralnotra.app.aet.models.AETNavigationModel",
                    "navigation",
                    "",
                    "void"
                ),
                31
            )
            // Both list getters record only java.util.ArrayList as their return type, so the
            // element type is not part of the signature.
            `ajc$tjp_4` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "getPrimaryLabel",
                    "com.ralnotra.app.aet.models.AETPollWinnerModel",
                    "",
                    "",
                    "",
                    "java.util.ArrayList"
                ),
                35
            )
            // The setter for the label list likewise records the raw ArrayList as its parameter
            // type.
            `ajc$tjp_5` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "setPrimaryLabel",
                    "com.ralnotra.app.aet.models.AETPollWinnerModel",
                    "java.util.ArrayList",
                    "primaryLabel",
                    "",
                    "void"
                ),
                39
            )
            `ajc$tjp_6` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "getChoices",
                    "com.ralnotra.app.aet.models.AETPollWinnerModel",
                    "",
                    "",
                    "",
                    "java.util.ArrayList"
                ),
                43
            )
            `ajc$tjp_7` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "setChoices",
                    "com.ralnotra.app.aet.models.AETPollWinnerModel",
                    "java.util.ArrayList",
                    "choices",
                    "",
                    "void"
                ),
                47
            )
            `ajc$tjp_8` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "getPrimaryImage",
                    "com.ralnotra.app.aet.models.AETPollWinnerModel",
                    "",
                    "",
                    "",
                    "com.ralnotra.app.aet.models.AETImageModel"
                ),
                51
            )
            `ajc$tjp_9` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "setPrimaryImage",
                    "com.ralnotra.app.aet.models.AETPollWinnerModel",
                    "com.ralnotra.app.aet.models.AETImageModel",
                    "primaryImage",
                    "",
                    "void"
                ),
                55
            )
            // The analytics getter records java.lang.String as its return type.
            `ajc$tjp_10` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "getAnalytics",
                    "com.ralnotra.app.aet.models.AETPollWinnerModel",
                    "",
                    "",
                    "",
                    "java.lang.String"
                ),
                59
            )
            // The last part assigned is the one setAnalytics uses; adding an accessor needs a new
            // static part here and a matching companion field.
            `ajc$tjp_11` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "setAnalytics",
                    "com.ralnotra.app.aet.models.AETPollWinnerModel",
                    "java.lang.String",
                    "analytics",
                    "",
                    "void"
                ),
                63
            )
        }
    }
}
