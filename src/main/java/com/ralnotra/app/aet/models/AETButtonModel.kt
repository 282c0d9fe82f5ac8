/*
 * Holds the settings of one button as nullable public fields, and wraps each read and write of
 * them in a method that reports the call to telemetry. Each instance accessor builds an AspectJ
 * join point from a static part kept in the companion object. It then hands that join point to a
 * companion Advice function, which calls the matching Body function to read or assign the field.
 * Afterwards the Advice function passes the join point and the result to the telemetry manager, if
 * one is available. The companion's init block creates all static parts before any accessor can
 * run. Three getDesired accessors choose between a signed-in and a signed-out variant of the
 * label, target and analytics value, based on AccountHelper.isUserLoggedIn() and on whether the
 * signed-out variant is set.
 */
package com.ralnotra.app.aet.models

import com.ralnotra.account.util.AccountHelper
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import java.io.Serializable
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Implements Serializable, so the instance fields below are written out with the object. The join
 * point parts live in the companion as static state, so they are not serialized; the companion
 * init block builds them again in each process.
 */
class AETButtonModel : Serializable {
    @JvmField
    var backgroundColor: String? = null
    /**
     * Boxed Double, so an absent value stays null instead of defaulting to 0.0. Nothing in this
     * class enforces a range, and setBackgroundOpacity stores whatever it receives.
     */
    @JvmField
    var backgroundOpacity: Double? = null
    /**
     * Returned by getDesiredLabel when the user is logged in or when signedOutLabel is null. Its
     * getter is private, so outside this class it is read through getDesiredLabel or through this
     * field directly.
     */
    @JvmField
    var label: ArrayList<CustomTextModel>? = null
    /**
     * Plays the same role as label for the target string. getDesiredTarget returns it in the
     * logged-in case and in the no-signed-out-value case, and its getter is private too.
     */
    @JvmField
    var target: String? = null
    /**
     * Consulted only while the user is logged out. Leaving it null makes getDesiredLabel fall back
     * to label even for a logged-out user.
     */
    @JvmField
    var signedOutLabel: ArrayList<CustomTextModel>? = null
    /**
     * Counterpart of target for logged-out users; while it is null, getDesiredTarget returns
     * target for everyone.
     */
    @JvmField
    var signedOutTarget: String? = null
    @JvmField
    var alert: AETDialogModel? = null
    /**
     * The getter and setter hand over this list by reference, so later changes to the list object
     * are visible through every holder of that reference.
     */
    @JvmField
    var targets: ArrayList<AETPlaylistTargetModel>? = null
    @JvmField
    var share: AETShareSheetModel? = null
    @JvmField
    var backgroundImage: String? = null
    /**
     * Returned by getDesiredAnalytics when the user is logged in, or when signedOutAnalytics is
     * null.
     */
    @JvmField
    var analytics: String? = null
    /**
     * Counterpart of analytics that is read only when AccountHelper.isUserLoggedIn() returns
     * false.
     */
    @JvmField
    var signedOutAnalytics: String? = null
    @JvmField
    var image: String? = null
    @JvmField
    var notification: AETNotificationModel? = null

    /**
     * Builds a join point that names this instance as both this and target, with no arguments. It
     * then delegates to getBackgroundColorAdvice, which reads the field, logs the value and
     * returns it as Any?; the value is cast back to String? here.
     */
    fun getBackgroundColor(): String? {
        val point = Factory.makeJP(getBackgroundColorPoint, this, this)
        // The same join point object is passed twice, once as JoinPoint and once cast to
        // ProceedingJoinPoint. The cast depends on Factory.makeJP returning an object that also
        // implements ProceedingJoinPoint, which the AspectJ runtime's join point class does.
        return getBackgroundColorAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
    }

