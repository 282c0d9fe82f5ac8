/*
 * Builds the address entry screen on top of an activity-scoped FlexAddressEntryViewModel, so the
 * suggestion list and the selected place belong to the host activity rather than to this
 * fragment's view. Suggestions flow from the view model's list LiveData into an adapter that reads
 * the same placeList. Every route that sets a place, whether a tapped suggestion or the prefilled
 * current location, goes through onPlaceSelected. Continue reads the place back from the view
 * model. The companion's static accessors give outside code access to the private binding, list
 * visibility, places and host, and each needs onAttach and onCreateView to have run first.
 */
package com.ralnotra.oneappdelivery.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralnotra.delivery.model.McPlace
import com.ralnotra.delivery.util.DeliveryHelper
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.activity.FlexUberAddressActivity
import com.ralnotra.oneappdelivery.adapter.FlexAddressListAdapter
import com.ralnotra.oneappdelivery.databinding.FlexAddressEntryBinding
import com.ralnotra.oneappdelivery.viewmodel.FlexAddressEntryViewModel
import com.ralnotra.oneappdelivery.viewmodel.FlexDeliveryVM

/**
 * Flex delivery address entry: the typed street gives place suggestions (the view model asks the
 * places service from the third character on), a picked suggestion becomes the selected place, and
 * Continue adds the suite and business name to it and asks for its location, which the host
 * (FlexUberAddressActivity) completes into an address with a delivery estimate.
 */
class FlexAddressEntryFragment : McDBaseFragment(), FlexAddressListAdapter.FlexAddressListAdapterListener {

    /**
     * Set in onCreateView; any member touching it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FlexAddressEntryBinding
    private lateinit var uberAddressActivity: FlexUberAddressActivity
    private lateinit var addressEntryViewModel: FlexAddressEntryViewModel
    private lateinit var addressListAdapter: FlexAddressListAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a FlexUberAddressActivity; attaching to any other activity throws
        // ClassCastException here.
        uberAddressActivity = context as FlexUberAddressActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.flex_address_entry, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to the activity, not the fragment, so a recreated view gets the
        // same instance with its list and selected place still set.
        addressEntryViewModel = ViewModelProviders.of(uberAddressActivity).get(FlexAddressEntryViewModel::class.java)
        binding.setAddressEntryVM(addressEntryViewModel)
        binding.setCallbacks(AddressEntryClickHandlers())
        binding.lifecycleOwner = viewLifecycleOwner
        // The adapter is given the view model's placeList, and the observer below only notifies
        // it, so it relies on reading that list's current contents.
        addressListAdapter = FlexAddressListAdapter(context, R.layout.place_item, addressEntryViewModel.placeList, this)
        binding.addressSuggestionList.layoutManager = LinearLayoutManager(context)
        binding.addressSuggestionList.adapter = addressListAdapter
        binding.addressSuggestionList.addOnScrollListener(ScrollListener(this))
        binding.addressAutoCompleteText.onFocusChangeListener = FocusChangeListener(this)
        // Continue starts enabled only when a place is already held, for example when the view is
        // rebuilt while the activity-scoped view model keeps a selection.
        binding.btnContinue.isEnabled = addressEntryViewModel.getMutablePlace().value != null
        addressEntryViewModel.listMutableLiveData.observe(viewLifecycleOwner, Observer { places ->
            addressListAdapter.notifyDataSetChanged()
            // The list shows only when there are suggestions and the field has focus: five results
            // after focus has moved away keep it hidden, and a null or empty list hides it.
            setAddressListVisible(!places.isNullOrEmpty() && binding.addressAutoCompleteText.hasFocus())
        })
        // The current location picked on the list comes filled in as the selected place; its
        // first address line splits at the market's delimiter into the primary and secondary text.
        ViewModelProviders.of(uberAddressActivity).get(FlexDeliveryVM::class.java).getUpdatedCurrentLocationCard()?.let { card ->
            val fullText = DeliveryHelper.getLocationCardInfo(card.address).addressInfo
            // A missing key gives null and no split happens; a non-string value would throw
            // ClassCastException at the cast.
            val delimiter = AppConfigurationManager.getConfiguration().getValueForKey<Any?>("ordering.delivery.address_format.delimiter") as String?
            val lines = if (delimiter != null && fullText != null) fullText.split(delimiter.toRegex(), 2).map { it.trim() } else emptyList()
            onPlaceSelected(McPlace().also {
                it.fullText = fullText; it.placeId = card.placeID
                // Without a delimiter or a match there are fewer than two parts, so only fullText
                // and placeId are set.
                if (lines.size >= 2) { it.primaryText = lines[0]; it.secondaryText = lines[1] }
            })
        }
    }

    override fun onPlaceSelected(place: McPlace?) {
        if (place == null) {
            return
        }
        // The place is stored in the view model first, because onContinueClick reads it from there
        // and not from the field.
        addressEntryViewModel.getMutablePlace().value = place
        binding.addressAutoCompleteText.setText(place.fullText)
        // Focus is cleared so that a later suggestion update, which the observer shows only while
        // the field has focus, leaves the list hidden.
        binding.addressAutoCompleteText.clearFocus()
        setAddressListVisible(false)
        binding.btnContinue.isEnabled = true
    }

    /**
     * Clears the street error that onContinueClick sets when no usable place is held.
     */
    fun hideError() {
        binding.addressStreetLayout.error = null
    }

