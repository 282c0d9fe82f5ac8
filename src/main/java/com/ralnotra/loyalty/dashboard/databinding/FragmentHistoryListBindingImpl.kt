/*
 * Binds a loyalty points-history screen to a LoyaltyHistoryViewModel and a click listener. It
 * pushes LiveData values into a RecyclerView, a header icon and five included layouts. Setters and
 * observer callbacks only OR bits into the shared constraintRoot mask and request a rebind;
 * executeBindings later takes the mask under the instance lock, re-reads only the inputs whose
 * bits are set, writes them to views and then runs the included bindings. Every public entry point
 * builds an AspectJ join point from a static part prepared in the companion init block and hands
 * it to an around* helper, which runs the matching *Impl body and then logs the call to telemetry
 * when a manager is available. Observable slots 0–9 map to bits 0x1–0x200, the listener to 0x400,
 * the view model to 0x800 and a full invalidation to 0x1000.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.BR
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.adapter.RewardBindingAdapter
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.model.HistoryListModel
import com.ralnotra.loyalty.dashboard.viewmodel.LoyaltyHistoryViewModel
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDAppCompatTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Adds the dirty mask, a reusable click wrapper and three root containers to the fields
 * FragmentHistoryListBinding declares. Every read-modify-write of the mask is done inside
 * synchronized(this), so a setter or observer callback that sets a bit cannot interleave with the
 * swap at the start of executeBindingsImpl.
 */
open class FragmentHistoryListBindingImpl : FragmentHistoryListBinding {

