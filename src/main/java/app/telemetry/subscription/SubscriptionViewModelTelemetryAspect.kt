/*
 * Builds the personalized-offers and email-marketing SubscriptionModel entries and logs each
 * result to telemetry. Each public builder makes an argument-free join point from a
 * SubscriptionViewModelBuilder static part and calls its Advice. The Advice gets the model from
 * the Body, logs it, and returns it for the builder to cast back. Each Body reads string resources
 * through ApplicationContext, so that context must be set before either builder is called.
 */
package app.telemetry.subscription

import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.subscriptions.builder.SubscriptionViewModelBuilder
import com.ralnotra.mcdcoreapp.subscriptions.model.SubscriptionModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Telemetry wrappers for SubscriptionViewModelBuilder: each builds the join point,
 * builds the model and reports it to the telemetry manager.
 */
object SubscriptionViewModelTelemetryAspect {

    @JvmStatic
    fun buildPersonalizedOffersModel(builder: SubscriptionViewModelBuilder?): SubscriptionModel {
        val point = Factory.makeJP(
            SubscriptionViewModelBuilder.BUILD_PERSONALIZED_OFFERS_MODEL_STATIC_PART,
            builder,
            builder
        )
        // The cast is non-null, so it would throw if the advice ever returned null. The current
        // body always returns a new model.
        return buildPersonalizedOffersModelAdvice(
            builder,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        ) as SubscriptionModel
    }

    @JvmStatic
    fun buildPersonalizedOffersModelAdvice(
        builder: SubscriptionViewModelBuilder?,
        point: JoinPoint?,
        logging: AspectLogging?,
        joinPoint: ProceedingJoinPoint,
    ): Any? {
        // The model is logged after it is fully filled in, so telemetry sees the final title and
        // description. It is the same instance the caller gets.
        val model = buildPersonalizedOffersModelBody(builder, joinPoint)
        McDTelemetryManager.getTelemetryManager()?.let { telemetryManager ->
            telemetryManager.logJoinPoint(joinPoint, 0L, 0L, model)
        }
        return model
    }

    @JvmStatic
    fun buildPersonalizedOffersModelBody(builder: SubscriptionViewModelBuilder?, joinPoint: JoinPoint?): SubscriptionModel {
        // Each call creates a new model, so callers never share or mutate a common instance.
        val subscriptionModel = SubscriptionModel()
        // The text is resolved from resources when the call runs, so it follows the device locale
        // at that moment. getAppContext must not return null here.
        subscriptionModel.setTitle(ApplicationContext.getAppContext().getString(R.string.personalized_offers))
        subscriptionModel.setDescription(ApplicationContext.getAppContext().getString(R.string.personalized_offers_sub_heading), false)
        return subscriptionModel
    }

    @JvmStatic
    fun buildEmailMarketingModel(builder: SubscriptionViewModelBuilder?): SubscriptionModel {
        val point = Factory.makeJP(
            SubscriptionViewModelBuilder.BUILD_EMAIL_MARKETING_MODEL_STATIC_PART,
            builder,
            builder
        )
        return buildEmailMarketingModelAdvice(
            builder,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        ) as SubscriptionModel
    }

    @JvmStatic
    fun buildEmailMarketingModelAdvice(
        builder: SubscriptionViewModelBuilder?,
        point: JoinPoint?,
        logging: AspectLogging?,
        joinPoint: ProceedingJoinPoint,
    ): Any? {
        val model = buildEmailMarketingModelBody(builder, joinPoint)
        McDTelemetryManager.getTelemetryManager()?.let { telemetryManager ->
            telemetryManager.logJoinPoint(joinPoint, 0L, 0L, model)
        }
        return model
    }

    @JvmStatic
    fun buildEmailMarketingModelBody(builder: SubscriptionViewModelBuilder?, joinPoint: JoinPoint?): SubscriptionModel {
        val subscriptionModel = SubscriptionModel()
        // This mirrors the personalized-offers body. Only the resource ids differ, so a change to
        // the model setup may need to be made in both bodies.
        subscriptionModel.setTitle(ApplicationContext.getAppContext().getString(R.string.email_marketing))
        subscriptionModel.setDescription(ApplicationContext.getAppContext().getString(R.string.email_marketing_subheading), false)
        return subscriptionModel
    }
}
