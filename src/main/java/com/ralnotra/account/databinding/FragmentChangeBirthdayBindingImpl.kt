/*
 * Binds the change-birthday layout to a ChangeBirthdayViewModel and a
 * ChangeBirthdayCallbackListener. The constructors map the inflated views into slots and wire six
 * click listeners. Nine observable view model fields are watched: a change sets a bit in
 * dirtyFlags, and the next executeBindings pass rewrites every view from the model. Setting the
 * listener or view model also marks dirtyFlags and asks for a rebind, and both are read again on
 * each pass or click.
 */
package com.ralnotra.account.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import com.ralnotra.account.BR
import com.ralnotra.account.R
import com.ralnotra.account.generated.callback.OnClickListener
import com.ralnotra.account.listener.ChangeBirthdayCallbackListener
import com.ralnotra.account.viewmodels.ChangeBirthdayViewModel
import com.ralnotra.mcduikit.widget.McDTextView

/**
 * Binds fragment_change_birthday: the day, month and year fields show the view model's chosen
 * values and open the picker through the listener; the picker, its background and done show while
 * the view model's showNumberPicker is set.
 */
class FragmentChangeBirthdayBindingImpl : FragmentChangeBirthdayBinding, OnClickListener.Listener {
    /**
     * Pending-work bitmask guarded by synchronized(this): bits 0 to 8 are the observed fields, bit
     * 9 the listener, bit 10 the view model and bit 11 a full rebind. Zero means the views are up
     * to date.
     */
    var dirtyFlags: Long
    /**
     * The six listeners are built once in the constructor and only forward to
     * _internalCallbackOnClick with their id.
     */
    val dayClickListener: View.OnClickListener
    val monthClickListener: View.OnClickListener
    val yearClickListener: View.OnClickListener
    val saveClickListener: View.OnClickListener
    val pickerBackgroundClickListener: View.OnClickListener
    val doneClickListener: View.OnClickListener
    val rootLayout: LinearLayout

    /**
     * Slots 1 to 11 are the views tagged binding_1 to binding_11, 12 to 18 the views found by id.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(
            component,
            view,
            19,
            null,
            viewIdToIndexMap
    ))

    /**
     * The 9 is the count of observed view model fields, local ids 0 to 8, which onFieldChange
     * dispatches on.
     */
    constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(
            component,
            view,
            9,
            bindings[12] as McDTextView,
            bindings[13] as McDTextView,
            bindings[14] as McDTextView,
            bindings[1] as TextView,
            bindings[2] as McDTextView,
            bindings[3] as View,
            bindings[15] as McDTextView,
            bindings[4] as View,
            bindings[5] as View,
            bindings[6] as McDTextView,
            bindings[7] as McDTextView,
            bindings[8] as McDTextView,
            bindings[16] as RelativeLayout,
            bindings[9] as View,
            bindings[17] as NumberPicker,
            bindings[18] as McDTextView,
            bindings[10] as TextView,
            bindings[11] as View
    ) {
        // Every bit is set first; invalidateAll at the end of the constructor then narrows this to
        // FULL_REBIND.
        dirtyFlags = -1L
        rootLayout = bindings[0] as LinearLayout
        // The binding_N tags only served mapBindings to find the views, so they are cleared here.
        rootLayout.setTag(null)
        birthdayFreeReward.setTag(null)
        birthdayPlaceholderText.setTag(null)
        firstDivider.setTag(null)
        secondDivider.setTag(null)
        thirdDivider.setTag(null)
        inputFiledLayout.setTag(null)
        inputFiledLayout2.setTag(null)
        inputFiledLayout3.setTag(null)
        pickerBackground.setTag(null)
        whenBirthday.setTag(null)
        bottomDivider.setTag(null)
        setRootTag(view)
        // The ids 1 to 6 must match the branches in _internalCallbackOnClick.
        dayClickListener = OnClickListener(this, 1)
        monthClickListener = OnClickListener(this, 2)
        yearClickListener = OnClickListener(this, 3)
        saveClickListener = OnClickListener(this, 4)
        pickerBackgroundClickListener = OnClickListener(this, 5)
        doneClickListener = OnClickListener(this, 6)
        invalidateAll()
    }

    /**
     * The listener and view model are read at click time, so listeners bound once still reach the
     * ones set later. Done closes the picker through the view model, which checks the chosen date
     * and works out whether Save is enabled.
     */
    override fun _internalCallbackOnClick(i: Int, view: View?) {
        when (i) {
            1 -> listener?.onDayClicked()
            2 -> listener?.onMonthClicked()
            3 -> listener?.onYearClicked()
            // onSubmitClicked needs the clicked view, so a click that arrives without one is
            // dropped.
            4 -> if (view != null) listener?.onSubmitClicked(view)
            5 -> listener?.onPickerHidden()
            6 -> viewModel?.setShowNumberPicker(false)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = FULL_REBIND
        }
        requestRebind()
    }

