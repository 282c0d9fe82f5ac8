/*
 * Shows one deal product's choice row, with an error banner when the adapter presenter reports
 * that not every choice has a selection. On each bind, onBindViewHolder creates and wires a new
 * DealSummaryChoicePresenterImpl through bindPresenter. It then fills the text and accessibility
 * description and installs a click handler that sends the row's indices to the presenter.
 */
package com.ralnotra.order.adapter.dealsummary.view

import android.text.SpannableString
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.R
import com.ralnotra.order.adapter.dealsummary.presenters.DealSummaryAdapterPresenter
import com.ralnotra.order.adapter.dealsummary.presenters.DealSummaryChoicePresenter
import com.ralnotra.order.adapter.dealsummary.presenters.DealSummaryChoicePresenterImpl

import io.realm.RealmList

open class DealSummaryChoiceViewHolder(view: View, presenter: DealSummaryAdapterPresenter) : BaseViewHolder<DealSummaryChoicePresenter>(view, presenter), DealSummaryChoiceView {
    val choiceContainer: ConstraintLayout? = view.findViewById(R.id.deal_product_choice_container)

    val chevronImage: ImageView? = view.findViewById(R.id.deal_product_chevron)

    val tvDealProductChoice: McDTextView? = view.findViewById(R.id.tv_deal_product_choice)

    val choiceErrorLayout: ConstraintLayout? = view.findViewById(R.id.choice_error_layout)

    override fun bindView() {
        presenter.setView(this)
    }

    override fun createPresenter() {
        presenter = DealSummaryChoicePresenterImpl()
    }

    /**
     * choices and orderProduct must be non-null, or the !! on them throws before anything is
     * shown.
     */
    fun onBindViewHolder(choices: MutableList<CartProduct>?, orderProduct: CartProduct?, productSetIndex: Int, selectedProductIndex: Int, choiceIndex: Int) {
        super.bindPresenter()
        val choiceText: SpannableString = presenter.getChoiceText(orderProduct!!, choices!!)!!
        // hasChoice is read once per bind and captured by the click listener below, so a click
        // acts on the state at bind time, not at click time.
        val hasChoice: Boolean = adapterPresenter.validateIfAllChoicesHasSelections(choices)
        tvDealProductChoice!!.setText(choiceText)
        // Concatenating with an empty string turns the spannable into a plain String for the
        // accessibility text.
        val contentDescription = presenter.getChoiceAccessibilityText("" + choiceText)
        tvDealProductChoice.setContentDescription(contentDescription)
        setChoiceErrorLayout(!hasChoice, contentDescription)
        // Each bind replaces the listener, so a recycled holder keeps only the indices of the row
        // it shows now.
        choiceContainer!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // No choice picked yet: start the choice selection from an empty list
                if (!hasChoice) {
                    listener!!.setChoiceCleared(true)
                    orderProduct!!.setChoices(RealmList())
                }
                presenter.onChoiceClicked(orderProduct!!, productSetIndex, selectedProductIndex, choiceIndex)
            }
        })
    }

    /**
     * In the error case, the container's description puts the error string before the choice text,
     * and the error layout reads the error string followed by the select-choice message. Otherwise
     * the layout is hidden and the container description is reset to null.
     */
    fun setChoiceErrorLayout(isChoiceError: Boolean, choiceAccessibilityText: String?) {
        if (isChoiceError) {
            choiceErrorLayout!!.setVisibility(View.VISIBLE)
            choiceContainer!!.setContentDescription(ApplicationContext.getAppContext().getString(R.string.acs_error_string) + " " + choiceAccessibilityText)
            choiceErrorLayout!!.setContentDescription(ApplicationContext.getAppContext().getString(R.string.acs_error_string)
                    + " " + ApplicationContext.getAppContext().getString(R.string.error_order_select_choice))
        } else {
            choiceErrorLayout!!.setVisibility(View.GONE)
            choiceContainer!!.setContentDescription(null)
        }
    }
}
