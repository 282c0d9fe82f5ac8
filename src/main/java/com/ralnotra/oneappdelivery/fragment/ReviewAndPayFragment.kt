package com.ralnotra.oneappdelivery.fragment

import android.graphics.Typeface
import android.text.TextWatcher
import android.view.View
import com.adyen.checkout.googlepay.GooglePayComponent
import com.braintreepayments.api.BraintreeFragment
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.delivery.OneAppDeliveryErrorFlowHandler
import com.ralnotra.mcdcoreapp.delivery.OneAppErrorHandlerView
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.oneappdelivery.aop.AspectLogging
import com.ralnotra.oneappdelivery.interfaces.DeliveryTipPickupListener
import com.ralnotra.oneappdelivery.model.CountryCodes
import com.ralnotra.oneappdelivery.model.OneAppDeliveryTipData
import com.ralnotra.oneappdelivery.util.CustomTipDialog
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Reviewing & pay screen
 */
open class ReviewAndPayFragment : ReviewAndPayFragmentExtended(), DeliveryTipPickupListener, OneAppErrorHandlerView {

    /**
     * Error flow handler
     */
    @JvmField
    var errorFlowHandler: OneAppDeliveryErrorFlowHandler? = null

    /**
     * Selected tip details
     */
    @JvmField
    var tipData: OneAppDeliveryTipData? = null

    /**
     * Starts at 0 until a tip theme is chosen.
     */
    @JvmField
    var selectedTipTheme: Int = 0

    /**
     * Null until a temporary cart order id is set.
     */
    @JvmField
    var cartTempOrderId: String? = null

    /**
     * False until the delivery fees are marked as changed.
     */
    @JvmField
    var deliveryFeesChanged: Boolean = false

    /**
     * Null until a typeface is set.
     */
    @JvmField
    var typeface: Typeface? = null

    /**
     * Null while no custom tip dialog is held.
     */
    @JvmField
    var tipDialog: CustomTipDialog? = null

    /**
     * False until a price change is flagged.
     */
    @JvmField
    var isPriceChanged: Boolean = false

    /**
     * False until the tip selection is flagged as changed.
     */
    @JvmField
    var tipSelectionChanged: Boolean = false

    /**
     * Null while no phone number watcher is attached.
     */
    @JvmField
    var phoneNumberTextWatcher: TextWatcher? = null

    /**
     * Null until a delivery partner is set.
     */
    @JvmField
    var deliveryPartner: String? = null

    /**
     * Null while no phone number is waiting.
     */
    @JvmField
    var pendingPhoneNumber: String? = null

    /**
     * Brain tree fragment
     */
    @JvmField
    var braintreeFragment: BraintreeFragment? = null

    /**
     * Null until country codes are set.
     */
    @JvmField
    var countryCodes: CountryCodes? = null

    /**
     * Google pay component
     */
    @JvmField
    var googlePayComponent: GooglePayComponent? = null

    /**
     * Custom text
     */
    @JvmField
    var customTipText = ""

    /**
     * A do-nothing listener by default, so it is never null; focus changes are ignored unless it
     * is replaced.
     */
    @JvmField
    var focusChangeListener: View.OnFocusChangeListener = object : View.OnFocusChangeListener {
        // Both view and hasFocus are ignored here, and a null view is accepted.
        override fun onFocusChange(view: View?, hasFocus: Boolean) {
        }
    }

    /**
     * The ajc$tjp_ fields are numbered 0 to 106; the methods below read them by index, so each
     * static part has to stay at its number.
     */
    companion object {
        // AspectJ join point static parts, filled in by ajc$preClinit()
        @JvmField var `ajc$tjp_0`: JoinPoint.StaticPart? = null
        /**
         * Static part fields are public mutable vars, so code elsewhere can overwrite them after
         * ajc$preClinit has run.
         */
        @JvmField var `ajc$tjp_1`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_2`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_3`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_4`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_5`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_6`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_7`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_8`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_9`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_10`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_11`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_12`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_13`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_14`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_15`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_16`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_17`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_18`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_19`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_20`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_21`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_22`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_23`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_24`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_25`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_26`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_27`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_28`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_29`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_30`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_31`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_32`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_33`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_34`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_35`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_36`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_37`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_38`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_39`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_40`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_41`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_42`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_43`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_44`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_45`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_46`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_47`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_48`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_49`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_50`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_51`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_52`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_53`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_54`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_55`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_56`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_57`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_58`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_59`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_60`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_61`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_62`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_63`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_64`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_65`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_66`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_67`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_68`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_69`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_70`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_71`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_72`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_73`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_74`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_75`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_76`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_77`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_78`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_79`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_80`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_81`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_82`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_83`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_84`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_85`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_86`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_87`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_88`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_89`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_90`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_91`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_92`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_93`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_94`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_95`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_96`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_97`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_98`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_99`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_100`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_101`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_102`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_103`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_104`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_105`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_106`: JoinPoint.StaticPart? = null

        /**
         * Assigned once in the companion init block, after the join point static parts are filled.
         */
        @JvmField
        val TAG: String

        init {
            // ajc$preClinit must run before anything reads an ajc$tjp_ field; until it runs, every
            // static part is null and the join points built below would carry no static part.
            `ajc$preClinit`()
            // TAG comes from the simple class name, so renaming the class changes the tag; a
            // subclass still gets this class's name.
            TAG = ReviewAndPayFragment::class.java.simpleName
        }

        @JvmStatic
        fun firstLoggedCallAdvice(fragment: ReviewAndPayFragment?, point: JoinPoint?, logging: AspectLogging?,
                                  joinPoint: ProceedingJoinPoint): Any? {
            // The body runs first and its return value is dropped; this advice always returns
            // null, whatever the body produces.
            firstLoggedCallBody(fragment, joinPoint)
            // The telemetry manager can be null, and then the call is not traced; the body has
            // still run by this point.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Logs the trace with both long arguments set to zero and null as the last
                // argument.
                manager.logTrace(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun secondLoggedCallAdvice(fragment: ReviewAndPayFragment?, point: JoinPoint?, logging: AspectLogging?,
                                   joinPoint: ProceedingJoinPoint): Any? {
            // Same shape as firstLoggedCallAdvice: the body runs before the optional trace, and
            // null is always returned.
            secondLoggedCallBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logTrace(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun thirdLoggedCallAdvice(fragment: ReviewAndPayFragment?, point: JoinPoint?, logging: AspectLogging?,
                                  joinPoint: ProceedingJoinPoint): Any? {
            // Same shape as the other logged-call advices: the body runs first, the trace is
            // optional, and the return value is always null.
            thirdLoggedCallBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logTrace(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getTagName(): String {
            // Builds a join point with no this and no target, since getTagName is static; the join
            // point is cast to ProceedingJoinPoint so the advice can be handed the same object
            // twice.
            val point = Factory.makeJP(`ajc$tjp_104`, null, null)
            // The advice result is cast straight to String, so if the advice returns null or
            // anything other than a String, this call throws instead of returning a tag.
            return getTagNameAdvice(point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String
        }

        @JvmStatic
        fun setFlag(fragment: ReviewAndPayFragment?, value: Boolean): Boolean {
            // The fragment is passed as an argument, not as this or the target, and the Boolean is
            // boxed with Conversions.booleanObject because join point arguments are objects.
            val point = Factory.makeJP(`ajc$tjp_98`, null, null, fragment, Conversions.booleanObject(value))
            // Conversions.booleanValue unboxes whatever the advice returns, so the advice must
            // hand back a Boolean object for this flag.
            return Conversions.booleanValue(
                setFlagAdvice(fragment, value, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
            )
        }
    }
}
