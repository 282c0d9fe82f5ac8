/*
 * A base fragment for table service ordering. It reads its launch arguments, records its creation
 * for performance analytics, and can either open the table confirmation screen or empty the back
 * stack to change pickup location. Each of the six entry methods builds an AspectJ join point from
 * a static part set in the companion object. It then calls the matching Aspect method, which runs
 * the private Old body and afterwards logs the execution to telemetry. State is shared through the
 * fields filled by fetchArguments and through mActivity. mActivity is only set in onViewCreated,
 * so handleTableSuccessResponse must not run before the view is created.
 */
package com.ralnotra.order.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDSiftBaseFragment
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.model.OrderQRCodeSaleType
import com.ralnotra.order.util.FoundationalOrderManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Open so that subclasses inherit the argument fields, the telemetry-wrapped lifecycle methods and
 * the navigation helpers.
 */
open class TableServiceBaseFragment: McDSiftBaseFragment(){

    @JvmField
    var pickupStoreId: Long = 0L
    @JvmField
    var fromKey: Int = 0
    @JvmField
    var orderType: OrderQRCodeSaleType? = null
    /**
     * Assigned in onViewCreated from the host activity; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mActivity: McDBaseActivity
    @JvmField
    var curbsidePaymentCard: Int = 0

    private fun handleTableSuccessResponseOld(checkInLocationNumber: String?, checkInCode: String?, simpleClassName: String?) {
        // The confirmation fragment receives the location number and the code as string arguments;
        // null values are stored as null.
        val fragment: Fragment = OrderPODTableConfirmFragment()
        val bundle = Bundle()
        bundle.putString("CHECK_IN_LOCATION_NUMBER", checkInLocationNumber)
        bundle.putString("CHECK_IN_CODE", checkInCode)
        fragment.arguments = bundle
        // simpleClassName is passed straight through to replaceFragment together with four slide
        // animations; this needs mActivity to be set.
        mActivity.replaceFragment(fragment, simpleClassName, R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
    }

    fun handleTableSuccessResponseAspect(checkInLocationNumber: String?, checkInCode: String?, simpleClassName: String?,
                                        point: JoinPoint, aspect: AspectLogging,
                                        proceedingJoinPoint: ProceedingJoinPoint): Any? {

        // proceed original logic
        handleTableSuccessResponseOld(checkInLocationNumber, checkInCode, simpleClassName)

        val telemetryManager =
                McDTelemetryManager.getTelemetryManager()
        // Logged only after the body returns normally. A null manager skips the log, and both
        // timings are zero.
        telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)

        return null
    }

    fun handleTableSuccessResponse(checkInLocationNumber: String?, checkInCode: String?, simpleClassName: String?) {
        //AOP auto filled code
        val handleTableSuccessResponsePoint =
                Factory.makeJP(handleTableSuccessResponsePart, this, this, arrayOf<Any?>(checkInLocationNumber, checkInCode, simpleClassName))
        // The join point's argument array carries all three strings, so telemetry sees them, nulls
        // included.
        handleTableSuccessResponseAspect(checkInLocationNumber, checkInCode, simpleClassName,
                handleTableSuccessResponsePoint, AspectLogging.aspectOf(),
                handleTableSuccessResponsePoint as ProceedingJoinPoint)
    }
    private fun changePickUpLocationForTableServiceOld() {
        // Clears the temporary bag fee data before the stack is unwound.
        FoundationalOrderManager.invalidateTempDataForBagFee()
        // The count is read once before the loop because popBackStack is asynchronous, and each
        // call pops one entry; for example, a count of 3 pops three times and empties the stack.
        // The fragment must be attached, or fragmentManager!! throws.
        val backStackCount = fragmentManager!!.backStackEntryCount
        for (i in 0 until backStackCount) {
            fragmentManager!!.popBackStack()
        }
    }
    fun changePickUpLocationForTableServiceAspect(point: JoinPoint, aspect: AspectLogging,
                                                  proceedingJoinPoint: ProceedingJoinPoint): Any? {

        // proceed original logic
        changePickUpLocationForTableServiceOld()

        val telemetryManager =
                McDTelemetryManager.getTelemetryManager()
        telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)

        return null
    }

    fun changePickUpLocationForTableService() {
        //AOP auto filled code
        val changePickUpLocationPoint =
                Factory.makeJP(changePickUpLocationPart, this, this)
        changePickUpLocationForTableServiceAspect(changePickUpLocationPoint, AspectLogging.aspectOf(),
                changePickUpLocationPoint as ProceedingJoinPoint)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //AOP auto filled code
        val onViewCreatedPoint =
                Factory.makeJP(onViewCreatedPart, this, this, view, savedInstanceState)
        onViewCreatedAspect(view, savedInstanceState, onViewCreatedPoint, AspectLogging.aspectOf(),
                onViewCreatedPoint as ProceedingJoinPoint)
    }

    private fun onViewCreatedOld(view: View, savedInstanceState: Bundle?) {
        // super runs first; then the host activity is cast and stored, so the host must be a
        // McDBaseActivity.
        super.onViewCreated(view, savedInstanceState)
        mActivity = lifecycleActivity as McDBaseActivity
        // Uses the activity just stored, so this line cannot move above the assignment.
        AppCoreUtilsExtended.hideKeyboard(mActivity)
    }

    fun onViewCreatedAspect(view: View, savedInstanceState: Bundle?, point: JoinPoint, aspect: AspectLogging,
                            proceedingJoinPoint: ProceedingJoinPoint): Any? {

        // proceed original logic
        onViewCreatedOld(view, savedInstanceState)

        val telemetryManager =
                McDTelemetryManager.getTelemetryManager()
        telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)

        return null
    }

    override fun onCreate(bundle: Bundle?) {
        //AOP auto filled code
        val onCreatePoint =
                Factory.makeJP(onCreatePart, this, this, bundle)
        onCreateAspect(bundle, onCreatePoint, AspectLogging.aspectOf(),
                onCreatePoint as ProceedingJoinPoint)
    }

    private fun onCreateOld(bundle: Bundle?) {
        // this::class is the runtime class, so a subclass is tracked under its own simple name
        // rather than TableServiceBaseFragment.
        super.onCreate(bundle)
        PerfAnalyticsInteractor.getInstance().trackInteraction(this::class.java.simpleName)
    }

    fun onCreateAspect(savedInstanceState: Bundle?, point: JoinPoint, aspect: AspectLogging,
                       proceedingJoinPoint: ProceedingJoinPoint): Any? {

        // proceed original logic
        onCreateOld(savedInstanceState)

        val telemetryManager =
                McDTelemetryManager.getTelemetryManager()
        telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)

        return null
    }

    private fun fetchArgumentsOld() {
        // When arguments is null nothing is read, and every field keeps its current value.
        arguments?.let {arguments ->
            fromKey = arguments.getInt("from key")
            // An absent card id gives -1; fromKey above falls back to 0.
            curbsidePaymentCard = arguments.getInt("CURBSIDE_PAYMENT_CARD_ID", -1)
            // valueOf throws IllegalArgumentException if the stored string names no constant; when
            // the key is absent, UNUSED is used instead.
            orderType = OrderQRCodeSaleType.valueOf(arguments.getString("ORDER_TYPE", OrderQRCodeSaleType.UNUSED.toString()))
            pickupStoreId = arguments.getLong("SAVED_PICKUP_STORE_ID", -1L)
            // An absent store id gives -1 and triggers the warning; for example, -1 <= 0 shows it.
            // The values read above stay set either way.
            if (pickupStoreId <= 0) {
                (lifecycleActivity as BaseActivity).showErrorNotification(this.getString(R.string.label_not_available), false, true, AlertType.WARNING)
            }
        }
    }

    fun fetchArgumentsAspect(point: JoinPoint, aspect: AspectLogging,
                       proceedingJoinPoint: ProceedingJoinPoint): Any? {

        // proceed original logic
        fetchArgumentsOld()

        val telemetryManager =
                McDTelemetryManager.getTelemetryManager()
        telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)

        return null
    }

    fun fetchArguments() {
        //AOP auto filled code
        val fetchArgumentPoint =
                Factory.makeJP(fetchArgumentPart, this, this)
        fetchArgumentsAspect(fetchArgumentPoint, AspectLogging.aspectOf(),
                fetchArgumentPoint as ProceedingJoinPoint)
    }

    private fun getCurrentRestaurantIdOld(): Long {
        return pickupStoreId
    }
    fun getCurrentRestaurantIdAspect(point: JoinPoint, aspect: AspectLogging,
                                       proceedingJoinPoint: ProceedingJoinPoint): Any? {

        // proceed original logic
        val result: Any? = Conversions.longObject(getCurrentRestaurantIdOld())

        val telemetryManager =
                McDTelemetryManager.getTelemetryManager()
        telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)

        return result
    }

    fun getCurrentRestaurantId(): Long {
        //AOP auto filled code
        val getCurrentRestaurantIdPoint =
                Factory.makeJP(getCurrentRestaurantIdPart, this, this)
        // Unboxes the value returned by the Aspect method, which always holds pickupStoreId.
        return Conversions.longValue(getCurrentRestaurantIdAspect(getCurrentRestaurantIdPoint, AspectLogging.aspectOf(),
                getCurrentRestaurantIdPoint as ProceedingJoinPoint))
    }

    companion object {

        lateinit var onViewCreatedPart: JoinPoint.StaticPart
        lateinit var onCreatePart: JoinPoint.StaticPart
        lateinit var handleTableSuccessResponsePart: JoinPoint.StaticPart
        lateinit var fetchArgumentPart: JoinPoint.StaticPart
        lateinit var changePickUpLocationPart: JoinPoint.StaticPart
        lateinit var getCurrentRestaurantIdPart: JoinPoint.StaticPart

        /**
         * Runs when the class loads, so all six static parts are set before any entry method
         * passes them to makeJP.
         */
        init {
            `ajc$preClinit`()
        }

