/*
 * Shows a bottom sheet that lists labels; tapping one passes the matching URL to a handler and
 * closes the sheet. newInstance packs two parallel string arrays into the fragment arguments and
 * records the calling fragment as target. onViewCreated builds the list from those arguments
 * first, then picks up the handler from the target fragment. Both arrays must be non-null and of
 * equal length, or building the adapter throws.
 */
package com.ralnotra.app.bonus.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralnotra.app.R
import com.ralnotra.mcduikit.widget.McDTextView

class ButtonListBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * Stays null unless the target fragment implements the handler interface; in that case a tap
     * only dismisses the sheet.
     */
    @JvmField
    var target: BonusDealOrderBehavior.BonusOrderOptionsHandler? = null

    override fun getTheme(): Int = R.style.BottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_list_bottom_sheet_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = view.findViewById<RecyclerView>(R.id.bottom_sheet_recyclerview)
        setupRecyclerView(recyclerView)
        setupTarget()
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = buildAdapter()
    }

    /**
     * Throws when the fragment was created without arguments, for example through its constructor
     * instead of newInstance.
     */
    private fun buildAdapter(): Adapter {
        if (arguments == null) {
            throw IllegalStateException("No arguments provided")
        }
        val names = arguments!!.getStringArray(ARG_NAMES)
        val urls = arguments!!.getStringArray(ARG_URLS)
        return Adapter(names, urls)
    }

    private fun setupTarget() {
        if (targetFragment is BonusDealOrderBehavior.BonusOrderOptionsHandler) {
            target = targetFragment as BonusDealOrderBehavior.BonusOrderOptionsHandler
        }
    }

    companion object {
        const val ARG_NAMES = "ARG_NAMES"
        const val ARG_URLS = "ARG_URLS"

        @JvmStatic
        fun newInstance(fragment: Fragment?, names: Array<String>?, urls: Array<String>?): ButtonListBottomSheetDialogFragment {
            val args = Bundle()
            args.putStringArray(ARG_NAMES, names)
            args.putStringArray(ARG_URLS, urls)

            val dialogFragment = ButtonListBottomSheetDialogFragment()
            dialogFragment.arguments = args
            // The request code is unused here; setupTarget later reads this fragment back to find
            // the handler.
            dialogFragment.setTargetFragment(fragment, 0)

            return dialogFragment
        }
    }

    inner class Adapter(val names: Array<String>?, val urls: Array<String>?) : RecyclerView.Adapter<ItemViewHolder>() {

        /**
         * For example, three names with two URLs throw here, before any row is shown, so the bind
         * code below can index both arrays by the same position.
         */
        init {
            if (names == null || urls == null || names.size != urls.size) {
                throw IllegalStateException("Length of arrays to not match")
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_list_bottom_sheet_dialog, parent, false)
            return ItemViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            // The position is read when the click happens, so entry i of names always sends entry
            // i of urls.
            holder.textView.setOnClickListener {
                target?.handleOrderDeeplink(urls!![holder.adapterPosition])
                dismiss()
            }
            holder.textView.text = names!![holder.adapterPosition]
        }

        /**
         * The init check guarantees names is non-null, so the row count equals both array lengths.
         */
        override fun getItemCount(): Int {
            return names!!.size
        }
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField
        val textView: McDTextView = view.findViewById(R.id.item_list_bottom_sheet_text_view)
    }
}
