/*
 * Static helpers that push values into views: loading images, feeding data to list adapters,
 * setting drawables, truncating text, showing expiry dates, and setting accessibility descriptions
 * and coin styling for bonuses. Each method works only on its arguments and keeps no state.
 * Several skip the update when their input is empty, null or zero, which leaves the view's
 * previous content in place. The two bonus helpers branch on the offer value type 1, 2 or 3.
 */
package com.ralnotra.loyalty.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.loyalty.R;
import com.ralnotra.loyalty.model.LoyaltyBonus;
import com.ralnotra.loyalty.model.LoyaltyStore;
import com.ralnotra.loyalty.ui.CoinView;
import com.ralnotra.loyalty.ui.StepProgressBar;
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.ListUtils;

import java.util.Date;
import java.util.List;

@SuppressWarnings("unchecked")
public class RewardBindingAdapter {

    public static final String TAG = RewardBindingAdapter.class.getSimpleName();

    public RewardBindingAdapter() {
        McDLog.debug(TAG, "Un-used Method");
    }

    /**
     * Glide loads the URL into the view, with the same placeholder passed to both x and w.
     */
    public static void loadImage(ImageView view, String imageUrl, Drawable placeholder) {
        Glide.with(view.getContext())
                .load(imageUrl)
                .x(placeholder)
                .w(placeholder)
                .into(view);

    }

    /**
     * Works with any BaseAdapter; with any other adapter, or none, the list is left untouched.
     */
    @SuppressWarnings("rawtypes")
    public static <T> void setRecyclerData(RecyclerView view, T data) {

        if (view.getAdapter() instanceof BaseAdapter) {
            BaseAdapter adapter = (BaseAdapter) view.getAdapter();
            adapter.setData(data);
            RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
                // Each new data set resets the list to its first item before the full redraw.
                layoutManager.scrollToPosition(0);

            adapter.notifyDataSetChanged();
        }
    }

    public static void setEndDrawable(TextView textView, int drawableRes) {
        // A resource id of 0 means no drawable, so the view keeps its current compound drawables.
        if (drawableRes != 0) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(textView.getContext(), drawableRes), null);
        }
    }

    /**
     * Builds an accessibility description from the store's tiers. All tiers but the last are
     * joined with ", " as the first format argument and the last tier is the second, so {100, 200,
     * 300} gives "100, 200, " and "300". A single tier gives an empty first argument, and a null
     * store or no tiers leaves the description unchanged.
     */
    public static void setOfferTiersDescription(StepProgressBar progressBar, String offerTiersText, LoyaltyStore store) {
        if(store!=null && store.getOfferTiers()!=null && store.getOfferTiers().length > 0){
            int[] offerTiers = store.getOfferTiers();
            int numberOfOfferTiers = offerTiers.length ;
            StringBuilder downPoints = new StringBuilder();
            for (int i = 0; i < numberOfOfferTiers - 1 ; i++) {
                downPoints.append(String.valueOf(offerTiers[i])).append(", ");
            }
            progressBar.setContentDescription(String.format(offerTiersText,downPoints.toString(),String.valueOf(offerTiers[numberOfOfferTiers - 1])));
        }
    }

    public static  void setTruncatedText(TextView textView, String fullText, int maxLength){
        if(AppCoreUtils.isNotEmpty(fullText)&&maxLength > 0){
            // Example: maxLength 5 turns "Rewards" into "Rewar...". Text at or under the limit is
            // shown as is, and empty text or a limit of 0 or less leaves the view alone.
            textView.setText(fullText.length()> maxLength ? fullText.substring(0,maxLength)+ "..." :fullText);
        }
    }
    @SuppressWarnings("rawtypes")
    public static <T> void setHistoryData(RecyclerView view, T data) {

        if (view.getAdapter() instanceof LoyaltyHistoryAdapter) {
            LoyaltyHistoryAdapter adapter = (LoyaltyHistoryAdapter) view.getAdapter();
            // List.remove(Object) drops only the first null, so a list with several nulls keeps
            // the rest.
            if (!ListUtils.isEmpty((List) data) && ((List) data).contains(null))
            ((List) data).remove(null);
            adapter.setData((List) data);
            adapter.notifyDataSetChanged();
        }
    }

    public static void setExpiryDate(TextView view, Date date, String acsMsg) {
        // The date pattern comes from configuration; text and description are set only when
        // formatting gives a non-empty string.
        String dateConvertedObj = AppCoreUtils.formatDate(date, AppConfigurationManager.getConfiguration().getStringForKey("loyalty.reward.activeRewardExpiryDateFormat"));
        if(AppCoreUtils.isNotEmpty(dateConvertedObj)){
            view.setText(acsMsg+" "+dateConvertedObj);
            view.setContentDescription(acsMsg+" "+dateConvertedObj);
        }
    }

    public static void setBonusDescription(View view, LoyaltyBonus bonus){
        // Offer value types: 1 multiplier, 2 points, 3 text only
        switch (bonus.getOfferValueType()){
            case 3 :
                view.setContentDescription(bonus.getOfferName());
                break;
            case 2 :
                view.setContentDescription(String.format(view.getResources().getString(R.string.loyalty_acs_bonus_point),bonus.getOfferName(),bonus.getOfferValue()));
                break;
            case 1 :
                view.setContentDescription(String.format(view.getResources().getString(R.string.loyalty_acs_bonus_mutliplier),bonus.getOfferName(),bonus.getOfferValue()));
                break;
        }
    }

    public static void setCoinBonus(CoinView view, LoyaltyBonus bonus){
        String coinText = "";
        // Coin types: 2 points, 1 multiplier
        int coinType = 2;
        boolean showCoin = true;
        switch (bonus.getOfferValueType()){
            case 3 :
                showCoin = false;

                break;
            case 2 :
                coinText = bonus.getOfferValue().toString();
                view.setVisibility(View.VISIBLE);
                break;
            case 1 :
                coinText = String.format(view.getResources().getString(R.string.loyalty_bonus_multiplier_format),bonus.getOfferValue());
                coinType = 1;
                break;
        }
        view.setCoinText(coinText);
        view.setCoinType(coinType);
        // Visibility is set here for every case, so only type 3 hides the coin.
        view.setVisibility(showCoin ? View.VISIBLE:View.GONE);
    }


}