        fun `ajc$preClinit`() {
            // One Factory builds every static part. Each part records the method name, the
            // declaring type, and the colon-separated parameter types and names that telemetry
            // receives through the join point.
            val factory = Factory("TableServiceBaseFragment.java", TableServiceBaseFragment::class.java)

            onViewCreatedPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig( "1", "onViewCreated",
                    "com.ralnotra.order.fragment.TableServiceBaseFragment",
                    "android.view.View:android.os.Bundle",
                    "view:savedInstanceState",
                    "", "void"), 35)

            onCreatePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig( "1", "onCreate",
                    "com.ralnotra.order.fragment.TableServiceBaseFragment",
                    "android.os.Bundle",
                    "savedInstanceState",
                    "", "void"), 42)

            handleTableSuccessResponsePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig( "4", "handleTableSuccessResponse",
                    "com.ralnotra.order.fragment.TableServiceBaseFragment",
                    "java.lang.String:java.lang.String:java.lang.String",
                    "checkInLocationNumber:checkInCode:simpleClassName",
                    "", "void"), 52)

            fetchArgumentPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig( "4", "fetchArguments",
                    "com.ralnotra.order.fragment.TableServiceBaseFragment",
                    "",
                    "",
                    "",
                    "void"), 68)

            changePickUpLocationPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig( "4", "changePickUpLocationForTableService",
                    "com.ralnotra.order.fragment.TableServiceBaseFragment",
                    "",
                    "",
                    "",
                    "void"), 86)

            getCurrentRestaurantIdPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig( "1", "getCurrentRestaurantId",
                    "com.ralnotra.order.fragment.TableServiceBaseFragment",
                    "",
                    "",
                    "",
                    "long"), 94)
        }
    }
}
