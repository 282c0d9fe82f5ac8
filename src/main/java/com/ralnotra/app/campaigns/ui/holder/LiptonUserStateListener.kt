package com.ralnotra.app.campaigns.ui.holder

import com.ralnotra.app.campaigns.lipton.ILipton
import com.ralnotra.app.campaigns.lipton.LiptonPrize
import com.ralnotra.app.campaigns.lipton.LiptonUserStateResponse
import com.ralnotra.app.fragments.LoadingIndicator
import java.util.ArrayList

internal class LiptonUserStateListener(
    private val holder: LiptonCodeViewHolder,
    private val loadingIndicator: LoadingIndicator
) : ILipton.OnUserState {

    /**
     * Has a successful result
     *
     * @param response the user state
     */
    override fun onUserState(response: LiptonUserStateResponse) {
        loadingIndicator.hideLoading()

        var prizes: MutableList<LiptonPrize>? = response.prizes
        // Null or empty lists show nothing. Sorting a copy leaves the response's list in its
        // order; the sort uses LiptonPrize's natural ordering.
        if (prizes != null && prizes.size > 0) {
            // sort a copy of the list
            prizes = ArrayList(prizes)
            prizes.sort()
            holder.showPrizes(prizes)
        }
    }

    /**
     * Has an error state
     *
     * @param errorMessage the error message
     */
    override fun onError(errorMessage: String?) {
        // Errors only dismiss the loader; nothing is shown.
        loadingIndicator.hideLoading()
    }
}
