package com.ralnotra.mcdcoreapp.nutrition.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager

/**
 * The nutrition disclaimer (a link to the nutrition information page) and the allergen note, as a
 * view for lists and footers or as a fragment in a screen's disclaimer container.
 */
class DisclaimerFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        return createDisclaimerView(activity, inflater, args.getBoolean(SHOW_DISCLAIMER), args.getBoolean(SHOW_ALLERGEN_DISCLAIMER))
    }

    companion object {
        private const val SHOW_DISCLAIMER = "show_disclaimer"
        private const val SHOW_ALLERGEN_DISCLAIMER = "show_allergen_disclaimer"

        /**
         * The disclaimer view: the nutrition link when [showNutritionDisclaimer] (opens the
         * nutrition disclaimer page in the activity's web screen), the allergen note when
         * [showAllergenDisclaimer].
         */
        @JvmStatic
        fun createDisclaimerView(activity: Activity?, inflater: LayoutInflater, showNutritionDisclaimer: Boolean, showAllergenDisclaimer: Boolean): View {
            val view = inflater.inflate(R.layout.view_nutrition_disclaimer, null, false)
            val nutritionText = view.findViewById<TextView>(R.id.nutrition_disclaimer_text)
            nutritionText.visibility = if (showNutritionDisclaimer) View.VISIBLE else View.GONE
            nutritionText.setOnClickListener {
                (activity as? McDBaseActivity)?.launchWebFragment(
                    AppConfigurationManager.getConfiguration().getStringForKey("urls.nutrition_disclaimer"))
            }
            view.findViewById<TextView>(R.id.allergen_disclaimer_text).visibility =
                if (showAllergenDisclaimer) View.VISIBLE else View.GONE
            return view
        }

        /** Shows the disclaimer in the screen's top or bottom disclaimer container. */
        @JvmStatic
        fun newInstance(showDisclaimer: Boolean, showAtTop: Boolean, fragmentManager: FragmentManager, isFromDealSummary: Boolean, showAllergenDisclaimer: Boolean): DisclaimerFragment {
            val fragment = DisclaimerFragment()
            fragment.arguments = Bundle().apply {
                putBoolean(SHOW_DISCLAIMER, showDisclaimer)
                putBoolean(SHOW_ALLERGEN_DISCLAIMER, showAllergenDisclaimer && !isFromDealSummary)
            }
            fragmentManager.beginTransaction()
                .replace(if (showAtTop) R.id.disclaimer_container_top else R.id.disclaimer_container, fragment)
                .commitAllowingStateLoss()
            return fragment
        }
    }
}
