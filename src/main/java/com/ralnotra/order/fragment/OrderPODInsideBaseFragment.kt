/*
 * Gives the fragments of this check-in step a shared lifecycle and shared navigation, and leaves
 * the toolbar, view lookup and listeners to subclasses. onCreateView builds the presenter, and
 * onViewCreated then caches the host activity and calls the three abstract hooks in a fixed order.
 * The OrderPODInsideView callbacks either hand off to CheckInFlowHelper with the cached activity,
 * or replace the current screen with a BagFeeQuantitySelectionFragment configured through a
 * Bundle. Both lateinit fields must be set before the presenter or a subclass triggers navigation;
 * otherwise access throws.
 */
package com.ralnotra.order.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.R
import com.ralnotra.order.presenter.OrderPODInsidePresenter
import com.ralnotra.order.util.CheckInFlowHelper
import com.ralnotra.order.util.CheckInValidationEngine
import com.ralnotra.order.view.OrderPODInsideView

abstract class OrderPODInsideBaseFragment : OrderPODBaseFragment(), OrderPODInsideView {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: OrderPODInsidePresenter
    var eatInLayout: RelativeLayout? = null
    var takeOutLayout: RelativeLayout? = null
    var saleTypeName: String? = null
    var mPayNowTakeOut: McDTextView? = null
    var mPayNowEatIn: McDTextView? = null
    /**
     * Assigned in onViewCreated, so every navigation method here depends on the view having been
     * created first.
     */
    lateinit var baseActivity: McDBaseActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Built before super.onCreateView, so the presenter already exists while the view is
        // inflated and when onViewCreated runs.
        presenter = OrderPODInsidePresenter(this, CheckInValidationEngine())
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if the host activity is not a McDBaseActivity.
        baseActivity = lifecycleActivity as McDBaseActivity
        // The hooks run after baseActivity is set, so subclasses can use it; the toolbar comes
        // first, then views, then listeners.
        setupToolbar()
        initViews(view)
        setupListeners()
    }

    override fun launchBagFeeScreen(podStore: Long, from: Int) {
        CheckInFlowHelper.launchBagFeeScreen(baseActivity, podStore, from)
    }

    override fun launchBagFeeQuantityScreen(podStore: Long, currentFlow: Int, minBagQuantity: Int, maxBagQuantity: Int) {
        // Uses the variant whose arguments carry only the flow and the bag limits; the podStore
        // value is not put into that bundle.
        showBagFeeQuantityScreen(podStore, currentFlow, minBagQuantity, maxBagQuantity)
    }

    override fun launchInsideOptionsScreen(saleTypeName: String, podStore: Restaurant) {
        // Only the restaurant's id is forwarded, together with a fixed final argument of 1.
        CheckInFlowHelper.launchInsideOptionsScreen(baseActivity, podStore.id, saleTypeName, 1)
    }

    /**
     * Like showBagFeeQuantityScreen, but also stores the store id under "SAVED_PICKUP_STORE_ID" in
     * addition to the flow and the min and max bag quantities.
     */
    private fun showBagFeeQuantityScreenForStore(podStore: Long, from: Int, minBagQuantity: Int, maxBagQuantity: Int) {
        val fragment = BagFeeQuantitySelectionFragment()
        val bundle = Bundle()
        bundle.putLong("SAVED_PICKUP_STORE_ID", podStore)
        bundle.putInt("from key", from)
        bundle.putInt("user_interface.order.bagFee.minBagQuantity", minBagQuantity)
        bundle.putInt("user_interface.order.bagFee.maxBagQuantity", maxBagQuantity)
        fragment.arguments = bundle

        // The fragment's simple class name is used as its tag, and the same slide animations are
        // used in both variants.
        baseActivity.replaceFragment(fragment,
                BagFeeQuantitySelectionFragment::class.java.simpleName,
                R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
    }

    private fun showBagFeeQuantityScreen(
        podStore: Long,
        from: Int,
        minBagQuantity: Int, maxBagQuantity: Int
    ) {
        val fragment = BagFeeQuantitySelectionFragment()
        val bundle = Bundle()
        bundle.putInt("from key", from)
        bundle.putInt("user_interface.order.bagFee.minBagQuantity", minBagQuantity)
        bundle.putInt("user_interface.order.bagFee.maxBagQuantity", maxBagQuantity)
        fragment.arguments = bundle

        baseActivity.replaceFragment(fragment,
                BagFeeQuantitySelectionFragment::class.java.simpleName,
                R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /**
     * Public entry point used when the restaurant id must reach the quantity screen.
     */
    fun startBagFeeQuantityScreen(restaurantId: Long, currentFlow: Int, minBagQuantity: Int, maxBagQuantity: Int) {
        showBagFeeQuantityScreenForStore(restaurantId, currentFlow, minBagQuantity, maxBagQuantity)
    }

    abstract fun setupToolbar()

    abstract fun initViews(view: View)

    abstract fun setupListeners()
}
