/*
 * Builds a GDPR communication-preferences screen from a JSON array of preference entries, one
 * inflated row per entry with a checkbox and a tooltip icon, all placed in preferencesLayout. When
 * there is more than one entry, each entry's "enable_next_id" is matched to another entry's "id".
 * Checking a row then enables that dependent row, and unchecking it disables and unchecks the
 * dependent row. Two texts get clickable spans: the terms line and the acknowledgement line. Their
 * clicks are routed by view id to the subclass's openTermsNConditions or openPrivacyStatement. The
 * lateinit views must be assigned by a subclass before showGDPRPreferences runs, or reading them
 * throws UninitializedPropertyAccessException.
 */
package com.ralnotra.account.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralnotra.account.R
import com.ralnotra.account.subscriptions.GDPRPresenter
import com.ralnotra.account.subscriptions.GDPRPresenterImpl
import com.ralnotra.account.subscriptions.GDPRView
import com.ralnotra.account.util.Tooltip
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDTextView
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

abstract class AbstractGDPRFragment : McDBaseFragment(), View.OnClickListener, GDPRView {

    /**
     * Created in onViewCreated with this fragment as its GDPRView, so it cannot be read before
     * that callback.
     */
    lateinit var presenter: GDPRPresenter
    lateinit var mCommunicationPreferences: McDTextView
    /**
     * Assigned only in showGDPRPreferences, so handlePreferenceArray, initializeViews and
     * getPreferenceIndex callers need that call to have run first.
     */
    lateinit var preferenceArray: JSONArray
    /**
     * Holds one row per preferenceArray entry in the same order, so a child index equals an array
     * index; setEnableView and initializeListeners depend on this.
     */
    var preferencesLayout: LinearLayout? = null
    lateinit var mTermsConditionsText: McDTextView
    lateinit var mGDPRAcknowledgement: McDTextView
    lateinit var selectAllCheckBox: CheckBox
    lateinit var loadingView: View
    private val compositeDisposable = CompositeDisposable()
    /**
     * Left null here; whatever a subclass assigns is what handleGDPRTnCAcknowledgements attaches
     * to the agreement words.
     */
    var termsSpan: ClickableSpan? = null

