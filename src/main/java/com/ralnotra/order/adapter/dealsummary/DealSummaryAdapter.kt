/*
 * Builds the parts of a deal summary screen: a deal card bound into a given view, and product or
 * meal choice rows inflated from layouts, each with or without an image. It also keeps each
 * product set's selected cart products current. The constructor passes the listener, choices,
 * offer info and deal to a presenter, which holds all state; the adapter's only field is that
 * presenter. Each public method packs its arguments into an AspectJ join point, then calls a
 * private companion routine. That routine does the work through a private instance method and
 * reports the result to the telemetry manager.
 */
package com.ralnotra.order.adapter.dealsummary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.order.R
import com.ralnotra.order.adapter.dealsummary.presenters.DealSummaryAdapterPresenter
import com.ralnotra.order.adapter.dealsummary.presenters.DealSummaryAdapterPresenterImpl
import com.ralnotra.order.adapter.dealsummary.presenters.DealSummaryProductPresenter
import com.ralnotra.order.adapter.dealsummary.view.DealSummaryDealsViewHolder
import com.ralnotra.order.adapter.dealsummary.view.DealSummaryImageMealViewHolder
import com.ralnotra.order.adapter.dealsummary.view.DealSummaryImageProductViewHolder
import com.ralnotra.order.adapter.dealsummary.view.DealSummaryMealViewHolder
import com.ralnotra.order.adapter.dealsummary.view.DealSummaryProductView
import com.ralnotra.order.adapter.dealsummary.view.DealSummaryProductViewHolder
import com.ralnotra.order.adapter.dealsummary.view.RewardSummaryDealsViewHolder
import com.ralnotra.order.listener.DealSummaryAdapterListener
import com.ralnotra.orderaop.AspectLogging

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * This class serves as Adapter for prepare the DealSummary
 * @param offerInfo OfferInfo object
 * @param dealSummaryAdapterListener DealSummaryAdapterListener object
 * @param orderOfferProductChoices contains order product offer product choices
 */
