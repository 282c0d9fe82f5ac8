/*
 * Opens the nutrition screens and fetches nutrition data for callers that go through the module
 * interactor. Each public override builds a join point that records its own arguments and hands it
 * to a private log wrapper. The wrapper runs a private body, then reports the outcome to the
 * telemetry manager when one exists. Both launch overloads map the same activity-type strings to
 * the same two activities and differ only in how animation is requested. The data methods delegate
 * to the shared NutritionDataSourceConnector, and the static join point descriptors live in the
 * companion, filled once when it initializes.
 */
package com.ralnotra.nutrition.helpers

import android.content.Context
import android.content.Intent

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.nutrition.network.model.NutritionItem
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.helper.interfaces.NutritionModuleInteractor
import com.ralnotra.nutrition.activity.NutritionLandingActivity
import com.ralnotra.nutrition.activity.OrderProductNutritionActivity
import com.ralnotra.nutrition.aop.AspectLogging
import com.ralnotra.nutrition.datasource.NutritionDataSourceConnector

import io.reactivex.Single

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * This class implements the NutritionModuleInteractor associated with
 * Nutrition module, which launches the nutrition activities and reads
 * nutrition items from the nutrition data source.
 */
class NutritionModuleImplementation : NutritionModuleInteractor() {

    /**
     * Launch an activity from this module
     *
     * @param activityType  Type of activity to be launched
     * @param intent        Intent instance
     * @param context       Context instance
     * @param requestCode   Request code for startActivityForResult
     * @param animType      Enum value for animation type
     */
    override fun launch(
        activityType: String,
        intent: Intent,
        context: Context,
        requestCode: Int,
        animType: AppCoreConstants.AnimationType
    ) {
        // Arguments are captured in declaration order, with requestCode boxed so it fits the Any?
        // array; this order matches the parameter list declared in launchWithAnimPoint.
        val point = Factory.makeJP(
            launchWithAnimPoint,
            this,
            this,
            arrayOf<Any?>(activityType, intent, context, Conversions.intObject(requestCode), animType)
        )
        // The wrapper's return value is dropped because launch returns Unit.
        logLaunchWithAnimation(
            activityType,
            intent,
            context,
            requestCode,
            animType,
            point,
            AspectLogging.aspectOf(),
            point as ProceedingJoinPoint
        )
    }