    private fun setAddressListVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden list takes no layout space.
        binding.addressSuggestionContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The layout's click handlers (bound as "callbacks").
     */
    inner class AddressEntryClickHandlers {

        fun onLayoutClick() {
            AppCoreUtilsExtended.hideKeyboard(uberAddressActivity)
        }

        /** The back icon leaves the screen; the two clear icons empty their fields. */
        fun onCrossClick(view: View?) {
            // Views are matched by equality, so a null view or any view other than the two clear
            // icons falls through to the back action.
            when (view) {
                binding.clearSuiteIcon -> binding.addressSuiteText.setText("")
                binding.clearBusinessNameIcon -> binding.businessNameText.setText("")
                else -> uberAddressActivity.onBackPressed()
            }
        }

        fun onPrivacyLinkClick() {
            uberAddressActivity.onPrivacyLinkClick(false)
        }

        fun onCaliforniaPrivacyLinkClick() {
            uberAddressActivity.onPrivacyLinkClick(true)
        }

        fun onContinueClick(view: View?) {
            val place = addressEntryViewModel.getMutablePlace().value
            // The error is shown both when no place is selected and when the place has no placeId,
            // for example a place built from a location card without an id.
            if (place?.placeId == null) {
                binding.addressStreetLayout.error = getString(R.string.delivery_unable_to_get_address)
                return
            }
            // These are written onto the place object the view model holds, so they travel with
            // it; empty fields give empty strings, never null.
            place.appSuiteText = binding.addressSuiteText.text.toString()
            place.businessName = binding.businessNameText.text.toString()
            AppCoreUtilsExtended.hideKeyboard(uberAddressActivity)
            // The spinner is shown before the details request so that it covers the wait for the
            // lookup.
            AppDialogUtilsExtended.startActivitySpinnerIndicator(uberAddressActivity, "", true)
            // The lookup uses the placeId that was checked above.
            addressEntryViewModel.getPlaceDetailsById(place.placeId)
        }
    }

    companion object {
        @JvmStatic
        fun getBinding(fragment: FlexAddressEntryFragment): FlexAddressEntryBinding = fragment.binding

        @JvmStatic
        fun setAddressListVisible(fragment: FlexAddressEntryFragment, visible: Boolean) {
            fragment.setAddressListVisible(visible)
        }

        @JvmStatic
        fun getPlaces(fragment: FlexAddressEntryFragment): List<McPlace> = fragment.addressEntryViewModel.placeList

        /**
         * Returns the host typed only as Activity.
         */
        @JvmStatic
        fun getUberAddressActivity(fragment: FlexAddressEntryFragment): Activity = fragment.uberAddressActivity
    }
}
