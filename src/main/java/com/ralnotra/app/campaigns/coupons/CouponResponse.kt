/*
 * Holds a coupon, an error string and a participation flag, and exposes them through getters that
 * substitute defaults and report every returned value to telemetry. Each getter builds a JoinPoint
 * from a static part that its companion prepares once, then passes it to an advice method. The
 * advice calls the plain body, hands the result to the GTManager from McDTelemetryManager when one
 * exists, and returns the result. Coupon getters turn null text into an empty string and a missing
 * coupon into the shared EMPTY instance, while Error falls back to CampaignUtils. The static parts
 * must be set before any getter runs, and each companion's init block does this when the class is
 * initialized.
 */
package com.ralnotra.app.campaigns.coupons

import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.app.campaigns.repository.client.model.Participateable
import com.ralnotra.app.util.CampaignUtils
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Getters read the public fields at call time and cache nothing, so a write to coupon, error or
 * participated shows up on the next call.
 */
open class CouponResponse : Participateable {

   /**
    * Null means no coupon; getCoupon then returns the shared Coupon.EMPTY instead of null.
    */
   @JvmField
   var coupon: Coupon? = null

   /**
    * getError returns this value as is, null included.
    */
   @JvmField
   var error: String? = null

   /**
    * Read by hasParticipated and false until something sets it.
    */
   @JvmField
   var participated: Boolean = false

   // Each getter runs through its join point so the telemetry manager sees the returned value.
   open fun getCoupon(): Coupon? {
      // The instance is passed as both this and target of the join point, so the telemetry record
      // is tied to this response.
      val point = Factory.makeJP(`ajc$tjp_1`, this, this)
      // The advice returns Any?, so the result is cast back. The cast relies on the object from
      // Factory.makeJP also implementing ProceedingJoinPoint.
      return `getCoupon_aroundBody3$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Coupon?
   }

   /**
    * Unlike Error.getError, this substitutes no default, so an unset error comes back as null and
    * is logged as null.
    */
   open fun getError(): String? {
      val point = Factory.makeJP(`ajc$tjp_2`, this, this)
      return `getError_aroundBody5$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
   }

