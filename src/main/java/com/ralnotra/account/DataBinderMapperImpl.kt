/*
 * Maps this module's data binding layouts, identified by resource id or by root view tag, to their
 * generated binding classes, and sends four of the five mapper overrides through telemetry
 * logging. Each of those four overrides builds an AspectJ join point from a static part prepared
 * when the companion is first loaded. It hands that join point to a report helper, which runs the
 * real work in the matching create, lookup or collect helper, logs the result when a telemetry
 * manager exists, and returns it as Any? for the caller to cast back. All calls share three static
 * tables: layoutIdIndex from resource id to a local code, InnerLayoutIdLookup from tag to resource
 * id, and InnerBrLookup from variable id to name.
 */
package com.ralnotra.account

import android.util.SparseArray
import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.account.databinding.FragmentChangeBirthdayBindingImpl
import com.ralnotra.account.databinding.FragmentCheckEmailFormBindingImpl
import com.ralnotra.account.databinding.FragmentLoginFormBindingImpl
import com.ralnotra.account.databinding.FragmentLoginWizardBindingImpl
import com.ralnotra.account.databinding.FragmentRegistrationFormFlowBindingImpl
import com.ralnotra.account.databinding.FragmentRegistrationFormForgotPasswordBindingImpl
import com.ralnotra.account.databinding.FragmentRegistrationFormResetPasswordBindingImpl
import com.ralnotra.account.databinding.FragmentRegistrationFormVerificationBindingImpl
import com.ralnotra.account.databinding.FragmentRegistrationIntroCarouselBindingImpl
import com.ralnotra.account.databinding.FragmentRegistrationWizardCheckEmailBindingImpl
import com.ralnotra.account.databinding.FragmentRegistrationWizardForgotPasswordBindingImpl
import com.ralnotra.account.databinding.FragmentRegistrationWizardNameBindingImpl
import com.ralnotra.account.databinding.FragmentRegistrationWizardPasswordBindingImpl
import com.ralnotra.account.databinding.FragmentRegistrationWizardResetPasswordBindingImpl
import com.ralnotra.account.databinding.FragmentRegistrationWizardStartBindingImpl
import com.ralnotra.account.databinding.FragmentRegistrationWizardVerificationBindingImpl
import com.ralnotra.account.databinding.RegistrationErrorViewBindingImpl
import com.ralnotra.account.databinding.RegistrationErrorViewSignupBindingImpl
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Keeps no instance state; every table and helper lives in the companion or the nested objects, so
 * all instances share them.
 */
class DataBinderMapperImpl : DataBinderMapper() {

