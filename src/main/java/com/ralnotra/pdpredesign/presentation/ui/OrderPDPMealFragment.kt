package com.ralnotra.pdpredesign.presentation.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.core.NotificationCenter
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.R
import com.ralnotra.order.activity.OrderProductDetailsActivity
import com.ralnotra.order.databinding.FragmentOrderPdpmealBinding
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.pdpredesign.presentation.adapter.PDPChoiceAdapter
import com.ralnotra.pdpredesign.presentation.adapter.PDPMealDimensionAdapter
import com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPMealViewModel

/**
 * The detail screen of a meal (the detail activity opens it for a meal): the meal's name, price and image, its
 * quantity, and the bottom button that adds the meal to the bag (in edit mode: save or remove its line).
 */
class OrderPDPMealFragment : OrderPDPFragmentExtended() {

    lateinit var mealViewModel: OrderPDPMealViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        productDetailsActivity = lifecycleActivity as OrderProductDetailsActivity
        productDetailsActivity?.setIsFromNewMealScreen(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentOrderPdpmealBinding>(inflater, R.layout.fragment_order_pdpmeal, container, false)
        mealLayoutBinding = binding
        mealViewModel = ViewModelProviders.of(this).get(OrderPDPMealViewModel::class.java)
        binding.viewModel = mealViewModel
        binding.rootMealFragment = this
        binding.lifecycleOwner = viewLifecycleOwner
        val editMode = productDetailsActivity?.isUserInEditMode() == true
        binding.bottomLayout.root.visibility = if (editMode) View.GONE else View.VISIBLE
        binding.editBottomLayout.root.visibility = if (editMode) View.VISIBLE else View.GONE
        binding.choiceBottomLayout.root.visibility = View.GONE
        mealViewModel.getMainCartProduct().observe(viewLifecycleOwner, Observer {
            cartProduct = it
            binding.cartProduct = it
            productDetailsActivity?.setCartProduct(it)
            binding.quantitySelector.quantity.text = it.quantity.toString()
            mealViewModel.showPrice(it)   // the price line follows the side picked on the choice screen
            // "Your meal choices" lists what is picked for the meal's choice (read-only; "Change" picks again)
            binding.changeMeal.visibility = if (it.choices.isNullOrEmpty()) View.GONE else View.VISIBLE   // only a meal with a choice has one to change
            it.choices?.firstOrNull()?.let { choice ->
                val picked = ArrayList<Any>(OrderHelper.getInnermostChoice(choice).selectedChoices)
                binding.expandableList.setAdapter(PDPChoiceAdapter(lifecycleActivity, picked, false, 1, it, mealViewModel, 0, true).apply { activity = lifecycleActivity })
            }
            if (binding.choiceRecyclerView.adapter == null && mealViewModel.getDimensionProducts().isNotEmpty()) {
                binding.choiceRecyclerView.layoutManager = LinearLayoutManager(context)
                binding.choiceRecyclerView.adapter = PDPMealDimensionAdapter(mealViewModel, mealViewModel.getDimensionProducts(), this)
            }
        })
        mealViewModel.getSelectedDimension().observe(viewLifecycleOwner, Observer {
            binding.choiceRecyclerView.adapter?.notifyDataSetChanged()
        })
        mealViewModel.getAddedToBag().observe(viewLifecycleOwner, Observer {
            NotificationCenter.getSharedInstance().postNotification("com.ralnotra.apps.notification.ORDER_CHANGED_NOTIFICATION")
            postProductAdded()
        })
        mealViewModel.maxBasketQuantityExceeded().observe(viewLifecycleOwner, Observer {
            val max = OrderHelper.getMaxBasketQuantity()
            val left = (max - CartViewModel.getInstance().cartSizeWithoutOrderLevelOffers).toString()
            (lifecycleActivity as BaseActivity).showCommonNotification(getString(R.string.max_product_selection_error_msg, max.toString(), left),
                true, R.color.view_full_menu_background, R.drawable.ic_outage_alert_icon, AlertType.ERROR)
        })
        mealViewModel.errorMessage().observe(viewLifecycleOwner, Observer {
            AppDialogUtils.showAlert(lifecycleActivity, it)
            handleBasketExit()
        })
        // the view is built again when the choice screen closes: the meal keeps the choices made there
        if (mealViewModel.getMainCartProduct().value == null) {
            mealViewModel.initialize(arguments, lifecycleActivity?.intent)
        }
        return binding.root
    }

    /** The activity asks this screen first whether it handles back itself: it has no step of its own to go back through. */
    fun shouldHandleBackPress(): Boolean = false

    fun handleBackPress() {
        lifecycleActivity?.supportFragmentManager?.popBackStack()
    }

    /** The basket panel closed (new wall design), or an add failed: the bottom button is live again for the meal on screen. */
    fun handleBasketExit() {
        mealViewModel.getMainCartProduct().value?.let { mealViewModel.getCanAddToBag().value = !it.product.isSoldOut }
    }

    /** The bottom button: the meal goes into the bag as built. */
    fun onMakeMealClick() {
        mealViewModel.addToBag()
    }

    /** Edit mode's remove: the meal's line leaves the bag. */
    fun onRemoveOrderClick() {
        mealViewModel.removeFromBag()
    }

    fun onQuantityMinusClick() {
        updateQuantity(-1)
    }

    fun onQuantityPlusClick() {
        updateQuantity(1)
    }

    private fun updateQuantity(change: Int) {
        val meal = mealViewModel.getMainCartProduct().value ?: return
        if (meal.quantity + change >= 1) {
            meal.quantity += change
            mealViewModel.getMainCartProduct().value = meal
        }
    }

    /** "Change" and "view all": the choice screen for the meal's first choice (a meal without choices has none to change). */
    fun onChangeMealClick(view: View?) {
        onViewAllChoicesClick()
    }

    fun onViewAllChoicesClick() {
        val choice = cartProduct?.choices?.firstOrNull() ?: return
        // the choice screen works on a copy of the slot (stored apart from it: own keys) and saves the pick back into the slot
        productDetailsActivity?.launchChoiceSelectionFragment(this, 0, AppCoreUtils.cloneCartProduct(choice).apply { resetUUID() }, null, 0)
    }

    /** A size row's spoken text: the size and its sides. */
    fun getDimensionContentDescription(position: Int, view: View?): String {
        val size = mealViewModel.getDimensionProducts().getOrNull(position)?.productName?.shortName.orEmpty()
        return listOfNotNull(size, mealViewModel.getDimensionSideText(position)).joinToString(", ")
    }

    fun onNutritionIngredientClick() {
        cartProduct?.let { navigateToNutritionDetailsFragment(it.productCode) }
    }

    companion object {
        /** The meal's image, the shimmer shown until it is in. */
        @JvmStatic
        fun pdpBindChoiceImageView(imageView: ImageView, url: String?, shimmer: ShimmerFrameLayout) {
            shimmer.visibility = View.GONE
            Glide.with(imageView.context).load(url).placeholder(R.drawable.pdp_product_image)
                .error(R.drawable.pdp_product_image).into(imageView)
        }

        @JvmStatic
        fun loadDimensionImage(imageView: ImageView, url: String?, shimmer: ShimmerFrameLayout) {
            pdpBindChoiceImageView(imageView, url, shimmer)
        }
    }
}