    /**
     * Keeps all binding logic as static functions that take the binding explicitly, so each
     * instance method is only a thin shell that creates a join point and delegates here.
     */
    companion object {

        /**
         * Include table passed to ViewDataBinding.mapBindings: for each parent view slot it lists
         * which layouts are included and which array slots receive their bindings. It is filled
         * once in init, before any instance exists, because the first constructor reads it.
         */
        private val denyHalfSheetPoint: ViewDataBinding.IncludedLayouts?
        @JvmField
        val errorListener: SparseIntArray?
        @JvmField
        var accessibilityModePoint: JoinPoint.StaticPart? = null
        /**
         * The signature string given in init decides which method each static part describes, not
         * the field name. For example, accessibilityModePoint describes invalidateAll and
         * addAddressObserverPoint describes executeBindings. Each is assigned once in init and
         * read only by the matching instance wrapper.
         */
        @JvmField
        var hasPendingBindingsPoint: JoinPoint.StaticPart? = null
        @JvmField
        var setVariablePoint: JoinPoint.StaticPart? = null
        @JvmField
        var includedLayouts: JoinPoint.StaticPart? = null
        @JvmField
        var outSideMcDeliveryPoint: JoinPoint.StaticPart? = null
        @JvmField
        var backPressedPoint: JoinPoint.StaticPart? = null
        @JvmField
        var backForChangeAddressPoint: JoinPoint.StaticPart? = null
        @JvmField
        var onChangeHistoryNoLayoutPoint: JoinPoint.StaticPart? = null
        @JvmField
        var onChangeHistoryCommonErrorPoint: JoinPoint.StaticPart? = null
        @JvmField
        var onChangeViewModelGetEmptyHistorySubHeaderPoint: JoinPoint.StaticPart? = null
        @JvmField
        var flexTryDialogPoint: JoinPoint.StaticPart? = null
        @JvmField
        var flexTryConsentDialogPoint: JoinPoint.StaticPart? = null
        @JvmField
        var handleGenericValidationException: JoinPoint.StaticPart? = null
        @JvmField
        var deal2BagFlowPoint: JoinPoint.StaticPart? = null
        @JvmField
        var executeBindingsPoint: JoinPoint.StaticPart? = null
        @JvmField
        var addressInfoForEtaPoint: JoinPoint.StaticPart? = null
        @JvmField
        var callbackOnClickPoint: JoinPoint.StaticPart? = null
        @JvmField
        var addAddressObserverPoint: JoinPoint.StaticPart? = null

        /**
         * Runs once when the class initialises. It first builds the join-point static parts, then
         * the include table and the id-to-slot map. All three must exist before the first
         * constructor call, which companion initialisation ensures.
         */
        init {
            "FragmentHistoryListBindingImpl.java".let {
                // Factory takes the source file name and the declaring class. In makeMethodSig the
                // first string is the Java modifier mask ("1" public, "2" private, "4" protected),
                // followed by name, declaring type, colon-separated parameter types and names,
                // thrown types and return type.
                val factory = Factory(it, FragmentHistoryListBindingImpl::class.java)
                accessibilityModePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.loyalty.dashboard.databinding.FragmentHistoryListBindingImpl", "", "", "", "void"), 82)
                hasPendingBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.loyalty.dashboard.databinding.FragmentHistoryListBindingImpl", "", "", "", "boolean"), 95)
                flexTryDialogPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeViewModelGetShowPointsDisclaimer", "com.ralnotra.loyalty.dashboard.databinding.FragmentHistoryListBindingImpl", "androidx.lifecycle.MutableLiveData:int", "ViewModelGetShowPointsDisclaimer:fieldId", "", "boolean"), 214)
                flexTryConsentDialogPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeHistoryErrorView", "com.ralnotra.loyalty.dashboard.databinding.FragmentHistoryListBindingImpl", "com.ralnotra.loyalty.dashboard.databinding.HistoryErrorCardBinding:int", "HistoryErrorView:fieldId", "", "boolean"), 223)
                handleGenericValidationException = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeViewModelHistoryListError", "com.ralnotra.loyalty.dashboard.databinding.FragmentHistoryListBindingImpl", "androidx.lifecycle.MutableLiveData:int", "ViewModelHistoryListError:fieldId", "", "boolean"), 232)
                deal2BagFlowPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeViewModelHistoryList", "com.ralnotra.loyalty.dashboard.databinding.FragmentHistoryListBindingImpl", "androidx.lifecycle.MutableLiveData:int", "ViewModelHistoryList:fieldId", "", "boolean"), 241)
                executeBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeViewModelGetEmptyHistoryHeader", "com.ralnotra.loyalty.dashboard.databinding.FragmentHistoryListBindingImpl", "androidx.lifecycle.MutableLiveData:int", "ViewModelGetEmptyHistoryHeader:fieldId", "", "boolean"), 250)
                addressInfoForEtaPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangePointsExpirationErrorView", "com.ralnotra.loyalty.dashboard.databinding.FragmentHistoryListBindingImpl", "com.ralnotra.loyalty.dashboard.databinding.HistoryErrorCardBinding:int", "PointsExpirationErrorView:fieldId", "", "boolean"), 259)
                callbackOnClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangePointsExpirationContainer", "com.ralnotra.loyalty.dashboard.databinding.FragmentHistoryListBindingImpl", "com.ralnotra.loyalty.dashboard.databinding.PointsExpirationCalendarBinding:int", "PointsExpirationContainer:fieldId", "", "boolean"), 268)
                addAddressObserverPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.loyalty.dashboard.databinding.FragmentHistoryListBindingImpl", "", "", "", "void"), 279)
                setVariablePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.loyalty.dashboard.databinding.FragmentHistoryListBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 120)
                includedLayouts = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setListener", "com.ralnotra.loyalty.dashboard.databinding.FragmentHistoryListBindingImpl", "android.view.View\$OnClickListener", "Listener", "", "void"), 134)
                outSideMcDeliveryPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setViewModel", "com.ralnotra.loyalty.dashboard.databinding.FragmentHistoryListBindingImpl", "com.ralnotra.loyalty.dashboard.viewmodel.LoyaltyHistoryViewModel", "ViewModel", "", "void"), 142)
                backPressedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLifecycleOwner", "com.ralnotra.loyalty.dashboard.databinding.FragmentHistoryListBindingImpl", "androidx.lifecycle.LifecycleOwner", "lifecycleOwner", "", "void"), 152)
                backForChangeAddressPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.loyalty.dashboard.databinding.FragmentHistoryListBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 162)
                onChangeHistoryNoLayoutPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeHistoryNoLayout", "com.ralnotra.loyalty.dashboard.databinding.FragmentHistoryListBindingImpl", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyNoHistoryViewBinding:int", "HistoryNoLayout:fieldId", "", "boolean"), 187)
                onChangeHistoryCommonErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeHistoryCommonError", "com.ralnotra.loyalty.dashboard.databinding.FragmentHistoryListBindingImpl", "com.ralnotra.loyalty.dashboard.databinding.HistoryErrorBinding:int", "HistoryCommonError:fieldId", "", "boolean"), 196)
                onChangeViewModelGetEmptyHistorySubHeaderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeViewModelGetEmptyHistorySubHeader", "com.ralnotra.loyalty.dashboard.databinding.FragmentHistoryListBindingImpl", "androidx.lifecycle.MutableLiveData:int", "ViewModelGetEmptyHistorySubHeader:fieldId", "", "boolean"), 205)
            }
            // 16 is the total number of binding slots. It must equal the count passed to
            // mapBindings in the first constructor, and the highest slot used, 15, must stay below
            // it.
            denyHalfSheetPoint = ViewDataBinding.IncludedLayouts(16)
            // Parent slot 2 (the LinearLayout kept in deliveryOption) includes three layouts whose
            // bindings land in slots 5, 6 and 7. The three arrays are parallel, so the tag name,
            // slot and layout id at the same index belong together.
            denyHalfSheetPoint!!.setIncludes(2, arrayOf<String>("points_expiration_calendar", "history_error", "history_error_card"), intArrayOf(5, 6, 7), intArrayOf(R.layout.points_expiration_calendar, R.layout.history_error, R.layout.history_error_card))
            // Parent slot 3 (the FrameLayout kept in formContainer) includes two layouts bound
            // into slots 8 and 9. history_error_card appears again here, so slot 9 holds a second,
            // separate HistoryErrorCardBinding alongside slot 7.
            denyHalfSheetPoint!!.setIncludes(3, arrayOf<String>("loyalty_no_history_view", "history_error_card"), intArrayOf(8, 9), intArrayOf(R.layout.loyalty_no_history_view, R.layout.history_error_card))
            // Maps the ids of plain views that carry no binding tag to fixed slots 10–15, so
            // mapBindings can place them in the array by id alone. Each id must be unique here,
            // since SparseIntArray.put replaces an earlier entry for the same key.
            errorListener = SparseIntArray()
            errorListener!!.put(R.id.history_tool_bar, 10)
            errorListener!!.put(R.id.history_arch_logo, 11)
            errorListener!!.put(R.id.divider, 12)
            errorListener!!.put(R.id.fhl_nested_layout, 13)
            errorListener!!.put(R.id.history_label_header, 14)
            errorListener!!.put(R.id.points_expiration_calendar_divider, 15)
        }

        /**
         * Routes a variable set by id to its typed setter and returns true; any id other than
         * BR.listener or BR.viewModel returns false, which tells the caller the variable does not
         * belong to this layout. The casts are unchecked at the id level, so a matching id paired
         * with a value of the wrong type throws ClassCastException.
         */
        @JvmStatic
        fun setVariableImpl(
            fragmentHistoryListBinding: FragmentHistoryListBindingImpl,
            variableId: Int,
            variable: Any?,
            jp: JoinPoint
        ): Boolean {
            when {
                BR.listener == variableId ->
                    fragmentHistoryListBinding.setListener(variable as View.OnClickListener?)
                BR.viewModel == variableId ->
                    fragmentHistoryListBinding.setViewModel(variable as LoyaltyHistoryViewModel?)
                else -> return false
            }
            return true
        }

        /**
         * The ViewDataBinding observer machinery calls this with the slot id an observable was
         * registered under whenever that observable reports a change, and requests a rebind if it
         * returns true. The slot selects the handler, and each handler sets bit 1 shl slot; for
         * example, slot 6, the history list, sets 0x40. Slots outside 0–9 return false.
         */
        @JvmStatic
        fun onFieldChangeImpl(
            fragmentHistoryListBinding: FragmentHistoryListBindingImpl,
            localFieldId: Int,
            `object`: Any?,
            fieldId: Int,
            jp: JoinPoint
        ): Boolean {
            when (localFieldId) {
                // Slots 0, 1, 4, 8 and 9 carry included bindings. Slots 2, 3, 5, 6 and 7 carry the
                // LiveData registered in executeBindingsImpl, so those numbers must match the
                // updateLiveDataRegistration calls there.
                0 -> return fragmentHistoryListBinding.onChangeHistoryNoLayout(
                    `object` as LoyaltyNoHistoryViewBinding?,
                    fieldId
                )
                1 -> return fragmentHistoryListBinding.onChangeHistoryCommonError(
                    `object` as HistoryErrorBinding?,
                    fieldId
                )
                2 -> return fragmentHistoryListBinding.onChangeViewModelGetEmptyHistorySubHeader(
                    `object` as MutableLiveData<String>?,
                    fieldId
                )
                3 -> return fragmentHistoryListBinding.onChangeViewModelGetShowPointsDisclaimer(
                    `object` as MutableLiveData<Boolean>?,
                    fieldId
                )
                4 -> return fragmentHistoryListBinding.onChangeHistoryErrorView(
                    `object` as HistoryErrorCardBinding?,
                    fieldId
                )
                5 -> return fragmentHistoryListBinding.onChangeViewModelHistoryListError(
                    `object` as MutableLiveData<Boolean>?,
                    fieldId
                )
                6 -> return fragmentHistoryListBinding.onChangeViewModelHistoryList(
                    `object` as MutableLiveData<List<HistoryListModel>>?,
                    fieldId
                )
                7 -> return fragmentHistoryListBinding.onChangeViewModelGetEmptyHistoryHeader(
                    `object` as MutableLiveData<String>?,
                    fieldId
                )
                8 -> return fragmentHistoryListBinding.onChangePointsExpirationErrorView(
                    `object` as HistoryErrorCardBinding?,
                    fieldId
                )
                9 -> return fragmentHistoryListBinding.onChangePointsExpirationContainer(
                    `object` as PointsExpirationCalendarBinding?,
                    fieldId
                )
                else -> return false
            }
        }

        /**
         * Applies pending changes in one pass. Each group of views is guarded by a mask that
         * combines the group's own bit with 0x800 (view model replaced) and 0x1000 (full
         * invalidation), so a new view model or invalidateAll refreshes every group. Values are
         * read into locals first and written to views afterwards. Example: only the header
         * LiveData changes, so dirtyFlags is 0x80; 0x18ec and 0x1880 match, the header is re-read
         * and setErrorHeading runs, and the list, visibility and listener steps are skipped.
         */
        @JvmStatic
        fun executeBindingsImpl(
            fragmentHistoryListBinding: FragmentHistoryListBindingImpl,
            jp: JoinPoint
        ) {
            // Both visibilities start at 0, which is View.VISIBLE, but they reach views only under
            // the 0x1820 guard, where they are always computed first.
            var dirtyFlags: Long = 0
            var emptyHistoryVisibility = 0
            var errorVisibility = 0
            // Because the mask is taken and cleared atomically, a change that arrives while this
            // pass runs sets a fresh bit and leads to another pass instead of being wiped unseen.
            synchronized(fragmentHistoryListBinding) {
                dirtyFlags = fragmentHistoryListBinding.constraintRoot
                fragmentHistoryListBinding.constraintRoot = 0L
            }
            // The listener and view model are each read once into locals, so the whole pass works
            // from one consistent pair even if a setter replaces them meanwhile.
            val androidViewViewOnClickListener = fragmentHistoryListBinding.listener
            var viewModelIsDashBoardVisible: OnClickListenerImpl? = null
            // 0x1400 is the listener bit 0x400 plus the invalidate bit 0x1000. Outside that case
            // the wrapper local stays null, but the same mask also guards setOnClickListener
            // below, so that null is never applied.
            if ((dirtyFlags and 0x1400L) != 0L) {
                if (androidViewViewOnClickListener != null) {
                    // reuse a single click wrapper for the bound listener
                    if (fragmentHistoryListBinding.clickListenerImpl == null) {
                        fragmentHistoryListBinding.clickListenerImpl =
                            OnClickListenerImpl()
                    }
                    // setValue stores the listener in the reused wrapper and returns the wrapper.
                    // The header icon therefore gets OnClickListenerImpl rather than the raw
                    // listener, so every click passes through its join point and telemetry path.
                    viewModelIsDashBoardVisible = fragmentHistoryListBinding.clickListenerImpl!!.setValue(androidViewViewOnClickListener)
                } else {
                    // A null listener leaves the wrapper unchanged, and passing null to
                    // setOnClickListener later removes the header icon's click handler.
                    viewModelIsDashBoardVisible = null
                }
            }
            // May be null. Every read below is guarded, so with no view model each LiveData slot
            // is registered with null and the views receive null or default values.
            val viewModel = fragmentHistoryListBinding.viewModel

            var emptyHistorySubHeaderViewModelGetEmptyHistorySubHeader: String? = null
            var showPointsDisclaimerViewModelGetShowPointsDisclaimer: Boolean? = null
            var historyListViewModelHistoryList: List<HistoryListModel>? = null
            var pointsDisclaimerTextViewModelGetEmptyHistorySubHeader: String? = null
            var emptyHistoryHeaderViewModelGetEmptyHistoryHeader: String? = null

            // 0x18ec is the union of every view-model input bit (0x4, 0x8, 0x20, 0x40, 0x80) with
            // 0x800 and 0x1000. The whole read block is therefore skipped when only the listener
            // or an included binding changed.
            if (dirtyFlags and 0x18ecL != 0L) {
                if (dirtyFlags and 0x1804L != 0L) {
                    var viewModelGetEmptyHistorySubHeader: LiveData<String>? = null
                    if (viewModel != null) {
                        // read viewModel.getEmptyHistorySubHeader()
                        viewModelGetEmptyHistorySubHeader = viewModel.getEmptyHistorySubHeader()
                    }
                    // Registering the current LiveData, or null, under slot 2 replaces whatever
                    // that slot observed before. This is how a replaced view model's old LiveData
                    // stops driving rebinds and the new one starts; slot 2 pairs with bit 0x4.
                    fragmentHistoryListBinding.updateLiveDataRegistration(2, viewModelGetEmptyHistorySubHeader)

                    // The LiveData may hold no value yet, in which case null goes on to
                    // setErrorDescription.
                    if (viewModelGetEmptyHistorySubHeader != null) {
                        // read viewModel.getEmptyHistorySubHeader().getValue()
                        emptyHistorySubHeaderViewModelGetEmptyHistorySubHeader = viewModelGetEmptyHistorySubHeader.value
                    }
                }
                if (dirtyFlags and 0x1808L != 0L) {
                    var viewModelGetShowPointsDisclaimer: LiveData<Boolean>? = null
                    if (viewModel != null) {
                        // read viewModel.getShowPointsDisclaimer()
                        viewModelGetShowPointsDisclaimer = viewModel.getShowPointsDisclaimer()
                    }
                    // Slot 3 pairs with bit 0x8 in onChangeViewModelGetShowPointsDisclaimerImpl;
                    // when adding another LiveData input, keep slot number, bit and guard mask in
                    // step.
                    fragmentHistoryListBinding.updateLiveDataRegistration(3, viewModelGetShowPointsDisclaimer)

                    if (viewModelGetShowPointsDisclaimer != null) {
                        // read viewModel.getShowPointsDisclaimer().getValue()
                        showPointsDisclaimerViewModelGetShowPointsDisclaimer = viewModelGetShowPointsDisclaimer.value
                    }
                }
                if (dirtyFlags and 0x1820L != 0L) {
                    var historyListErrorViewModelHistoryListError: LiveData<Boolean>? = null
                    if (viewModel != null) {
                        // read viewModel.getHistoryListError()
                        historyListErrorViewModelHistoryListError = viewModel.getHistoryListError()
                    }
                    // Slot 5 pairs with bit 0x20; this one value drives both visibilities computed
                    // below.
                    fragmentHistoryListBinding.updateLiveDataRegistration(5, historyListErrorViewModelHistoryListError)

                    var historyListErrorViewModelHistoryListErrorValue: Boolean? = null
                    if (historyListErrorViewModelHistoryListError != null) {
                        // read viewModel.getHistoryListError().getValue()
                        historyListErrorViewModelHistoryListErrorValue = historyListErrorViewModelHistoryListError.value
                    }

                    // safeUnbox turns a null Boolean into false, so an unset or missing error
                    // value counts as no error.
                    val viewModelHistoryListErrorViewModelHistoryListErrorGetValue = ViewDataBinding.safeUnbox(historyListErrorViewModelHistoryListErrorValue)
                    if (dirtyFlags and 0x1820L != 0L) {
                        if (viewModelHistoryListErrorViewModelHistoryListErrorGetValue) {
                            dirtyFlags = dirtyFlags or 0x4000L
                            dirtyFlags = dirtyFlags or 0x10000L
                        } else {
                            dirtyFlags = dirtyFlags or 0x2000L
                            dirtyFlags = dirtyFlags or 0x8000L
                        }
                    }

                    // True gives errorVisibility VISIBLE and emptyHistoryVisibility GONE, and
                    // false gives the reverse. Of the two views these are written to, exactly one
                    // is shown.
                    if (viewModelHistoryListErrorViewModelHistoryListErrorGetValue) {
                        errorVisibility = View.VISIBLE
                    } else {
                        errorVisibility = View.GONE
                    }

                    if (viewModelHistoryListErrorViewModelHistoryListErrorGetValue) {
                        emptyHistoryVisibility = View.GONE
                    } else {
                        emptyHistoryVisibility = View.VISIBLE
                    }
                }
                if (dirtyFlags and 0x1840L != 0L) {
                    var viewModelHistoryList: LiveData<List<HistoryListModel>>? = null
                    if (viewModel != null) {
                        // read viewModel.getHistoryList()
                        viewModelHistoryList = viewModel.getHistoryList()
                    }
                    // Slot 6 pairs with bit 0x40 and feeds the RecyclerView.
                    fragmentHistoryListBinding.updateLiveDataRegistration(6, viewModelHistoryList)

                    if (viewModelHistoryList != null) {
                        // read viewModel.getHistoryList().getValue()
                        historyListViewModelHistoryList = viewModelHistoryList.value
                    }
                }
                // The disclaimer text is read through a plain getter and never registered for
                // observation, so it has no slot or bit. It is refreshed only when the view model
                // is replaced (0x800) or everything is invalidated (0x1000).
                if (dirtyFlags and 0x1800L != 0L) {
                    if (viewModel != null) {
                        // read viewModel.getPointsDisclaimerText()
                        pointsDisclaimerTextViewModelGetEmptyHistorySubHeader = viewModel.getPointsDisclaimerText()
                    }
                }
                if (dirtyFlags and 0x1880L != 0L) {
                    var viewModelGetEmptyHistoryHeader: LiveData<String>? = null
                    if (viewModel != null) {
                        // read viewModel.getEmptyHistoryHeader()
                        viewModelGetEmptyHistoryHeader = viewModel.getEmptyHistoryHeader()
                    }
                    // Slot 7 pairs with bit 0x80 and feeds the heading of the no-history layout.
                    fragmentHistoryListBinding.updateLiveDataRegistration(7, viewModelGetEmptyHistoryHeader)

                    if (viewModelGetEmptyHistoryHeader != null) {
                        // read viewModel.getEmptyHistoryHeader().getValue()
                        emptyHistoryHeaderViewModelGetEmptyHistoryHeader = viewModelGetEmptyHistoryHeader.value
                    }
                }
            }
            // Writes use the same masks as the reads, so each view is touched only when one of its
            // inputs was dirty, and every local written here was filled in the matching read block
            // above.
            if (dirtyFlags and 0x1400L != 0L) {
                fragmentHistoryListBinding.headerIcon.setOnClickListener(viewModelIsDashBoardVisible)
            }
            if (dirtyFlags and 0x1820L != 0L) {
                // Both come from the single history-list-error value. With error true, the root of
                // the no-history layout is shown and the RecyclerView hidden; with false or null,
                // the reverse.
                fragmentHistoryListBinding.noHistoryLayout.root.setVisibility(errorVisibility)
                fragmentHistoryListBinding.historyList.setVisibility(emptyHistoryVisibility)
            }
            if (dirtyFlags and 0x1804L != 0L) {
                // These four setters pass values into the included no-history binding, which is
                // then executed by executeBindingsOn at the end of this pass.
                fragmentHistoryListBinding.noHistoryLayout.setErrorDescription(emptyHistorySubHeaderViewModelGetEmptyHistorySubHeader)
            }
            if (dirtyFlags and 0x1880L != 0L) {
                fragmentHistoryListBinding.noHistoryLayout.setErrorHeading(emptyHistoryHeaderViewModelGetEmptyHistoryHeader)
            }
            if (dirtyFlags and 0x1808L != 0L) {
                fragmentHistoryListBinding.noHistoryLayout.setShowPointsDisclaimer(showPointsDisclaimerViewModelGetShowPointsDisclaimer)
            }
            if (dirtyFlags and 0x1800L != 0L) {
                fragmentHistoryListBinding.noHistoryLayout.setPointsDisclaimerText(pointsDisclaimerTextViewModelGetEmptyHistorySubHeader)
            }
            if (dirtyFlags and 0x1840L != 0L) {
                // The RecyclerView and the possibly null list go to
                // RewardBindingAdapter.setHistoryList. A null is passed when there is no view
                // model or the LiveData holds no value.
                RewardBindingAdapter.setHistoryList(fragmentHistoryListBinding.historyList, historyListViewModelHistoryList)
            }
            // The included bindings run on every pass regardless of dirtyFlags, and only after the
            // parent's writes, so values just pushed into noHistoryLayout are applied in the same
            // pass.
            ViewDataBinding.executeBindingsOn(fragmentHistoryListBinding.calendarLayout)
            ViewDataBinding.executeBindingsOn(fragmentHistoryListBinding.errorLayout)
            ViewDataBinding.executeBindingsOn(fragmentHistoryListBinding.secondaryErrorCard)
            ViewDataBinding.executeBindingsOn(fragmentHistoryListBinding.noHistoryLayout)
            ViewDataBinding.executeBindingsOn(fragmentHistoryListBinding.errorCard)
        }

        /**
         * Replaces the mask with 0x1000 instead of OR-ing, because that bit is in every guard of
         * executeBindingsImpl and so already forces a full refresh. The five included bindings are
         * invalidated too, and requestRebind then schedules the pass. The constructor calls this
         * through invalidateAll, so the first pass always rebinds everything.
         */
        @JvmStatic
        fun invalidateAllImpl(fragmentHistoryListBinding: FragmentHistoryListBindingImpl, jp: JoinPoint) {
            synchronized(fragmentHistoryListBinding) {
                fragmentHistoryListBinding.constraintRoot = 0x1000L
            }
            fragmentHistoryListBinding.calendarLayout.invalidateAll()
            fragmentHistoryListBinding.errorLayout.invalidateAll()
            fragmentHistoryListBinding.secondaryErrorCard.invalidateAll()
            fragmentHistoryListBinding.noHistoryLayout.invalidateAll()
            fragmentHistoryListBinding.errorCard.invalidateAll()
            fragmentHistoryListBinding.requestRebind()
        }

        /**
         * True when this binding has any dirty bit or any of the five included bindings reports
         * pending work. The checks stop at the first true, and only the own mask is read under
         * this binding's lock.
         */
        @JvmStatic
        fun hasPendingBindingsImpl(fragmentHistoryListBinding: FragmentHistoryListBindingImpl, jp: JoinPoint): Boolean {
            synchronized(fragmentHistoryListBinding) {
                if (fragmentHistoryListBinding.constraintRoot != 0L) {
                    return true
                }
            }
            if (fragmentHistoryListBinding.calendarLayout.hasPendingBindings()) {
                return true
            }
            if (fragmentHistoryListBinding.errorLayout.hasPendingBindings()) {
                return true
            }
            if (fragmentHistoryListBinding.secondaryErrorCard.hasPendingBindings()) {
                return true
            }
            if (fragmentHistoryListBinding.noHistoryLayout.hasPendingBindings()) {
                return true
            }
            return if (fragmentHistoryListBinding.errorCard.hasPendingBindings()) {
                true
            } else false
        }

        /**
         * Slot 0 (no-history layout). Only a whole-object change (BR._all) sets bit 0x1 and asks
         * for a rebind; any other field id returns false. No guard in executeBindingsImpl tests
         * 0x1, so the resulting pass only re-runs the included bindings at its end.
         */
        @JvmStatic
        fun onChangeHistoryNoLayoutImpl(
            fragmentHistoryListBinding: FragmentHistoryListBindingImpl,
            historyNoLayout: LoyaltyNoHistoryViewBinding?,
            fieldId: Int,
            jp: JoinPoint
        ): Boolean {
            if (fieldId == BR._all) {
                synchronized(fragmentHistoryListBinding) {
                    fragmentHistoryListBinding.constraintRoot = fragmentHistoryListBinding.constraintRoot or 0x1L
                }
                return true
            }
            return false
        }

        /**
         * Slot 4 (a HistoryErrorCardBinding) follows the same BR._all-only rule and sets bit 0x10.
         */
        @JvmStatic
        fun onChangeHistoryErrorViewImpl(
            fragmentHistoryListBinding: FragmentHistoryListBindingImpl,
            historyErrorView: HistoryErrorCardBinding?,
            fieldId: Int,
            jp: JoinPoint
        ): Boolean {
            if (fieldId == BR._all) {
                synchronized(fragmentHistoryListBinding) {
                    fragmentHistoryListBinding.constraintRoot = fragmentHistoryListBinding.constraintRoot or 0x10L
                }
                return true
            }
            return false
        }

        /**
         * Slot 5 sets bit 0x20, which the 0x1820 guard picks up to re-read the error flag and
         * recompute both visibilities.
         */
        @JvmStatic
        fun onChangeViewModelHistoryListErrorImpl(
            fragmentHistoryListBinding: FragmentHistoryListBindingImpl,
            viewModelHistoryListError: MutableLiveData<Boolean>?,
            fieldId: Int,
            jp: JoinPoint
        ): Boolean {
            if (fieldId == BR._all) {
                synchronized(fragmentHistoryListBinding) {
                    fragmentHistoryListBinding.constraintRoot = fragmentHistoryListBinding.constraintRoot or 0x20L
                }
                return true
            }
            return false
        }

        /**
         * Slot 6 sets bit 0x40, so the next pass re-reads the list and hands it to the
         * RecyclerView adapter.
         */
        @JvmStatic
        fun onChangeViewModelHistoryListImpl(
            fragmentHistoryListBinding: FragmentHistoryListBindingImpl,
            viewModelHistoryList: MutableLiveData<List<HistoryListModel>>?,
            fieldId: Int,
            jp: JoinPoint
        ): Boolean {
            if (fieldId == BR._all) {
                synchronized(fragmentHistoryListBinding) {
                    fragmentHistoryListBinding.constraintRoot = fragmentHistoryListBinding.constraintRoot or 0x40L
                }
                return true
            }
            return false
        }

        /**
         * Slot 3 sets bit 0x8, which re-reads the disclaimer flag for setShowPointsDisclaimer.
         */
        @JvmStatic
        fun onChangeViewModelGetShowPointsDisclaimerImpl(
            fragmentHistoryListBinding: FragmentHistoryListBindingImpl,
            viewModelGetShowPointsDisclaimer: MutableLiveData<Boolean>?,
            fieldId: Int,
            jp: JoinPoint
        ): Boolean {
            if (fieldId == BR._all) {
                synchronized(fragmentHistoryListBinding) {
                    fragmentHistoryListBinding.constraintRoot = fragmentHistoryListBinding.constraintRoot or 0x8L
                }
                return true
            }
            return false
        }

        /**
         * Slot 2 sets bit 0x4, which re-reads the sub header for setErrorDescription.
         */
        @JvmStatic
        fun onChangeViewModelGetEmptyHistorySubHeaderImpl(
            fragmentHistoryListBinding: FragmentHistoryListBindingImpl,
            viewModelGetEmptyHistorySubHeader: MutableLiveData<String>?,
            fieldId: Int,
            jp: JoinPoint
        ): Boolean {
            if (fieldId == BR._all) {
                synchronized(fragmentHistoryListBinding) {
                    fragmentHistoryListBinding.constraintRoot = fragmentHistoryListBinding.constraintRoot or 0x4L
                }
                return true
            }
            return false
        }

        /**
         * Slot 1 (history error layout) sets bit 0x2 on a BR._all change only.
         */
        @JvmStatic
        fun onChangeHistoryCommonErrorImpl(
            fragmentHistoryListBinding: FragmentHistoryListBindingImpl,
            historyCommonError: HistoryErrorBinding?,
            fieldId: Int,
            jp: JoinPoint
        ): Boolean {
            if (fieldId == BR._all) {
                synchronized(fragmentHistoryListBinding) {
                    fragmentHistoryListBinding.constraintRoot = fragmentHistoryListBinding.constraintRoot or 0x2L
                }
                return true
            }
            return false
        }

        /**
         * Slot 7 sets bit 0x80, which re-reads the header for setErrorHeading.
         */
        @JvmStatic
        fun onChangeViewModelGetEmptyHistoryHeaderImpl(
            fragmentHistoryListBinding: FragmentHistoryListBindingImpl,
            viewModelGetEmptyHistoryHeader: MutableLiveData<String>?,
            fieldId: Int,
            jp: JoinPoint
        ): Boolean {
            if (fieldId == BR._all) {
                synchronized(fragmentHistoryListBinding) {
                    fragmentHistoryListBinding.constraintRoot = fragmentHistoryListBinding.constraintRoot or 0x80L
                }
                return true
            }
            return false
        }

        /**
         * Slot 8 (the second HistoryErrorCardBinding) sets bit 0x100 on a BR._all change only.
         */
        @JvmStatic
        fun onChangePointsExpirationErrorViewImpl(
            fragmentHistoryListBinding: FragmentHistoryListBindingImpl,
            pointsExpirationErrorView: HistoryErrorCardBinding?,
            fieldId: Int,
            jp: JoinPoint
        ): Boolean {
            if (fieldId == BR._all) {
                synchronized(fragmentHistoryListBinding) {
                    fragmentHistoryListBinding.constraintRoot = fragmentHistoryListBinding.constraintRoot or 0x100L
                }
                return true
            }
            return false
        }

        /**
         * Slot 9 (points expiration calendar) sets bit 0x200 on a BR._all change only.
         */
        @JvmStatic
        fun onChangePointsExpirationContainerImpl(
            fragmentHistoryListBinding: FragmentHistoryListBindingImpl,
            pointsExpirationContainer: PointsExpirationCalendarBinding?,
            fieldId: Int,
            jp: JoinPoint
        ): Boolean {
            if (fieldId == BR._all) {
                synchronized(fragmentHistoryListBinding) {
                    fragmentHistoryListBinding.constraintRoot = fragmentHistoryListBinding.constraintRoot or 0x200L
                }
                return true
            }
            return false
        }

        /**
         * Sets the owner on this binding through superSetLifecycleOwner, then gives the same
         * owner, including null, to each of the five included bindings, so their LiveData
         * observers follow one lifecycle.
         */
        @JvmStatic
        fun setLifecycleOwnerImpl(
            fragmentHistoryListBinding: FragmentHistoryListBindingImpl,
            lifecycleOwner: LifecycleOwner?,
            jp: JoinPoint
        ) {
            fragmentHistoryListBinding.superSetLifecycleOwner(lifecycleOwner)
            fragmentHistoryListBinding.calendarLayout.setLifecycleOwner(lifecycleOwner)
            fragmentHistoryListBinding.errorLayout.setLifecycleOwner(lifecycleOwner)
            fragmentHistoryListBinding.secondaryErrorCard.setLifecycleOwner(lifecycleOwner)
            fragmentHistoryListBinding.noHistoryLayout.setLifecycleOwner(lifecycleOwner)
            fragmentHistoryListBinding.errorCard.setLifecycleOwner(lifecycleOwner)
        }

        /**
         * The field is stored before bit 0x400 is set, so the pass scheduled by requestRebind sees
         * the new listener. notifyPropertyChanged informs anything observing this binding as an
         * Observable about BR.listener.
         */
        @JvmStatic
        fun setListenerImpl(
            fragmentHistoryListBinding: FragmentHistoryListBindingImpl,
            listener: View.OnClickListener?,
            jp: JoinPoint
        ) {
            fragmentHistoryListBinding.listener = listener
            synchronized(fragmentHistoryListBinding) {
                fragmentHistoryListBinding.constraintRoot = fragmentHistoryListBinding.constraintRoot or 0x400L
            }
            fragmentHistoryListBinding.notifyPropertyChanged(BR.listener)
            fragmentHistoryListBinding.requestRebind()
        }

        /**
         * Bit 0x800 is part of every view-model guard, so replacing the view model makes the next
         * pass re-read and re-register all five LiveData inputs and the disclaimer text. Setting
         * null registers null in each slot on that pass.
         */
        @JvmStatic
        fun setViewModelImpl(
            fragmentHistoryListBinding: FragmentHistoryListBindingImpl,
            viewModel: LoyaltyHistoryViewModel?,
            jp: JoinPoint
        ) {
            fragmentHistoryListBinding.viewModel = viewModel
            synchronized(fragmentHistoryListBinding) {
                fragmentHistoryListBinding.constraintRoot = fragmentHistoryListBinding.constraintRoot or 0x800L
            }
            fragmentHistoryListBinding.notifyPropertyChanged(BR.viewModel)
            fragmentHistoryListBinding.requestRebind()
        }

        // The around* helpers run the body, then report the join point to telemetry.
        @JvmStatic
        fun aroundExecuteBindings(
            fragmentHistoryListBinding: FragmentHistoryListBindingImpl,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // If the body throws, logExecution is never reached and the exception propagates to
            // the caller.
            executeBindingsImpl(fragmentHistoryListBinding, proceedingJoinPoint)
            // The telemetry manager may be absent, in which case the call simply goes unlogged.
            // Methods returning nothing log a null result.
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtManager != null) {
                gtManager.logExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundInvalidateAll(
            fragmentHistoryListBinding: FragmentHistoryListBindingImpl,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            invalidateAllImpl(fragmentHistoryListBinding, proceedingJoinPoint)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtManager != null) {
                gtManager.logExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundHasPendingBindings(
            fragmentHistoryListBinding: FragmentHistoryListBindingImpl,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // The Boolean is boxed with Conversions.booleanObject so one value can be both logged
            // and returned as Any?. The instance wrapper unboxes it again with
            // Conversions.booleanValue.
            val result: Any? = Conversions.booleanObject(hasPendingBindingsImpl(fragmentHistoryListBinding, proceedingJoinPoint))
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtManager != null) {
                gtManager.logExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun aroundOnFieldChange(
            fragmentHistoryListBinding: FragmentHistoryListBindingImpl,
            i: Int,
            any: Any?,
            i2: Int,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // Logs the handler's result, so telemetry records whether the field change asked for a
            // rebind.
            val result: Any? = Conversions.booleanObject(onFieldChangeImpl(fragmentHistoryListBinding, i, any, i2, proceedingJoinPoint))
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtManager != null) {
                gtManager.logExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun aroundSetVariable(
            fragmentHistoryListBinding: FragmentHistoryListBindingImpl,
            i: Int,
            any: Any?,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // A false result for an unknown variable id is logged and returned the same way as
            // true.
            val result: Any? = Conversions.booleanObject(setVariableImpl(fragmentHistoryListBinding, i, any, proceedingJoinPoint))
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtManager != null) {
                gtManager.logExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun aroundSetListener(
            fragmentHistoryListBinding: FragmentHistoryListBindingImpl,
            onClickListener: View.OnClickListener?,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // The listener itself is recorded only as an argument of the join point; the logged
            // result is null.
            setListenerImpl(fragmentHistoryListBinding, onClickListener, proceedingJoinPoint)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtManager != null) {
                gtManager.logExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundSetViewModel(
            fragmentHistoryListBinding: FragmentHistoryListBindingImpl,
            loyaltyHistoryViewModel: LoyaltyHistoryViewModel?,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // Runs setViewModelImpl first, so by the time the call is logged the mask already
            // holds bit 0x800 and a rebind has been requested.
            setViewModelImpl(fragmentHistoryListBinding, loyaltyHistoryViewModel, proceedingJoinPoint)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtManager != null) {
                gtManager.logExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundSetLifecycleOwner(
            fragmentHistoryListBinding: FragmentHistoryListBindingImpl,
            lifecycleOwner: LifecycleOwner?,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // setLifecycleOwnerImpl reaches the superclass through superSetLifecycleOwner, so this
            // helper is not re-entered.
            setLifecycleOwnerImpl(fragmentHistoryListBinding, lifecycleOwner, proceedingJoinPoint)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtManager != null) {
                gtManager.logExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundOnChangePointsExpirationErrorView(
            fragmentHistoryListBinding: FragmentHistoryListBindingImpl,
            historyErrorCardBinding: HistoryErrorCardBinding?,
            i: Int,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // All onChange* helpers share this shape: run the handler for one slot, box its
            // Boolean, log it and return it.
            val result: Any? = Conversions.booleanObject(onChangePointsExpirationErrorViewImpl(fragmentHistoryListBinding, historyErrorCardBinding, i, proceedingJoinPoint))
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtManager != null) {
                gtManager.logExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun aroundOnChangeViewModelGetShowPointsDisclaimer(
            fragmentHistoryListBinding: FragmentHistoryListBindingImpl,
            mutableLiveData: MutableLiveData<Boolean>?,
            i: Int,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            val result: Any? = Conversions.booleanObject(onChangeViewModelGetShowPointsDisclaimerImpl(fragmentHistoryListBinding, mutableLiveData, i, proceedingJoinPoint))
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtManager != null) {
                gtManager.logExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun aroundOnChangeViewModelHistoryList(
            fragmentHistoryListBinding: FragmentHistoryListBindingImpl,
            mutableLiveData: MutableLiveData<List<HistoryListModel>>?,
            i: Int,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            val result: Any? = Conversions.booleanObject(onChangeViewModelHistoryListImpl(fragmentHistoryListBinding, mutableLiveData, i, proceedingJoinPoint))
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtManager != null) {
                gtManager.logExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun aroundOnChangeViewModelHistoryListError(
            fragmentHistoryListBinding: FragmentHistoryListBindingImpl,
            mutableLiveData: MutableLiveData<Boolean>?,
            i: Int,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            val result: Any? = Conversions.booleanObject(onChangeViewModelHistoryListErrorImpl(fragmentHistoryListBinding, mutableLiveData, i, proceedingJoinPoint))
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtManager != null) {
                gtManager.logExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun aroundOnChangeHistoryCommonError(
            fragmentHistoryListBinding: FragmentHistoryListBindingImpl,
            historyErrorBinding: HistoryErrorBinding?,
            i: Int,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            val result: Any? = Conversions.booleanObject(onChangeHistoryCommonErrorImpl(fragmentHistoryListBinding, historyErrorBinding, i, proceedingJoinPoint))
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtManager != null) {
                gtManager.logExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun aroundOnChangeViewModelGetEmptyHistorySubHeader(
            fragmentHistoryListBinding: FragmentHistoryListBindingImpl,
            mutableLiveData: MutableLiveData<String>?,
            i: Int,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            val result: Any? = Conversions.booleanObject(onChangeViewModelGetEmptyHistorySubHeaderImpl(fragmentHistoryListBinding, mutableLiveData, i, proceedingJoinPoint))
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtManager != null) {
                gtManager.logExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun aroundOnChangeHistoryErrorView(
            fragmentHistoryListBinding: FragmentHistoryListBindingImpl,
            historyErrorCardBinding: HistoryErrorCardBinding?,
            i: Int,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            val result: Any? = Conversions.booleanObject(onChangeHistoryErrorViewImpl(fragmentHistoryListBinding, historyErrorCardBinding, i, proceedingJoinPoint))
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtManager != null) {
                gtManager.logExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun aroundOnChangeHistoryNoLayout(
            fragmentHistoryListBinding: FragmentHistoryListBindingImpl,
            loyaltyNoHistoryViewBinding: LoyaltyNoHistoryViewBinding?,
            i: Int,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            val result: Any? = Conversions.booleanObject(onChangeHistoryNoLayoutImpl(fragmentHistoryListBinding, loyaltyNoHistoryViewBinding, i, proceedingJoinPoint))
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtManager != null) {
                gtManager.logExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun aroundOnChangeViewModelGetEmptyHistoryHeader(
            fragmentHistoryListBinding: FragmentHistoryListBindingImpl,
            mutableLiveData: MutableLiveData<String>?,
            i: Int,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            val result: Any? = Conversions.booleanObject(onChangeViewModelGetEmptyHistoryHeaderImpl(fragmentHistoryListBinding, mutableLiveData, i, proceedingJoinPoint))
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtManager != null) {
                gtManager.logExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun aroundOnChangePointsExpirationContainer(
            fragmentHistoryListBinding: FragmentHistoryListBindingImpl,
            pointsExpirationCalendarBinding: PointsExpirationCalendarBinding?,
            i: Int,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // Slot 9 helper. Its result reports whether bit 0x200 was set, which happens only for
            // BR._all.
            val result: Any? = Conversions.booleanObject(onChangePointsExpirationContainerImpl(fragmentHistoryListBinding, pointsExpirationCalendarBinding, i, proceedingJoinPoint))
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtManager != null) {
                gtManager.logExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }
    }

    /**
     * Created in executeBindingsImpl the first time a non-null listener is bound and reused for
     * later listeners. It keeps its last non-null listener even after the bound listener becomes
     * null.
     */
    var clickListenerImpl: OnClickListenerImpl? = null

    // Dirty-flag bits of bindings still to be executed.
    var constraintRoot: Long = -1L

    /**
     * Root ConstraintLayout from slot 0 and the two include parents from slots 2 and 3. Within
     * this class they are used only to clear their tags in the constructor.
     */
    val accessibilityOnOff: ConstraintLayout
    val deliveryOption: LinearLayout
    val formContainer: FrameLayout

    // CHECKSTYLE:OFF
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 16, denyHalfSheetPoint, errorListener)
    )

    // CHECKSTYLE:ON
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(bindingComponent, root, 10, bindings[1] as ImageView?, bindings[12] as View?, bindings[13] as NestedScrollView?, bindings[11] as ImageView?, bindings[6] as HistoryErrorBinding?, bindings[9] as HistoryErrorCardBinding?, bindings[14] as McDAppCompatTextView?, bindings[8] as LoyaltyNoHistoryViewBinding?, bindings[4] as RecyclerView?, bindings[10] as ConstraintLayout?, bindings[15] as View?, bindings[5] as PointsExpirationCalendarBinding?, bindings[7] as HistoryErrorCardBinding?) {

        // super receives 10 as the number of observable slots, matching cases 0–9 in
        // onFieldChangeImpl, together with the views and included bindings cast from their array
        // slots. Tags that mapBindings used to find views are cleared here.
        headerIcon.setTag(null)
        historyList.setTag(null)
        // Slot 0 is the layout root and must be a ConstraintLayout, or this cast throws.
        accessibilityOnOff = bindings[0] as ConstraintLayout
        accessibilityOnOff.setTag(null)
        deliveryOption = bindings[2] as LinearLayout
        deliveryOption.setTag(null)
        formContainer = bindings[3] as FrameLayout
        formContainer.setTag(null)
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root)
        // Sets the mask to 0x1000 and requests the first rebind, so the initial pass uses whatever
        // listener and view model are set before it runs.
        invalidateAll()
    }

    /**
     * Builds a join point from addAddressObserverPoint, with this as both the executing object and
     * the target. It then runs the work through aroundExecuteBindings, which takes the join point
     * as ProceedingJoinPoint.
     */
    public override fun executeBindings() {
        val jp = Factory.makeJP(addAddressObserverPoint, this, this)
        aroundExecuteBindings(this, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint)
    }

    /**
     * Entry point for slot 8. The int is boxed with Conversions.intObject only for the join point;
     * the handler receives the raw int.
     */
    fun onChangePointsExpirationErrorView(historyErrorCardBinding: HistoryErrorCardBinding?, i: Int): Boolean {
        val jp = Factory.makeJP(addressInfoForEtaPoint, this, this, historyErrorCardBinding, Conversions.intObject(i))
        return Conversions.booleanValue(aroundOnChangePointsExpirationErrorView(this, historyErrorCardBinding, i, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint))
    }

    fun onChangeViewModelGetShowPointsDisclaimer(mutableLiveData: MutableLiveData<Boolean>?, i: Int): Boolean {
        val jp = Factory.makeJP(flexTryDialogPoint, this, this, mutableLiveData, Conversions.intObject(i))
        return Conversions.booleanValue(aroundOnChangeViewModelGetShowPointsDisclaimer(this, mutableLiveData, i, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint))
    }

    fun onChangeViewModelHistoryList(mutableLiveData: MutableLiveData<List<HistoryListModel>>?, i: Int): Boolean {
        val jp = Factory.makeJP(deal2BagFlowPoint, this, this, mutableLiveData, Conversions.intObject(i))
        return Conversions.booleanValue(aroundOnChangeViewModelHistoryList(this, mutableLiveData, i, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint))
    }

    fun onChangeViewModelHistoryListError(mutableLiveData: MutableLiveData<Boolean>?, i: Int): Boolean {
        val jp = Factory.makeJP(handleGenericValidationException, this, this, mutableLiveData, Conversions.intObject(i))
        return Conversions.booleanValue(aroundOnChangeViewModelHistoryListError(this, mutableLiveData, i, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint))
    }

    /**
     * The boxed result from aroundHasPendingBindings is unboxed here, so callers get a plain
     * Boolean.
     */
    public override fun hasPendingBindings(): Boolean {
        val jp = Factory.makeJP(hasPendingBindingsPoint, this, this)
        return Conversions.booleanValue(aroundHasPendingBindings(this, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint))
    }

    /**
     * Overrides the ViewDataBinding method, so library calls to invalidateAll, including the one
     * in the constructor, also go through the telemetry path.
     */
    public override fun invalidateAll() {
        val jp = Factory.makeJP(accessibilityModePoint, this, this)
        aroundInvalidateAll(this, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint)
    }

    fun onChangeHistoryCommonError(historyErrorBinding: HistoryErrorBinding?, i: Int): Boolean {
        val jp = Factory.makeJP(onChangeHistoryCommonErrorPoint, this, this, historyErrorBinding, Conversions.intObject(i))
        return Conversions.booleanValue(aroundOnChangeHistoryCommonError(this, historyErrorBinding, i, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint))
    }

    fun onChangeViewModelGetEmptyHistorySubHeader(mutableLiveData: MutableLiveData<String>?, i: Int): Boolean {
        val jp = Factory.makeJP(onChangeViewModelGetEmptyHistorySubHeaderPoint, this, this, mutableLiveData, Conversions.intObject(i))
        return Conversions.booleanValue(aroundOnChangeViewModelGetEmptyHistorySubHeader(this, mutableLiveData, i, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint))
    }

    fun onChangeHistoryErrorView(historyErrorCardBinding: HistoryErrorCardBinding?, i: Int): Boolean {
        val jp = Factory.makeJP(flexTryConsentDialogPoint, this, this, historyErrorCardBinding, Conversions.intObject(i))
        return Conversions.booleanValue(aroundOnChangeHistoryErrorView(this, historyErrorCardBinding, i, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint))
    }

    /**
     * The three arguments are packed into an array, because AspectJ's makeJP takes at most two
     * separate arguments. The handler still receives the unboxed originals.
     */
    public override fun onFieldChange(i: Int, any: Any?, i2: Int): Boolean {
        val jp = Factory.makeJP(backForChangeAddressPoint, this, this, arrayOf<Any?>(Conversions.intObject(i), any, Conversions.intObject(i2)))
        return Conversions.booleanValue(aroundOnFieldChange(this, i, any, i2, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint))
    }

    fun onChangeHistoryNoLayout(loyaltyNoHistoryViewBinding: LoyaltyNoHistoryViewBinding?, i: Int): Boolean {
        val jp = Factory.makeJP(onChangeHistoryNoLayoutPoint, this, this, loyaltyNoHistoryViewBinding, Conversions.intObject(i))
        return Conversions.booleanValue(aroundOnChangeHistoryNoLayout(this, loyaltyNoHistoryViewBinding, i, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint))
    }

    fun onChangePointsExpirationContainer(pointsExpirationCalendarBinding: PointsExpirationCalendarBinding?, i: Int): Boolean {
        val jp = Factory.makeJP(callbackOnClickPoint, this, this, pointsExpirationCalendarBinding, Conversions.intObject(i))
        return Conversions.booleanValue(aroundOnChangePointsExpirationContainer(this, pointsExpirationCalendarBinding, i, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint))
    }

    fun onChangeViewModelGetEmptyHistoryHeader(mutableLiveData: MutableLiveData<String>?, i: Int): Boolean {
        val jp = Factory.makeJP(executeBindingsPoint, this, this, mutableLiveData, Conversions.intObject(i))
        return Conversions.booleanValue(aroundOnChangeViewModelGetEmptyHistoryHeader(this, mutableLiveData, i, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint))
    }

    /**
     * Replaces the superclass method. The superclass behaviour is reached only through
     * superSetLifecycleOwner, after which the owner is passed down to the included bindings.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        val jp = Factory.makeJP(backPressedPoint, this, this, lifecycleOwner)
        aroundSetLifecycleOwner(this, lifecycleOwner, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint)
    }

    override fun setListener(onClickListener: View.OnClickListener?) {
        val jp = Factory.makeJP(includedLayouts, this, this, onClickListener)
        aroundSetListener(this, onClickListener, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint)
    }

    /**
     * Returns false for ids this layout does not declare, after logging the call.
     */
    override fun setVariable(i: Int, any: Any?): Boolean {
        val jp = Factory.makeJP(setVariablePoint, this, this, Conversions.intObject(i), any)
        return Conversions.booleanValue(aroundSetVariable(this, i, any, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint))
    }

    /**
     * Instance entry for setViewModel; outSideMcDeliveryPoint holds the setViewModel signature.
     */
    override fun setViewModel(loyaltyHistoryViewModel: LoyaltyHistoryViewModel?) {
        val jp = Factory.makeJP(outSideMcDeliveryPoint, this, this, loyaltyHistoryViewModel)
        aroundSetViewModel(this, loyaltyHistoryViewModel, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint)
    }

    /**
     * Gives the companion helper access to the superclass setLifecycleOwner, which it cannot call
     * through super. Calling setLifecycleOwner here instead would loop back through
     * aroundSetLifecycleOwner.
     */
    private fun superSetLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Forwarding click handler. It keeps the bound listener in clickable, and each click reaches
     * that listener through a join point and is logged with logClick rather than logExecution.
     */
    open class OnClickListenerImpl : View.OnClickListener {
        /**
         * Written only by setValueImpl. The wrapper is attached to the header icon only when this
         * holds a non-null listener, because setValue returns null otherwise; onClickImpl
         * dereferences it with !!.
         */
        var clickable: View.OnClickListener? = null

        override fun onClick(view: View?) {
            val jp = Factory.makeJP(addressEntryViewModel, this, this, view)
            aroundOnClick(this, view, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint)
        }

        /**
         * Returns this wrapper for a non-null listener and null for a null one. The caller passes
         * the result straight to setOnClickListener.
         */
        fun setValue(onClickListener: View.OnClickListener?): OnClickListenerImpl? {
            val jp = Factory.makeJP(setValuePoint, this, this, onClickListener)
            return aroundSetValue(this, onClickListener, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint) as OnClickListenerImpl?
        }

        companion object {

            @JvmField
            var setValuePoint: JoinPoint.StaticPart? = null

            @JvmField
            var addressEntryViewModel: JoinPoint.StaticPart? = null

            /**
             * Builds this nested class's own static parts when it is first initialised, with
             * OnClickListenerImpl as the declaring type.
             */
            init {
                "FragmentHistoryListBindingImpl.java".run {
                    val factory = Factory(this, OnClickListenerImpl::class.java)
                    setValuePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setValue", "com.ralnotra.loyalty.dashboard.databinding.FragmentHistoryListBindingImpl\$OnClickListenerImpl", "android.view.View\$OnClickListener", "value", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentHistoryListBindingImpl\$OnClickListenerImpl"), 459)
                    addressEntryViewModel = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.loyalty.dashboard.databinding.FragmentHistoryListBindingImpl\$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 464)
                }
            }

            @JvmStatic
            fun aroundSetValue(
                onClickListenerImpl: OnClickListenerImpl,
                onClickListener: View.OnClickListener?,
                joinPoint: JoinPoint?,
                aspectLogging: AspectLogging?,
                proceedingJoinPoint: ProceedingJoinPoint
            ): Any? {
                // The returned wrapper, or null, is logged as the result and then handed back to
                // setValue.
                val clickable: OnClickListenerImpl? = setValueImpl(onClickListenerImpl, onClickListener, proceedingJoinPoint)
                val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (gtManager != null) {
                    gtManager.logExecution(proceedingJoinPoint, 0L, 0L, clickable)
                }
                return clickable
            }

            @JvmStatic
            fun aroundOnClick(
                onClickListenerImpl: OnClickListenerImpl,
                view: View?,
                joinPoint: JoinPoint?,
                aspectLogging: AspectLogging?,
                proceedingJoinPoint: ProceedingJoinPoint
            ): Any? {
                // The click is forwarded before it is logged, so if the bound listener throws, the
                // click is never logged.
                onClickImpl(onClickListenerImpl, view, proceedingJoinPoint)
                val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (gtManager != null) {
                    gtManager.logClick(proceedingJoinPoint, 0L, 0L, null)
                }
                return null
            }

            @JvmStatic
            fun setValueImpl(onClickListenerImpl: OnClickListenerImpl, onClickListener: View.OnClickListener?, joinPoint: JoinPoint): FragmentHistoryListBindingImpl.OnClickListenerImpl? {
                // The listener is stored even when null; the null return only tells
                // executeBindingsImpl to clear the header icon's handler.
                onClickListenerImpl.clickable = onClickListener
                return if (onClickListener == null) null else onClickListenerImpl
            }

            @JvmStatic
            fun onClickImpl(onClickListenerImpl: OnClickListenerImpl, view: View?, joinPoint: JoinPoint) {
                // Passes the same view the wrapper received on to the bound listener.
                onClickListenerImpl.clickable!!.onClick(view)
            }
        }

    }

}