    /**
     * Puts the new value into the join point's argument list, so telemetry can see it, and also
     * passes it to the advice, which performs the assignment.
     */
    fun setBackgroundColor(backgroundColor: String?) {
        val point = Factory.makeJP(setBackgroundColorPoint, this, this, backgroundColor)
        setBackgroundColorAdvice(this, backgroundColor, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Returns the stored boxed Double unchanged, including null.
     */
    fun getBackgroundOpacity(): Double? {
        val point = Factory.makeJP(getBackgroundOpacityPoint, this, this)
        return getBackgroundOpacityAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Double?
    }

    fun setBackgroundOpacity(backgroundOpacity: Double?) {
        val point = Factory.makeJP(setBackgroundOpacityPoint, this, this, backgroundOpacity)
        setBackgroundOpacityAdvice(this, backgroundOpacity, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Private, so only this class and its companion call it, through getDesiredLabelBody. As a
     * result, each getDesiredLabel call that picks label also produces a separate telemetry record
     * for getLabel. The unchecked cast is suppressed because the ArrayList element type cannot be
     * checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getLabel(): ArrayList<CustomTextModel>? {
        val point = Factory.makeJP(getLabelPoint, this, this)
        return getLabelAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as ArrayList<CustomTextModel>?
    }

    /**
     * Stores the list reference it is given. While signedOutLabel is null, that list is what
     * getDesiredLabel returns for every user.
     */
    fun setLabel(label: ArrayList<CustomTextModel>?) {
        val point = Factory.makeJP(setLabelPoint, this, this, label)
        setLabelAdvice(this, label, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Private like getLabel, and reached only through getDesiredTargetBody, which therefore logs
     * this read as a record of its own.
     */
    private fun getTarget(): String? {
        val point = Factory.makeJP(getTargetPoint, this, this)
        return getTargetAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
    }

    fun setTarget(target: String?) {
        val point = Factory.makeJP(setTargetPoint, this, this, target)
        setTargetAdvice(this, target, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Public counterpart of getLabel for the logged-out text. It returns the very list the field
     * holds.
     */
    @Suppress("UNCHECKED_CAST")
    fun getSignedOutLabel(): ArrayList<CustomTextModel>? {
        val point = Factory.makeJP(getSignedOutLabelPoint, this, this)
        return getSignedOutLabelAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as ArrayList<CustomTextModel>?
    }

    fun setSignedOutLabel(signedOutLabel: ArrayList<CustomTextModel>?) {
        val point = Factory.makeJP(setSignedOutLabelPoint, this, this, signedOutLabel)
        setSignedOutLabelAdvice(this, signedOutLabel, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * getDesiredTargetBody calls this only when the user is logged out and signedOutTarget is not
     * null.
     */
    fun getSignedOutTarget(): String? {
        val point = Factory.makeJP(getSignedOutTargetPoint, this, this)
        return getSignedOutTargetAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
    }

    fun setSignedOutTarget(signedOutTarget: String?) {
        val point = Factory.makeJP(setSignedOutTargetPoint, this, this, signedOutTarget)
        setSignedOutTargetAdvice(this, signedOutTarget, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun getAlert(): AETDialogModel? {
        val point = Factory.makeJP(getAlertPoint, this, this)
        return getAlertAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as AETDialogModel?
    }

    fun setAlert(alert: AETDialogModel?) {
        val point = Factory.makeJP(setAlertPoint, this, this, alert)
        setAlertAdvice(this, alert, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Chooses between label and signedOutLabel through getDesiredLabelBody. A logged-in user gets
     * label. A logged-out user gets signedOutLabel when it is set, and otherwise gets label, which
     * may itself be null. Each call logs two records: first the inner getter's, then this
     * method's.
     */
    @Suppress("UNCHECKED_CAST")
    fun getDesiredLabel(): ArrayList<CustomTextModel>? {
        val point = Factory.makeJP(getDesiredLabelPoint, this, this)
        return getDesiredLabelAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as ArrayList<CustomTextModel>?
    }

    /**
     * Makes the same choice as getDesiredLabel, for target and signedOutTarget. For example, a
     * logged-out user with target "a" and signedOutTarget "b" gets "b"; with signedOutTarget null,
     * the same user gets "a".
     */
    fun getDesiredTarget(): String? {
        val point = Factory.makeJP(getDesiredTargetPoint, this, this)
        return getDesiredTargetAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this model's targets
     * without a setter call or a telemetry record.
     */
    @Suppress("UNCHECKED_CAST")
    fun getTargets(): ArrayList<AETPlaylistTargetModel>? {
        val point = Factory.makeJP(getTargetsPoint, this, this)
        return getTargetsAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as ArrayList<AETPlaylistTargetModel>?
    }

    fun setTargets(targets: ArrayList<AETPlaylistTargetModel>?) {
        val point = Factory.makeJP(setTargetsPoint, this, this, targets)
        setTargetsAdvice(this, targets, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun getShare(): AETShareSheetModel? {
        val point = Factory.makeJP(getSharePoint, this, this)
        return getShareAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as AETShareSheetModel?
    }

    fun setShare(share: AETShareSheetModel?) {
        val point = Factory.makeJP(setSharePoint, this, this, share)
        setShareAdvice(this, share, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun getBackgroundImage(): String? {
        val point = Factory.makeJP(getBackgroundImagePoint, this, this)
        return getBackgroundImageAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
    }

    fun setBackgroundImage(backgroundImage: String?) {
        val point = Factory.makeJP(setBackgroundImagePoint, this, this, backgroundImage)
        setBackgroundImageAdvice(this, backgroundImage, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * getDesiredAnalytics calls this for logged-in users, so the value also appears in telemetry
     * as a separate getAnalytics record.
     */
    fun getAnalytics(): String? {
        val point = Factory.makeJP(getAnalyticsPoint, this, this)
        return getAnalyticsAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
    }

    fun setAnalytics(analytics: String?) {
        val point = Factory.makeJP(setAnalyticsPoint, this, this, analytics)
        setAnalyticsAdvice(this, analytics, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun getSignedOutAnalytics(): String? {
        val point = Factory.makeJP(getSignedOutAnalyticsPoint, this, this)
        return getSignedOutAnalyticsAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
    }

    fun setSignedOutAnalytics(signedOutAnalytics: String?) {
        val point = Factory.makeJP(setSignedOutAnalyticsPoint, this, this, signedOutAnalytics)
        setSignedOutAnalyticsAdvice(this, signedOutAnalytics, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Analytics version of getDesiredLabel: it returns analytics when the user is logged in or
     * when signedOutAnalytics is null, and signedOutAnalytics otherwise.
     */
    fun getDesiredAnalytics(): String? {
        val point = Factory.makeJP(getDesiredAnalyticsPoint, this, this)
        return getDesiredAnalyticsAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
    }

    fun getImage(): String? {
        val point = Factory.makeJP(getImagePoint, this, this)
        return getImageAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
    }

    fun setImage(image: String?) {
        val point = Factory.makeJP(setImagePoint, this, this, image)
        setImageAdvice(this, image, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun getNotification(): AETNotificationModel? {
        val point = Factory.makeJP(getNotificationPoint, this, this)
        return getNotificationAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as AETNotificationModel?
    }

    /**
     * Like the other setters here, it returns nothing, and its advice reports null as the logged
     * result.
     */
    fun setNotification(notification: AETNotificationModel?) {
        val point = Factory.makeJP(setNotificationPoint, this, this, notification)
        setNotificationAdvice(this, notification, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {
        // Static join point parts through which every accessor is reported to telemetry.
        lateinit var getBackgroundColorPoint: JoinPoint.StaticPart
        lateinit var setBackgroundColorPoint: JoinPoint.StaticPart
        lateinit var getBackgroundOpacityPoint: JoinPoint.StaticPart
        lateinit var setBackgroundOpacityPoint: JoinPoint.StaticPart
        lateinit var getLabelPoint: JoinPoint.StaticPart
        lateinit var setLabelPoint: JoinPoint.StaticPart
        lateinit var getTargetPoint: JoinPoint.StaticPart
        lateinit var setTargetPoint: JoinPoint.StaticPart
        lateinit var getSignedOutLabelPoint: JoinPoint.StaticPart
        lateinit var setSignedOutLabelPoint: JoinPoint.StaticPart
        lateinit var getSignedOutTargetPoint: JoinPoint.StaticPart
        lateinit var setSignedOutTargetPoint: JoinPoint.StaticPart
        lateinit var getAlertPoint: JoinPoint.StaticPart
        lateinit var setAlertPoint: JoinPoint.StaticPart
        lateinit var getDesiredLabelPoint: JoinPoint.StaticPart
        lateinit var getDesiredTargetPoint: JoinPoint.StaticPart
        lateinit var getTargetsPoint: JoinPoint.StaticPart
        lateinit var setTargetsPoint: JoinPoint.StaticPart
        lateinit var getSharePoint: JoinPoint.StaticPart
        lateinit var setSharePoint: JoinPoint.StaticPart
        lateinit var getBackgroundImagePoint: JoinPoint.StaticPart
        lateinit var setBackgroundImagePoint: JoinPoint.StaticPart
        lateinit var getAnalyticsPoint: JoinPoint.StaticPart
        lateinit var setAnalyticsPoint: JoinPoint.StaticPart
        lateinit var getSignedOutAnalyticsPoint: JoinPoint.StaticPart
        lateinit var setSignedOutAnalyticsPoint: JoinPoint.StaticPart
        lateinit var getDesiredAnalyticsPoint: JoinPoint.StaticPart
        lateinit var getImagePoint: JoinPoint.StaticPart
        lateinit var setImagePoint: JoinPoint.StaticPart
        lateinit var getNotificationPoint: JoinPoint.StaticPart
        lateinit var setNotificationPoint: JoinPoint.StaticPart

        /**
         * Runs when the companion is initialized, which happens before any instance accessor reads
         * a point, so no lateinit property is read unset.
         */
        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            // The Factory is bound to AETButtonModel's class and to a source file name. Each
            // makeSJP call pairs the kind string "method-execution" with a method signature and a
            // trailing number. The signature lists modifiers, method name, declaring type,
            // parameter types, parameter names, exception types and return type.
            val factory = Factory("AETButtonModel.java", AETButtonModel::class.java)
            // The order of these assignments does not matter, since none of them reads another.
            // What matters is that each of the 31 lateinit properties gets assigned here; an
            // unassigned one would make its accessor throw UninitializedPropertyAccessException.
            getBackgroundColorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBackgroundColor", "com.ralnotra.app.aet.models.AETButtonModel", "", "", "", "java.lang.String"), 30)
            setBackgroundColorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setBackgroundColor", "com.ralnotra.app.aet.models.AETButtonModel", "java.lang.String", "backgroundColor", "", "void"), 34)
            getSignedOutTargetPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSignedOutTarget", "com.ralnotra.app.aet.models.AETButtonModel", "", "", "", "java.lang.String"), 70)
            setSignedOutTargetPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSignedOutTarget", "com.ralnotra.app.aet.models.AETButtonModel", "java.lang.String", "signedOutTarget", "", "void"), 74)
            getAlertPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAlert", "com.ralnotra.app.aet.models.AETButtonModel", "", "", "", "com.ralnotra.app.aet.models.AETDialogModel"), 78)
            setAlertPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAlert", "com.ralnotra.app.aet.models.AETButtonModel", "com.ralnotra.app.aet.models.AETDialogModel", "alert", "", "void"), 82)
            // Signatures record list-returning methods with the raw java.util.ArrayList type,
            // without the element type. The getDesired methods have no setters, so each has only a
            // get point.
            getDesiredLabelPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDesiredLabel", "com.ralnotra.app.aet.models.AETButtonModel", "", "", "", "java.util.ArrayList"), 86)
            getDesiredTargetPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDesiredTarget", "com.ralnotra.app.aet.models.AETButtonModel", "", "", "", "java.lang.String"), 93)
            getTargetsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTargets", "com.ralnotra.app.aet.models.AETButtonModel", "", "", "", "java.util.ArrayList"), 101)
            setTargetsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTargets", "com.ralnotra.app.aet.models.AETButtonModel", "java.util.ArrayList", "targets", "", "void"), 105)
            getSharePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getShare", "com.ralnotra.app.aet.models.AETButtonModel", "", "", "", "com.ralnotra.app.aet.models.AETShareSheetModel"), 109)
            setSharePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setShare", "com.ralnotra.app.aet.models.AETButtonModel", "com.ralnotra.app.aet.models.AETShareSheetModel", "share", "", "void"), 113)
            getBackgroundOpacityPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBackgroundOpacity", "com.ralnotra.app.aet.models.AETButtonModel", "", "", "", "java.lang.Double"), 38)
            getBackgroundImagePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBackgroundImage", "com.ralnotra.app.aet.models.AETButtonModel", "", "", "", "java.lang.String"), 117)
            setBackgroundImagePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setBackgroundImage", "com.ralnotra.app.aet.models.AETButtonModel", "java.lang.String", "backgroundImage", "", "void"), 121)
            getAnalyticsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAnalytics", "com.ralnotra.app.aet.models.AETButtonModel", "", "", "", "java.lang.String"), 125)
            setAnalyticsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAnalytics", "com.ralnotra.app.aet.models.AETButtonModel", "java.lang.String", "analytics", "", "void"), 129)
            getSignedOutAnalyticsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSignedOutAnalytics", "com.ralnotra.app.aet.models.AETButtonModel", "", "", "", "java.lang.String"), 133)
            setSignedOutAnalyticsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSignedOutAnalytics", "com.ralnotra.app.aet.models.AETButtonModel", "java.lang.String", "signedOutAnalytics", "", "void"), 137)
            getDesiredAnalyticsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDesiredAnalytics", "com.ralnotra.app.aet.models.AETButtonModel", "", "", "", "java.lang.String"), 140)
            getImagePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImage", "com.ralnotra.app.aet.models.AETButtonModel", "", "", "", "java.lang.String"), 148)
            setImagePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setImage", "com.ralnotra.app.aet.models.AETButtonModel", "java.lang.String", "image", "", "void"), 152)
            getNotificationPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNotification", "com.ralnotra.app.aet.models.AETButtonModel", "", "", "", "com.ralnotra.app.aet.models.AETNotificationModel"), 156)
            setBackgroundOpacityPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setBackgroundOpacity", "com.ralnotra.app.aet.models.AETButtonModel", "java.lang.Double", "backgroundOpacity", "", "void"), 42)
            setNotificationPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setNotification", "com.ralnotra.app.aet.models.AETButtonModel", "com.ralnotra.app.aet.models.AETNotificationModel", "notification", "", "void"), 160)
            getLabelPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getLabel", "com.ralnotra.app.aet.models.AETButtonModel", "", "", "", "java.util.ArrayList"), 46)
            setLabelPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLabel", "com.ralnotra.app.aet.models.AETButtonModel", "java.util.ArrayList", "label", "", "void"), 50)
            getTargetPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getTarget", "com.ralnotra.app.aet.models.AETButtonModel", "", "", "", "java.lang.String"), 54)
            setTargetPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTarget", "com.ralnotra.app.aet.models.AETButtonModel", "java.lang.String", "target", "", "void"), 58)
            getSignedOutLabelPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSignedOutLabel", "com.ralnotra.app.aet.models.AETButtonModel", "", "", "", "java.util.ArrayList"), 62)
            setSignedOutLabelPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSignedOutLabel", "com.ralnotra.app.aet.models.AETButtonModel", "java.util.ArrayList", "signedOutLabel", "", "void"), 66)
        }

        /**
         * Body functions do the actual field read or write, and Advice functions wrap them with
         * logging. This body just returns the alert field.
         */
        @JvmStatic
        fun getAlertBody(model: AETButtonModel, jp: JoinPoint) = model.alert

        @JvmStatic
        fun getAlertAdvice(model: AETButtonModel, point: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            val result = getAlertBody(model, pjp)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(pjp, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun getAnalyticsBody(model: AETButtonModel, jp: JoinPoint) = model.analytics

        @JvmStatic
        fun getAnalyticsAdvice(model: AETButtonModel, point: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            val result = getAnalyticsBody(model, pjp)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(pjp, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun getBackgroundColorBody(model: AETButtonModel, jp: JoinPoint) = model.backgroundColor

        @JvmStatic
        fun getBackgroundColorAdvice(model: AETButtonModel, point: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            val result = getBackgroundColorBody(model, pjp)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(pjp, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun getBackgroundImageBody(model: AETButtonModel, jp: JoinPoint) = model.backgroundImage

        @JvmStatic
        fun getBackgroundImageAdvice(model: AETButtonModel, point: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            val result = getBackgroundImageBody(model, pjp)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(pjp, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun getBackgroundOpacityBody(model: AETButtonModel, jp: JoinPoint) = model.backgroundOpacity

        @JvmStatic
        fun getBackgroundOpacityAdvice(model: AETButtonModel, point: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            val result = getBackgroundOpacityBody(model, pjp)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(pjp, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun getDesiredAnalyticsBody(model: AETButtonModel, jp: JoinPoint): String? {
            // Example: for a logged-out user with analytics "x" and signedOutAnalytics null, the
            // second test is true and getAnalytics returns "x".
            return if (AccountHelper.isUserLoggedIn() || model.signedOutAnalytics == null) model.getAnalytics() else model.getSignedOutAnalytics()
        }

        @JvmStatic
        fun getDesiredAnalyticsAdvice(model: AETButtonModel, point: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            val result = getDesiredAnalyticsBody(model, pjp)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(pjp, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun getDesiredLabelBody(model: AETButtonModel, jp: JoinPoint): ArrayList<CustomTextModel>? {
            return if (AccountHelper.isUserLoggedIn() || model.signedOutLabel == null) model.getLabel() else model.getSignedOutLabel()
        }

        @JvmStatic
        fun getDesiredLabelAdvice(model: AETButtonModel, point: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            val result = getDesiredLabelBody(model, pjp)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(pjp, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun getDesiredTargetBody(model: AETButtonModel, jp: JoinPoint): String? {
            return if (AccountHelper.isUserLoggedIn() || model.signedOutTarget == null) model.getTarget() else model.getSignedOutTarget()
        }

        @JvmStatic
        fun getDesiredTargetAdvice(model: AETButtonModel, point: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            val result = getDesiredTargetBody(model, pjp)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(pjp, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun getImageBody(model: AETButtonModel, jp: JoinPoint) = model.image

        @JvmStatic
        fun getImageAdvice(model: AETButtonModel, point: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            val result = getImageBody(model, pjp)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(pjp, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun getLabelBody(model: AETButtonModel, jp: JoinPoint) = model.label

        @JvmStatic
        fun getLabelAdvice(model: AETButtonModel, point: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            val result = getLabelBody(model, pjp)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(pjp, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun getNotificationBody(model: AETButtonModel, jp: JoinPoint) = model.notification

        @JvmStatic
        fun getNotificationAdvice(model: AETButtonModel, point: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            val result = getNotificationBody(model, pjp)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(pjp, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun getShareBody(model: AETButtonModel, jp: JoinPoint) = model.share

        @JvmStatic
        fun getShareAdvice(model: AETButtonModel, point: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            val result = getShareBody(model, pjp)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(pjp, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun getSignedOutAnalyticsBody(model: AETButtonModel, jp: JoinPoint) = model.signedOutAnalytics

        @JvmStatic
        fun getSignedOutAnalyticsAdvice(model: AETButtonModel, point: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            val result = getSignedOutAnalyticsBody(model, pjp)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(pjp, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun getSignedOutLabelBody(model: AETButtonModel, jp: JoinPoint) = model.signedOutLabel

        @JvmStatic
        fun getSignedOutLabelAdvice(model: AETButtonModel, point: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            val result = getSignedOutLabelBody(model, pjp)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(pjp, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun getSignedOutTargetBody(model: AETButtonModel, jp: JoinPoint) = model.signedOutTarget

        @JvmStatic
        fun getSignedOutTargetAdvice(model: AETButtonModel, point: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            val result = getSignedOutTargetBody(model, pjp)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(pjp, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun getTargetBody(model: AETButtonModel, jp: JoinPoint) = model.target

        @JvmStatic
        fun getTargetAdvice(model: AETButtonModel, point: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            val result = getTargetBody(model, pjp)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(pjp, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun getTargetsBody(model: AETButtonModel, jp: JoinPoint) = model.targets

        @JvmStatic
        fun getTargetsAdvice(model: AETButtonModel, point: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            val result = getTargetsBody(model, pjp)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(pjp, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun setAlertBody(model: AETButtonModel, value: AETDialogModel?, jp: JoinPoint) {
            model.alert = value
        }

        @JvmStatic
        fun setAlertAdvice(model: AETButtonModel, value: AETDialogModel?, point: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            setAlertBody(model, value, pjp)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(pjp, 0L, 0L, null)
            return null as Any?
        }

        @JvmStatic
        fun setAnalyticsBody(model: AETButtonModel, value: String?, jp: JoinPoint) {
            model.analytics = value
        }

        @JvmStatic
        fun setAnalyticsAdvice(model: AETButtonModel, value: String?, point: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            setAnalyticsBody(model, value, pjp)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(pjp, 0L, 0L, null)
            return null as Any?
        }

        @JvmStatic
        fun setBackgroundColorBody(model: AETButtonModel, value: String?, jp: JoinPoint) {
            model.backgroundColor = value
        }

        @JvmStatic
        fun setBackgroundColorAdvice(model: AETButtonModel, value: String?, point: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            setBackgroundColorBody(model, value, pjp)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(pjp, 0L, 0L, null)
            return null as Any?
        }

        @JvmStatic
        fun setBackgroundImageBody(model: AETButtonModel, value: String?, jp: JoinPoint) {
            model.backgroundImage = value
        }

        @JvmStatic
        fun setBackgroundImageAdvice(model: AETButtonModel, value: String?, point: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint) : Any? {
            setBackgroundImageBody(model, value, pjp)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(pjp, 0L, 0L, null)
            return null as Any?
        }

        @JvmStatic
        fun setBackgroundOpacityBody(model: AETButtonModel, value: Double?, jp: JoinPoint) {
            model.backgroundOpacity = value
        }

        @JvmStatic
        fun setBackgroundOpacityAdvice(model: AETButtonModel, value: Double?, point: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            setBackgroundOpacityBody(model, value, pjp)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(pjp, 0L, 0L, null)
            return null as Any?
        }

        @JvmStatic
        fun setImageBody(model: AETButtonModel, value: String?, jp: JoinPoint) {
            model.image = value
        }

        @JvmStatic
        fun setImageAdvice(model: AETButtonModel, value: String?, point: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            setImageBody(model, value, pjp)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(pjp, 0L, 0L, null)
            return null as Any?
        }

        @JvmStatic
        fun setLabelBody(model: AETButtonModel, value: ArrayList<CustomTextModel>?, jp: JoinPoint) {
            model.label = value
        }

        @JvmStatic
        fun setLabelAdvice(model: AETButtonModel, value: ArrayList<CustomTextModel>?, point: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            setLabelBody(model, value, pjp)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(pjp, 0L, 0L, null)
            return null as Any?
        }

        @JvmStatic
        fun setNotificationBody(model: AETButtonModel, value: AETNotificationModel?, jp: JoinPoint) {
            model.notification = value
        }

        @JvmStatic
        fun setNotificationAdvice(model: AETButtonModel, value: AETNotificationModel?, point: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            setNotificationBody(model, value, pjp)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(pjp, 0L, 0L, null)
            return null as Any?
        }

        @JvmStatic
        fun setShareBody(model: AETButtonModel, value: AETShareSheetModel?, jp: JoinPoint) {
            model.share = value
        }

        @JvmStatic
        fun setShareAdvice(model: AETButtonModel, value: AETShareSheetModel?, point: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            setShareBody(model, value, pjp)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(pjp, 0L, 0L, null)
            return null as Any?
        }

        @JvmStatic
        fun setSignedOutAnalyticsBody(model: AETButtonModel, value: String?, jp: JoinPoint) {
            model.signedOutAnalytics = value
        }

        @JvmStatic
        fun setSignedOutAnalyticsAdvice(model: AETButtonModel, value: String?, point: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            setSignedOutAnalyticsBody(model, value, pjp)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(pjp, 0L, 0L, null)
            return null as Any?
        }

        @JvmStatic
        fun setSignedOutLabelBody(model: AETButtonModel, value: ArrayList<CustomTextModel>?, jp: JoinPoint) {
            model.signedOutLabel = value
        }

        @JvmStatic
        fun setSignedOutLabelAdvice(model: AETButtonModel, value: ArrayList<CustomTextModel>?, point: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            setSignedOutLabelBody(model, value, pjp)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(pjp, 0L, 0L, null)
            return null as Any?
        }

        @JvmStatic
        fun setSignedOutTargetBody(model: AETButtonModel, value: String?, jp: JoinPoint) {
            model.signedOutTarget = value
        }

        @JvmStatic
        fun setSignedOutTargetAdvice(model: AETButtonModel, value: String?, point: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            setSignedOutTargetBody(model, value, pjp)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(pjp, 0L, 0L, null)
            return null as Any?
        }

        @JvmStatic
        fun setTargetBody(model: AETButtonModel, value: String?, jp: JoinPoint) {
            model.target = value
        }

        @JvmStatic
        fun setTargetAdvice(model: AETButtonModel, value: String?, point: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            setTargetBody(model, value, pjp)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(pjp, 0L, 0L, null)
            return null as Any?
        }

        @JvmStatic
        fun setTargetsBody(model: AETButtonModel, value: ArrayList<AETPlaylistTargetModel>?, jp: JoinPoint) {
            model.targets = value
        }

        @JvmStatic
        fun setTargetsAdvice(model: AETButtonModel, value: ArrayList<AETPlaylistTargetModel>?, point: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            setTargetsBody(model, value, pjp)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(pjp, 0L, 0L, null)
            return null as Any?
        }
    }
}
