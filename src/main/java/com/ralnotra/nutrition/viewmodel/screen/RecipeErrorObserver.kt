/*
 * Forwards a McDException to the view model's onFetchError and reports the call to telemetry. As a
 * Function1 it can be passed wherever a (McDException) -> Unit callback is expected. invoke builds
 * an AspectJ join point from the static part the companion sets up, and aroundInvoke calls
 * onRecipeError before tracking. Unlike the consumers in this package, it does not set the
 * progress LiveData itself.
 */
package com.ralnotra.nutrition.viewmodel.screen

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.nutrition.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class RecipeErrorObserver(private val viewModel: NutritionDetailsFragmentViewModel) : Function1<McDException, Unit> {

    /**
     * The parameter is non-null, so a null passed in from Java fails Kotlin's parameter check with
     * NullPointerException before any join point is made.
     */
    override fun invoke(mcDException: McDException) {
        val point = Factory.makeJP(joinPointPartRecipeErrorObserverObjectMcDException, this, this, mcDException)
        // The join point is passed both as it is and cast to ProceedingJoinPoint, which telemetry
        // needs; the cast throws ClassCastException if makeJP returns another kind of object.
        aroundInvoke(this, mcDException, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun onRecipeError(mcDException: McDException) {
        // If onFetchError throws, the exception leaves invoke and the call is not tracked.
        this.viewModel.onFetchError(mcDException)
    }

    companion object {

        private lateinit var joinPointPartRecipeErrorObserverObjectMcDException: JoinPoint.StaticPart

        // Builds the static join point describing the execution of invoke
        fun initJoinPoints() {
            joinPointPartRecipeErrorObserverObjectMcDException =
                Factory("NutritionDetailsFragmentViewModel.kt", RecipeErrorObserver::class.java).run {
                    // The recorded signature is invoke on a declaring type inside
                    // NutritionDetailsFragmentViewModel, taking one McDException named it and
                    // returning void.
                    makeSJP(
                        "method-execution",
                        makeMethodSig(
                            "11",
                            "invoke",
                            "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel\$getRecipeDetailsForExternalId\$observer\$2",
                            "com.ralnotra.androidsdk.core.McDException",
                            "it",
                            "",
                            "void"
                        ),
                        0
                    )
                }
        }

        // Runs the body, then reports the join point to telemetry
        fun aroundInvoke(
            `$this`: RecipeErrorObserver,
            mcDException: McDException,
            joinPoint: JoinPoint,
            logging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            `$this`.onRecipeError(mcDException)
            val telemetryManager: GTManager? =
                McDTelemetryManager.getTelemetryManager()
            // Tracking is skipped when getTelemetryManager returns null; the error has already
            // been passed to the view model by then.
            telemetryManager?.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Runs at companion initialization, so the lateinit join point field is set before invoke
         * can read it.
         */
        init {
            initJoinPoints()
        }
    }
}
