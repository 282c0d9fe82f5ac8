/*
 * Shows suggested cart products in a RecyclerView and lets the user toggle each one in or out of a
 * selection. onBindViewHolder fills each row with name, price, calories and image, and paints it
 * selected or unselected according to selectedItems. A click goes to toggleSelection, which
 * updates that list and the row's look, then notifies the listener. Callers read the result
 * through selectedSuggestiveItems. A listener must be set before any row is clicked, because
 * toggleSelection dereferences it with !!.
 */
package com.ralnotra.mcdcoreapp.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Price
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcduikit.widget.McDTextView
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Locale

class SuggestiveAdapter
    (var context: Context, var items: List<CartProduct>) : RecyclerView.Adapter<SuggestiveAdapter.SuggestiveHolder>() {

    var mListener: OnSuggestiveItemSelectedListener? = null
    // Shared by binding and toggling; contains and remove rely on CartProduct equality to match
    // items.
    var selectedItems: MutableList<CartProduct> = ArrayList()

    // Inserts the "_180" size suffix before the extension unless a size suffix is already present
    fun getFullImagePath(baseUrl: String): String? {
        // A name without a dot yields null; for "base/burger.JPG" the result is
        // "base/burger_180.jpg", with the extension lowercased.
        val pos = baseUrl.lastIndexOf(".")
        return if (pos >= 0) {
            // The check scans the whole string, so "_180" or "_270" anywhere in the URL skips the
            // insertion.
            if (baseUrl.contains("_180") || baseUrl.contains("_270")) {
                baseUrl
            } else String.format("%s%s%s", baseUrl.substring(0, pos), "_180", baseUrl.substring(pos).lowercase())
        } else {
            null
        }
    }

    // Returns the same list object that toggleSelection mutates, typed as read-only.
    val selectedSuggestiveItems: List<CartProduct>
        get() = selectedItems

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestiveHolder {
        return SuggestiveHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_suggestive, parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setOnSuggestiveItemSelectedListener(itemSelectedListener: OnSuggestiveItemSelectedListener) {
        mListener = itemSelectedListener
    }

    override fun onBindViewHolder(holder: SuggestiveHolder, position: Int) {
        val item: CartProduct = items.get(position)
        // Rows without a product or product name are not bound at all.
        if (item.getProduct() != null && item.getProduct().getProductName() != null) {
            val productDetail: Product = item.getProduct()
            holder.mName.setText(productDetail.getProductName().getLongName())
            // With energy 250.7 the text is the formatted price, then 250, then the cal string,
            // since toInt truncates.
            val productInfo = if (productDetail.getNutrition() != null) {
                getPrice(item.getProduct()) + " " + productDetail.getNutrition().getEnergy().toInt() + " " + context.getString(R.string.cal)
            } else {
                getPrice(item.getProduct())
            }
            holder.mInfo.setText(productInfo)
            val accessibilityString: String = item.getProduct().getProductName().getLongName() + ", " + productInfo
            // Background and description are set in both branches because holders are reused for
            // other positions.
            if (selectedItems.contains(item)) {
                holder.itemView.setBackground(context.getResources().getDrawable(R.drawable.selected_product))
                holder.itemView.setContentDescription(context.getString(R.string.selected) + ", " + accessibilityString)
            } else {
                holder.itemView.setBackground(context.getResources().getDrawable(R.drawable.unselected_product))
                holder.itemView.setContentDescription(accessibilityString)
            }
            // The lambda captures this row's item and text, so a click toggles exactly the bound
            // product.
            holder.itemView.setOnClickListener({ v -> toggleSelection(item, accessibilityString, v) })
            // A NullPointerException while building the URL or starting the load falls back to the
            // placeholder drawable.
            try {
                val imageUrl: String? = getImageUrl(item.getProduct().getDisplayImageName())
                Glide.with(context).load(imageUrl).placeholder(R.drawable.archus).dontAnimate().error(R.drawable.archus).into(holder.image)
            } catch (e: NullPointerException) {
                e.message
                holder.image.setImageResource(R.drawable.archus)
            }

        }
    }

    fun getImageUrl(displayImage: String?): String? {
        // Appends ".jpg" only when the name lacks it, so "burger" becomes "burger.jpg".
        val imageName: String? = if (displayImage != null && !displayImage.contains(".jpg")) "$displayImage.jpg" else displayImage
        // The configured static data base URL is prefixed, and the result then gets its size
        // suffix from getFullImagePath.
        val imageUrl = "${AppConfigurationManager.getConfiguration().getValueForKey<String>("appParams.staticDataBaseURL")}$imageName"
        return getFullImagePath(imageUrl)
    }

    fun getPrice(suggestiveProd: Product): String {
        // An English-locale format with "#0.00" always gives two decimals with a period, so 3.5
        // becomes "3.50".
        val df: DecimalFormat = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
        df.applyLocalizedPattern("#0.00")
        // Only the first entry of getPrices is used, so the list must not be empty.
        val productPrice: Double = (suggestiveProd.getPrices().get(0) as Price).getProductPrice()
        return DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(df.format(productPrice))
    }

    // Repaints the clicked view directly rather than rebinding it, and notifies the listener after
    // both adding and removing.
    private fun toggleSelection(suggestiveItem: CartProduct, accessibilityString: String, v: View) {
        if (!selectedItems.contains(suggestiveItem)) {
            v.setEnabled(true)
            selectedItems.add(suggestiveItem)
            v.setBackground(context.getResources().getDrawable(R.drawable.selected_product))
            v.setContentDescription(context.getString(R.string.selected) + ", " + accessibilityString)
            mListener!!.onSelectionChanged()
        } else {
            selectedItems.remove(suggestiveItem)
            v.setBackground(context.getResources().getDrawable(R.drawable.unselected_product))
            v.setContentDescription(accessibilityString)
            mListener!!.onSelectionChanged()
        }
    }


    interface OnSuggestiveItemSelectedListener {
        fun onSelectionChanged()
    }

    // Looks up the three views once, when the holder is created, so binding only sets their
    // contents.
    inner class SuggestiveHolder(view: View) : RecyclerView.ViewHolder(view) {
        var image: ImageView
        var mName: McDTextView
        var mInfo: McDTextView

        init {
            image = itemView.findViewById(R.id.suggestive_image) as ImageView
            mName = itemView.findViewById(R.id.item_suggestive_name) as McDTextView
            mInfo = itemView.findViewById(R.id.item_price_calories) as McDTextView
        }
    }
}
