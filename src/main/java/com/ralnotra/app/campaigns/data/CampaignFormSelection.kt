/*
 * Holds a choice field whose options render as rows followed by one error row. User taps go
 * through onOptionSelected, which updates selections, each option's selected and enabled flags,
 * and the error text. saveState stores the chosen option values in a Bundle. restoreState matches
 * those values back against options, so options must be set first. Selections and the error row
 * are transient and are rebuilt at runtime.
 */
package com.ralnotra.app.campaigns.data

import android.os.Bundle
import com.ralnotra.app.R
import com.ralnotra.mcdcoreapp.common.ApplicationContext

class CampaignFormSelection :
  CampaignFormItem<List<String>>(CampaignPageItemType.selection),
  StatefulItem {

  companion object {
    const val KEY_SELECTIONS = "selections"
  }

  @Transient
  @JvmField
  var state: Bundle = Bundle()

  @Transient
  @JvmField
  var errorText: CampaignText? = null

  @Transient
  @JvmField
  var selections: MutableList<CampaignFormSelectionOption> = ArrayList()

  var options: MutableList<CampaignFormSelectionOption> = ArrayList()
    set(value) {
      // The setter refills the existing list instance in place rather than replacing it.
      field.clear()
      field.addAll(value)
      // Force the render list to be rebuilt with the new options
      allItems = null
      getItemsToRender()
    }

  @JvmField
  var minItems: Int = 0

  @JvmField
  var maxItems: Int = 0

  /**
   * Creating errorText here keeps the later errorText!! uses from failing.
   */
  init {
    initAndGetErrorText()
  }

  private fun initAndGetErrorText(): CampaignText {
    if (errorText == null) {
      errorText = CampaignText("", R.layout.campaign_list_item_option_error, null)
    }

    return errorText!!
  }

  private fun validate() {
    if (isValid()) {
      setShowErrors(false)
    }
  }

  //region CampaignFormItem
  override fun addFormItems(allItems: ArrayList<CampaignPageItem>) {
    allItems.addAll(options)
    allItems.add(initAndGetErrorText())
  }

  override fun setShowErrors(showErrors: Boolean) {
    // With minItems 1 the required message is shown. With minItems 3, "[minItems]" in the string
    // becomes "3".
    if (showErrors && (required || selections.size < minItems)) {
      if (minItems == 1) {
        errorText!!.text.text =
            ApplicationContext.getAppContext().getString(R.string.campaign_form_selection_error_required)
      } else {
        errorText!!.text.text =
            ApplicationContext.getAppContext().getString(R.string.campaign_form_selection_error_min_items)
                .replace("[minItems]", minItems.toString())
      }
    } else {
      // Clearing the text removes the message from the error row.
      errorText!!.text.text = null
    }
  }

  override fun getFormValue(): List<String> {
    if (selections.size == 0) {
      return java.util.Collections.emptyList<String>()
    }

    val values: MutableList<String> = ArrayList(selections.size)
    for (item in selections) {
      // A null option value is reported as an empty string, the same as in saveState.
      values.add(item.value ?: "")
    }

    return values
  }

  override fun isValid(): Boolean {
    // Counts are checked only when required is set. With min 1 and max 3, zero or four selections
    // fail.
    if (required && (selections == null || selections.size < minItems || selections.size > maxItems)) {
      return false
    }

    return true
  }
  //endregion

  //region StatefulItem
  override fun saveState(): Bundle {
    val selected = ArrayList<String>(selections.size)
    for (item in selections) {
      selected.add(item.value ?: "")
    }

    state.putStringArrayList(KEY_SELECTIONS, selected)
    return state
  }

  override fun restoreState(savedState: Bundle) {
    val selected = savedState.getStringArrayList(KEY_SELECTIONS)
    selections?.apply {
      clear()
      // The set gives fast lookups. Restored selections follow the order of options, not the saved
      // order.
      val set = HashSet<String>(selected)

      for (item in options) {
        if (set.contains(item.value)) {
          selections.add(item)
        }
      }
    }
  }

  override fun stateIdentifier(): String {
    // The parent must be a CampaignForm or the cast throws. The id is the form's id plus this
    // item's identifier.
    return (parent as CampaignForm).stateIdentifier() + "." + identifier
  }
  //endregion

  //region Actions
  fun onOptionSelected(option: CampaignFormSelectionOption, isChecked: Boolean) {
    if (selections == null) {
      selections = ArrayList()
    }

    // A single-choice selection always replaces the current choice
    var checked = isChecked
    // With maxItems 1, tapping the chosen option keeps it selected instead of clearing it.
    if (maxItems == 1) {
      checked = true
    }

    if (checked && maxItems == 1) {
      selections.clear()
    }

    // At the cap, new checks are ignored. With maxItems 3 and three chosen, a fourth is not added.
    if (checked && selections.size < maxItems) {
      selections.add(option)
    } else if (!checked) {
      selections.remove(option)
    }

    for (selectionOption in options!!) {
      selectionOption.isSelected = selections.contains(selectionOption)

      // In multi-choice fields that are full, unchecked options are disabled. With maxItems 2 and
      // two chosen, the rest grey out.
      if (maxItems > 1 && selections.size == maxItems && !selectionOption.isSelected) {
        selectionOption.isEnabled = false
      } else {
        selectionOption.isEnabled = true
      }
    }

    // This can hide errors once the field is valid, but never shows them.
    validate()
  }
  //endregion
}
