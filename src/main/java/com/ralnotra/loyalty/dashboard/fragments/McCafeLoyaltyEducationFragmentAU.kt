package com.ralnotra.loyalty.dashboard.fragments

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcduikit.widget.McDTextView

/**
 * Fragment for the Loyalty education screen
 */
class McCafeLoyaltyEducationFragmentAU : McDBaseFragment() {

    /**
     * Listener notified of the actions on this screen, implemented by the hosting Activity
     */
    interface StartCollectingListener {
        public fun onStartCollectingClicked()

        public fun onTermsClicked()

        public fun onPrivacyStatementClicked()

        public fun getStartCollectingText(): String
    }

    /**
     * Whether the back icon shows a back chevron instead of a close icon
     */
    var checkAndApplyOpenLoyaltyRestaurantPoint: Boolean = false

    /**
     * Instance of Start Collecting Listener
     */
    var checkAndApplyParticipatingRestaurentPoint: StartCollectingListener? = null

    /**
     * Called when this fragment is attached to the presenting Activity
     * @param context - Hosting Activity context
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host Activity that implements StartCollectingListener receives callbacks; any
        // other context leaves the listener null and every action except back becomes a no-op.
        if (context is StartCollectingListener) {
            checkAndApplyParticipatingRestaurentPoint = context
        }
    }

    /**
     * Inflates the fragment's layout and sets up its views.
     * @param inflater - The LayoutInflater object that can be used to inflate any views in the fragment.
     * @param container - If non-null, this is the parent view that the fragment's UI should be attached to.
     * @param savedInstanceState - If non-null, this fragment is being re-constructed from a previous saved state as given here.
     * @return
     * Return the View for the fragment's UI.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.fragment_mccafe_loyalty_education_au, container, false)
        initializeViews(view)

        return view
    }

    /**
     * Called when this fragment is detached from the presenting Activity
     */
    override fun onDetach() {
        // Clearing the listener drops the reference to the Activity so a retained fragment does
        // not keep it alive after detach.
        if (checkAndApplyParticipatingRestaurentPoint != null) {
            checkAndApplyParticipatingRestaurentPoint = null
        }
        super.onDetach()
    }

    /**
     * Chooses the icon shown in the top corner
     * @param fromRestaurant - Boolean flag to display Close Or Back ICon
     */
    fun showBackIcon(fromRestaurant: Boolean) {
        this.checkAndApplyOpenLoyaltyRestaurantPoint = fromRestaurant
    }

    /**
     * Attach UI elements and its behavior
     * @param view - UI screen to attach the elements
     */
    private fun initializeViews(view: View) {
        val btnStartCollectingEnrolled = view.findViewById<McDTextView>(R.id.btn_start_collecting)
        val infoTextView = view.findViewById<McDTextView>(R.id.welcome_rewards)
        if (infoTextView != null) {
            // Both this view and the title below pass their text through the accessibility helper;
            // these views may be absent from the layout, hence the null checks.
            infoTextView.setContentDescription(AccessibilityUtil.getMyMcdAccessibilityString(infoTextView.text))
        }
        val exploreRewardsTitleTxt = view.findViewById<McDTextView>(R.id.loyalty_benefits_title)
        if (exploreRewardsTitleTxt != null) {
            exploreRewardsTitleTxt.setContentDescription(AccessibilityUtil.getMyMcdAccessibilityString(exploreRewardsTitleTxt.text))
        }
        val termsLink = view.findViewById<McDTextView>(R.id.tnc)
        val statementLink = view.findViewById<McDTextView>(R.id.privacy_statement)
        val backIcon = view.findViewById<ImageView>(R.id.back)
        // Back and close both go through the Activity's back handling; only the icon and its
        // spoken label differ.
        backIcon.setOnClickListener { getLifecycleActivity().onBackPressed() }

        // The flag is read only here, so showBackIcon must be called before the view is created; a
        // later call has no effect until the view is rebuilt.
        if (checkAndApplyOpenLoyaltyRestaurantPoint) {
            backIcon.setContentDescription(getString(R.string.back))
            backIcon.setImageResource(R.drawable.back_chevron)
        } else {
            backIcon.setContentDescription(getString(R.string.close))
            backIcon.setImageResource(R.drawable.ic_close_dialog)
        }
        // The OR keeps any paint flags already set on the text and only adds the underline that
        // marks these as links.
        termsLink.setPaintFlags(termsLink.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
        statementLink.setPaintFlags(statementLink.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)

        // Screen readers announce the link title followed by the link suffix, joined by the shared
        // blank-space string so the two words do not run together.
        termsLink.setContentDescription(getString(R.string.terms_conditions) + getString(R.string.common_blank_space) + getString(R.string.accessibility_link_text))
        statementLink.setContentDescription(getString(R.string.loyalty_privacy_statement) + getString(R.string.common_blank_space) + getString(R.string.accessibility_link_text))


        // Taps after onDetach find the listener cleared and do nothing, rather than calling into a
        // detached Activity.
        termsLink.setOnClickListener { if (checkAndApplyParticipatingRestaurentPoint != null) checkAndApplyParticipatingRestaurentPoint!!.onTermsClicked() }
        statementLink.setOnClickListener { if (checkAndApplyParticipatingRestaurentPoint != null) checkAndApplyParticipatingRestaurentPoint!!.onPrivacyStatementClicked() }

        btnStartCollectingEnrolled.setContentDescription(getString(R.string.loyalty_start_collecting) + getString(R.string.common_blank_space) + getString(R.string.accessibility_button_text))

        // The listener is set in onAttach, which runs before onCreateView, so a listening host
        // replaces the layout's button text here; a host that does not implement the listener
        // leaves the layout text unchanged.
        if (checkAndApplyParticipatingRestaurentPoint != null) {
            btnStartCollectingEnrolled.setText(checkAndApplyParticipatingRestaurentPoint!!.getStartCollectingText())
        }
        btnStartCollectingEnrolled.setOnClickListener {
            startCollecting()
        }
    }

    /**
     * Private Call back method,  triggered when start collecting click
     */
    private fun startCollecting() {
        // Without a listening host the tap is ignored, so the screen cannot be left through this
        // button alone.
        if (checkAndApplyParticipatingRestaurentPoint != null) {
            checkAndApplyParticipatingRestaurentPoint!!.onStartCollectingClicked()
        }
    }
}
