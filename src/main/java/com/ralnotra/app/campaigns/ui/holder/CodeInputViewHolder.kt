package com.ralnotra.app.campaigns.ui.holder

import android.view.View
import com.ralnotra.app.campaigns.data.CodeInputPageItem
import com.ralnotra.app.campaigns.ui.item.PageItem
import com.ralnotra.app.campaigns.ui.item.PageItemBase
import com.ralnotra.app.campaigns.ui.view.CodeEntryFieldView

/** The field of a code entry whose code has a fixed length: what is typed goes into its code input item. */
class CodeInputViewHolder(view: View) : ViewHolder<PageItemBase>(view) {
    private val codeEntryField: CodeEntryFieldView = view as CodeEntryFieldView

    override fun bind(item: PageItemBase) {
        super.bind(item)
        val codeInput = (item as PageItem<*, *>).data as CodeInputPageItem
        codeEntryField.setOnFinishListener(CodeInputFinishListener(this, codeInput))
    }
}
