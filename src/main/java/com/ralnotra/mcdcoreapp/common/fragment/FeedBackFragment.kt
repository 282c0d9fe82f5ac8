package com.ralnotra.mcdcoreapp.common.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.about.activity.AboutActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.sdk.AsyncListener
import com.ralnotra.sdk.connectors.ConnectorManager
import com.ralnotra.sdk.connectors.CustomerConnector
import com.ralnotra.sdk.services.configuration.Configuration

/**
 * The feedback form FeedbackActivity shows: what the feedback is about (the restaurant's address or
 * the order number its arguments carry), a comment and a send button. The comment goes out through
 * the customer connector; a form opened from the about page returns there with the
 * "received" notice.
 */
class FeedBackFragment : McDBaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_feedback, container, false)
        val args = arguments ?: Bundle()
        val subject = args.getString("ORDER_NUMBER_PASS")?.let { getString(R.string.feedback_about_order, it) }
                ?: args.getString("STORE_ADDRESS")
        view.findViewById<TextView>(R.id.feedback_subject).text = subject.orEmpty()
        val comment = view.findViewById<EditText>(R.id.feedback_comment)
        view.findViewById<View>(R.id.feedback_send).setOnClickListener {
            sendFeedback(AppCoreUtils.getTrimmedText(comment.text.toString()), subject, args.getBoolean("NAVIGATION_FROM_ABOUT"))
        }
        return view
    }

    /** The comment goes out after what it is about (the restaurant's address or the order). */
    private fun sendFeedback(comment: String, subject: String?, fromAbout: Boolean) {
        if (comment.isEmpty()) {
            showErrorNotification(R.string.feedback_comment_empty, false, true, AlertType.ERROR)
            return
        }
        val connector = ConnectorManager.getConnector<CustomerConnector?>(
                Configuration.getSharedInstance().getStringForKey("modules.customer.connector"))
        if (connector == null) {
            // no customer connector configured: the feedback can't go anywhere
            showErrorNotification(R.string.feedback_not_sent, false, true, AlertType.ERROR)
            return
        }
        val email = DataSourceHelper.getAccountProfileInteractor()?.loggedInUserName
        showProgress()
        connector.sendFeedback(email, if (subject.isNullOrEmpty()) comment else "$subject: $comment", 0, AsyncListener { sent, _, _, _ ->
            activity?.runOnUiThread {
                hideProgress()
                if (sent == true) onFeedbackSent(fromAbout)
                else showErrorNotification(R.string.feedback_not_sent, false, true, AlertType.ERROR)
            }
        })
    }

    private fun onFeedbackSent(fromAbout: Boolean) {
        val activity = activity ?: return
        if (fromAbout) {
            startActivity(Intent(activity, AboutActivity::class.java).putExtra("SHOW_FEEDBACK_NOTIFICATION", true))
        }
        activity.finish()
    }
}