    companion object {

        /**
         * Join point description for the single-View getDataBinder; assigned only by
         * initStaticParts, and reading any of these four before that runs throws
         * UninitializedPropertyAccessException.
         */
        lateinit var dataBinderPoint: JoinPoint.StaticPart

        /**
         * Join point description for the getDataBinder overload that takes an array of views.
         */
        lateinit var dataBindersPoint: JoinPoint.StaticPart

        /**
         * Join point description for getLayoutId.
         */
        lateinit var layoutIdPoint: JoinPoint.StaticPart

        /**
         * Join point description for collectDependencies.
         */
        lateinit var collectDependenciesPoint: JoinPoint.StaticPart

        /**
         * Runs before layoutIdIndex and its filling block below, because Kotlin runs companion
         * initializers in declaration order; initStaticParts reads none of those tables, and
         * moving a table read into it would find the table not yet built.
         */
        init {
            initStaticParts()
        }

        /**
         * Keys are R.layout ids, values are the codes below; SparseIntArray.get returns 0 for a
         * missing key, so 0 means a layout this module does not own.
         */
        @JvmField
        val layoutIdIndex = SparseIntArray(18)

        /**
         * Local layout codes run from 1 to 18, one per layout; they only need to be distinct and
         * above 0, since createDataBinding treats 0 as unknown.
         */
        private const val LAYOUT_FRAGMENTCHANGEBIRTHDAY = 1

        private const val LAYOUT_FRAGMENTCHECKEMAILFORM = 2

        private const val LAYOUT_FRAGMENTLOGINFORM = 3

        private const val LAYOUT_FRAGMENTLOGINWIZARD = 4

        private const val LAYOUT_FRAGMENTREGISTRATIONFORMFLOW = 5

        private const val LAYOUT_FRAGMENTREGISTRATIONFORMFORGOTPASSWORD = 6

        private const val LAYOUT_FRAGMENTREGISTRATIONFORMRESETPASSWORD = 7

        private const val LAYOUT_FRAGMENTREGISTRATIONFORMVERIFICATION = 8

        private const val LAYOUT_FRAGMENTREGISTRATIONINTROCAROUSEL = 9

        private const val LAYOUT_FRAGMENTREGISTRATIONWIZARDCHECKEMAIL = 10

        private const val LAYOUT_FRAGMENTREGISTRATIONWIZARDFORGOTPASSWORD = 11

        private const val LAYOUT_FRAGMENTREGISTRATIONWIZARDNAME = 12

        private const val LAYOUT_FRAGMENTREGISTRATIONWIZARDPASSWORD = 13

        private const val LAYOUT_FRAGMENTREGISTRATIONWIZARDRESETPASSWORD = 14

        private const val LAYOUT_FRAGMENTREGISTRATIONWIZARDSTART = 15

        private const val LAYOUT_FRAGMENTREGISTRATIONWIZARDVERIFICATION = 16

        private const val LAYOUT_REGISTRATIONERRORVIEW = 17

        /**
         * Highest code; the 18 codes match the initial capacity given to layoutIdIndex and the 18
         * puts below.
         */
        private const val LAYOUT_REGISTRATIONERRORVIEWSIGNUP = 18

        /**
         * A layout added here also needs its tag in InnerLayoutIdLookup and a branch in
         * createDataBinding, or getLayoutId cannot find it or getDataBinder returns null for it.
         */
        init {
            layoutIdIndex.put(R.layout.fragment_change_birthday, LAYOUT_FRAGMENTCHANGEBIRTHDAY)
            layoutIdIndex.put(R.layout.fragment_check_email_form, LAYOUT_FRAGMENTCHECKEMAILFORM)
            layoutIdIndex.put(R.layout.fragment_login_form, LAYOUT_FRAGMENTLOGINFORM)
            layoutIdIndex.put(R.layout.fragment_login_wizard, LAYOUT_FRAGMENTLOGINWIZARD)
            layoutIdIndex.put(R.layout.fragment_registration_form_flow, LAYOUT_FRAGMENTREGISTRATIONFORMFLOW)
            layoutIdIndex.put(R.layout.fragment_registration_form_forgot_password, LAYOUT_FRAGMENTREGISTRATIONFORMFORGOTPASSWORD)
            layoutIdIndex.put(R.layout.fragment_registration_form_reset_password, LAYOUT_FRAGMENTREGISTRATIONFORMRESETPASSWORD)
            layoutIdIndex.put(R.layout.fragment_registration_form_verification, LAYOUT_FRAGMENTREGISTRATIONFORMVERIFICATION)
            layoutIdIndex.put(R.layout.fragment_registration_intro_carousel, LAYOUT_FRAGMENTREGISTRATIONINTROCAROUSEL)
            layoutIdIndex.put(R.layout.fragment_registration_wizard_check_email, LAYOUT_FRAGMENTREGISTRATIONWIZARDCHECKEMAIL)
            layoutIdIndex.put(R.layout.fragment_registration_wizard_forgot_password, LAYOUT_FRAGMENTREGISTRATIONWIZARDFORGOTPASSWORD)
            layoutIdIndex.put(R.layout.fragment_registration_wizard_name, LAYOUT_FRAGMENTREGISTRATIONWIZARDNAME)
            layoutIdIndex.put(R.layout.fragment_registration_wizard_password, LAYOUT_FRAGMENTREGISTRATIONWIZARDPASSWORD)
            layoutIdIndex.put(R.layout.fragment_registration_wizard_reset_password, LAYOUT_FRAGMENTREGISTRATIONWIZARDRESETPASSWORD)
            layoutIdIndex.put(R.layout.fragment_registration_wizard_start, LAYOUT_FRAGMENTREGISTRATIONWIZARDSTART)
            layoutIdIndex.put(R.layout.fragment_registration_wizard_verification, LAYOUT_FRAGMENTREGISTRATIONWIZARDVERIFICATION)
            layoutIdIndex.put(R.layout.registration_error_view, LAYOUT_REGISTRATIONERRORVIEW)
            layoutIdIndex.put(R.layout.registration_error_view_signup, LAYOUT_REGISTRATIONERRORVIEWSIGNUP)
        }

        // Builds the join point descriptions used for execution logging.
        @JvmStatic
        fun initStaticParts() {
            // One factory tied to this class builds every static part; each is of kind
            // method-execution, with a signature naming the class, method, parameters and return
            // type.
            val factory = Factory("DataBinderMapperImpl.java", DataBinderMapperImpl::class.java)
            // Parameter types and names are colon-separated lists in matching order, and the last
            // argument is the declared return type, here ViewDataBinding.
            dataBinderPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getDataBinder", "com.ralnotra.account.DataBinderMapperImpl",
                            "androidx.databinding.DataBindingComponent:android.view.View:int", "component:view:layoutId", "",
                            "androidx.databinding.ViewDataBinding"), 99)
            // Same method name as the part above; only the View array parameter type tells the two
            // overloads apart in the logged signature.
            dataBindersPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getDataBinder", "com.ralnotra.account.DataBinderMapperImpl",
                            "androidx.databinding.DataBindingComponent:[Landroid.view.View;:int", "component:views:layoutId", "",
                            "androidx.databinding.ViewDataBinding"), 221)
            // A single String parameter named tag and an int return, which matches getLayoutId
            // below.
            layoutIdPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getLayoutId", "com.ralnotra.account.DataBinderMapperImpl", "java.lang.String", "tag",
                            "", "int"), 238)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "convertBrIdToString", "com.ralnotra.account.DataBinderMapperImpl", "int", "localId",
                            "", "java.lang.String"), 247)
            // Empty parameter type and name lists, since collectDependencies takes no arguments.
            collectDependenciesPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "collectDependencies", "com.ralnotra.account.DataBinderMapperImpl", "", "", "",
                            "java.util.List"), 253)
        }

        // Runs the wrapped call and reports its result to telemetry.
        @JvmStatic
        fun reportCollectDependencies(impl: DataBinderMapperImpl?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            // The list is built first, and the same list object is then both logged and returned.
            val list = collectBindingMappers(impl, joinPoint)
            // When no telemetry manager is available, the result is still returned, only without
            // being logged.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, list)
            }
            return list
        }

        /**
         * Same pattern for the single-view overload: the binding may be null for layouts this
         * module doesn't own, and a null is logged and returned like any other result.
         */
        @JvmStatic
        fun reportDataBinder(impl: DataBinderMapperImpl?, component: DataBindingComponent?, view: View?, layoutId: Int,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val binding = createDataBinding(impl, component, view, layoutId, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, binding)
            }
            return binding
        }

        /**
         * Same pattern for the view array overload; whatever createDataBindings returns is logged
         * and passed back unchanged.
         */
        @JvmStatic
        fun reportDataBinders(impl: DataBinderMapperImpl?, component: DataBindingComponent?, views: Array<View>?, layoutId: Int,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val binding = createDataBindings(impl, component, views, layoutId, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, binding)
            }
            return binding
        }

        /**
         * Boxes the int with Conversions.intObject because the helper returns Any?; getLayoutId
         * unboxes it again, so an unknown tag travels through as a boxed 0.
         */
        @JvmStatic
        fun reportLayoutId(impl: DataBinderMapperImpl?, tag: String?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.intObject(lookupLayoutId(impl, tag, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Turns a resource id into a local code, checks that the root view's tag names the same
         * layout, and only then builds the matching binding class; a mismatch throws rather than
         * returning null.
         */
        @JvmStatic
        fun createDataBinding(impl: DataBinderMapperImpl?, component: DataBindingComponent?, view: View?, layoutId: Int,
                point: JoinPoint?): ViewDataBinding? {
            // Ids never put into layoutIdIndex, such as layouts from another module, give 0 and
            // skip to the final return null without touching view.
            val localizedLayoutId = layoutIdIndex.get(layoutId)
            if (localizedLayoutId > 0) {
                // view is dereferenced only for known layouts: a null view then throws
                // NullPointerException, and a view with no tag throws RuntimeException.
                val view_tag = view!!.tag
                        ?: throw RuntimeException("view must have a tag")

                // Example: R.layout.fragment_login_form gives code 3, so the
                // LAYOUT_FRAGMENTLOGINFORM branch builds FragmentLoginFormBindingImpl only if the
                // tag equals layout/fragment_login_form_0 exactly; any other tag throws
                // IllegalArgumentException quoting the received tag.
                return when (localizedLayoutId) {
                    LAYOUT_FRAGMENTCHANGEBIRTHDAY -> {
                        if ("layout/fragment_change_birthday_0" == view_tag) {
                            FragmentChangeBirthdayBindingImpl(component, view)
                        } else {
                            throw IllegalArgumentException("The tag for fragment_change_birthday is invalid. Received: " + view_tag)
                        }
                    }
                    LAYOUT_FRAGMENTCHECKEMAILFORM -> if ("layout/fragment_check_email_form_0" == view_tag) FragmentCheckEmailFormBindingImpl(component, view)
                        else throw IllegalArgumentException("The tag for fragment_check_email_form is invalid. Received: " + view_tag)
                    LAYOUT_FRAGMENTLOGINFORM -> if ("layout/fragment_login_form_0" == view_tag) FragmentLoginFormBindingImpl(component, view)
                        else throw IllegalArgumentException("The tag for fragment_login_form is invalid. Received: " + view_tag)
                    LAYOUT_FRAGMENTLOGINWIZARD -> if ("layout/fragment_login_wizard_0" == view_tag) FragmentLoginWizardBindingImpl(component, view)
                        else throw IllegalArgumentException("The tag for fragment_login_wizard is invalid. Received: " + view_tag)
                    LAYOUT_FRAGMENTREGISTRATIONFORMFLOW -> if ("layout/fragment_registration_form_flow_0" == view_tag) FragmentRegistrationFormFlowBindingImpl(component, view)
                        else throw IllegalArgumentException("The tag for fragment_registration_form_flow is invalid. Received: " + view_tag)
                    LAYOUT_FRAGMENTREGISTRATIONFORMFORGOTPASSWORD -> if ("layout/fragment_registration_form_forgot_password_0" == view_tag) FragmentRegistrationFormForgotPasswordBindingImpl(component, view)
                        else throw IllegalArgumentException("The tag for fragment_registration_form_forgot_password is invalid. Received: " + view_tag)
                    LAYOUT_FRAGMENTREGISTRATIONFORMRESETPASSWORD -> if ("layout/fragment_registration_form_reset_password_0" == view_tag) FragmentRegistrationFormResetPasswordBindingImpl(component, view)
                        else throw IllegalArgumentException("The tag for fragment_registration_form_reset_password is invalid. Received: " + view_tag)
                    LAYOUT_FRAGMENTREGISTRATIONFORMVERIFICATION -> if ("layout/fragment_registration_form_verification_0" == view_tag) FragmentRegistrationFormVerificationBindingImpl(component, view)
                        else throw IllegalArgumentException("The tag for fragment_registration_form_verification is invalid. Received: " + view_tag)
                    LAYOUT_FRAGMENTREGISTRATIONINTROCAROUSEL -> if ("layout/fragment_registration_intro_carousel_0" == view_tag) FragmentRegistrationIntroCarouselBindingImpl(component, view)
                        else throw IllegalArgumentException("The tag for fragment_registration_intro_carousel is invalid. Received: " + view_tag)
                    LAYOUT_FRAGMENTREGISTRATIONWIZARDCHECKEMAIL -> if ("layout/fragment_registration_wizard_check_email_0" == view_tag) FragmentRegistrationWizardCheckEmailBindingImpl(component, view)
                        else throw IllegalArgumentException("The tag for fragment_registration_wizard_check_email is invalid. Received: " + view_tag)
                    LAYOUT_FRAGMENTREGISTRATIONWIZARDFORGOTPASSWORD -> if ("layout/fragment_registration_wizard_forgot_password_0" == view_tag) FragmentRegistrationWizardForgotPasswordBindingImpl(component, view)
                        else throw IllegalArgumentException("The tag for fragment_registration_wizard_forgot_password is invalid. Received: " + view_tag)
                    LAYOUT_FRAGMENTREGISTRATIONWIZARDNAME -> if ("layout/fragment_registration_wizard_name_0" == view_tag) FragmentRegistrationWizardNameBindingImpl(component, view)
                        else throw IllegalArgumentException("The tag for fragment_registration_wizard_name is invalid. Received: " + view_tag)
                    LAYOUT_FRAGMENTREGISTRATIONWIZARDPASSWORD -> if ("layout/fragment_registration_wizard_password_0" == view_tag) FragmentRegistrationWizardPasswordBindingImpl(component, view)
                        else throw IllegalArgumentException("The tag for fragment_registration_wizard_password is invalid. Received: " + view_tag)
                    LAYOUT_FRAGMENTREGISTRATIONWIZARDRESETPASSWORD -> if ("layout/fragment_registration_wizard_reset_password_0" == view_tag) FragmentRegistrationWizardResetPasswordBindingImpl(component, view)
                        else throw IllegalArgumentException("The tag for fragment_registration_wizard_reset_password is invalid. Received: " + view_tag)
                    LAYOUT_FRAGMENTREGISTRATIONWIZARDSTART -> if ("layout/fragment_registration_wizard_start_0" == view_tag) FragmentRegistrationWizardStartBindingImpl(component, view)
                        else throw IllegalArgumentException("The tag for fragment_registration_wizard_start is invalid. Received: " + view_tag)
                    LAYOUT_FRAGMENTREGISTRATIONWIZARDVERIFICATION -> if ("layout/fragment_registration_wizard_verification_0" == view_tag) FragmentRegistrationWizardVerificationBindingImpl(component, view)
                        else throw IllegalArgumentException("The tag for fragment_registration_wizard_verification is invalid. Received: " + view_tag)
                    LAYOUT_REGISTRATIONERRORVIEW -> if ("layout/registration_error_view_0" == view_tag) RegistrationErrorViewBindingImpl(component, view)
                        else throw IllegalArgumentException("The tag for registration_error_view is invalid. Received: " + view_tag)
                    LAYOUT_REGISTRATIONERRORVIEWSIGNUP -> if ("layout/registration_error_view_signup_0" == view_tag) RegistrationErrorViewSignupBindingImpl(component, view)
                        else throw IllegalArgumentException("The tag for registration_error_view_signup is invalid. Received: " + view_tag)
                    else -> null
                }
            }
            // Reached only when layoutId has no local code.
            return null
        }

        /**
         * For the view array overload, this only checks that the first view has a tag when
         * layoutId is known, throwing RuntimeException if it has none; it builds no binding, so
         * every call that doesn't throw returns null.
         */
        @JvmStatic
        fun createDataBindings(impl: DataBinderMapperImpl?, component: DataBindingComponent?, view: Array<View>?, layoutId: Int,
                point: JoinPoint?): ViewDataBinding? {
            if (!(view == null || view.size == 0)) {
                // Only the first view is checked, and its tag is not compared against any expected
                // value; a null or empty array skips the check entirely.
                if (layoutIdIndex.get(layoutId) > 0 && view[0].tag == null) {
                    throw RuntimeException("view must have a tag")
                }
            }
            return null
        }

        /**
         * Example: tag layout/registration_error_view_0 returns R.layout.registration_error_view,
         * while a null tag or any string that isn't a key returns 0.
         */
        @JvmStatic
        fun lookupLayoutId(impl: DataBinderMapperImpl?, tag: String?, point: JoinPoint?): Int {
            if (tag == null) {
                return 0
            }
            // Keys match only in full, including the layout/ prefix and the _0 suffix; the HashMap
            // gives null for a missing key, which becomes 0 below.
            var returnValue = InnerLayoutIdLookup.sKeys[tag]
            return returnValue ?: 0
        }

        /**
         * Creates a new list and four new mapper instances on every call, in a fixed order:
         * baseAdapters, then mcdcoreapp, mcduikit and order; the initial capacity of 4 matches the
         * four adds.
         */
        @JvmStatic
        fun collectBindingMappers(impl: DataBinderMapperImpl?, point: JoinPoint?): List<DataBinderMapper> {
            val results = ArrayList<DataBinderMapper>(4)
            results.add(androidx.databinding.library.baseAdapters.DataBinderMapperImpl())
            results.add(com.ralnotra.mcdcoreapp.DataBinderMapperImpl())
            results.add(com.ralnotra.mcduikit.DataBinderMapperImpl())
            results.add(com.ralnotra.order.DataBinderMapperImpl())
            return results
        }
    }

    /**
     * Maps binding variable ids 0 through 49 to their names for convertBrIdToString; the capacity
     * of 50 matches the 50 entries, and any id outside that range has no entry.
     */
    object InnerBrLookup {

        @JvmField
        val sKeys = SparseArray<String>(50)

        init {
            sKeys.put(0, "_all")
            sKeys.put(1, "accesibilityAbbreviationView")
            sKeys.put(2, "accesibilityNameView")
            sKeys.put(3, "accesibilityView")
            sKeys.put(4, "adapter")
            sKeys.put(5, "animation")
            sKeys.put(6, "availablePODItem")
            sKeys.put(7, "callback")
            sKeys.put(8, "callbacks")
            sKeys.put(9, "carouselViewModel")
            sKeys.put(10, "cartProduct")
            sKeys.put(11, "categoryTitle")
            sKeys.put(12, "checkEmailViewModel")
            sKeys.put(13, "choiceIndex")
            sKeys.put(14, "choiceType")
            sKeys.put(15, "deliveryVM")
            sKeys.put(16, "dimensionAbbreviation")
            sKeys.put(17, "dimensionName")
            sKeys.put(18, "forgotPasswordViewModel")
            sKeys.put(19, "fulFillmentSelectionVM")
            sKeys.put(20, "isDimensionProductOutage")
            sKeys.put(21, "isItemFocused")
            sKeys.put(22, "isProductOutage")
            sKeys.put(23, "itemAnimator")
            sKeys.put(24, "itemDecoration")
            sKeys.put(25, "layoutManager")
            sKeys.put(26, "listener")
            sKeys.put(27, "logInViewModel")
            sKeys.put(28, "loyaltyOptInViewModel")
            sKeys.put(29, "orderCancellationClickListener")
            sKeys.put(30, "orderPLPViewModel")
            sKeys.put(31, "pODSelectionMade")
            sKeys.put(32, "pdpFragment")
            sKeys.put(33, "pdpMealViewModel")
            sKeys.put(34, "pdpViewModel")
            sKeys.put(35, "pickupVM")
            sKeys.put(36, "plpViewModel")
            sKeys.put(37, "position")
            sKeys.put(38, "product")
            sKeys.put(39, "registrationViewModel")
            sKeys.put(40, "resetPasswordViewModel")
            sKeys.put(41, "rootFragment")
            sKeys.put(42, "rootMealFragment")
            sKeys.put(43, "rootMealViewModel")
            sKeys.put(44, "rootPdpViewModel")
            sKeys.put(45, "shimmerImageView")
            sKeys.put(46, "showCustomize")
            sKeys.put(47, "summaryModel")
            sKeys.put(48, "unavailablePODItem")
            sKeys.put(49, "viewModel")
        }
    }

    /**
     * Maps each of the 18 tags to its R.layout id; layoutIdIndex then turns that id into the code
     * whose branch checks the same tag, so all three tables must stay in step.
     */
    object InnerLayoutIdLookup {

        @JvmField
        val sKeys = HashMap<String, Int>(18)

        init {
            sKeys.put("layout/fragment_change_birthday_0", R.layout.fragment_change_birthday)
            sKeys.put("layout/fragment_check_email_form_0", R.layout.fragment_check_email_form)
            sKeys.put("layout/fragment_login_form_0", R.layout.fragment_login_form)
            sKeys.put("layout/fragment_login_wizard_0", R.layout.fragment_login_wizard)
            sKeys.put("layout/fragment_registration_form_flow_0", R.layout.fragment_registration_form_flow)
            sKeys.put("layout/fragment_registration_form_forgot_password_0", R.layout.fragment_registration_form_forgot_password)
            sKeys.put("layout/fragment_registration_form_reset_password_0", R.layout.fragment_registration_form_reset_password)
            sKeys.put("layout/fragment_registration_form_verification_0", R.layout.fragment_registration_form_verification)
            sKeys.put("layout/fragment_registration_intro_carousel_0", R.layout.fragment_registration_intro_carousel)
            sKeys.put("layout/fragment_registration_wizard_check_email_0", R.layout.fragment_registration_wizard_check_email)
            sKeys.put("layout/fragment_registration_wizard_forgot_password_0", R.layout.fragment_registration_wizard_forgot_password)
            sKeys.put("layout/fragment_registration_wizard_name_0", R.layout.fragment_registration_wizard_name)
            sKeys.put("layout/fragment_registration_wizard_password_0", R.layout.fragment_registration_wizard_password)
            sKeys.put("layout/fragment_registration_wizard_reset_password_0", R.layout.fragment_registration_wizard_reset_password)
            sKeys.put("layout/fragment_registration_wizard_start_0", R.layout.fragment_registration_wizard_start)
            sKeys.put("layout/fragment_registration_wizard_verification_0", R.layout.fragment_registration_wizard_verification)
            sKeys.put("layout/registration_error_view_0", R.layout.registration_error_view)
            sKeys.put("layout/registration_error_view_signup_0", R.layout.registration_error_view_signup)
        }
    }

    /**
     * Builds a join point with this as both this and target and no arguments; the unchecked cast
     * holds because reportCollectDependencies returns the list from collectBindingMappers.
     */
    override fun collectDependencies(): List<DataBinderMapper> {
        val point = Factory.makeJP(collectDependenciesPoint, this, this)
        // The same join point is passed both as the plain point and cast to ProceedingJoinPoint;
        // the cast throws ClassCastException if Factory.makeJP returns an object that doesn't
        // implement that interface.
        return reportCollectDependencies(this, point, AspectLogging.getInstance(),
                point as ProceedingJoinPoint) as List<DataBinderMapper>
    }

    /**
     * layoutId is boxed into the argument array so the join point carries all three arguments; the
     * result is null for layouts not owned here and throws for a known layout whose tag doesn't
     * match.
     */
    override fun getDataBinder(component: DataBindingComponent?, view: View?, layoutId: Int): ViewDataBinding? {
        val point = Factory.makeJP(dataBinderPoint, this, this,
                arrayOf<Any?>(component, view, Conversions.intObject(layoutId)))
        return reportDataBinder(this, component, view, layoutId, point, AspectLogging.getInstance(),
                point as ProceedingJoinPoint) as ViewDataBinding?
    }

    /**
     * Same flow as the single-view overload, but the result comes from createDataBindings, so it
     * is null unless that call throws.
     */
    override fun getDataBinder(component: DataBindingComponent?, views: Array<View>?, layoutId: Int): ViewDataBinding? {
        val point = Factory.makeJP(dataBindersPoint, this, this,
                arrayOf<Any?>(component, views, Conversions.intObject(layoutId)))
        return reportDataBinders(this, component, views, layoutId, point, AspectLogging.getInstance(),
                point as ProceedingJoinPoint) as ViewDataBinding?
    }

    /**
     * Only tag is passed as the join point's argument; Conversions.intValue unboxes the helper's
     * result, giving 0 for a null or unknown tag.
     */
    override fun getLayoutId(tag: String?): Int {
        val point = Factory.makeJP(layoutIdPoint, this, this, tag)
        return Conversions.intValue(reportLayoutId(this, tag, point, AspectLogging.getInstance(),
                point as ProceedingJoinPoint))
    }

    /**
     * Builds no join point and logs nothing; SparseArray.get returns null for ids without an
     * entry, such as 50 or any negative id.
     */
    override fun convertBrIdToString(localId: Int): String? {
        return InnerBrLookup.sKeys.get(localId)
    }
}
