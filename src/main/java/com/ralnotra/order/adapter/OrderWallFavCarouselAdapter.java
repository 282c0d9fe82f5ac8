/*
 * Feeds a ViewPager carousel of favourite order products, building one page per favourite inside
 * instantiateItem. Each page shows the favourite name, calorie and price text, deposit info, the
 * product image and a badge, and gets an accessibility description. The calorie text arrives
 * through CaloriePriceInfoAsyncListener, which updates the text and rebuilds the description.
 * mCurrentPosition records the last position instantiated and is returned from getUniqueRowId to
 * EnergyInfoHelper. setOnItemClickListener must be called before any page is tapped, since each
 * page's click handler calls mListener directly.
 */
package com.ralnotra.order.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.order.model.PriceEnergyDisclaimerInfo;
import com.ralnotra.mcdcoreapp.order.model.ProductDepositData;
import com.ralnotra.order.R;
import com.ralnotra.order.nutrition.util.CaloriePriceInfoAsyncListener;
import com.ralnotra.order.nutrition.util.EnergyInfoHelper;
import com.ralnotra.order.presenter.DepositFetcherImplementor;
import com.ralnotra.order.util.OrderHelper;
import com.ralnotra.order.util.ProductHelper;
import com.ralnotra.order.util.StoreHelper;
import com.ralnotra.sdk.modules.models.OrderProduct;
import com.ralnotra.sdk.modules.models.Product;

import java.util.List;

public class OrderWallFavCarouselAdapter extends PagerAdapter implements EnergyInfoHelper.ViewHolderIdProvider {

    private static final String ERROR_TAG = "Favorites_Pager_Adapter";
    LayoutInflater mLayoutInflater;
    Context mContext;

    List<OrderProduct> mFavoriteProducts;
    private OnFavoriteItemClickListener mListener;

    /**
     * Position most recently passed to instantiateItem; getUniqueRowId reports it.
     */
    int mCurrentPosition;

