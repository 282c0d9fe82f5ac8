/*
 * Binds one meal item inside a deal summary row and wires its customize link and expand click. On
 * each bind it fills the title, favorite and outage state, and the reward section for set 0. It
 * then fills the surcharge, customization and price views from the selected CartProduct. Each
 * traced entry point builds an AspectJ join point from a static descriptor in the companion
 * object, runs the real body in an Internal method or helper, and then reports to
 * McDTelemetryManager: trackClick for clicks, trackMethodExecution for everything else.
 * createPresenter must run before bindView, a bind or a click, because each of them dereferences
 * presenter with !!; listener is also dereferenced with !! on every bind and click.
 */
package com.ralnotra.order.adapter.dealsummary.view

import android.graphics.Paint
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.helper.interfaces.SlpOfferPresenter
import com.ralnotra.mcdcoreapp.order.model.CartWrapper
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.R
import com.ralnotra.order.adapter.dealsummary.presenters.DealSummaryAdapterPresenter
import com.ralnotra.order.adapter.dealsummary.presenters.DealSummaryMealPresenter
import com.ralnotra.order.adapter.dealsummary.presenters.DealSummaryMealPresenterImpl
import com.ralnotra.order.nutrition.ProductChoiceInclusionViewHolder
import com.ralnotra.order.fragment.DealsSummaryFragment
import com.ralnotra.order.presenter.SurchargeProcessorImpl
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Acts as both the row's view holder and the DealSummaryMealView given to its own presenter, so
 * bindView hands this instance to the presenter.
 */
