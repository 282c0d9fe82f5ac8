/*
 * Shows a quantity picker for one deal product set: the user steps the count between the set's
 * minimum and its quantity, and the chosen count goes to the hosting activity. Each lifecycle and
 * UI method builds a join point from a static part prepared once in the companion. It delegates to
 * an around wrapper, which runs the body and then reports to the telemetry manager; clicks are
 * reported through trackClickExecution. onCreateView inflates one of two layouts, and
 * onViewCreated binds the views, loads the deal and offer from DataPassUtils by argument ids, sets
 * the starting quantity and wires the listeners. Plus and minus clicks go through setQuantityView,
 * which changes selectedQuantity and the text and then refreshes which buttons are enabled.
 */
package com.ralnotra.order.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.fragment.DealBaseFragment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.model.DealProductSet
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.common.util.McdAnimatedImageView
import com.ralnotra.mcdcoreapp.helper.interfaces.SlpOfferPresenter
import com.ralnotra.mcdcoreapp.listeners.DealProductSelectionListener
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The fragment is its own click listener for next, plus and minus, and handleClick dispatches on
 * the view id.
 */
open class DealsSLPQuantityFragment : DealBaseFragment(), View.OnClickListener {
    /**
     * These lateinit views are assigned only in setupViews, so touching them before onViewCreated
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mNext: McDTextView
    lateinit var mQuantityText: McDTextView
    lateinit var selectionListener: DealProductSelectionListener
    /**
     * This stays null until setupViews asks the SLP offer presenter. Quantity text updates are
     * skipped while it is null, but applyQuantityButtonState needs it to be non-null.
     */
    var dealProductSet: DealProductSet? = null
    lateinit var plusButton: ImageView
    lateinit var minusButton: ImageView

    /**
     * The default of 1 holds only until setupViews applies the argument quantity, which replaces
     * it whenever dealProductSet is set.
     */
    var selectedQuantity: Int = 1
    /**
     * This is handed to OrderHelperExtended.setDealProductImage along with the product id as a
     * string, so that call can read or fill it for this fragment.
     */
    var productImageCache: MutableMap<String, Int> = HashMap()

