/*
 * Builds a full image URL by prefixing a configured base URL to an image name, and reports each
 * lookup and its result to telemetry. getImageUrl creates a join point with no executing object,
 * and the advice runs the resolving body. It then passes the resulting string to trackExecution
 * before returning it. The base URL is read from app configuration on every call, with nothing
 * cached here.
 */
package com.ralnotra.loyalty.dashboard.util

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class ImageUrlResolver {

    init {
        McDLog.error(TAG, "Un-used Method")
    }

    companion object {
        @JvmField
        var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        init {
            `ajc$preClinit`()
        }

        @JvmField
        val TAG: String = ImageUrlResolver::class.java.simpleName

        @JvmStatic
        fun `ajc$preClinit`() {
            val factory = Factory("ImageUrlResolver.java", ImageUrlResolver::class.java)
            // Modifier "9" is public plus static in java.lang.reflect.Modifier bits, matching
            // getImageUrl being called without an instance.
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getImageUrl", "com.ralnotra.loyalty.dashboard.util.ImageUrlResolver", "java.lang.String", "imageName", "", "java.lang.String"), 30)
        }

        @JvmStatic
        fun getImageUrl(imageName: String?): String {
            // This and target are null because the method is static, and imageName is the sole
            // argument.
            val point = Factory.makeJP(`ajc$tjp_0`, null, null, imageName)
            // The cast to String holds because the advice returns exactly what
            // getImageUrlAroundBody0 yields, which is never null.
            return getImageUrlAroundBody1Advice(imageName, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String
        }

        @JvmStatic
        fun getImageUrlAroundBody0(imageName: String?, joinPoint: JoinPoint): String {
            // With a null name the result is ""; with base "B/" and name "x.png" it is "B/x.png";
            // with no base configured it is "x.png". No separator is inserted between base and
            // name.
            return imageName?.let {
                val s3BaseUrl = AppConfigurationManager.getConfiguration().getStringForKey("user_interface.deals.s3OfferBaseUrl")
                s3BaseUrl?.let {
                    it + imageName
                } ?: imageName
            } ?: ""
        }

        // Runs the method body, then reports the call and its result to telemetry
        @JvmStatic
        fun getImageUrlAroundBody1Advice(imageName: String?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val imageUrl = getImageUrlAroundBody0(imageName, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Unlike the observers, the resolved URL is passed as the last argument, so telemetry
            // records the result as well as the call.
            manager?.trackExecution(joinPoint, 0L, 0L, imageUrl)
            return imageUrl
        }
    }
}