    /**
     * One span object serves both texts, because handleTncOrPrivacyClicks picks the action from
     * the id of the clicked view.
     */
    var privacySpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            handleTncOrPrivacyClicks(view)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // The link colour is resolved from resources on every draw, and the underline is
            // forced on.
            ds.color = ContextCompat.getColor(lifecycleActivity, R.color.privacy_statement_text_link_color)
            ds.isUnderlineText = true
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = GDPRPresenterImpl(this)
    }

    override fun onClick(view: View) {
        // Only tooltip icons are handled here, and their tag is the row's JSON entry, stored by
        // initializeViews.
        if (view.id == R.id.promotions_tooltip) {
            try {
                val promotionsInfo: JSONObject = view.tag as JSONObject
                val promotionsTitle: String? = AppCoreUtils.getResourceString(ApplicationContext.getAppContext(), promotionsInfo, "name")
                val promotionsContent: String? = AppCoreUtils.getResourceString(ApplicationContext.getAppContext(), promotionsInfo, "description")
                Tooltip.Builder(view)
                        .setCancelable(true)
                        .setDismissOnClick(false)
                        .setGravity(Gravity.TOP)
                        .setTitleText(promotionsTitle)
                        .setDescriptionText(promotionsContent)
                        .show()
            } catch (e: JSONException) {
                // A JSONException during the name or description lookup is logged, and no tooltip
                // is shown.
                McDLog.error("AbstractGDPRFragment", e.localizedMessage, e)
            }
        }
    }

    // Disables a preference without an enabling id and links a preference to the one it enables
    open fun handlePreferenceArray(index: Int) {
        // getInt throws JSONException when the key is missing; showGDPRPreferences catches it, and
        // the remaining rows are then not built.
        if (preferenceArray.getJSONObject(index).getInt("enable_next_id") == 0) {
            setEnableView(index, R.id.promotions_text, false, 0.5f)
            setEnableView(index, R.id.promotions_tooltip, false, 0.5f)
        }
        // A result of 0 also means "not found", so a link to the entry at index 0 is treated the
        // same as no link.
        val dependentArrayIndex: Int = getPreferenceIndex(preferenceArray, preferenceArray.getJSONObject(index)
                .getInt("enable_next_id"))
        if (dependentArrayIndex != 0) {
            initializeListeners(index, dependentArrayIndex)
        }
    }

    /**
     * Scans every entry, so with duplicate ids the last match wins. For example, ids [10, 20, 30]
     * with gdprIndex 30 give 2, and gdprIndex 99 gives 0.
     */
    open fun getPreferenceIndex(preferenceArray: JSONArray, gdprIndex: Int): Int {
        var index = 0
        for (i in 0 until preferenceArray.length()) {
            if (gdprIndex == preferenceArray.getJSONObject(i).getInt("id")) {
                index = i
            }
        }
        return index
    }

    fun initializeListeners(index: Int, dependentArrayIndex: Int) {
        // Without a layout there are no rows, so nothing is wired.
        preferencesLayout?:return
        // Despite its name, this is the row at the given index, not a select-all view.
        val selectAllView: View = preferencesLayout!!.getChildAt(index)
        val checkBox = selectAllView.findViewById<CheckBox>(R.id.promotions_text)
        // Replaces any earlier listener on this checkbox, so each row drives at most one dependent
        // row.
        checkBox.setOnCheckedChangeListener { buttonView, isChecked -> onPreferenceChecked(dependentArrayIndex, buttonView, isChecked) }
    }

    private fun onPreferenceChecked(dependentArrayIndex: Int, buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            setEnableView(dependentArrayIndex, R.id.promotions_text, true, 1f)
            setEnableView(dependentArrayIndex, R.id.promotions_tooltip, true, 1f)
        } else {
            // Unchecking the dependent row below fires that row's own listener if it has one. For
            // example, in a chain A→B→C, unchecking A disables and unchecks B, which then does the
            // same to C.
            setEnableView(dependentArrayIndex, R.id.promotions_text, false, 0.5f)
            setEnableView(dependentArrayIndex, R.id.promotions_tooltip, false, 0.5f)
            val dependentView = preferencesLayout!!.getChildAt(dependentArrayIndex)
            val dependentCheckBox = dependentView.findViewById<CheckBox>(R.id.promotions_text)
            dependentCheckBox.isChecked = false
        }
    }

    /**
     * Works on any row index, not only dependents. An alpha of 0.5 shows the view as dimmed, and 1
     * shows it fully.
     */
    open fun setEnableView(dependentArrayIndex: Int, viewId: Int, isEnable: Boolean, alpha: Float) {
        val dependentView = preferencesLayout!!.getChildAt(dependentArrayIndex)
        val dependentCheckBox = dependentView.findViewById<View>(viewId)
        dependentCheckBox.isEnabled = isEnable
        dependentCheckBox.alpha = alpha
    }

    override fun showGDPRPreferences(preferenceArray: JSONArray) {
        try {
            selectAllCheckBox.visibility = View.GONE
            mCommunicationPreferences.visibility = View.VISIBLE
            preferencesLayout!!.visibility = View.VISIBLE
            mTermsConditionsText.visibility = View.VISIBLE
            mGDPRAcknowledgement.visibility = View.VISIBLE
            loadingView.visibility = View.GONE
            this.preferenceArray = preferenceArray
            // Clears earlier rows so that a repeated call does not stack duplicates.
            preferencesLayout!!.removeAllViews()
            for (i in 0 until preferenceArray.length()) {
                // Inflated against the fragment's view for layout params but not attached; it is
                // added explicitly on the next line.
                val promotionsRow: View = LayoutInflater.from(lifecycleActivity).inflate(R.layout.view_communication_preferences, view as ViewGroup?, false)
                preferencesLayout!!.addView(promotionsRow)
                initializeViews(i, promotionsRow)
                // With a single entry, dependency handling is skipped, so that row stays enabled
                // even if its enable_next_id is 0.
                if (preferenceArray.length() > 1) {
                    // Runs while later rows may not exist yet, which is fine because the listener
                    // only reaches the dependent row on a later check change.
                    handlePreferenceArray(i)
                }
            }
            // The fragment view can be null here, for example after it has been destroyed, so the
            // terms line is only set up when the view exists.
            if (view != null) {
                val acknowledgementsTitle = view!!.findViewById<View>(R.id.terms_conditions_checkbox_text) as McDTextView
                handleGDPRTnCAcknowledgements(getString(R.string.i_agree), getString(R.string.terms_and_conditions),
                        acknowledgementsTitle)
            }
            handleGDPRAcknowledgement(resources.getString(R.string.gdpr_terms_conditions_subtitle),
                    resources.getString(R.string.gdpr_privacy_settings_link_text), mGDPRAcknowledgement)
        } catch (e: JSONException) {
            // Rows added before the failure stay in the layout.
            McDLog.error("AbstractGDPRFragment", e.localizedMessage, e)
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
        }
    }

    fun initializeViews(index: Int, promotionsRow: View) {
        val promotionsText = promotionsRow.findViewById<View>(R.id.promotions_text) as CheckBox
        val tooltip = promotionsRow.findViewById<View>(R.id.promotions_tooltip) as ImageView
        val promotionsTitle: String? = AppCoreUtils.getResourceString(ApplicationContext.getAppContext(), preferenceArray.getJSONObject(index), "name")
        val promotionsInfo: String? = AppCoreUtils.getResourceString(ApplicationContext.getAppContext(), preferenceArray.getJSONObject(index), "description")
        promotionsText.text = promotionsTitle
        // Title, description and hint are joined without separators for the screen reader.
        tooltip.contentDescription = promotionsTitle + promotionsInfo + getString(R.string.gdpr_tooltip_accessibility)
        // Read back by onClick to build the tooltip.
        tooltip.tag = preferenceArray.getJSONObject(index)
        tooltip.setOnClickListener(this)
    }

    abstract fun openTermsNConditions()

    abstract fun openPrivacyStatement()

    fun handleTncOrPrivacyClicks(view: View) {
        // Analytics are recorded only for the terms link.
        if (view.id == R.id.terms_conditions_checkbox_text) {
            openTermsNConditions()
            AnalyticsHelper.getOrInitInstance().trackLegacyAction("Terms & Conditions", null)
        } else if (view.id == R.id.gdpr_acknowledgement) {
            openPrivacyStatement()
        }
    }

    fun handleGDPRTnCAcknowledgements(i_agree: String, terms_condition_text: String, termsTextView: McDTextView) {
        val preface = SpannableStringBuilder(" ")
        preface.append(i_agree)
        preface.setSpan(termsSpan, preface.length - i_agree.length, preface.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        preface.append(" ")
        preface.setSpan(ForegroundColorSpan(Color.BLACK), i_agree.length, preface.length, 0)
        preface.append(terms_condition_text)

        preface.setSpan(
                privacySpan,
                preface.length - terms_condition_text.length,
                preface.length,
                0)
        // ClickableSpan only receives taps when the text view uses LinkMovementMethod.
        termsTextView.movementMethod = LinkMovementMethod.getInstance()
        termsTextView.setText(preface, TextView.BufferType.SPANNABLE)
        // A transparent highlight hides the background that would otherwise show on a tapped link.
        termsTextView.setHighlightColor(resources.getColor(android.R.color.transparent))
        handleAccessibilityForTermsAndPrivacy(termsTextView)

    }

    fun handleAccessibilityForTermsAndPrivacy(termsTextView: McDTextView) {
        // When accessibility settings are on, the whole view also takes clicks, routed by its id
        // like the spans.
        if (AccessibilityUtil.isAccessibilitySettingsEnabled()) {
            termsTextView.isClickable = true
            termsTextView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    handleTncOrPrivacyClicks(view)
                }
            })
        }
    }

    open fun handleGDPRAcknowledgement(gdprAcknowledgement: String, privacyLabel: String, gdprAcknowledgementView: McDTextView) {
        val preface: SpannableString = SpannableString(gdprAcknowledgement)

        // The match ignores case using the default locale and links the first occurrence only. A
        // label that is not found (-1) is left unlinked.
        val spanStartIndex: Int = gdprAcknowledgement.lowercase(Locale.getDefault()).indexOf(privacyLabel.lowercase(Locale.getDefault()))
        if (spanStartIndex>=0){
            preface.setSpan(
                    privacySpan,
                    spanStartIndex,
                    spanStartIndex + privacyLabel.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // If the label was not found, the text is shown without any link.
        gdprAcknowledgementView.text = preface
        gdprAcknowledgementView.movementMethod = LinkMovementMethod.getInstance()
        handleAccessibilityForTermsAndPrivacy(gdprAcknowledgementView)
    }

}
