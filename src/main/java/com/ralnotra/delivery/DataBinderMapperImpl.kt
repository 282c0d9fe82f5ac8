/*
 * Maps this module's six data-bound layouts to their generated binding classes.
 * INTERNAL_LAYOUT_ID_LOOKUP first turns a layout resource id into a small internal constant. The
 * root view's tag must then match that layout's tag string before a binding is built.
 * InnerLayoutIdLookup goes the other way, from tag string to layout id, and InnerBrLookup turns
 * binding variable ids into their names. Layouts from other modules are left to the mappers
 * returned by collectDependencies.
 */
package com.ralnotra.delivery

import android.util.SparseArray
import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.delivery.databinding.EtaFeeFragmentBindingImpl
import com.ralnotra.delivery.databinding.FragmentAddressEntryBindingImpl
import com.ralnotra.delivery.databinding.FragmentDealsNotAvailableBindingImpl
import com.ralnotra.delivery.databinding.FragmentDownloadUberEatsBindingImpl
import com.ralnotra.delivery.databinding.FulfillmentLegalDefaultLayoutBindingImpl
import com.ralnotra.delivery.databinding.PlaceItemBindingImpl

class DataBinderMapperImpl : DataBinderMapper() {
    override fun collectDependencies(): List<DataBinderMapper> {
        // The capacity of 3 matches the three mappers added. These mappers cover layout ids for
        // which this mapper returns null.
        val result = ArrayList<DataBinderMapper>(3)
        result.add(androidx.databinding.library.baseAdapters.DataBinderMapperImpl())
        result.add(com.ralnotra.mcdcoreapp.DataBinderMapperImpl())
        result.add(com.ralnotra.mcduikit.DataBinderMapperImpl())
        return result
    }

    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View?, layoutId: Int): ViewDataBinding? {
        // SparseIntArray.get returns 0 for an unknown key. A result of 0 therefore means the
        // layout is not one of the six here, and the method returns null.
        val localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId)
        if (localizedLayoutId > 0) {
            // A null view throws NullPointerException. A view without a tag throws
            // RuntimeException, because the tag decides which binding applies.
            val tag = view!!.getTag()
            if (tag == null) {
                throw RuntimeException("view must have a tag")
            }
            // Each branch accepts only the exact tag of its own layout. For example,
            // R.layout.place_item maps to 6, and the view's tag must equal "layout/place_item_0";
            // otherwise IllegalArgumentException reports the tag that was received.
            when (localizedLayoutId) {
                LAYOUT_ETAFEEFRAGMENT -> {
                    if ("layout/eta_fee_fragment_0" == tag) {
                        return EtaFeeFragmentBindingImpl(bindingComponent, view)
                    }
                    throw IllegalArgumentException("The tag for eta_fee_fragment is invalid. Received: " + tag)
                }
                LAYOUT_FRAGMENTADDRESSENTRY -> {
                    if ("layout/fragment_address_entry_0" == tag) {
                        return FragmentAddressEntryBindingImpl(bindingComponent, view)
                    }
                    throw IllegalArgumentException("The tag for fragment_address_entry is invalid. Received: " + tag)
                }
                LAYOUT_FRAGMENTDEALSNOTAVAILABLE -> {
                    if ("layout/fragment_deals_not_available_0" == tag) {
                        return FragmentDealsNotAvailableBindingImpl(bindingComponent, view)
                    }
                    throw IllegalArgumentException("The tag for fragment_deals_not_available is invalid. Received: " + tag)
                }
                LAYOUT_FRAGMENTDOWNLOADUBEREATS -> {
                    if ("layout/fragment_download_uber_eats_0" == tag) {
                        return FragmentDownloadUberEatsBindingImpl(bindingComponent, view)
                    }
                    throw IllegalArgumentException("The tag for fragment_download_uber_eats is invalid. Received: " + tag)
                }
                LAYOUT_FULFILLMENTLEGALDEFAULTLAYOUT -> {
                    if ("layout/fulfillment_legal_default_layout_0" == tag) {
                        return FulfillmentLegalDefaultLayoutBindingImpl(bindingComponent, view)
                    }
                    throw IllegalArgumentException("The tag for fulfillment_legal_default_layout is invalid. Received: " + tag)
                }
                LAYOUT_PLACEITEM -> {
                    if ("layout/place_item_0" == tag) {
                        return PlaceItemBindingImpl(bindingComponent, view)
                    }
                    throw IllegalArgumentException("The tag for place_item is invalid. Received: " + tag)
                }
            }
        }
        // Reached only for layout ids that are missing from INTERNAL_LAYOUT_ID_LOOKUP.
        return null
    }

    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>?, layoutId: Int): ViewDataBinding? {
        if (views == null || views.size == 0) {
            return null
        }
        val localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId)
        // None of the six layouts has a multi-view binding. A known layout only has its first
        // view's tag checked for presence and still returns null, so every path here returns null
        // or throws.
        if (localizedLayoutId > 0) {
            val tag = views[0].getTag()
            if (tag == null) {
                throw RuntimeException("view must have a tag")
            }
        }
        return null
    }

    override fun getLayoutId(tag: String?): Int {
        if (tag == null) {
            return 0
        }
        // Reverses the tag lookup: "layout/place_item_0" gives R.layout.place_item, while a null
        // or unknown tag gives 0.
        val tmpVal = InnerLayoutIdLookup.sKeys.get(tag)
        return if (tmpVal == null) 0 else tmpVal
    }

    override fun convertBrIdToString(localId: Int): String? {
        // Keys 0 to 7 are stored without gaps, so size() serves as the bound on valid keys. For
        // example, 2 gives "addressEntryVM", while -1 or 8 gives null.
        if (localId < 0 || localId >= InnerBrLookup.sKeys.size()) {
            return null
        }
        return InnerBrLookup.sKeys.get(localId)
    }

    class InnerBrLookup {

        companion object {

            /**
             * Maps each binding variable id to its variable name, with id 0 as "_all". The array
             * is filled once, when the companion object is first used.
             */
            val sKeys: SparseArray<String>

            init {
                val tmpKeys = SparseArray<String>(8)
                tmpKeys.put(0, "_all")
                tmpKeys.put(1, "addressCallbacks")
                tmpKeys.put(2, "addressEntryVM")
                tmpKeys.put(3, "callbacks")
                tmpKeys.put(4, "listener")
                tmpKeys.put(5, "loyaltyOptInViewModel")
                tmpKeys.put(6, "placeItemVM")
                tmpKeys.put(7, "uberEtaFeeVm")
                sKeys = tmpKeys
            }
        }
    }

    class InnerLayoutIdLookup {

        companion object {

            /**
             * Maps each tag string to its layout resource id and holds the same six layouts as
             * INTERNAL_LAYOUT_ID_LOOKUP.
             */
            val sKeys: HashMap<String, Int>

            init {
                val tmpKeys = HashMap<String, Int>(6)
                tmpKeys.put("layout/eta_fee_fragment_0", com.ralnotra.delivery.R.layout.eta_fee_fragment)
                tmpKeys.put("layout/fragment_address_entry_0", com.ralnotra.delivery.R.layout.fragment_address_entry)
                tmpKeys.put("layout/fragment_deals_not_available_0", com.ralnotra.delivery.R.layout.fragment_deals_not_available)
                tmpKeys.put("layout/fragment_download_uber_eats_0", com.ralnotra.delivery.R.layout.fragment_download_uber_eats)
                tmpKeys.put("layout/fulfillment_legal_default_layout_0", com.ralnotra.delivery.R.layout.fulfillment_legal_default_layout)
                tmpKeys.put("layout/place_item_0", com.ralnotra.delivery.R.layout.place_item)
                sKeys = tmpKeys
            }
        }
    }

    companion object {

        /**
         * The internal layout constants 1 to 6 must stay above 0, because 0 is what
         * INTERNAL_LAYOUT_ID_LOOKUP returns for an unknown layout.
         */
        private val LAYOUT_ETAFEEFRAGMENT: Int = 1

        private val LAYOUT_FRAGMENTADDRESSENTRY: Int = 2

        private val LAYOUT_FRAGMENTDEALSNOTAVAILABLE: Int = 3

        private val LAYOUT_FRAGMENTDOWNLOADUBEREATS: Int = 4

        private val LAYOUT_FULFILLMENTLEGALDEFAULTLAYOUT: Int = 5

        private val LAYOUT_PLACEITEM: Int = 6

        /**
         * Maps each layout resource id to its internal constant. Every entry needs a matching
         * branch in getDataBinder and a tag in InnerLayoutIdLookup.
         */
        private val INTERNAL_LAYOUT_ID_LOOKUP: SparseIntArray

        init {
            val tmpSparseIntArray = SparseIntArray(6)
            tmpSparseIntArray.put(com.ralnotra.delivery.R.layout.eta_fee_fragment, LAYOUT_ETAFEEFRAGMENT)
            tmpSparseIntArray.put(com.ralnotra.delivery.R.layout.fragment_address_entry, LAYOUT_FRAGMENTADDRESSENTRY)
            tmpSparseIntArray.put(com.ralnotra.delivery.R.layout.fragment_deals_not_available, LAYOUT_FRAGMENTDEALSNOTAVAILABLE)
            tmpSparseIntArray.put(com.ralnotra.delivery.R.layout.fragment_download_uber_eats, LAYOUT_FRAGMENTDOWNLOADUBEREATS)
            tmpSparseIntArray.put(com.ralnotra.delivery.R.layout.fulfillment_legal_default_layout, LAYOUT_FULFILLMENTLEGALDEFAULTLAYOUT)
            tmpSparseIntArray.put(com.ralnotra.delivery.R.layout.place_item, LAYOUT_PLACEITEM)
            INTERNAL_LAYOUT_ID_LOOKUP = tmpSparseIntArray
        }
    }
}