open class DealSummaryMealViewHolder(
    var dealSummaryView: View,
    presenter: DealSummaryAdapterPresenter?
) : DealSummaryProductViewHolder<DealSummaryMealPresenter<DealSummaryMealView>>(dealSummaryView, presenter), DealSummaryMealView {
    /**
     * Underlined customize link, shown only when customizationEnabled and the interactor's
     * per-product check both pass for the bound product.
     */
    val mCustomizeChoice: McDTextView

    /**
     * Needs createPresenter to have run first, or the !! in bindViewInternal throws a
     * NullPointerException.
     */
    override fun bindView() {
        val joinPoint = Factory.makeJP(bindViewPart, this, this)
        bindViewAspect(joinPoint as ProceedingJoinPoint)
    }

    /**
     * Each call replaces any presenter set before with a new DealSummaryMealPresenterImpl.
     */
    override fun createPresenter() {
        val joinPoint = Factory.makeJP(createPresenterPart, this, this)
        createPresenterAspect(joinPoint as ProceedingJoinPoint)
    }

    /**
     * Returns the root view passed to the constructor; telemetry receives that same view as the
     * traced return value.
     */
    fun getDealSummaryMealView(): View {
        val joinPoint = Factory.makeJP(getDealSummaryMealViewPart, this, this)
        return getDealSummaryMealViewAspect(joinPoint as ProceedingJoinPoint) as View
    }

    /**
     * productSetIndex picks the product set within the deal, and selectedProductIndex picks the
     * CartProduct within productChoice.selectedProducts.
     */
    override fun onBindViewHolder(productChoice: OrderOfferProduct, productSetIndex: Int, selectedProductIndex: Int) {
        val joinPoint = Factory.makeJP(
            onBindViewHolderPart, this, this,
            arrayOf<Any?>(productChoice, Conversions.intObject(productSetIndex), Conversions.intObject(selectedProductIndex))
        )
        onBindViewHolderAspect(productChoice, productSetIndex, selectedProductIndex, joinPoint as ProceedingJoinPoint)
    }

    /**
     * Fetched once in init; each expand click reads it again through accessSlpOfferPresenter and
     * dereferences it with !!, so it must be non-null whenever the chevron is clickable.
     */
    var slpOfferPresenter: SlpOfferPresenter?
    val productChoiceInclusion: ProductChoiceInclusionViewHolder

    /**
     * Read once at construction, so a later change to the display-customization flag reaches only
     * holders created after it.
     */
    val customizationEnabled: Boolean
    /**
     * Container that takes the expand click; every bind either sets its listener or clears it.
     */
    var choiceContainer2: ConstraintLayout

    init {
        choiceContainer2 = dealSummaryView.findViewById<ConstraintLayout>(R.id.choice_container)
        mCustomizeChoice = dealSummaryView.findViewById(R.id.customize_choice)
        customizationEnabled = DataSourceHelper.getDealModuleInteractor().checkDisplayCustomizationFlag()
        productChoiceInclusion = ProductChoiceInclusionViewHolder(dealSummaryView, "DEALS")
        // The view with id surcharge_container must be a LinearLayout, or this cast throws.
        productChoiceInclusion.setSurchargeLayout(dealSummaryView.findViewById<View>(R.id.surcharge_container) as LinearLayout)
        // Free text is turned off for this inclusion helper, which is tagged "DEALS" and shares
        // this holder's root view.
        productChoiceInclusion.setShouldShowFreeText(false)
        slpOfferPresenter = DataSourceHelper.getSlpOfferPresenter()
    }

    // Each *Aspect function runs the body, then reports the execution to telemetry
    private fun bindViewAspect(joinPoint: ProceedingJoinPoint): Any? {
        // The aspect returns null because bindView returns nothing; only the getter aspects pass a
        // value through.
        bindViewInternal()
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        // The safe call skips the report when there is no telemetry manager, but the body has
        // already run by then.
        telemetryManager?.trackMethodExecution(joinPoint, 0L, 0L, null)
        return null
    }

    private fun bindViewInternal() {
        // Throws a NullPointerException if createPresenter has not run yet.
        presenter!!.setView(this)
    }

    private fun createPresenterAspect(joinPoint: ProceedingJoinPoint): Any? {
        createPresenterInternal()
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.trackMethodExecution(joinPoint, 0L, 0L, null)
        return null
    }

    private fun createPresenterInternal() {
        presenter = DealSummaryMealPresenterImpl()
    }

    private fun getDealSummaryMealViewAspect(joinPoint: ProceedingJoinPoint): Any? {
        // The same View is passed to telemetry as the traced result and then returned to the
        // caller.
        val ret = getDealSummaryMealViewInternal()
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.trackMethodExecution(joinPoint, 0L, 0L, ret)
        return ret
    }

    private fun getDealSummaryMealViewInternal(): View {
        return dealSummaryView
    }

    // Traced read of slpOfferPresenter, used by the meal expand click
    private fun accessSlpOfferPresenter(): SlpOfferPresenter? {
        // Unlike the other join points, this one is made with null this and null target, and with
        // the holder as its only argument.
        val joinPoint = Factory.makeJP(accessSlpOfferPresenterPart, null, null, this)
        return getSlpOfferPresenterAspect(joinPoint as ProceedingJoinPoint) as SlpOfferPresenter?
    }

    private fun getSlpOfferPresenterAspect(joinPoint: ProceedingJoinPoint): Any? {
        val ret = slpOfferPresenterInternal
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.trackMethodExecution(joinPoint, 0L, 0L, ret)
        return ret
    }

    /**
     * A plain getter, so that the traced read has a body to run.
     */
    private val slpOfferPresenterInternal: SlpOfferPresenter?
        get() = slpOfferPresenter

    private fun onBindViewHolderAspect(
        productChoice: OrderOfferProduct,
        productSetIndex: Int,
        selectedProductIndex: Int,
        joinPoint: ProceedingJoinPoint
    ): Any? {
        onBindViewHolderInternal(productChoice, productSetIndex, selectedProductIndex)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.trackMethodExecution(joinPoint, 0L, 0L, null)
        return null
    }

    private fun onBindViewHolderInternal(productChoice: OrderOfferProduct, productSetIndex: Int, selectedProductIndex: Int) {
        bindPresenter()
        // Throws an IndexOutOfBoundsException when selectedProductIndex is outside
        // selectedProducts, for example index 1 when only one product is selected.
        val product = productChoice.selectedProducts[selectedProductIndex]
        setProductTitle(product)
        setFavoritedUI(product)
        setOutageUI(product)
        // Only the first set runs this: in a three-set deal, binding set 0 shows or hides the
        // reward section, and binding sets 1 and 2 leaves it untouched.
        if (productSetIndex == 0) {
            showHideRewardSection()
        }
        // One list built here feeds the sugar levy view, the customization view and the price, so
        // all three come from the same computed values.
        val displayViewList = getDisplayView(CartWrapper.getCartProductWrapper(product), SurchargeProcessorImpl())
        listener!!.updateSugarLevyViewForMeal(displayViewList)
        // The quantity is passed as text, so 2 becomes "2"; the last flag comes from the
        // listener's edit mode on each bind.
        productChoiceInclusion.setupCustomizationViewForDeal(displayViewList, true, product.quantity.toString(), false, true, listener!!.isInEditMode())
        presenter!!.setPriceForProductsInDeal(productChoice, selectedProductIndex, true, displayViewList, true)
        val customizeTextView = mCustomizeChoice
        // ORing in the underline bit keeps every other paint flag; repeating it when a recycled
        // row is bound again changes nothing.
        customizeTextView.paintFlags = customizeTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // The accessibility label is the link's current text, then a space, then the link suffix
        // string.
        mCustomizeChoice.contentDescription = (mCustomizeChoice.text.toString()
                + " "
                + context.getString(R.string.accessibility_link_text))
        // If setCustomizeTextVisibility later shows the link, it installs a CustomizeListener that
        // replaces this one, because a view keeps only one click listener; this listener stays
        // only while the link is hidden.
        mCustomizeChoice.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val joinPoint = Factory.makeJP(selectProductClickPart, this, this, view)
                onClickAspect(productChoice, selectedProductIndex, view, joinPoint as ProceedingJoinPoint)
            }
        })
        // Runs after the listener above is set, so its CustomizeListener is the one left on a
        // visible link.
        setCustomizeTextVisibility(productSetIndex, selectedProductIndex, product)
        // The chevron and the expand click are set only when the interactor allows it; otherwise
        // the chevron is hidden and any click listener from an earlier binding of this recycled
        // row is removed.
        if (DataSourceHelper.getDealModuleInteractor().isChevronShowHideMealProduct(productChoice, product)) {
            chevronIcon.visibility = View.VISIBLE
            choiceContainer2.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // The listener captures this bind's productChoice and indexes, so a click acts
                    // on the row as it was last bound.
                    val joinPoint = Factory.makeJP(expandMealClickPart, this, this, view)
                    expandMealAspect(productSetIndex, selectedProductIndex, productChoice, view, joinPoint as ProceedingJoinPoint)
                }
            })
        } else {
            chevronIcon.visibility = View.GONE
            choiceContainer2.setOnClickListener(null)
        }
    }

    /**
     * Reported through trackClick rather than trackMethodExecution, like the other click aspects.
     */
    private fun onClickAspect(
        productChoice: OrderOfferProduct,
        selectedProductIndex: Int,
        view: View,
        joinPoint: ProceedingJoinPoint
    ): Any? {
        selectCartProduct(productChoice, selectedProductIndex, view)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.trackClick(joinPoint, 0L, 0L, null)
        return null
    }

    private fun selectCartProduct(productChoice: OrderOfferProduct, selectedProductIndex: Int, view: View?) {
        // The product is looked up again from productChoice when the click happens, so the list's
        // contents at that moment decide which product goes to the presenter.
        presenter!!.onCustomizeLinkClicked(productChoice.selectedProducts[selectedProductIndex])
    }

    private fun expandMealAspect(
        productSetIndex: Int,
        selectedProductIndex: Int,
        productChoice: OrderOfferProduct,
        view: View,
        joinPoint: ProceedingJoinPoint
    ): Any? {
        expandMealProduct(productSetIndex, selectedProductIndex, productChoice)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.trackClick(joinPoint, 0L, 0L, null)
        return null
    }

    /**
     * Stores the edited indexes and turns on update mode on the listener before setProductClick
     * runs.
     */
    private fun expandMealProduct(productSetIndex: Int, selectedProductIndex: Int, productChoice: OrderOfferProduct) {
        listener!!.setEditedProductSetIndex(productSetIndex)
        listener!!.setEditedSelectedProductIndex(selectedProductIndex)
        listener!!.setDealSummaryInUpdateMode(true)
        // The last argument is true only when both the deal and its offer info pass isSlpOffer;
        // the && skips the second check once the first fails. Each check is a separate traced
        // read, so a passing first check produces two telemetry reports.
        setProductClick(
            productChoice, productSetIndex, selectedProductIndex,
            accessSlpOfferPresenter()!!.isSlpOffer(adapterPresenter.getDeal())
                    && accessSlpOfferPresenter()!!.isSlpOffer(adapterPresenter.getOfferInfo())
        )
    }

    private fun setCustomizeTextVisibility(productSetIndex: Int, selectedProductIndex: Int, defaultOrderProductToShow: CartProduct) {
        val joinPoint = Factory.makeJP(
            setCustomizeTextVisibilityPart, this, this,
            arrayOf<Any?>(Conversions.intObject(productSetIndex), Conversions.intObject(selectedProductIndex), defaultOrderProductToShow)
        )
        // Traced like the public entry points, even though this method is private.
        setCustomizeTextVisibilityAspect(productSetIndex, selectedProductIndex, defaultOrderProductToShow, joinPoint as ProceedingJoinPoint)
    }

    private fun setCustomizeTextVisibilityAspect(
        productSetIndex: Int,
        selectedProductIndex: Int,
        defaultOrderProductToShow: CartProduct,
        joinPoint: ProceedingJoinPoint
    ): Any? {
        setCustomizeTextVisibilityInternal(productSetIndex, selectedProductIndex, defaultOrderProductToShow)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.trackMethodExecution(joinPoint, 0L, 0L, null)
        return null
    }

    private fun setCustomizeTextVisibilityInternal(productSetIndex: Int, selectedProductIndex: Int, defaultOrderProductToShow: CartProduct) {
        // Both the flag read at construction and the interactor's per-product check must pass. If
        // either fails, the link is set to GONE, so it takes no space, and the listener from the
        // bind stays attached.
        if (customizationEnabled && DataSourceHelper.getDealModuleInteractor().checkShowHideCustomizationForMeal(defaultOrderProductToShow)) {
            mCustomizeChoice.visibility = View.VISIBLE
            // A new CustomizeListener is made on every visible bind and holds that bind's product
            // and indexes.
            mCustomizeChoice.setOnClickListener(this.CustomizeListener(defaultOrderProductToShow, productSetIndex, selectedProductIndex))
        } else {
            mCustomizeChoice.visibility = View.GONE
        }
    }

    /**
     * Keeps the product and indexes from one bind. In edit mode, while the update alert has not
     * been shown, a click shows the alert and runs customization only from its positive button;
     * any other click customizes at once.
     */
    inner class CustomizeListener(product: CartProduct, productSetIndex: Int, selectedProductIndex: Int) : View.OnClickListener {
        var product: CartProduct
        var productSetIndex: Int
        var selectedProductIndex: Int

        override fun onClick(view: View) {
            val joinPoint = Factory.makeJP(customizeClickPart, this, this, view)
            customizeClickAspect(view, joinPoint as ProceedingJoinPoint)
        }

        private fun customizeClickAspect(view: View, joinPoint: ProceedingJoinPoint): Any? {
            handleClick(view)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackClick(joinPoint, 0L, 0L, null)
            return null
        }

        private fun handleClick(view: View) {
            // Both conditions must hold to show the dialog; for example, in edit mode after the
            // alert has already been shown, the else branch customizes at once.
            if (listener!!.isInEditMode() && !listener!!.hasShownUpdateAlert()) {
                listener!!.showUpdateAlertDialog(object : DealsSummaryFragment.UpdateDialogPositiveClickListener {
                    // Customization starts here only through onPositiveClick; the second argument
                    // to showUpdateAlertDialog is false.
                    override fun onPositiveClick() = lambdaOnClick()
                }, false)
            } else {
                // The adapter is told which set and product index to update before the listener
                // opens customization.
                adapterPresenter.productIndexViewToUpdate(productSetIndex, selectedProductIndex)
                listener!!.customizeProduct(product, productSetIndex, selectedProductIndex)
            }
        }

        private fun lambdaOnClick() {
            val joinPoint = Factory.makeJP(customizeLambdaPart, this, this)
            lambdaOnClickAspect(joinPoint as ProceedingJoinPoint)
        }

        private fun lambdaOnClickAspect(joinPoint: ProceedingJoinPoint): Any? {
            lambdaOnClickInternal()
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        private fun lambdaOnClickInternal() {
            // The same two steps as the else branch in handleClick, run only after confirmation.
            adapterPresenter.productIndexViewToUpdate(productSetIndex, selectedProductIndex)
            listener!!.customizeProduct(product, productSetIndex, selectedProductIndex)
        }

        init {
            this.product = product
            this.productSetIndex = productSetIndex
            this.selectedProductIndex = selectedProductIndex
        }
    }

    /**
     * The descriptors are built once, when the class is initialised, and all instances share them;
     * each makeJP call pairs one of them with that call's target and arguments.
     */
    companion object {
        // Join point descriptors reported to telemetry
        private val getDealSummaryMealViewPart: JoinPoint.StaticPart
        private val createPresenterPart: JoinPoint.StaticPart
        private val bindViewPart: JoinPoint.StaticPart
        private val onBindViewHolderPart: JoinPoint.StaticPart
        private val setCustomizeTextVisibilityPart: JoinPoint.StaticPart
        private val accessSlpOfferPresenterPart: JoinPoint.StaticPart
        private val selectProductClickPart: JoinPoint.StaticPart
        private val expandMealClickPart: JoinPoint.StaticPart
        private val customizeClickPart: JoinPoint.StaticPart
        private val customizeLambdaPart: JoinPoint.StaticPart

        init {
            // Holder-level descriptors, including the two anonymous click listeners, come from
            // this factory; CustomizeListener's descriptors come from a second factory keyed to
            // that class.
            val factory = Factory("DealSummaryMealViewHolder.java", DealSummaryMealViewHolder::class.java)
            // Each descriptor holds a kind, a method signature and an integer. The signature lists
            // modifiers, name, declaring type, parameter types, parameter names, exception types
            // and return type, and telemetry receives them exactly as given.
            getDealSummaryMealViewPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDealSummaryMealView",
                    "com.ralnotra.order.adapter.dealsummary.view.DealSummaryMealViewHolder", "", "", "",
                    "android.view.View"), 53)
            createPresenterPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "createPresenter",
                    "com.ralnotra.order.adapter.dealsummary.view.DealSummaryMealViewHolder", "", "", "", "void"), 58)
            bindViewPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "bindView", "com.ralnotra.order.adapter.dealsummary.view.DealSummaryMealViewHolder", "",
                    "", "", "void"), 63)
            onBindViewHolderPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBindViewHolder",
                    "com.ralnotra.order.adapter.dealsummary.view.DealSummaryMealViewHolder",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct:int:int",
                    "productChoice:productSetIndex:selectedProductIndex", "", "void"), 68)
            setCustomizeTextVisibilityPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "setCustomizeTextVisibility",
                    "com.ralnotra.order.adapter.dealsummary.view.DealSummaryMealViewHolder",
                    "int:int:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct",
                    "productSetIndex:selectedProductIndex:defaultOrderProductToShow", "", "void"), 130)
            // Lists the holder class as its only parameter type, which matches
            // accessSlpOfferPresenter passing this as its sole argument.
            accessSlpOfferPresenterPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access\$000",
                    "com.ralnotra.order.adapter.dealsummary.view.DealSummaryMealViewHolder",
                    "com.ralnotra.order.adapter.dealsummary.view.DealSummaryMealViewHolder", "x0", "",
                    "com.ralnotra.mcdcoreapp.helper.interfaces.SlpOfferPresenter"), 29)
            // Telemetry tells the customize-link click and the expand click apart only by their
            // declaring type names, which end in $1 and $2.
            selectProductClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.ralnotra.order.adapter.dealsummary.view.DealSummaryMealViewHolder\$1",
                    "android.view.View", "v", "", "void"), 98)
            expandMealClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.ralnotra.order.adapter.dealsummary.view.DealSummaryMealViewHolder\$2",
                    "android.view.View", "v", "", "void"), 108)

            // Keyed to CustomizeListener so that its two descriptors carry that class.
            val listenerFactory = Factory("DealSummaryMealViewHolder.java", CustomizeListener::class.java)
            customizeClickPart = listenerFactory.makeSJP("method-execution",
                listenerFactory.makeMethodSig("1", "onClick",
                    "com.ralnotra.order.adapter.dealsummary.view.DealSummaryMealViewHolder\$CustomizeListener",
                    "android.view.View", "v", "", "void"), 158)
            // Describes the positive-click path that lambdaOnClick reports, as distinct from the
            // listener's own onClick.
            customizeLambdaPart = listenerFactory.makeSJP("method-execution",
                listenerFactory.makeMethodSig("1002", "lambda\$onClick\$0",
                    "com.ralnotra.order.adapter.dealsummary.view.DealSummaryMealViewHolder\$CustomizeListener", "", "",
                    "", "void"), 160)
        }
    }
}
