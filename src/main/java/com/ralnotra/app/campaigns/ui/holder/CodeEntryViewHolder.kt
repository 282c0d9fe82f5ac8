package com.ralnotra.app.campaigns.ui.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.RequestManager
import com.ralnotra.app.R
import com.ralnotra.app.campaigns.campaignnetworking.CampaignAPI
import com.ralnotra.app.campaigns.codeentry.CodeEntryResponse
import com.ralnotra.app.campaigns.data.CampaignFormSelectionOption
import com.ralnotra.app.campaigns.data.CodeEntryPageItem
import com.ralnotra.app.campaigns.ui.CampaignPagePresenterImpl
import com.ralnotra.app.campaigns.ui.item.PageItem
import com.ralnotra.app.campaigns.ui.item.PageItemBase
import com.ralnotra.app.fragments.CampaignFragment
import com.ralnotra.app.fragments.LoadingIndicator
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The head of a code entry (its title, field, terms, submit button and disclaimer follow as rows of their own):
 * shows the entry's background picture and sends the code entered to the entry's upload address when its submit
 * button is pressed.
 */
class CodeEntryViewHolder(
    view: View,
    private val glide: RequestManager,
    @JvmField val loading: LoadingIndicator,
    @JvmField val notifications: CampaignPagePresenterImpl.CampaignPagePresenterAction,
    @JvmField val codeEntryHandler: CodeEntryHandler?
) : ViewHolder<PageItemBase>(view), CodeEntryPageItem.SubmitHandler {

    /** What the page does with an accepted code's answer. */
    interface CodeEntryHandler {
        fun handleCodeEntryResponse(
            response: CodeEntryResponse,
            pageItem: CodeEntryPageItem?,
            notifications: CampaignPagePresenterImpl.CampaignPagePresenterAction
        )
    }

    val imageView: ImageView = view.findViewById(R.id.campaign_code_entry_image)
    private val errorView: TextView = view.findViewById(R.id.campaign_code_entry_error)
    var pageItem: CodeEntryPageItem? = null
    var isViewDestroyed: Boolean = false

    override fun bind(item: PageItemBase) {
        super.bind(item)
        isViewDestroyed = false
        val entry = (item as PageItem<*, *>).data as CodeEntryPageItem
        pageItem = entry
        entry.setSubmitButtonHandler(this)
        errorView.visibility = View.GONE
        imageView.visibility = View.GONE
        if (!entry.inputBackgroundImageURL.isNullOrEmpty()) {
            glide.asBitmap().load(entry.inputBackgroundImageURL).into(CodeEntryImageTarget(this))
        }
    }

    override fun unbind() {
        isViewDestroyed = true
        super.unbind()
    }

    override fun onSubmit(codeEntryFragment: CampaignFragment) {
        val entry = pageItem ?: return
        loading.showLoading()
        CampaignAPI().uploadCodeEntered(entry.codeUploadUrl ?: "", entry.value ?: "", entry.formId ?: "")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CodeEntryResponseObserver(this))
    }

    fun onImageReady() {
        imageView.visibility = View.VISIBLE
    }

    fun onCodeEntryAccepted() {
        errorView.visibility = View.GONE
    }

    /** The entry's terms count as accepted once a code of it was. */
    fun onTncChecked() {
        pageItem?.allItems?.filterIsInstance<CampaignFormSelectionOption>()?.forEach { it.isSelected = true }
    }

    fun showNonFatalError(message: String?) {
        errorView.text = message
        errorView.visibility = View.VISIBLE
    }
}
