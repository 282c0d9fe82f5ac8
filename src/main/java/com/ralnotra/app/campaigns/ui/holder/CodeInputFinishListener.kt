package com.ralnotra.app.campaigns.ui.holder

import com.ralnotra.app.campaigns.data.CodeInputPageItem
import com.ralnotra.app.campaigns.ui.view.CodeEntryFieldView

internal class CodeInputFinishListener(
    private val holder: CodeInputViewHolder,
    private val codeInput: CodeInputPageItem
) : CodeEntryFieldView.OnFinishListener {

    override fun onFinish(enteredText: String) {
        // The code counts as valid once it has exactly the expected length.
        codeInput.valid = enteredText.length == codeInput.maxCodeLength
        // The value is stored even when too short, alongside valid = false.
        codeInput.value = enteredText
    }
}
