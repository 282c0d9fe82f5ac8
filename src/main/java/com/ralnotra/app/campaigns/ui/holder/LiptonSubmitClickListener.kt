/*
 * Copies the code entry field's text into the holder and calls beforeSubmit. The code is submitted
 * with the holder's source only when both checks pass, and the click is tracked even if nothing is
 * submitted.
 */
package com.ralnotra.app.campaigns.ui.holder

import android.view.View
import com.ralnotra.app.R
import com.ralnotra.app.campaigns.ui.view.CodeEntryFieldView

internal class LiptonSubmitClickListener(private val holder: LiptonCodeViewHolder) :
    View.OnClickListener {

    override fun onClick(view: View) {
        //Save code in viewholder when submit is clicked
        holder.enteredCode =
            holder.rootView.findViewById<CodeEntryFieldView>(R.id.code_entry).enteredText
        holder.beforeSubmit()
        // Because && short-circuits, isLoggedInForLipton runs only after shouldSubmitCode returns
        // true.
        if (holder.shouldSubmitCode() && holder.isLoggedInForLipton()) {
            holder.submitCode(holder.enteredCode, holder.source)
        }

        holder.trackClick(holder.liptonConfig.submitButtonLabel, holder.liptonConfig.uploadCodeURL)
    }

}
