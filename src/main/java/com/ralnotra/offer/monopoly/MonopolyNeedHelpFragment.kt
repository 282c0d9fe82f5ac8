/*
 * Inflates a help screen, gives its up arrow an accessibility label and closes the screen when the
 * arrow is tapped. On attach it keeps the host as a MonopolyActivityView if it is one, and it
 * reports code 1 to that host when the view is destroyed. On resume it moves accessibility focus
 * to the toolbar back button and hides the bottom bag bar.
 */
package com.ralnotra.offer.monopoly

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.offer.R

class MonopolyNeedHelpFragment : McDBaseFragment() {
    // Set only when the hosting activity implements MonopolyActivityView
    @JvmField
    var activityView: MonopolyActivityView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MonopolyActivityView) {
            activityView = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View =
            layoutInflater.inflate(R.layout.fragment_monopoly_need_help, viewGroup, false)
        initViews(view)
        return view
    }

    override fun onDestroyView() {
        // The safe call skips the report when the host is not a MonopolyActivityView.
        activityView?.onFragmentDestroyed(1)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // This cast throws if the host activity is not a McDBaseActivity.
        val mcdBaseActivity: McDBaseActivity = lifecycleActivity as McDBaseActivity
        mcdBaseActivity.requestAccessibiltiyFocus(mcdBaseActivity.toolBarBackBtn)
        mcdBaseActivity.showHideBottomBagBar(false)
    }

    private fun initViews(needHelpView: View) {
        val upArrow = needHelpView.findViewById<ImageView>(R.id.monopoly_need_help_up_arrow)
        val titleText = needHelpView.findViewById<McDTextView>(R.id.monopoly_need_help_header_text)
        // The label is the header text, a space, then the acs_expanded string.
        upArrow.setContentDescription(titleText.getText().toString() + " " + getLifecycleActivity().getString(R.string.acs_expanded))
        upArrow.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Pops the top back stack entry; with an empty back stack nothing happens.
                getLifecycleActivity().supportFragmentManager.popBackStack()
            }
        })
    }
}