    // Runs the body and reports the execution to the telemetry manager, if there is one
    private fun logLaunchWithAnimation(
        activityType: String,
        intent: Intent,
        context: Context,
        requestCode: Int,
        animType: AppCoreConstants.AnimationType,
        point: JoinPoint,
        logging: AspectLogging,
        joinPoint: ProceedingJoinPoint
    ): Any? {
        // The launch happens before logging, so an exception while starting the activity skips the
        // telemetry record.
        launchWithAnimation(activityType, intent, context, requestCode, animType, joinPoint)
        // Null is logged as the result because the body produces no value.
        McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, null)
        return null
    }

    private fun launchWithAnimation(
        activityType: String,
        intent: Intent,
        context: Context,
        requestCode: Int,
        animType: AppCoreConstants.AnimationType,
        jp: JoinPoint
    ) {
        // Matches exact, case-sensitive strings. Any other activityType falls through the when
        // without launching anything, yet the wrapper still logs the call. For example,
        // "NUTRITION" opens NutritionLandingActivity and "ORDER_PRODUCT_NUTRITION" opens
        // OrderProductNutritionActivity.
        when (activityType) {
            "NUTRITION" -> launchActivity(
                context,
                intent,
                requestCode,
                NutritionLandingActivity::class.java,
                animType
            )
            "ORDER_PRODUCT_NUTRITION"
            -> launchActivity(
                context,
                intent,
                requestCode,
                OrderProductNutritionActivity::class.java,
                animType
            )
        }
    }

    /**
     * Launch an activity from this module
     *
     * @param activityType  Type of activity to be launched
     * @param intent        Intent instance
     * @param context       Context instance
     * @param requestCode   Request code for startActivityForResult
     * @param isAnimationRequired     is animation required
     */
    override fun launch(
        activityType: String,
        intent: Intent,
        context: Context,
        requestCode: Int,
        isAnimationRequired: Boolean
    ) {
        // Same capture as the animType overload, except the last argument is the boxed animation
        // flag.
        val point = Factory.makeJP(
            launchWithFlagPoint,
            this,
            this,
            arrayOf<Any?>(
                activityType,
                intent,
                context,
                Conversions.intObject(requestCode),
                Conversions.booleanObject(isAnimationRequired)
            )
        )
        // The wrapper's return value is dropped because launch returns Unit.
        logLaunchWithFlag(
            activityType,
            intent,
            context,
            requestCode,
            isAnimationRequired,
            point,
            AspectLogging.aspectOf(),
            point as ProceedingJoinPoint
        )
    }

    private fun logLaunchWithFlag(
        activityType: String,
        intent: Intent,
        context: Context,
        requestCode: Int,
        isAnimationRequired: Boolean,
        point: JoinPoint,
        logging: AspectLogging,
        joinPoint: ProceedingJoinPoint
    ): Any? {
        // Runs the launch first and logs afterwards, as the animType path does.
        launchWithFlag(activityType, intent, context, requestCode, isAnimationRequired, joinPoint)
        McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, null)
        return null
    }

    private fun launchWithFlag(
        activityType: String,
        intent: Intent,
        context: Context,
        requestCode: Int,
        isAnimationRequired: Boolean,
        jp: JoinPoint
    ) {
        // Calls the inherited launchActivity overload that takes the animation flag before the
        // request code. The animType path instead passes the request code before the activity
        // class and the AnimationType last.
        when (activityType) {
            "NUTRITION" ->
                launchActivity(
                    context,
                    intent,
                    isAnimationRequired,
                    requestCode,
                    NutritionLandingActivity::class.java
                )
            "ORDER_PRODUCT_NUTRITION" ->
                launchActivity(
                    context,
                    intent,
                    isAnimationRequired,
                    requestCode,
                    OrderProductNutritionActivity::class.java
                )
        }
    }

    /**
     * Returns a handle to a Single; the telemetry record is written as soon as the Single is
     * built, before the caller subscribes or anything is emitted.
     */
    override fun getItemDetailByExternalId(
        externalId: Int,
        relationTypes: Array<String>?,
        highlightedNutrients: Array<String>?
    ): Single<NutritionItem>? {
        // externalId is boxed so the three arguments fit one array, in the order declared by
        // itemDetailByExternalIdPoint.
        val point = Factory.makeJP(
            itemDetailByExternalIdPoint,
            this,
            this,
            arrayOf<Any?>(Conversions.intObject(externalId), relationTypes, highlightedNutrients)
        )
        return logItemDetailByExternalId(
            externalId,
            relationTypes,
            highlightedNutrients,
            point,
            AspectLogging.aspectOf(),
            point as ProceedingJoinPoint
        ) as Single<NutritionItem>?
    }

    private fun logItemDetailByExternalId(
        externalId: Int,
        relationTypes: Array<String>?,
        highlightedNutrients: Array<String>?,
        point: JoinPoint,
        logging: AspectLogging,
        joinPoint: ProceedingJoinPoint
    ): Any? {
        val single = loadItemDetailByExternalId(externalId, relationTypes, highlightedNutrients, joinPoint)
        // The logged value is the Single object itself, or null, not the NutritionItem it may
        // later emit.
        McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, single)
        return single
    }

    private fun loadItemDetailByExternalId(
        externalId: Int,
        relationTypes: Array<String>?,
        highlightedNutrients: Array<String>?,
        jp: JoinPoint
    ): Single<NutritionItem>? {
        // If the connector has no shared instance, the safe call yields null, and the public
        // method returns that null.
        return NutritionDataSourceConnector.getSharedInstance()?.getItemFallback(
            externalId,
            relationTypes,
            highlightedNutrients
        )
    }

    /**
     * mcdException may be null; it is recorded as the join point's single argument either way.
     */
    override fun getLocalizedMessage(mcdException: McDException?): String {
        val point = Factory.makeJP(localizedMessagePoint, this, this, mcdException)
        return logLocalizedMessage(
            mcdException,
            point,
            AspectLogging.aspectOf(),
            point as ProceedingJoinPoint
        ) as String
    }

    private fun logLocalizedMessage(
        mcdException: McDException?,
        point: JoinPoint,
        logging: AspectLogging,
        joinPoint: ProceedingJoinPoint
    ): Any? {
        val message = loadLocalizedMessage(mcdException, joinPoint)
        McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, message)
        return message
    }

    private fun loadLocalizedMessage(mcdException: McDException?, jp: JoinPoint): String {
        // The connector's message is asserted non-null with !!, so a null message throws
        // NullPointerException here, and the wrapper writes no telemetry record.
        return NutritionDataSourceConnector.getSharedInstance().getLocalizedMessage(mcdException)!!
    }

    /**
     * Holds the four static descriptors shared by every instance of this class.
     */
    companion object {

        // AspectJ join point descriptors used for execution telemetry
        lateinit var launchWithAnimPoint: JoinPoint.StaticPart
        lateinit var launchWithFlagPoint: JoinPoint.StaticPart
        lateinit var itemDetailByExternalIdPoint: JoinPoint.StaticPart
        /**
         * lateinit: reading any of these before initJoinPoints has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var localizedMessagePoint: JoinPoint.StaticPart

        /**
         * Runs on companion initialization, so every descriptor is set before a public method
         * builds its join point.
         */
        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            // Bound to this source file name and class; the descriptors below follow the same
            // string-signature layout as in NutritionHelper.
            val factory = Factory("NutritionModuleImplementation.kt", NutritionModuleImplementation::class.java)
            // Both launch descriptors share the name launch and differ in the last parameter type
            // and name. The flag overload records boolean and isAnimationRequired, which lets
            // telemetry tell the overloads apart.
            launchWithFlagPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "launch",
                    "com.ralnotra.nutrition.helpers.NutritionModuleImplementation",
                    "java.lang.String:android.content.Intent:android.content.Context:int:boolean",
                    "activityType:intent:context:requestCode:isAnimationRequired",
                    "",
                    "void"
                ),
                0
            )
            // The nested AnimationType is written by its binary name, and the dollar sign is
            // escaped so Kotlin does not read it as a string template.
            launchWithAnimPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "launch",
                    "com.ralnotra.nutrition.helpers.NutritionModuleImplementation",
                    "java.lang.String:android.content.Intent:android.content.Context:int:com.ralnotra.mcdcoreapp.common.AppCoreConstants\$AnimationType",
                    "activityType:intent:context:requestCode:animType",
                    "",
                    "void"
                ),
                0
            )

            // Array parameters use the JVM descriptor form [Ljava.lang.String;, and the Single
            // return type carries no type argument.
            itemDetailByExternalIdPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "getItemDetailByExternalId",
                    "com.ralnotra.nutrition.helpers.NutritionModuleImplementation",
                    "int:[Ljava.lang.String;:[Ljava.lang.String;",
                    "externalId:relationTypes:highlightedNutrients",
                    "",
                    "io.reactivex.Single"
                ),
                72
            )

            // Records a single McDException parameter named mcdException and a String return type.
            localizedMessagePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "getLocalizedMessage",
                    "com.ralnotra.nutrition.helpers.NutritionModuleImplementation",
                    "com.ralnotra.androidsdk.core.McDException",
                    "mcdException",
                    "",
                    "java.lang.String"
                ),
                77
            )
        }
    }
}
