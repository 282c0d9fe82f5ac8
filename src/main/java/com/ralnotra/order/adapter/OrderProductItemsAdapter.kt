/*
 * Shows a header row followed by a grid of tiles, one for each element of the list it is given.
 * Each element is either a plain product or a cart-product wrapper; a wrapper's inner product
 * supplies the price, and the wrapper adds a favourite label. Because the header takes position 0,
 * every tile reads list index position minus one. getItemCount adds one for the header, and
 * getSpanSize gives the header the full row. Tile clicks go to the single registered listener.
 */
package com.ralnotra.order.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.order.R

/**
 * The product list of a menu category (OrderProductListFragment, OffersOrderProductListFragment): a title row
 * at position 0 (the callers shift the clicked position back by one for it) followed by one tile per item of
 * [items] — catalog products (McdProduct is a Product) and favourites (CartProductWrapper). In the two-column
 * grid the title row spans both columns.
 */
class OrderProductItemsAdapter(
    private val items: List<Any>?,
    private val screenName: String?,
    private val isDealFlow: Boolean,
    private val subCategoryTitle: String?,
    private val categoryName: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until setOnItemClickListener is called, and tile clicks before then are dropped.
     */
    private var itemClickListener: OnItemClickListener? = null

    /**
     * Used by callers without a screen name; screenName is passed as null.
     */
    constructor(items: List<Any>?, isDealFlow: Boolean, subCategoryTitle: String?, categoryName: String?) :
            this(items, null, isDealFlow, subCategoryTitle, categoryName)

    fun interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    /** Columns taken by the row at [position] in the two-column grid. */
    fun getSpanSize(position: Int): Int = if (getItemViewType(position) == TYPE_TITLE) 2 else 1

    /**
     * With 3 items, position 0 is the title and positions 1 to 3 are products.
     */
    override fun getItemViewType(position: Int): Int = if (position == 0) TYPE_TITLE else TYPE_PRODUCT

    /**
     * A null or empty list still counts 1, so the title row always shows. Product positions exist
     * only when the list is non-null, which is what the `items!!` in onBindViewHolder relies on.
     */
    override fun getItemCount(): Int = (items?.size ?: 0) + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_TITLE) {
            TitleHolder(inflater.inflate(R.layout.order_product_list_title, parent, false))
        } else {
            ProductHolder(inflater.inflate(R.layout.order_product_list_item, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TitleHolder) {
            // The sub-category title wins, and the category name is used only when it is null.
            holder.title.text = subCategoryTitle ?: categoryName
            return
        }
        holder as ProductHolder
        // Position 1 reads items[0], position 2 reads items[1], and so on.
        val item = items!![position - 1]
        // Each element must be a CartProductWrapper or a Product, because anything else fails the
        // cast. A wrapper whose cartProduct is null gives a null product.
        val product: Product? = if (item is CartProductWrapper) item.cartProduct?.product else item as Product
        // A favourite's own name takes precedence over the catalog long name.
        holder.name.text = if (item is CartProductWrapper && item.favoriteName != null) item.favoriteName
                else product?.productName?.longName
        // The price shown is the display price for a quantity of 1, in currency format. It is left
        // empty when there is no product.
        holder.price.text = if (product != null) DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(
                DataSourceHelper.getProductPriceInteractor().getProductDisplayPrice(PriceCalorieViewModel(product, 1))) else null
        holder.favoriteLabel.visibility = if (item is CartProductWrapper) View.VISIBLE else View.GONE
        // Built from the name and price already set above, so it must come after those two
        // assignments.
        holder.itemView.contentDescription = "${holder.name.text}, ${holder.price.text}"
        // The position is read when the click happens rather than captured at bind time, so it
        // stays right after rows move. Listeners subtract one for the title row.
        holder.itemView.setOnClickListener { view -> itemClickListener?.onItemClick(view, holder.adapterPosition) }
    }

    class TitleHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.plp_title)
    }

    class ProductHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.plp_product_name)
        val price: TextView = view.findViewById(R.id.plp_product_price)
        val favoriteLabel: TextView = view.findViewById(R.id.plp_favorite_label)
    }

    companion object {
        private const val TYPE_TITLE = 0
        private const val TYPE_PRODUCT = 1
    }
}