    fun updateQuantityButton() {
        var joinPoint: JoinPoint = Factory.makeJP(updateQuantityButtonStaticPart, this, this)
        // Like the other entry points, this only builds the join point and hands over; the logic
        // is in applyQuantityButtonState.
        aroundUpdateQuantityButton(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    fun updateQuantitySelectionText(selectedQuantity: Int) {
        var joinPoint: JoinPoint = Factory.makeJP(updateQuantitySelectionTextStaticPart, this, this,
            Conversions.intObject(selectedQuantity))
        aroundUpdateQuantitySelectionText(this, selectedQuantity, joinPoint, AspectLogging.aspectOf(),
            joinPoint as ProceedingJoinPoint)
    }

    fun setQuantityView(quantity: Int, oldQuantity: Int) {
        var joinPoint: JoinPoint = Factory.makeJP(setQuantityViewStaticPart, this, this,
            Conversions.intObject(quantity), Conversions.intObject(oldQuantity))
        aroundSetQuantityView(this, quantity, oldQuantity, joinPoint, AspectLogging.aspectOf(),
            joinPoint as ProceedingJoinPoint)
    }

    fun initListeners() {
        var joinPoint: JoinPoint = Factory.makeJP(initListenersStaticPart, this, this)
        aroundInitListeners(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    override fun onClick(view: View) {
        var joinPoint: JoinPoint = Factory.makeJP(onClickStaticPart, this, this, view)
        // Clicks go through aroundHandleClick, which reports with trackClickExecution rather than
        // trackMethodExecution.
        aroundHandleClick(this, view, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val joinPoint: JoinPoint = Factory.makeJP(onCreateViewStaticPart, this, this,
            arrayOf<Any?>(inflater, container, savedInstanceState))
        // The wrapper returns Any?, so the inflated view is cast back to View? for the framework.
        return aroundInflateLayout(this, inflater, container, savedInstanceState, joinPoint, AspectLogging.aspectOf(),
            joinPoint as ProceedingJoinPoint) as View?
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val joinPoint: JoinPoint = Factory.makeJP(onViewCreatedStaticPart, this, this, view, savedInstanceState)
        aroundSetupViews(this, view, savedInstanceState, joinPoint, AspectLogging.aspectOf(),
            joinPoint as ProceedingJoinPoint)
    }

    // Lets the static view setup reach the superclass implementation
    private fun superOnViewCreated(view: View, savedInstanceState: Bundle?) {
        // setupViews runs in the companion, where a super call cannot be written, so this private
        // member gives it a way to reach the superclass implementation first.
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        // Static parts of the join points used by the telemetry advice
        @JvmField
        var onCreateViewStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onViewCreatedStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var updateQuantitySelectionTextStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var updateQuantityButtonStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var initListenersStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onClickStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var setQuantityViewStaticPart: JoinPoint.StaticPart? = null

        /**
         * This runs on first use of the companion, so every static part exists before any instance
         * method builds a join point from it.
         */
        init {
            initJoinPointStaticParts()
        }

        @JvmStatic
        fun aroundInitListeners(
            fragment: DealsSLPQuantityFragment,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Listeners are attached before the telemetry report, so a throw during attachment
            // means no report.
            attachClickListeners(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun initJoinPointStaticParts() {
            val factory = Factory("DealsSLPQuantityFragment.java", DealsSLPQuantityFragment::class.java)
            onCreateViewStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onCreateView",
                    "com.ralnotra.order.fragment.DealsSLPQuantityFragment",
                    "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle",
                    "inflater:container:savedInstanceState",
                    "",
                    "android.view.View"
                ), 53
            )
            onViewCreatedStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onViewCreated",
                    "com.ralnotra.order.fragment.DealsSLPQuantityFragment",
                    "android.view.View:android.os.Bundle",
                    "view:savedInstanceState",
                    "",
                    "void"
                ), 60
            )
            updateQuantitySelectionTextStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2",
                    "updateQuantitySelectionText",
                    "com.ralnotra.order.fragment.DealsSLPQuantityFragment",
                    "int",
                    "selectedQuantity",
                    "",
                    "void"
                ), 94
            )
            updateQuantityButtonStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2",
                    "updateQuantityButton",
                    "com.ralnotra.order.fragment.DealsSLPQuantityFragment",
                    "",
                    "",
                    "",
                    "void"
                ), 109
            )
            initListenersStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2",
                    "initListeners",
                    "com.ralnotra.order.fragment.DealsSLPQuantityFragment",
                    "",
                    "",
                    "",
                    "void"
                ), 121
            )
            onClickStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onClick",
                    "com.ralnotra.order.fragment.DealsSLPQuantityFragment",
                    "android.view.View",
                    "view",
                    "",
                    "void"
                ), 128
            )
            setQuantityViewStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2",
                    "setQuantityView",
                    "com.ralnotra.order.fragment.DealsSLPQuantityFragment",
                    "int:int",
                    "quantity:oldQuantity",
                    "",
                    "void"
                ), 145
            )
        }

        @JvmStatic
        fun aroundUpdateQuantityButton(
            fragment: DealsSLPQuantityFragment,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            applyQuantityButtonState(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundInflateLayout(
            fragment: DealsSLPQuantityFragment,
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val inflaterView = inflateLayout(fragment, inflater, container, savedInstanceState, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // The inflated view is both reported as the result and returned unchanged to
            // onCreateView.
            manager?.trackMethodExecution(joinPoint, 0L, 0L, inflaterView)
            return inflaterView
        }

        @JvmStatic
        fun applyQuantityButtonState(fragment: DealsSLPQuantityFragment, point: JoinPoint?) {
            // Plus stays enabled only while selectedQuantity is below the set's quantity, and
            // minus only while it is above minQuantity. For example, with quantity 3, minQuantity
            // 1 and selectedQuantity 3, plus is disabled and minus is enabled. The !! throws if
            // dealProductSet is null.
            fragment.plusButton.setEnabled(fragment.selectedQuantity < fragment.dealProductSet!!.quantity)
            fragment.minusButton.setEnabled(fragment.selectedQuantity > fragment.dealProductSet!!.minQuantity)
            // Each icon is chosen from the enabled state just set, so a disabled button always
            // shows its grey drawable.
            fragment.plusButton.setImageResource(if (fragment.plusButton.isEnabled) R.drawable.plus else R.drawable.plus_grey)
            fragment.minusButton.setImageResource(if (fragment.minusButton.isEnabled) R.drawable.minus else R.drawable.minus_grey)
        }

        @JvmStatic
        fun aroundSetupViews(
            fragment: DealsSLPQuantityFragment,
            view: View,
            savedInstanceState: Bundle?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            setupViews(fragment, view, savedInstanceState, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundSetQuantityView(
            fragment: DealsSLPQuantityFragment,
            quantity: Int,
            oldQuantity: Int,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            applyQuantityChange(fragment, quantity, oldQuantity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundUpdateQuantitySelectionText(
            fragment: DealsSLPQuantityFragment,
            selectedQuantity: Int,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            applySelectedQuantity(fragment, selectedQuantity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundHandleClick(
            fragment: DealsSLPQuantityFragment,
            view: View,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            handleClick(fragment, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackClickExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun inflateLayout(
            fragment: DealsSLPQuantityFragment,
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
            point: JoinPoint?
        ): View {
            // The layout comes from the product image feature switch: the new layout when it is
            // on, the older one otherwise. It is inflated with attachToRoot false, because the
            // framework attaches the returned view itself.
            return inflater.inflate(
                OrderHelperExtended.isProductImgFeatureEnabled().let {
                    if (it)
                        R.layout.new_offer_slp_quantity_selection
                    else
                        R.layout.offer_slp_quantity_selection
                }, container, false
            )
        }

        @JvmStatic
        fun setupViews(fragment: DealsSLPQuantityFragment, view: View, savedInstanceState: Bundle?, point: JoinPoint?) {
            // The superclass onViewCreated runs before any view lookup or state setup here.
            fragment.superOnViewCreated(view, savedInstanceState)
            fragment.mNext = view.findViewById(R.id.next)
            val subTitle: TextView = view.findViewById<McDTextView>(R.id.offer_slp_item_sub_title)
            fragment.mQuantityText = view.findViewById(R.id.offer_quantity)
            fragment.plusButton = view.findViewById(R.id.quantity_plus)
            fragment.minusButton = view.findViewById(R.id.quantity_minus)
            val productImage = view.findViewById<McdAnimatedImageView>(R.id.product_image)
            // arguments must be present or !! throws. Bundle.getInt returns 0 for a missing key,
            // and that 0 is then used as the DataPassUtils id.
            val quantityArg = fragment.arguments!!.getInt("DEAL_ITEM")
            val deal = DataPassUtils.getInstance().getData(quantityArg) as Deal
            val offerInfoArg = fragment.arguments!!.getInt("DEAL_ITEM_CHOICES")
            // A missing selected quantity reads as 0, which applySelectedQuantity later turns into
            // minQuantity.
            val selectedQuantity = fragment.arguments!!.getInt("DEAL_ITEM_SELECTED_QUANTITY")
            val offerInfo = DataPassUtils.getInstance().getData(offerInfoArg) as OfferInfo
            // Minus starts disabled. updateQuantityButton sets it again once a product set is
            // known, so this value lasts only when dealProductSet is null.
            fragment.minusButton.isEnabled = false
            val slpOfferPresenter: SlpOfferPresenter = DataSourceHelper.getSlpOfferPresenter()
            // dealProductSet must be assigned before the next line, because applySelectedQuantity
            // does nothing while it is null.
            fragment.dealProductSet = slpOfferPresenter.getSlpProduct(deal)
            fragment.updateQuantitySelectionText(selectedQuantity)
            // If no eligible cart product is found, the image and subtitle keep whatever the
            // inflated layout gave them.
            val cartProduct: CartProduct? = slpOfferPresenter.getEligibleItem(offerInfo.productSet)
            cartProduct?.let {
                OrderHelperExtended.setDealProductImage(
                    productImage, "${it.product.id}", it.product.displayImageName, fragment.productImageCache)
                subTitle.text = it.product.productName.longName
            }
            // The hosting activity must implement DealProductSelectionListener; otherwise this
            // cast throws ClassCastException.
            fragment.selectionListener = fragment.lifecycleActivity as DealProductSelectionListener
            // Listeners are attached last, after every view and dealProductSet are bound, so a
            // click cannot reach views that are not yet set.
            fragment.initListeners()
        }

        @JvmStatic
        fun applySelectedQuantity(
            fragment: DealsSLPQuantityFragment,
            selectedQuantity: Int,
            point: JoinPoint?
        ) {
            fragment.dealProductSet
                ?.let {
                    // A zero quantity, which is also what a missing argument reads as, shows and
                    // stores minQuantity, so the text and the stored value stay the same.
                    if (selectedQuantity != 0) {
                        fragment.mQuantityText.text = selectedQuantity.toString()
                        fragment.selectedQuantity = selectedQuantity
                    } else {
                        fragment.mQuantityText.text = it.minQuantity.toString()
                        fragment.selectedQuantity = it.minQuantity
                    }
                    // Buttons are refreshed only inside the let, so a null product set leaves them
                    // as they are.
                    fragment.updateQuantityButton()
                }
        }

        @JvmStatic
        fun attachClickListeners(fragment: DealsSLPQuantityFragment, point: JoinPoint?) {
            // All three views share the fragment as listener, which sends every tap to
            // handleClick.
            fragment.mNext.setOnClickListener(fragment)
            fragment.plusButton.setOnClickListener(fragment)
            fragment.minusButton.setOnClickListener(fragment)
        }

        @JvmStatic
        fun handleClick(fragment: DealsSLPQuantityFragment, view: View, point: JoinPoint?) {
            // Taps on any other view id fall through the when and do nothing.
            when (view.id) {
                // The first argument is a step of +1 or -1 and the second is the current count;
                // applyQuantityChange adds them together.
                R.id.quantity_plus -> fragment.setQuantityView(
                    1, fragment.selectedQuantity
                )
                R.id.quantity_minus -> fragment.setQuantityView(
                    -1, fragment.selectedQuantity
                )
                R.id.next -> {
                    // The count is passed to the selection listener as a decimal string, not as an
                    // Int.
                    fragment.selectionListener.onQuantitySelected(fragment.selectedQuantity.toString())
                }
            }
        }

        @JvmStatic
        fun applyQuantityChange(
            fragment: DealsSLPQuantityFragment,
            quantity: Int,
            oldQuantity: Int,
            point: JoinPoint?
        ) {
            // For example, oldQuantity 2 and quantity -1 give 1. There is no clamp here, so
            // staying within minQuantity and the set's quantity relies on applyQuantityButtonState
            // disabling plus and minus at those limits.
            fragment.selectedQuantity = oldQuantity + quantity
            fragment.mQuantityText.text = fragment.selectedQuantity.toString()
            // The buttons are refreshed after every step, so reaching a limit disables the
            // matching button at once.
            fragment.updateQuantityButton()
        }
    }
}