    public OrderWallFavCarouselAdapter(Context context, List<OrderProduct> favoriteProducts) {
        mContext = context;
        mFavoriteProducts = favoriteProducts;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mFavoriteProducts.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page key is the page view itself, because instantiateItem returns itemView.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // This is set before the EnergyInfoHelper request below passes this adapter as the row id
        // provider, so the id read at that moment matches this page.
        mCurrentPosition = position;
        final View itemView = mLayoutInflater.inflate(R.layout.item_pager_favourites_order, container, false);
        itemView.setTag(position);

        View favoriteTextLabel = itemView.findViewById(R.id.fav_label);
        ImageView productImage = (ImageView) itemView.findViewById(R.id.product_image);
        TextView productTitle = (TextView) itemView.findViewById(R.id.product_title);
        final TextView caloriePriceInfo = (TextView) itemView.findViewById(R.id.calorie_price_info);
        ImageView wotdImage = (ImageView) itemView.findViewById(R.id.img_wotd);
        if (OrderHelper.shouldShowFavoriteTextLabel()) {
            favoriteTextLabel.setVisibility(View.VISIBLE);
        } else {
            favoriteTextLabel.setVisibility(View.GONE);
        }
        final Product product = mFavoriteProducts.get(position).getProduct();
        final OrderProduct orderProduct = mFavoriteProducts.get(position);
        final String favoriteName = mFavoriteProducts.get(position).getFavoriteName();

        productTitle.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        // With no favourite name, the title keeps the layout's default text, while the description
        // falls back to an empty name.
        if (!AppCoreUtils.isEmpty(favoriteName)) {
          productTitle.setText(favoriteName);
        }

        // The callback may get plain calorie text or a PriceEnergyDisclaimerInfo model; a null
        // model is ignored. Either path sets the text and content description and rebuilds the
        // page description.
        EnergyInfoHelper.getEnergyValue(orderProduct.getProduct(), orderProduct,
          new CaloriePriceInfoAsyncListener(new EnergyInfoHelper.CaloriePriceInfoTextViewProvider() {
              @Override
              public void onCalorieTextReceived(String prefixString, String calorieAccessibilityText) {
                  caloriePriceInfo.setText(prefixString);
                  caloriePriceInfo.setContentDescription(calorieAccessibilityText);
                  setContentDescriptionForFavouriteItemView(position, itemView, favoriteName, prefixString);
              }

              @Override
              public void onPriceCaloriesModelReceived(final PriceEnergyDisclaimerInfo priceCalories) {
                if (priceCalories != null) {
                  onCalorieTextReceived(priceCalories.getPriceCaloriesDisclaimerText(), priceCalories.getAccessibilityText());
                }
              }
          },
            orderProduct, false,
            this,
            null,
            false,
            null)
        );

        // A NullPointerException from missing product data is logged, and the page falls back to
        // the placeholder image. The carousel image URL is used when the image and its URL are
        // both non-null; otherwise the product image URL is used.
        try {
            displayDepositInfo(itemView, product);
            String defaultCarouselImageUrl = product.getCarouselImage() != null
                    && product.getCarouselImage().getUrl() != null ? product.getCarouselImage().getUrl() : product.getImageUrl();
            Glide.with(ApplicationContext.getAppContext()).load(ProductHelper.updateImageURL(defaultCarouselImageUrl))
                    .placeholder(R.drawable.archus)
                    .dontAnimate().into(productImage);
            setVisibilityForWOTDImage(wotdImage, product.getAdvertisableProduct());
        } catch (NullPointerException exception) {
            Log.e(ERROR_TAG, exception.getMessage(), exception);
            productImage.setImageResource(R.drawable.archus);
        }

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the final parameter captured when the page was built, so each page
                // reports its own index.
                mListener.onFavoriteItemClicked(v, position);
            }
        });

        // The calorie text is read right after requesting it; if the energy value arrives
        // asynchronously, the description is set again when it is received.
        setContentDescriptionForFavouriteItemView(position, itemView, favoriteName, caloriePriceInfo.getText().toString());

        // The page must be added to the container here, because ViewPager only attaches what
        // instantiateItem adds.
        container.addView(itemView);
        return itemView;
    }

    /**
     * Example: position 0 in a list of 3 fills the position string with 1 and 3. The description
     * lines are the favourited label and name, the price and calorie text, that position string,
     * and the swipe hint.
     */
    private void setContentDescriptionForFavouriteItemView(final int position, final View itemView, final String favoriteName, final String priceCalorieText) {
        final String showingItem = String.format(mContext.getString(R.string.acs_showing_item_position), position + 1, mFavoriteProducts.size());

        final StringBuilder builder = new StringBuilder();
        builder.append(mContext.getString(R.string.favorited_item)).append(" ").append(favoriteName != null ? favoriteName : "").append("\n");
        builder.append(priceCalorieText).append("\n");
        builder.append(showingItem).append("\n");
        builder.append(mContext.getString(R.string.acs_deals_swipe_cards));

        itemView.setContentDescription(builder.toString());
    }

    private void displayDepositInfo(final View itemView, final Product product) {
        final TextView depositInfo = (TextView) itemView.findViewById(R.id.deposit_info);

        final DepositFetcherImplementor depositFetcher = new DepositFetcherImplementor();
        // The deposit is looked up for the current store and the product's deposit code; a null
        // result hides the deposit view.
        final ProductDepositData depositData = depositFetcher.getDeposit(StoreHelper.getCurrentStore(),
                product.getDepositCode());
        if (depositData != null) {
            depositInfo.setVisibility(View.VISIBLE);
            // The deposit text is prefixed with a space.
            depositInfo.setText(String.format(" %s", depositData.getDepositInfo()));
        } else {
            depositInfo.setVisibility(View.GONE);
        }
    }

    void setVisibilityForWOTDImage(final ImageView wotdImage, final Product advertisableProduct) {
        if (wotdImage != null) {
            // The badge is visible only when the product has an advertisable product, and a layout
            // without the badge view is skipped.
            wotdImage.setVisibility(advertisableProduct == null ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page root must be a RelativeLayout, otherwise this cast fails.
        container.removeView((RelativeLayout) object);
    }

    //Create an interface that can be used to set the item click listeners
    public interface OnFavoriteItemClickListener {
        void onFavoriteItemClicked(View clikedView, int position);
    }

    public void setOnItemClickListener(OnFavoriteItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getUniqueRowId() {
        // Returns the last instantiated position, not the position of the page currently shown.
        return mCurrentPosition;
    }

}