class DealSummaryAdapter(
  dealSummaryAdapterListener: DealSummaryAdapterListener?,
  orderOfferProductChoices: List<OrderOfferProduct>?,
  offerInfo: OfferInfo?,
  deal: Deal?
) {

  /**
   * Writes cartProduct into selectedProducts at index, or appends it (see addOrUpdateProductAt);
   * the index is boxed with Conversions.intObject so the join point carries all three arguments as
   * objects.
   */
  fun addOrUpdateSelectedProductOptions(selectedProducts: MutableList<CartProduct?>, cartProduct: CartProduct?, index: Int) {
    val joinPoint = Factory.makeJP(addOrUpdateSelectedProductOptionsJoinPoint, this, this, arrayOf<Any?>(selectedProducts, cartProduct, Conversions.intObject(index)))
    addOrUpdateSelectedProductOptionsWithTelemetry(this, selectedProducts, cartProduct, index, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
  }

  /**
   * Returns a newly inflated product choice row that is not attached to viewGroup, so the caller
   * must add it; the Any? from the companion routine is cast back to View, which holds because
   * createProductChoiceView returns a non-null View.
   */
  fun setProductAndChoiceView(viewGroup: ViewGroup?, orderOfferProduct: OrderOfferProduct?, productSetIndex: Int, selectedProductPosition: Int): View {
    val joinPoint = Factory.makeJP(setProductAndChoiceViewJoinPoint, this, this, arrayOf<Any?>(viewGroup, orderOfferProduct, Conversions.intObject(productSetIndex), Conversions.intObject(selectedProductPosition)))
    return setProductAndChoiceViewWithTelemetry(this, viewGroup, orderOfferProduct, productSetIndex, selectedProductPosition, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as View
  }

  fun setProductImageAndChoiceView(parentView: ViewGroup?, orderOfferProduct: OrderOfferProduct?, productSetIndex: Int, selectedProductPosition: Int): View {
    val joinPoint = Factory.makeJP(setProductImageAndChoiceViewJoinPoint, this, this, arrayOf<Any?>(parentView, orderOfferProduct, Conversions.intObject(productSetIndex), Conversions.intObject(selectedProductPosition)))
    return setProductImageAndChoiceViewWithTelemetry(this, parentView, orderOfferProduct, productSetIndex, selectedProductPosition, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as View
  }

  /**
   * The answer comes from the presenter, travels as a boxed Boolean through the telemetry routine
   * so it can be reported, and is unboxed here by Conversions.booleanValue.
   */
  fun isAllChoiceSelected(): Boolean {
    // No arguments, so the join point is built without an argument array.
    val joinPoint = Factory.makeJP(isAllChoiceSelectedJoinPoint, this, this)
    return Conversions.booleanValue(isAllChoiceSelectedWithTelemetry(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
  }

  fun setMealImageAndChoiceView(parentView: ViewGroup?, orderOfferProduct: OrderOfferProduct?, productSetIndex: Int, selectedProductPosition: Int): View {
    val joinPoint = Factory.makeJP(setMealImageAndChoiceViewJoinPoint, this, this, arrayOf<Any?>(parentView, orderOfferProduct, Conversions.intObject(productSetIndex), Conversions.intObject(selectedProductPosition)))
    return setMealImageAndChoiceViewWithTelemetry(this, parentView, orderOfferProduct, productSetIndex, selectedProductPosition, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as View
  }

  /**
   * parentView must be non-null, because bindDealCard asserts it with !! in both branches.
   */
  fun setDealCardView(parentView: View?) {
    val joinPoint = Factory.makeJP(setDealCardViewJoinPoint, this, this, parentView)
    setDealCardViewWithTelemetry(this, parentView, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
  }

  fun setMealAndChoiceView(viewGroup: ViewGroup?, orderOfferProduct: OrderOfferProduct?, productSetIndex: Int, selectedProductPosition: Int): View {
    val joinPoint = Factory.makeJP(setMealAndChoiceViewJoinPoint, this, this, arrayOf<Any?>(viewGroup, orderOfferProduct, Conversions.intObject(productSetIndex), Conversions.intObject(selectedProductPosition)))
    return setMealAndChoiceViewWithTelemetry(this, viewGroup, orderOfferProduct, productSetIndex, selectedProductPosition, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as View
  }

  /**
   * Stores a cart product chosen elsewhere into whichever product set and position the presenter
   * currently reports as being edited.
   */
  fun updateOrderProductChoice(cartProduct: CartProduct?) {
    val joinPoint = Factory.makeJP(updateOrderProductChoiceJoinPoint, this, this, cartProduct)
    updateOrderProductChoiceWithTelemetry(this, cartProduct, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
  }

  /**
   * Holds one static join point part per public method, shared by all instances.
   */
  companion object {
    /**
     * These fields are lateinit, so reading one before initJoinPoints has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var setDealCardViewJoinPoint: JoinPoint.StaticPart
    lateinit var setProductAndChoiceViewJoinPoint: JoinPoint.StaticPart
    lateinit var setMealAndChoiceViewJoinPoint: JoinPoint.StaticPart
    lateinit var updateOrderProductChoiceJoinPoint: JoinPoint.StaticPart
    lateinit var addOrUpdateSelectedProductOptionsJoinPoint: JoinPoint.StaticPart
    lateinit var isAllChoiceSelectedJoinPoint: JoinPoint.StaticPart
    lateinit var setProductImageAndChoiceViewJoinPoint: JoinPoint.StaticPart
    lateinit var setMealImageAndChoiceViewJoinPoint: JoinPoint.StaticPart
    /**
     * The companion is initialised together with the class, so every static part is set before any
     * instance method can build its join point.
     */
    init {
      initJoinPoints()
    }

    @JvmStatic
    fun initJoinPoints() {
      // One factory labels every static part with the same source name and declaring class; each
      // makeSJP pairs the method-execution kind with a signature whose parameter types and names
      // are colon-separated lists.
      val factory = Factory("DealSummaryAdapter.java", DealSummaryAdapter::class.java)
      DealSummaryAdapter.setDealCardViewJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDealCardView", "com.ralnotra.order.adapter.dealsummary.DealSummaryAdapter", "android.view.View", "parentContainer", "", "void"), 48)
      DealSummaryAdapter.setProductAndChoiceViewJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setProductAndChoiceView", "com.ralnotra.order.adapter.dealsummary.DealSummaryAdapter", "android.view.ViewGroup:com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct:int:int", "parentContainer:productChoice:productSetIndex:selectedProductPosition", "", "android.view.View"), 66)
      DealSummaryAdapter.setMealAndChoiceViewJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMealAndChoiceView", "com.ralnotra.order.adapter.dealsummary.DealSummaryAdapter", "android.view.ViewGroup:com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct:int:int", "parentContainer:productChoice:productSetIndex:selectedProductPosition", "", "android.view.View"), 85)
      DealSummaryAdapter.updateOrderProductChoiceJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateOrderProductChoice", "com.ralnotra.order.adapter.dealsummary.DealSummaryAdapter", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "void"), 98)
      // The modifier given for this signature matches the others, which all use the same one.
      DealSummaryAdapter.addOrUpdateSelectedProductOptionsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addOrUpdateSelectedProductOptions", "com.ralnotra.order.adapter.dealsummary.DealSummaryAdapter", "java.util.List:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:int", "selectedProducts:cartProduct:index", "", "void"), 113)
      DealSummaryAdapter.isAllChoiceSelectedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isAllChoiceSelected", "com.ralnotra.order.adapter.dealsummary.DealSummaryAdapter", "", "", "", "boolean"), 129)
      DealSummaryAdapter.setProductImageAndChoiceViewJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setProductImageAndChoiceView", "com.ralnotra.order.adapter.dealsummary.DealSummaryAdapter", "android.view.ViewGroup:com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct:int:int", "parentContainer:productChoice:productSetIndex:selectedProductPosition", "", "android.view.View"), 143)
      DealSummaryAdapter.setMealImageAndChoiceViewJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMealImageAndChoiceView", "com.ralnotra.order.adapter.dealsummary.DealSummaryAdapter", "android.view.ViewGroup:com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct:int:int", "parentContainer:productChoice:productSetIndex:selectedProductPosition", "", "android.view.View"), 163)
    }

    /**
     * Runs the list update, then reports a null result because the public method returns nothing;
     * when getTelemetryManager returns null, the safe call skips reporting and the work still
     * happens.
     */
    private fun addOrUpdateSelectedProductOptionsWithTelemetry(`$this`: DealSummaryAdapter, list: MutableList<CartProduct?>, cartProduct: CartProduct?, index: Int, factory: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
      `$this`.addOrUpdateProductAt(list, cartProduct, index)
      // Tracking comes after the work, so an exception thrown by the work propagates and nothing
      // is tracked; every companion routine follows this order.
      McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, null)
      return null
    }

    private fun isAllChoiceSelectedWithTelemetry(`$this`: DealSummaryAdapter, factory: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
      // Boxed so the same value can be handed to trackExecution and returned as Any?.
      val checkAllChoicesSelected = Conversions.booleanObject(`$this`.checkAllChoicesSelected())
      McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, checkAllChoicesSelected)
      return checkAllChoicesSelected
    }

    /**
     * bindDealCard may throw on a null view before tracking is reached.
     */
    private fun setDealCardViewWithTelemetry(`$this`: DealSummaryAdapter, view: View?, factory: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
      `$this`.bindDealCard(view)
      McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, null)
      return null
    }

    /**
     * Like the other row routines, this passes the created View itself as the tracked result and
     * returns it for the public method's cast.
     */
    private fun setProductAndChoiceViewWithTelemetry(`$this`: DealSummaryAdapter, viewGroup: ViewGroup?, orderOfferProduct: OrderOfferProduct?, productSetIndex: Int, selectedProductPosition: Int, factory: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
      val createProductChoiceView = `$this`.createProductChoiceView(viewGroup, orderOfferProduct, productSetIndex, selectedProductPosition)
      McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, createProductChoiceView)
      return createProductChoiceView
    }

    private fun setProductImageAndChoiceViewWithTelemetry(`$this`: DealSummaryAdapter, parentView: ViewGroup?, orderOfferProduct: OrderOfferProduct?, productSetIndex: Int, selectedProductPosition: Int, factory: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
      val createProductImageChoiceView = `$this`.createProductImageChoiceView(parentView, orderOfferProduct, productSetIndex, selectedProductPosition)
      McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, createProductImageChoiceView)
      return createProductImageChoiceView
    }

    private fun setMealImageAndChoiceViewWithTelemetry(`$this`: DealSummaryAdapter, parentView: ViewGroup?, orderOfferProduct: OrderOfferProduct?, productSetIndex: Int, selectedProductPosition: Int, factory: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
      val createMealImageChoiceView = `$this`.createMealImageChoiceView(parentView, orderOfferProduct, productSetIndex, selectedProductPosition)
      McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, createMealImageChoiceView)
      return createMealImageChoiceView
    }

    private fun setMealAndChoiceViewWithTelemetry(`$this`: DealSummaryAdapter, viewGroup: ViewGroup?, orderOfferProduct: OrderOfferProduct?, productSetIndex: Int, selectedProductPosition: Int, factory: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
      val createMealChoiceView = `$this`.createMealChoiceView(viewGroup, orderOfferProduct, productSetIndex, selectedProductPosition)
      McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, createMealChoiceView)
      return createMealChoiceView
    }

    /**
     * The inner applyCartProductChoice may call addOrUpdateSelectedProductOptions, so one call
     * here can produce two tracked executions, the nested one reported first.
     */
    private fun updateOrderProductChoiceWithTelemetry(`$this`: DealSummaryAdapter, cartProduct: CartProduct?, factory: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
      `$this`.applyCartProductChoice(cartProduct)
      McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, null)
      return null
    }
  }

  /**
   * Declared above the init block, so it already holds the default presenter when init feeds it
   * data. If it is replaced later, the new presenter never receives the listener, choices, offer
   * info or deal that init passed in.
   */
  @JvmField
  var presenter: DealSummaryAdapterPresenter = DealSummaryAdapterPresenterImpl()

  /**
   * Stores the chosen cart product in the selected products of the product set being edited.
   */
  private fun applyCartProductChoice(cartProduct: CartProduct?) {
    // The presenter reports -1 here when no view is waiting for an update; in that case, nothing
    // is stored.
    val viewToUpdate: Int = presenter.getViewToUpdate()
    // Picks which entry of the presenter's product choices receives the cart product.
    val productSetIndex: Int = presenter.getProductSetIndex()
    val index: Int = presenter.getSelectedProductIndex()
    // All three checks must pass: a non-null product, a pending view, and a product choices list
    // that AppCoreUtils reports as non-empty.
    if (cartProduct != null && viewToUpdate != -1 && AppCoreUtils.isNotEmpty(presenter.getOrderOfferProductChoices())) {
      // Runs before the store step and receives the incoming cart product.
      presenter.removeNonSelectedChoiceFromOrderProduct(cartProduct)
      // Goes through the public method rather than addOrUpdateProductAt, so the store is tracked
      // as its own telemetry event. productSetIndex must lie inside the choices list and point to
      // a non-null element, or the indexing or !! throws.
      addOrUpdateSelectedProductOptions(
        presenter.getOrderOfferProductChoices()!![productSetIndex]!!.getSelectedProducts(),
        cartProduct, index
      )
    }
  }

  private fun addOrUpdateProductAt(list: MutableList<CartProduct?>, cartProduct: CartProduct?, index: Int) {
    // An index inside the list replaces that slot; an index at or past the size appends at the end
    // instead. For example, with size 2 and index 5, the product lands at position 2, and an empty
    // list with index 0 simply gets it appended.
    if (!AppCoreUtils.isEmpty(list) && index < list.size) {
      list[index] = cartProduct
    } else {
      list.add(cartProduct)
    }
  }

  /**
   * Because && binds tighter than ||, the test reads: reward offer, or (loyalty enabled and offer
   * type 5 or 9). Offer type is read only when the first check fails and loyalty is enabled, and
   * then offer info must be non-null.
   */
  private fun bindDealCard(view: View?) {
    // Loyalty reward offers, and offer types 5 and 9 while loyalty is enabled, use the reward card
    if (presenter.isLoyaltyRewardOffer(presenter.getOfferInfo()) ||
      DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled() && (
              presenter.getOfferInfo()!!.getOfferType() == 5 || presenter.getOfferInfo()!!
          .getOfferType() == 9)
    ) {
      // The reward holder is given offer info asserted non-null, while the default holder below
      // receives it as it is, possibly null.
      RewardSummaryDealsViewHolder(view!!).onBindViewHolder(presenter.getDeal(), presenter.getOfferInfo()!!, presenter)
    } else {
      DealSummaryDealsViewHolder(view!!).onBindViewHolder(presenter.getDeal(), presenter.getOfferInfo(), presenter)
    }
  }

  /**
   * Pure delegation; the presenter alone decides what counts as every choice being selected.
   */
  private fun checkAllChoicesSelected(): Boolean {
    return presenter.isAllChoiceSelected()
  }

  private fun createMealImageChoiceView(
    viewGroup: ViewGroup?,
    orderOfferProduct: OrderOfferProduct?,
    productSetIndex: Int,
    selectedProductPosition: Int
  ): View {
    // Inflating with the parent and attachToRoot false lets the row take layout parameters from
    // viewGroup without being added to it.
    val inflate = LayoutInflater.from(ApplicationContext.getAppContext()).inflate(
      R.layout.deal_summary_image_meal_item,
      viewGroup,
      false
    )
    val dealSummaryImageMealViewHolder = DealSummaryImageMealViewHolder(inflate, presenter)
    // A null orderOfferProduct throws here; productSetIndex and selectedProductPosition go
    // unchanged to the holder.
    dealSummaryImageMealViewHolder.onBindViewHolder(orderOfferProduct!!, productSetIndex, selectedProductPosition)
    // Returns the view the holder exposes after binding, not necessarily the inflated root itself.
    return dealSummaryImageMealViewHolder.getDealSummaryMealView()
  }

  private fun createMealChoiceView(
    viewGroup: ViewGroup?,
    orderOfferProduct: OrderOfferProduct?,
    productSetIndex: Int,
    selectedProductPosition: Int
  ): View {
    // Same inflation pattern as the image meal row, but with the plain meal layout.
    val inflate = LayoutInflater.from(ApplicationContext.getAppContext()).inflate(
      R.layout.deal_summary_meal_item,
      viewGroup,
      false
    )

    // The holder shares this adapter's presenter, so choices made through the row act on the same
    // state that applyCartProductChoice reads.
    val dealSummaryMealViewHolder = DealSummaryMealViewHolder(inflate, presenter)
    dealSummaryMealViewHolder.onBindViewHolder(orderOfferProduct!!, productSetIndex, selectedProductPosition)
    return dealSummaryMealViewHolder.getDealSummaryMealView()
  }

  private fun createProductChoiceView(
    viewGroup: ViewGroup?,
    orderOfferProduct: OrderOfferProduct?,
    productSetIndex: Int,
    selectedProductPosition: Int
  ): View {
    // Inflated against viewGroup but left detached; the caller attaches the returned view.
    val inflate = LayoutInflater.from(ApplicationContext.getAppContext()).inflate(
      R.layout.deal_summary_product_item,
      viewGroup,
      false
    )
    // The holder is typed with the product presenter and product view type parameters, yet it is
    // built with this adapter's presenter instance.
    val dealSummaryProductViewHolder = DealSummaryProductViewHolder<DealSummaryProductPresenter<DealSummaryProductView>>(inflate, presenter)
    dealSummaryProductViewHolder.onBindViewHolder(orderOfferProduct!!, productSetIndex, selectedProductPosition)
    return dealSummaryProductViewHolder.getDealSummaryProductView()
  }

  /**
   * This method creates View for Image product based on item (OrderOfferProduct) from orderOfferProductChoices
   * @param parentView contains parent View
   * @param orderOfferProduct contains offer product item
   * @param productSetIndex contains index of orderOfferProductChoices list
   * @return View
   */
  private fun createProductImageChoiceView(
    parentView: ViewGroup?,
    orderOfferProduct: OrderOfferProduct?,
    productSetIndex: Int,
    selectedProductPosition: Int
  ): View {

    // Layout parameters come from parentView, which may be null, in which case inflation proceeds
    // without a parent.
    val inflate = LayoutInflater.from(ApplicationContext.getAppContext()).inflate(
      R.layout.deal_summary_image_product_item,
      parentView, false
    )

    val dealSummaryImageProductViewHolder = DealSummaryImageProductViewHolder(
      inflate, presenter
    )
    // A null orderOfferProduct throws here before any binding happens.
    dealSummaryImageProductViewHolder.onBindViewHolder(
      orderOfferProduct!!,
      productSetIndex, selectedProductPosition
    )
    // Returns the holder's product view, which the public method then reports to telemetry.
    return dealSummaryImageProductViewHolder.getDealSummaryProductView()
  }

  /**
   * Hands every constructor argument to the presenter; the adapter keeps none of them itself.
   */
  init {
    presenter.setListener(dealSummaryAdapterListener)
    presenter.setOrderOfferProductChoices(orderOfferProductChoices)
    presenter.setOfferInfo(offerInfo)
    presenter.setDeal(deal)
    // Runs last, after all four setters, so the preparation sees the listener, choices, offer info
    // and deal supplied to this constructor.
    presenter.prepareAdapterData()
  }
}