   /**
    * The body's Boolean is boxed so it can pass through the Any? advice path, then unboxed here by
    * Conversions.booleanValue.
    */
   override fun hasParticipated(): Boolean {
      val point = Factory.makeJP(`ajc$tjp_0`, this, this)
      return Conversions.booleanValue(
         `hasParticipated_aroundBody1$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
   }

   /**
    * The fields are declared above the init block, so their null initializers run before
    * ajc$preClinit fills them. If they were declared after it, they would be reset to null and
    * every getter would build its join point from a null static part.
    */
   companion object {
      @JvmField
      var `ajc$tjp_0`: JoinPoint.StaticPart? = null
      @JvmField
      var `ajc$tjp_1`: JoinPoint.StaticPart? = null
      @JvmField
      var `ajc$tjp_2`: JoinPoint.StaticPart? = null

      init {
         `ajc$preClinit`()
      }

      @JvmStatic
      fun `ajc$preClinit`() {
         // One Factory builds all three static parts for this class. Each signature records the
         // method name, the declaring type, empty parameter lists and the return type name.
         val factory = Factory("CouponResponse.java", CouponResponse::class.java)
         // The index in each field name pairs with one getter: 0 for hasParticipated, 1 for
         // getCoupon and 2 for getError. A getter that used the wrong field would report under
         // another method's signature.
         `ajc$tjp_0` = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "hasParticipated", "com.ralnotra.app.campaigns.coupons.CouponResponse", "", "", "",
               "boolean"), 21)
         // The nested return type is named in its binary form with a dollar sign.
         `ajc$tjp_1` = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getCoupon", "com.ralnotra.app.campaigns.coupons.CouponResponse", "", "", "",
               "com.ralnotra.app.campaigns.coupons.CouponResponse\$Coupon"), 25)
         `ajc$tjp_2` = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getError", "com.ralnotra.app.campaigns.coupons.CouponResponse", "", "", "",
               "java.lang.String"), 29)
      }

      @JvmStatic
      fun getCoupon_aroundBody2(response: CouponResponse, point: JoinPoint?): Coupon? {
         val coupon = response.coupon
         // The fallback goes through access$000, which has its own join point. A missing coupon
         // therefore causes two logExecution calls, first for access$000 and then for getCoupon.
         return coupon ?: Coupon.`access$000`()
      }

      @JvmStatic
      fun `getCoupon_aroundBody3$advice`(response: CouponResponse, point: JoinPoint?, logging: AspectLogging?,
                                         joinPoint: ProceedingJoinPoint): Any? {
         val couponAroundBody2 = getCoupon_aroundBody2(response, joinPoint)
         // The manager is fetched on every call rather than stored, so one that becomes available
         // later is used from then on.
         val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
         if (manager != null) {
            // Passes the join point, zero for both numeric arguments, and the value that is about
            // to be returned.
            manager.logExecution(joinPoint, 0L, 0L, couponAroundBody2)
         }
         return couponAroundBody2
      }

      @JvmStatic
      fun getError_aroundBody4(response: CouponResponse, point: JoinPoint?): String? {
         return response.error
      }

      @JvmStatic
      fun `getError_aroundBody5$advice`(response: CouponResponse, point: JoinPoint?, logging: AspectLogging?,
                                        joinPoint: ProceedingJoinPoint): Any? {
         // Logs exactly what the body read, so a null error shows up in telemetry as null.
         val errorAroundBody4 = getError_aroundBody4(response, joinPoint)
         val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
         if (manager != null) {
            manager.logExecution(joinPoint, 0L, 0L, errorAroundBody4)
         }
         return errorAroundBody4
      }

      @JvmStatic
      fun hasParticipated_aroundBody0(response: CouponResponse, point: JoinPoint?): Boolean {
         return response.participated
      }

      @JvmStatic
      fun `hasParticipated_aroundBody1$advice`(response: CouponResponse, point: JoinPoint?, logging: AspectLogging?,
                                               joinPoint: ProceedingJoinPoint): Any? {
         // Conversions.booleanObject boxes the primitive so the same Any? return and logExecution
         // path used by the object getters also serves a Boolean.
         val result = Conversions.booleanObject(hasParticipated_aroundBody0(response, joinPoint))
         val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
         if (manager != null) {
            manager.logExecution(joinPoint, 0L, 0L, result)
         }
         return result
      }
   }

   /**
    * Carries only an error string, and is separate from CouponResponse.error. Its getter is the
    * only one in this file that falls back to a value from CampaignUtils rather than to "" or
    * EMPTY.
    */
   open class Error {

      @JvmField
      var error: String? = null

      open fun getError(): String? {
         // Inside this nested class, the unqualified name resolves to Error's own companion field,
         // not the outer class's field of the same name.
         val point = Factory.makeJP(`ajc$tjp_0`, this, this)
         return `getError_aroundBody1$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
      }

      companion object {
         @JvmField
         var `ajc$tjp_0`: JoinPoint.StaticPart? = null

         init {
            `ajc$preClinit`()
         }

         @JvmStatic
         fun `ajc$preClinit`() {
            // The Factory is keyed to Error::class.java, so the static part's declaring type is
            // the nested Error class.
            val factory = Factory("CouponResponse.java", Error::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getError", "com.ralnotra.app.campaigns.coupons.CouponResponse\$Error", "", "", "",
                  "java.lang.String"), 103)
         }

         // Falls back to the default campaign error when none was returned.
         @JvmStatic
         fun getError_aroundBody0(e: Error, point: JoinPoint?): String? {
            // Only null is replaced. An error set to "" is returned and logged as "", not as the
            // default.
            val error = e.error
            return error ?: CampaignUtils.getDefaultError()
         }

         @JvmStatic
         fun `getError_aroundBody1$advice`(e: Error, point: JoinPoint?, logging: AspectLogging?,
                                           joinPoint: ProceedingJoinPoint): Any? {
            // Telemetry receives the substituted default, not the raw null, because the body runs
            // before logging.
            val errorAroundBody0 = getError_aroundBody0(e, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
               manager.logExecution(joinPoint, 0L, 0L, errorAroundBody0)
            }
            return errorAroundBody0
         }
      }
   }

   open class Coupon {

      /**
       * Each nullable field below maps to a getter that reads null as "", except couponId, which
       * is passed through unchanged.
       */
      @JvmField
      var beforeHeadline: String? = null
      @JvmField
      var buttonText: String? = null
      @JvmField
      var buttonUrl: String? = null
      @JvmField
      var couponId: String? = null
      @JvmField
      var headline: String? = null
      @JvmField
      var imageUrl: String? = null
      @JvmField
      var subheadline: String? = null

      /**
       * The static part indexes do not follow field order. beforeHeadline uses 5, buttonText 6,
       * buttonUrl 7, couponId 1, headline 2, imageUrl 4 and subheadline 3, and each must match its
       * signature in ajc$preClinit.
       */
      open fun getBeforeHeadline(): String {
         val point = Factory.makeJP(`ajc$tjp_5`, this, this)
         // The non-null cast holds because getBeforeHeadline_aroundBody10 never returns null.
         return `getBeforeHeadline_aroundBody11$advice`(this, point, AspectLogging.getInstance(),
            point as ProceedingJoinPoint) as String
      }

      open fun getButtonText(): String {
         val point = Factory.makeJP(`ajc$tjp_6`, this, this)
         return `getButtonText_aroundBody13$advice`(this, point, AspectLogging.getInstance(),
            point as ProceedingJoinPoint) as String
      }

      open fun getButtonUrl(): String {
         val point = Factory.makeJP(`ajc$tjp_7`, this, this)
         return `getButtonUrl_aroundBody15$advice`(this, point, AspectLogging.getInstance(),
            point as ProceedingJoinPoint) as String
      }

      /**
       * The only nullable Coupon getter, because its body applies no fallback.
       */
      open fun getCouponId(): String? {
         val point = Factory.makeJP(`ajc$tjp_1`, this, this)
         return `getCouponId_aroundBody3$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
      }

      open fun getHeadline(): String {
         val point = Factory.makeJP(`ajc$tjp_2`, this, this)
         return `getHeadline_aroundBody5$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String
      }

      open fun getImageUrl(): String {
         val point = Factory.makeJP(`ajc$tjp_4`, this, this)
         return `getImageUrl_aroundBody9$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String
      }

      open fun getSubheadline(): String {
         val point = Factory.makeJP(`ajc$tjp_3`, this, this)
         return `getSubheadline_aroundBody7$advice`(this, point, AspectLogging.getInstance(),
            point as ProceedingJoinPoint) as String
      }

      /**
       * As in the outer companion, the fields sit above the init block so that their null
       * initializers do not overwrite what ajc$preClinit and createEmpty assign.
       */
      companion object {
         @JvmField
         var `ajc$tjp_0`: JoinPoint.StaticPart? = null
         @JvmField
         var `ajc$tjp_1`: JoinPoint.StaticPart? = null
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
         /**
          * A single fallback built once during class initialization. The same instance is returned
          * for every response without a coupon, and because its fields are public vars, a write to
          * it would show in every later fallback.
          */
         @JvmField
         var EMPTY: Coupon? = null

         // The join points must exist before EMPTY is built through createEmpty().
         init {
            `ajc$preClinit`()
            EMPTY = createEmpty()
         }

         @JvmStatic
         fun `access$000`(): Coupon? {
            // This function has no instance, so null is given for both this and target.
            val point = Factory.makeJP(`ajc$tjp_8`, null, null)
            return `access$000_aroundBody17$advice`(point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Coupon?
         }

         @JvmStatic
         fun `access$000_aroundBody16`(point: JoinPoint?): Coupon? {
            // Reads the field on each call instead of keeping its own copy.
            return EMPTY
         }

         @JvmStatic
         fun `access$000_aroundBody17$advice`(point: JoinPoint?, logging: AspectLogging?,
                                              joinPoint: ProceedingJoinPoint): Any? {
            // The EMPTY reference is logged like any getter result before it is returned.
            val coupon = `access$000_aroundBody16`(joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
               manager.logExecution(joinPoint, 0L, 0L, coupon)
            }
            return coupon
         }

         @JvmStatic
         fun `ajc$preClinit`() {
            // Builds nine static parts: one for createEmpty, seven for the getters and one for
            // access$000.
            val factory = Factory("CouponResponse.java", Coupon::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution",
               factory.makeMethodSig("a", "createEmpty", "com.ralnotra.app.campaigns.coupons.CouponResponse\$Coupon", "", "",
                  "", "com.ralnotra.app.campaigns.coupons.CouponResponse\$Coupon"), 47)
            `ajc$tjp_1` = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getCouponId", "com.ralnotra.app.campaigns.coupons.CouponResponse\$Coupon", "", "",
                  "", "java.lang.String"), 64)
            `ajc$tjp_2` = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getHeadline", "com.ralnotra.app.campaigns.coupons.CouponResponse\$Coupon", "", "",
                  "", "java.lang.String"), 68)
            `ajc$tjp_3` = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getSubheadline", "com.ralnotra.app.campaigns.coupons.CouponResponse\$Coupon", "",
                  "", "", "java.lang.String"), 72)
            `ajc$tjp_4` = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getImageUrl", "com.ralnotra.app.campaigns.coupons.CouponResponse\$Coupon", "", "",
                  "", "java.lang.String"), 76)
            `ajc$tjp_5` = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getBeforeHeadline", "com.ralnotra.app.campaigns.coupons.CouponResponse\$Coupon", "",
                  "", "", "java.lang.String"), 80)
            `ajc$tjp_6` = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getButtonText", "com.ralnotra.app.campaigns.coupons.CouponResponse\$Coupon", "", "",
                  "", "java.lang.String"), 84)
            `ajc$tjp_7` = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getButtonUrl", "com.ralnotra.app.campaigns.coupons.CouponResponse\$Coupon", "", "",
                  "", "java.lang.String"), 89)
            // Gives the static accessor its own signature, so fallbacks from
            // CouponResponse.getCoupon are recorded separately from the getCoupon call itself.
            `ajc$tjp_8` = factory.makeSJP("method-execution",
               factory.makeMethodSig("1008", "access\$000", "com.ralnotra.app.campaigns.coupons.CouponResponse\$Coupon", "", "",
                  "", "com.ralnotra.app.campaigns.coupons.CouponResponse\$Coupon"), 33)
         }

         @JvmStatic
         fun createEmpty(): Coupon? {
            // A static creator, so the join point carries no instance, as in access$000.
            val point = Factory.makeJP(`ajc$tjp_0`, null, null)
            return `createEmpty_aroundBody1$advice`(point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Coupon?
         }

         @JvmStatic
         fun createEmpty_aroundBody0(point: JoinPoint?): Coupon {
            // A fresh Coupon starts with every field null. This body leaves couponId null and sets
            // the six text fields to "". The getters would return "" for null anyway, so the
            // difference is visible only to code that reads the fields directly.
            val coupon = Coupon()
            coupon.couponId = null
            coupon.headline = ""
            coupon.subheadline = ""
            coupon.imageUrl = ""
            coupon.beforeHeadline = ""
            coupon.buttonText = ""
            coupon.buttonUrl = ""
            return coupon
         }

         @JvmStatic
         fun `createEmpty_aroundBody1$advice`(point: JoinPoint?, logging: AspectLogging?,
                                              joinPoint: ProceedingJoinPoint): Any? {
            // This runs while the companion is being initialized, so the creation of EMPTY is
            // logged only if a manager already exists at that moment.
            val coupon = createEmpty_aroundBody0(joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
               manager.logExecution(joinPoint, 0L, 0L, coupon)
            }
            return coupon
         }

         @JvmStatic
         fun getBeforeHeadline_aroundBody10(coupon: Coupon, point: JoinPoint?): String {
            // Example: a coupon with beforeHeadline null yields "", and "" is what gets logged.
            val beforeHeadline = coupon.beforeHeadline
            return beforeHeadline ?: ""
         }

         @JvmStatic
         fun `getBeforeHeadline_aroundBody11$advice`(coupon: Coupon, point: JoinPoint?, logging: AspectLogging?,
                                                     joinPoint: ProceedingJoinPoint): Any? {
            // Logs the value after the fallback, so telemetry never sees null for this field.
            val beforeHeadlineAroundBody10 = getBeforeHeadline_aroundBody10(coupon, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
               manager.logExecution(joinPoint, 0L, 0L, beforeHeadlineAroundBody10)
            }
            return beforeHeadlineAroundBody10
         }

         @JvmStatic
         fun getButtonText_aroundBody12(coupon: Coupon, point: JoinPoint?): String {
            val buttonText = coupon.buttonText
            // An empty but non-null buttonText passes through unchanged.
            return buttonText ?: ""
         }

         @JvmStatic
         fun `getButtonText_aroundBody13$advice`(coupon: Coupon, point: JoinPoint?, logging: AspectLogging?,
                                                 joinPoint: ProceedingJoinPoint): Any? {
            val buttonTextAroundBody12 = getButtonText_aroundBody12(coupon, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
               manager.logExecution(joinPoint, 0L, 0L, buttonTextAroundBody12)
            }
            return buttonTextAroundBody12
         }

         @JvmStatic
         fun getButtonUrl_aroundBody14(coupon: Coupon, point: JoinPoint?): String {
            val buttonUrl = coupon.buttonUrl
            // The URL is returned as stored, with no format check; only null becomes "".
            return buttonUrl ?: ""
         }

         @JvmStatic
         fun `getButtonUrl_aroundBody15$advice`(coupon: Coupon, point: JoinPoint?, logging: AspectLogging?,
                                                joinPoint: ProceedingJoinPoint): Any? {
            val buttonUrlAroundBody14 = getButtonUrl_aroundBody14(coupon, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
               manager.logExecution(joinPoint, 0L, 0L, buttonUrlAroundBody14)
            }
            return buttonUrlAroundBody14
         }

         @JvmStatic
         fun getCouponId_aroundBody2(coupon: Coupon, point: JoinPoint?): String? {
            // Returns couponId as stored, so EMPTY and any coupon without an id yield null here.
            return coupon.couponId
         }

         @JvmStatic
         fun `getCouponId_aroundBody3$advice`(coupon: Coupon, point: JoinPoint?, logging: AspectLogging?,
                                              joinPoint: ProceedingJoinPoint): Any? {
            val couponIdAroundBody2 = getCouponId_aroundBody2(coupon, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
               manager.logExecution(joinPoint, 0L, 0L, couponIdAroundBody2)
            }
            return couponIdAroundBody2
         }

         @JvmStatic
         fun getHeadline_aroundBody4(coupon: Coupon, point: JoinPoint?): String {
            val headline = coupon.headline
            // Same fallback as the other text fields: null becomes "", and any other value is
            // returned unchanged.
            return headline ?: ""
         }

         @JvmStatic
         fun `getHeadline_aroundBody5$advice`(coupon: Coupon, point: JoinPoint?, logging: AspectLogging?,
                                              joinPoint: ProceedingJoinPoint): Any? {
            val headlineAroundBody4 = getHeadline_aroundBody4(coupon, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
               manager.logExecution(joinPoint, 0L, 0L, headlineAroundBody4)
            }
            return headlineAroundBody4
         }

         @JvmStatic
         fun getImageUrl_aroundBody8(coupon: Coupon, point: JoinPoint?): String {
            val imageUrl = coupon.imageUrl
            // Only null is replaced, so an empty imageUrl and a missing one both come back as "".
            return imageUrl ?: ""
         }

         @JvmStatic
         fun `getImageUrl_aroundBody9$advice`(coupon: Coupon, point: JoinPoint?, logging: AspectLogging?,
                                              joinPoint: ProceedingJoinPoint): Any? {
            val imageUrlAroundBody8 = getImageUrl_aroundBody8(coupon, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
               manager.logExecution(joinPoint, 0L, 0L, imageUrlAroundBody8)
            }
            return imageUrlAroundBody8
         }

         @JvmStatic
         fun getSubheadline_aroundBody6(coupon: Coupon, point: JoinPoint?): String {
            val subheadline = coupon.subheadline
            // Example: a coupon with subheadline null returns "" from getSubheadline, while a
            // direct read of the field still gives null.
            return subheadline ?: ""
         }

         @JvmStatic
         fun `getSubheadline_aroundBody7$advice`(coupon: Coupon, point: JoinPoint?, logging: AspectLogging?,
                                                 joinPoint: ProceedingJoinPoint): Any? {
            // The body runs before logging, so telemetry records the "" fallback rather than a
            // null.
            val subheadlineAroundBody6 = getSubheadline_aroundBody6(coupon, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
               manager.logExecution(joinPoint, 0L, 0L, subheadlineAroundBody6)
            }
            return subheadlineAroundBody6
         }
      }
   }
}