    public override fun executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are written marks a new pass rather than being lost.
        val dirtyFlagsLocal: Long
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0L
        }
        if (dirtyFlagsLocal == 0L) {
            return
        }
        // Reading viewModel once keeps the whole pass on a single model, even if setViewModel runs
        // meanwhile.
        val model = viewModel
        // Registration runs on every pass, so after the view model is replaced, observation
        // follows the new model's fields in slots 0 to 8.
        updateRegistration(0, model?.dayValue)
        updateRegistration(1, model?.monthValue)
        updateRegistration(2, model?.yearValue)
        updateRegistration(3, model?.showDay)
        updateRegistration(4, model?.showMonth)
        updateRegistration(5, model?.showYear)
        updateRegistration(6, model?.showNumberPicker)
        updateRegistration(7, model?.birthdayPlaceholder)
        updateRegistration(8, model?.fieldsTappable)
        // Click listeners are attached only on a full rebind, because they never change after
        // construction.
        if (dirtyFlagsLocal and FULL_REBIND != 0L) {
            // A pass started only by a field change, setListener or setViewModel skips this block;
            // the listeners stay attached from the first full pass.
            accountInputField.setOnClickListener(dayClickListener)
            accountInputField2.setOnClickListener(monthClickListener)
            accountInputField3.setOnClickListener(yearClickListener)
            save.setOnClickListener(saveClickListener)
            pickerBackground.setOnClickListener(pickerBackgroundClickListener)
            done.setOnClickListener(doneClickListener)
        }
        // With no view model, the views keep whatever they last showed.
        if (model == null) {
            return
        }
        // Any set bit rewrites all the views below, not just the changed one. For example, a day
        // change sets only bit 0 (value 1), yet this pass still refreshes the month, year and
        // every visibility.
        accountInputField.text = model.getDayFromNumber(model.dayValue.get())
        accountInputField2.text = model.getMonthFromNumber(model.monthValue.get())
        accountInputField3.text = model.getYearFromNumber(model.yearValue.get())
        // Each field and its layout share one visibility, so a hidden field leaves no empty frame.
        val dayVisibility = visibleIf(model.showDay.get())
        inputFiledLayout.visibility = dayVisibility
        accountInputField.visibility = dayVisibility
        val monthVisibility = visibleIf(model.showMonth.get())
        inputFiledLayout2.visibility = monthVisibility
        accountInputField2.visibility = monthVisibility
        val yearVisibility = visibleIf(model.showYear.get())
        inputFiledLayout3.visibility = yearVisibility
        accountInputField3.visibility = yearVisibility
        // While fieldsTappable is false the three fields are disabled, and their click listeners
        // stay attached.
        val tappable = model.fieldsTappable.get()
        accountInputField.isEnabled = tappable
        accountInputField2.isEnabled = tappable
        accountInputField3.isEnabled = tappable
        // The picker, its dimmed background and the done button show and hide together.
        val pickerVisibility = visibleIf(model.showNumberPicker.get())
        pickerBackground.visibility = pickerVisibility
        birthdayPicker.visibility = pickerVisibility
        done.visibility = pickerVisibility
        birthdayPlaceholderText.visibility = visibleIf(model.birthdayPlaceholder.get())
    }

    /**
     * Local ids 0 to 8 are the view model fields registered in executeBindings; each change
     * rebinds.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Observable fields report a change of their own value with BR._all. A change reported
        // under any other id is ignored.
        if (localFieldId in 0..8 && fieldId == BR._all) {
            synchronized(this) {
                // For example, a change to showNumberPicker (local id 6) sets 1 shl 6 = 64.
                // Returning true lets the base class schedule the rebind.
                dirtyFlags = dirtyFlags or (1L shl localFieldId)
            }
            return true
        }
        return false
    }

    override fun setListener(listener: ChangeBirthdayCallbackListener?) {
        // No view reads the listener while binding. The click callbacks read this field when
        // tapped, so a new listener takes effect at once.
        this.listener = listener
        synchronized(this) {
            dirtyFlags = dirtyFlags or LISTENER_SET
        }
        notifyPropertyChanged(BR.listener)
        super.requestRebind()
    }

    override fun setViewModel(changeBirthdayViewModel: ChangeBirthdayViewModel?) {
        this.viewModel = changeBirthdayViewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or VIEW_MODEL_SET
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Returns false for an id this layout does not declare, leaving that variable unset.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            BR.listener -> setListener(variable as ChangeBirthdayCallbackListener?)
            BR.viewModel -> setViewModel(variable as ChangeBirthdayViewModel?)
            else -> variableSet = false
        }
        return variableSet
    }

    companion object {
        /**
         * These bits sit above the nine field bits 0 to 8, so the two ranges never overlap.
         */
        private const val LISTENER_SET = 1L shl 9
        private const val VIEW_MODEL_SET = 1L shl 10
        private const val FULL_REBIND = 1L shl 11
        /**
         * Maps the views that have an id but no binding tag into slots 12 to 18. The secondary
         * constructor casts these same slots.
         */
        val viewIdToIndexMap: SparseIntArray = SparseIntArray()

        init {
            viewIdToIndexMap.put(R.id.account_input_field, 12)
            viewIdToIndexMap.put(R.id.account_input_field_2, 13)
            viewIdToIndexMap.put(R.id.account_input_field_3, 14)
            viewIdToIndexMap.put(R.id.done, 15)
            viewIdToIndexMap.put(R.id.reward_container, 16)
            viewIdToIndexMap.put(R.id.number_picker, 17)
            viewIdToIndexMap.put(R.id.save, 18)
        }

        /**
         * GONE rather than INVISIBLE, so hidden views take no space in the layout.
         */
        private fun visibleIf(shown: Boolean): Int = if (shown) View.VISIBLE else View.GONE
    }
}
