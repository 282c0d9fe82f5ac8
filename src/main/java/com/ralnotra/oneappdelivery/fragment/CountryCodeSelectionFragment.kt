/*
 * Shows a searchable list of country dial codes with an alphabet index strip, and hands the chosen
 * country back to the host activity as its result. initView sets up the list, the search box and
 * the accessibility order. It then registers LiveData observers and posts a worker task that feeds
 * the view model the contents of countrycode.json. The view model's emissions drive the list, the
 * letter strip, the highlighted default country and the final selection that closes the screen.
 * Typing in the search box runs viewModel.filter, whose new list comes back through the same list
 * observer.
 */
package com.ralnotra.oneappdelivery.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.common.util.WorkerThread
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.adapter.CountryCodeSelectionAdapter
import com.ralnotra.oneappdelivery.databinding.CountryCodeSelectionFragmentBinding
import com.ralnotra.oneappdelivery.model.CountryCodes
import com.ralnotra.oneappdelivery.util.OneAppDeliveryHelper
import com.ralnotra.oneappdelivery.viewmodel.CountryCodeSelectionVM

/**
 * This fragment is responsible to show the country codes.
 */

class CountryCodeSelectionFragment : McDBaseFragment() {

    /**
     * Assigned in initUiViewModelObservers; the text watcher and the adapters call into it, so it
     * must be set before either can fire.
     */
    private lateinit var viewModel: CountryCodeSelectionVM
    private lateinit var binding: CountryCodeSelectionFragmentBinding
    private lateinit var layoutManager: LinearLayoutManager
    private var activity: McDBaseActivity? = null
    /**
     * Created in initView and released in onDestroy; it runs the JSON load off the main thread.
     */
    private var workerThread : WorkerThread ?= null
    private var hasSearchResults = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.country_code_selection_fragment,
            container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be a McDBaseActivity or null; any other activity type makes this cast
        // throw.
        activity = lifecycleActivity as McDBaseActivity?
        initView()
    }

    override fun onDestroy() {
        // Releases the worker created in initView; nulling it makes any later post through ?. a
        // no-op.
        workerThread?.clear()
        workerThread = null
        super.onDestroy()
    }

    private fun initView() {
        activity?.showHeaderTextView(true,
            resources.getString(R.string.select_your_country),
            R.style.Theme_McDelivery_Details_Address_Heading)
        workerThread = WorkerThread(10)
        binding.countryList.apply {
            // Fixed size tells RecyclerView that adapter changes will not resize the view itself.
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
        }
        layoutManager = LinearLayoutManager(
            lifecycleActivity, RecyclerView.VERTICAL, false)
        binding.countryList.layoutManager = layoutManager
        val dividerItemDecoration = DividerItemDecoration(this.activity, RecyclerView.VERTICAL)
        val divider = resources.getDrawable(R.drawable.custom_divider)
        dividerItemDecoration.setDrawable(divider)
        binding.countryList.addItemDecoration(dividerItemDecoration)
        // Emptying the text fires afterTextChanged with "", which refilters with no query and
        // shows the header and content again.
        binding.clearSearchIcon.setOnClickListener(View.OnClickListener {
            binding.countrySearchInput.setText("")
        })
        binding.countrySearchInput.onFocusChangeListener = focusChangeListener
        activity?.requestAccessibiltiyFocus(activity?.toolBarBackBtn)
        activity?.setBackCloseButtonAccessibilityYesAfterDelay()
        AccessibilityUtil.setAccessibilityTraversalBefore(activity?.toolBarBackBtn,
            activity?.mcdToolBar)
        AccessibilityUtil.setAccessibilityTraversalBefore(activity?.mcdToolBar,
            binding.searchLayout)
        // This order matters: the watcher added next calls viewModel.filter, so the lateinit
        // viewModel must already be set.
        initUiViewModelObservers()
        searchCountryTextWatcher()
    }

    private fun initUiViewModelObservers() {
        viewModel = ViewModelProviders.of(this)[CountryCodeSelectionVM::class.java]
        viewModel.getCountryList().observe(viewLifecycleOwner, Observer { countryList ->
            setCountryListView(countryList)
        })
        // Once the letter map arrives, the cached country code is sent back to the view model, and
        // the match returns through the default-selection observer below.
        viewModel.getHeaderValue().observe(viewLifecycleOwner, Observer { alphabetList ->
            setAlphabetSelectorView(alphabetList)
            viewModel.defaultSelectedCountry(OneAppDeliveryHelper.countryCodeFromCache.getCode())
        })
        // A selection made through the adapter, which holds this view model, ends the screen.
        viewModel.getCountrySelectedData().observe(viewLifecycleOwner, Observer { countryCode ->
            navigateToReviewAndPayScreen(countryCode)
        })
        viewModel.getDefaultCountrySelectedData().observe(viewLifecycleOwner, Observer { countryVM ->
            setSelectedCountry(countryVM)
        })
        // The file is read and parsed on the worker, and the results reach the UI through the
        // LiveData observers above.
        workerThread?.post {
            // Load the country list off the main thread
            viewModel.init(AppCoreUtils.readJsonFromFile("countrycode.json"))
        }
    }

    private fun searchCountryTextWatcher() {
        binding.countrySearchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Trimming makes whitespace-only input count as an empty query, which restores the
                // unfiltered view.
                val searchValue = s.toString().trim()
                viewModel.filter(searchValue)
                updateViewOnSearch(searchValue)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                //un-used
                McDLog.error("Un-used Method")
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //un-used
                McDLog.error("Un-used Method")
            }
        })
    }

    private fun setAccessibilityViewPlaceId() {
        // Links search, content, header and list in both directions so TalkBack moves through them
        // in that order.
        AccessibilityUtil.setAccessibilityTraversalBefore(binding.searchLayout,
            binding.contentLayout)
        AccessibilityUtil.setAccessibilityTraversalAfter(binding.contentLayout,
            binding.searchLayout)
        AccessibilityUtil.setAccessibilityTraversalBefore(binding.contentLayout,
            binding.headerLayout)
        AccessibilityUtil.setAccessibilityTraversalAfter(binding.headerLayout,
            binding.contentLayout)
        AccessibilityUtil.setAccessibilityTraversalBefore(binding.headerLayout,
            binding.countryList)
        AccessibilityUtil.setAccessibilityTraversalAfter(binding.countryList,
            binding.headerLayout)
    }

    private fun updateViewOnSearch(searchValue: String) {
        // While a query is active, the default-country row and the letter strip are hidden and the
        // clear icon is shown.
        if (searchValue.isNotEmpty()) {
            binding.contentLayout.visibility = View.GONE
            binding.headerLayout.visibility = View.GONE
            binding.clearSearchIcon.visibility = View.VISIBLE
        } else {
            binding.contentLayout.visibility = View.VISIBLE
            binding.headerLayout.visibility = View.VISIBLE
            binding.clearSearchIcon.visibility = View.GONE
        }
    }

    private val focusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
        when (hasFocus) {
            true -> {
                // No operations here.
            }
            false -> {
                // Hides the keyboard whenever the search field loses focus.
                AppCoreUtilsExtended.hideKeyboard(view, activity)
            }
        }
    }

    private fun setCountryListView(countries: List<CountryCodes>?) {
        // Each emission builds a new adapter rather than updating the old one.
        if (AppCoreUtils.isNotEmpty(countries)) {
            binding.countryList.visibility = View.VISIBLE
            binding.noResultText.visibility = View.GONE
            val adapter = CountryCodeSelectionAdapter(countries!!, viewModel)
            binding.countryList.adapter = adapter
            hasSearchResults = true
        } else {
            binding.countryList.visibility = View.GONE
            binding.noResultText.visibility = View.VISIBLE
            // The no-results message embeds the current query text and is also announced for
            // accessibility.
            val text = String.format(getResourceString(R.string.no_results_for_search),
                binding.countrySearchInput.text.toString())
            binding.noResultText.text = text
            binding.countryList.announceForAccessibility(text)
            if (hasSearchResults) {
                hasSearchResults = false
            }
        }
        // The result count is announced only while a query is typed and the list is non-empty.
        if((AppCoreUtils.isNotEmpty(binding.countrySearchInput.text.toString())
                    && countries!!.size > 0)){
            binding.countryList.announceForAccessibility(String.format(getString(R.string.acs_total_results_found), countries.size))
        }
    }

    /**
     * A null country leaves the default row as it is.
     */
    private fun setSelectedCountry(codes: CountryCodes?) {
        codes?.let {
            binding.countryCodeItem.countryName.text = it.getCountryName()
            binding.countryCodeItem.countryCode.text = it.getDialCode()
            binding.countryCodeItem.selectionIcon.visibility = View.VISIBLE
            binding.contentLayout.contentDescription =
                OneAppDeliveryHelper.getTalkBackTextForCountryCode(
                    lifecycleActivity, codes)
        }
    }

    private fun navigateToReviewAndPayScreen(selectedCountry: CountryCodes?) {
        val intent = Intent()
        // The country is handed to DataPassUtils, and whatever putData returns is passed to the
        // caller under the key CountryCodeExtra.
        intent.putExtra(
            "CountryCodeExtra", DataPassUtils.getInstance().putData(selectedCountry))
        // The result is set before finish so the calling activity receives it.
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
        activity?.dismissActivityWithPopOverAnimation()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setAlphabetSelectorView(alphabetList: Map<String, Int>?) {
        // Holds one list position per letter, in the map's iteration order, so a touch slot index
        // maps directly to a scroll target.
        val keySet = mutableListOf<Int>()
        alphabetList?.forEach { (key, value) ->
            val view = layoutInflater.inflate(R.layout.alphabet_view_layout, null)
            val textView = view.findViewById<McDTextView>(R.id.alphabet_text)
            textView.text = key
            // The tag carries the list position that a click on this letter scrolls to.
            textView.tag = value
            setAlphabetViewListener(textView)
            textView.contentDescription = "$key, ${getString(R.string.double_tap_to_activate)}"
            keySet.add(value)
            binding.headerLayout.addView(view)
        }
        // Returning true consumes the DOWN event, so the following MOVE events keep arriving and
        // dragging scrubs through the letters.
        binding.headerLayout.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN || motionEvent.action == MotionEvent.ACTION_MOVE) {
                setAlphabetViewListener(motionEvent.y.toInt(), keySet)
            }
            return@setOnTouchListener true
        }
        // Traversal order is set only after the letter views have been added.
        setAccessibilityViewPlaceId()
    }

    private fun setAlphabetViewListener(view: McDTextView) {
        // Clicks are attached only when accessibility is on; otherwise the header's touch listener
        // handles navigation.
        if (AccessibilityUtil.isAccessibilityEnabled()) {
            view.setOnClickListener {
                layoutManager.scrollToPositionWithOffset(view.tag as Int, 0)
                // Posted so the focus request runs after the scroll has laid out the target row.
                binding.countryList.post {
                    AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(
                        binding.countryList.layoutManager!!.findViewByPosition(
                            view.tag as Int), "")
                }
            }
        }
    }

    private fun setAlphabetViewListener(eventPosition: Int, keySet: MutableList<Int>) {
        // Splits the header height into equal slots, one per letter. For example, with height 260
        // and 26 letters, a touch at y=105 gives 105/260×26 ≈ 10.5, which truncates to index 10. A
        // touch slightly above the top, such as y=-5, gives -0.5, and toInt truncates that to 0.
        val letterIndex = ((eventPosition.toFloat() / binding.headerLayout.height) * keySet.size).toInt()
        // Drops touches below the header's bottom, which would give an index of keySet.size or
        // more.
        if (letterIndex > -1 && letterIndex < keySet.size) {
            val contactPosition = keySet[letterIndex]
            layoutManager.scrollToPositionWithOffset(contactPosition, 0)
        }
    }
}
