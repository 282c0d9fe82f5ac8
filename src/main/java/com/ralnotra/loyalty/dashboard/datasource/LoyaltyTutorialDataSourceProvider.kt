/*
 * Reads the tutorial setup from the app configuration and returns either the logged-in or the
 * logged-out screen list. getDataFromConfig wraps the call in an AspectJ join point and hands it
 * to aroundGetDataFromConfig. That method runs loadDataFromConfig and logs the result to the
 * telemetry manager when one exists. loadDataFromConfig turns the loyalty.newTutorial
 * configuration value into a NewTutorialModel with Gson, stores it in tutorialModel, and picks a
 * list from the login state and the caller's flag.
 */
package com.ralnotra.loyalty.dashboard.datasource

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.internal.LinkedTreeMap
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.model.NewTutorialModel
import com.ralnotra.loyalty.dashboard.model.TutorialScreenArray
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory
import java.util.Collections

@Instrumented
open class LoyaltyTutorialDataSourceProvider : LoyaltyTutorialDataSource {

    /**
     * Replaced on every load that finds the configuration entry. When the entry is null, the field
     * keeps whatever model it held before.
     */
    @JvmField
    var tutorialModel: NewTutorialModel? = null

    override fun getDataFromConfig(isInvokedFromAboutPage: Boolean): List<TutorialScreenArray>? {
        // The flag is boxed with booleanObject so it can sit in the join point's argument array.
        val jp = Factory.makeJP(getDataFromConfigJoinPoint, this, this, Conversions.booleanObject(isInvokedFromAboutPage))
        return aroundGetDataFromConfig(this, isInvokedFromAboutPage, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint) as List<TutorialScreenArray>?
    }

    companion object {
        @JvmField
        var getDataFromConfigJoinPoint: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("LoyaltyTutorialDataSourceProvider.java", LoyaltyTutorialDataSourceProvider::class.java)
            // Only this static part is stored, because getDataFromConfig is the one method here
            // that builds a join point.
            getDataFromConfigJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDataFromConfig",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyTutorialDataSourceProvider", "boolean",
                    "isInvokedFromAboutPage", "", "java.util.List"), 36)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFTUScreenCount",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyTutorialDataSourceProvider", "", "", "", "int"), 54)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getNTUScreenCount",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyTutorialDataSourceProvider", "", "", "", "int"), 60)
        }

        @JvmStatic
        fun aroundGetDataFromConfig(
            provider: LoyaltyTutorialDataSourceProvider,
            isInvokedFromAboutPage: Boolean,
            jp: JoinPoint?,
            aspect: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The list is computed first and logged afterwards, and a missing telemetry manager
            // only skips the logging step.
            val list = loadDataFromConfig(provider, isInvokedFromAboutPage, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, list)
            }
            return list
        }

        @JvmStatic
        fun loadDataFromConfig(
            provider: LoyaltyTutorialDataSourceProvider,
            isInvokedFromAboutPage: Boolean,
            jp: JoinPoint?
        ): List<TutorialScreenArray>? {
            // The cast expects the LinkedTreeMap that Gson produces for a parsed JSON object. A
            // value of any other type throws ClassCastException, and a null value skips straight
            // to the empty-list return.
            val map = AppConfigurationManager.getConfiguration().getValueForKey("loyalty.newTutorial") as LinkedTreeMap<*, *>?

            map?.let {
                // serializeNulls keeps null map entries in the JSON tree instead of dropping them
                // before the model is built.
                val gson: Gson = GsonBuilder().serializeNulls().create()
                // The untyped map is written out as a JSON tree and read back as NewTutorialModel,
                // so the map's keys must match the model's field names to be filled.
                provider.tutorialModel = GsonInstrumentation.fromJson(gson, gson.toJsonTree(it).asJsonObject, NewTutorialModel::class.java)

                // Logged-in users get the logged-in screens unless the call comes from the about
                // page. For example, a logged-in call with isInvokedFromAboutPage true returns
                // loggedOutScreenArray, and so does every logged-out call.
                return if (DataSourceHelper.getAccountProfileInteractor().isLoggedIn && !isInvokedFromAboutPage) {
                    provider.tutorialModel!!.loggedInScreenArray
                } else {
                    provider.tutorialModel!!.loggedOutScreenArray
                }
            }
            // Reached only when the configuration value is null, because the let block returns
            // from the function whenever the map is present.
            return Collections.emptyList()
        }
    }
}
