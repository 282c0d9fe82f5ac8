/*
 * Reads the "rmhc" server config entry once, when the singleton is first requested, into a typed
 * model and a shared list of enabled donation items sorted by display order, noting the item ids
 * of the RoundUp and NotToday types. Basket queries match order products against that list by
 * parsing each product code as an integer and comparing it with the item ids. shouldShowDonation
 * combines the model's display flag, a store check on the first listed item and the campaign date
 * window. The round-up methods work out the hundredths needed to lift a price to the next whole
 * unit, then use that amount for a new product or for the customizations of the RoundUp product
 * already in the current order.
 */
package com.ralnotra.order.util;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.meldelio.Meldelio;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.internal.LinkedTreeMap;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.config.ServerConfig;
import com.ralnotra.mcdcoreapp.config.rmhc.MWRMHCConfigItem;
import com.ralnotra.mcdcoreapp.config.rmhc.MWRMHCConfigModel;
import com.ralnotra.sdk.modules.models.OrderProduct;
import com.ralnotra.sdk.services.data.repository.ProductRepository;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class OrderDonationHelper {

    private static final String TAG = "OrderDonationHelper";
    /**
     * Scales the fractional gap up to the next whole unit into hundredths, so a gap of 0.66
     * becomes 66.
     */
    private static final int ROUND_UP_MULTIPLIER = 100;
    private static OrderDonationHelper sInstance;
    /**
     * Static list of enabled config items only, filled and sorted in the constructor;
     * getDonationItems returns this same list object.
     */
    private static final List<MWRMHCConfigItem> mAvailableDonationProducts = new ArrayList<>();
    private MWRMHCConfigModel mMWRMHCConfigModel;
    /**
     * Item id of the enabled NotToday entry; stays 0 when there is none, and the last such entry
     * read wins if there are several.
     */
    private int mNotTodayCode;

    /**
     * Item id of the enabled RoundUp entry, with the same default and last-wins rule;
     * reCalcRoundUpOrder uses it to recognise the round-up product.
     */
    private int mRoundUpCode;

    private boolean mShouldShowDonation;

    /**
     * Sorts ascending by display order: for display orders 2 and 5 it returns -1, for equal ones
     * 0, otherwise 1.
     */
    private static Comparator<MWRMHCConfigItem> mRMHCComparator = new Comparator<MWRMHCConfigItem>() {
        @Override
        public int compare(MWRMHCConfigItem item, MWRMHCConfigItem otherItem) {
            Meldelio.evaluateEvent(this, "compare", new Object[]{item, otherItem});
            int order = 1;
            if(item.getDisplayOrder() < otherItem.getDisplayOrder())
                order = -1;
            else if(item.getDisplayOrder() == otherItem.getDisplayOrder())
                order = 0;
            return order;
        }
    };


    private OrderDonationHelper() {
        setDonationProducts();
    }


    public static OrderDonationHelper getInstance() {
        Meldelio.evaluateEvent(null, "com.ralnotra.order.util.OrderDonationHelper", "getInstance", null);
        if(sInstance == null)
            sInstance = new OrderDonationHelper();
        return sInstance;
    }


    private void setDonationProducts() {
        Meldelio.evaluateEvent(this, "setDonationProducts", null);
        // The untyped config value comes back as Gson's LinkedTreeMap, so it is turned back into
        // JSON text and parsed into MWRMHCConfigModel to get typed fields; a value of any other
        // type fails this cast.
        LinkedTreeMap rmhcMap = (LinkedTreeMap) ServerConfig.getSharedInstance().getValueForKey("rmhc");
        Gson gson = new Gson();

        JsonObject jsonObject = new JsonParser().parse(GsonInstrumentation.toJson(gson, rmhcMap)).getAsJsonObject();
        mMWRMHCConfigModel = (MWRMHCConfigModel) GsonInstrumentation.fromJson(gson, jsonObject, MWRMHCConfigModel.class);

        // A null item list leaves the donation list empty, which later makes shouldShowDonation
        // return false.
        List<MWRMHCConfigItem> itemsList = mMWRMHCConfigModel.getItems();
        if(itemsList != null)
            for(MWRMHCConfigItem item : itemsList)
                addDonationProducts(item);

        // Sorting after all items are added puts the lowest display order first, and that first
        // item is the one shouldShowDonation checks against the current store.
        Collections.sort(mAvailableDonationProducts, mRMHCComparator);
    }


    private void addDonationProducts(MWRMHCConfigItem rmhcConfigItem) {
        Meldelio.evaluateEvent(this, "addDonationProducts", new Object[]{rmhcConfigItem});
        // Disabled items are dropped and set no codes. Types other than RoundUp and NotToday are
        // still added, so they also count as donation products.
        if(rmhcConfigItem.isEnabled()) {
            switch(rmhcConfigItem.getType()) {
                case "RoundUp":
                    setRoundUpCode(rmhcConfigItem.getItemId());
                    break;
                case "NotToday":
                    setNotTodayCode(rmhcConfigItem.getItemId());
                    break;
            }
            mAvailableDonationProducts.add(rmhcConfigItem);
        }
    }


    @NonNull
    public List<MWRMHCConfigItem> getDonationItems() {
        Meldelio.evaluateEvent(this, "getDonationItems", null);
        return mAvailableDonationProducts;
    }


    /**
     * Returns the first donation product in the collection's iteration order, or null for a null
     * collection or when nothing matches.
     */
    @Nullable
    public OrderProduct getDonationOrderProductFromList(Collection<OrderProduct> productList) {
        Meldelio.evaluateEvent(this, "getDonationOrderProductFromList", new Object[]{productList});
        if(productList != null)
            for(OrderProduct tempProduct : productList)
                if(isDonationProduct(tempProduct))
                    return tempProduct;
        return null;
    }


    public OrderProduct getDonationOrderFromBasket() {
        Meldelio.evaluateEvent(this, "getDonationOrderFromBasket", null);
        return getDonationOrderProductFromList(OrderingManager.getInstance().getCurrentOrder().getProducts());
    }


    public boolean checkForDonationProduct(Collection<OrderProduct> productList) {
        Meldelio.evaluateEvent(this, "checkForDonationProduct", new Object[]{productList});
        return getDonationOrderProductFromList(productList) != null;
    }


    public boolean checkForDonationInBasket() {
        Meldelio.evaluateEvent(this, "checkForDonationInBasket", null);
        return checkForDonationProduct(OrderingManager.getInstance().getCurrentOrder().getProducts());
    }


    public boolean isDonationProduct(OrderProduct orderProduct) {
        Meldelio.evaluateEvent(this, "isDonationProduct", new Object[]{orderProduct});
        // Product codes must be integer strings, or Integer.parseInt throws NumberFormatException;
        // the match is a linear scan over the enabled items' ids.
        int productCode = Integer.parseInt(orderProduct.getProductCode());
        for(MWRMHCConfigItem configItem : mAvailableDonationProducts)
            if(configItem.getItemId() == productCode)
                return true;
        return false;
    }


    /**
     * This method checks if a donation product exists in the Basket and moves that product
     * to the end by removing and re-adding it.
     */
    public void reorderIfDonationExists() {
        Meldelio.evaluateEvent(this, "reorderIfDonationExists", null);
        // Only the first donation product found is moved, even if the order holds more than one.
        OrderProduct product = getDonationOrderProductFromList(OrderingManager
                .getInstance().getCurrentOrder().getProducts());
        if(product != null) {
            OrderingManager.getInstance().getCurrentOrder().removeProduct(product);
            OrderingManager.getInstance().getCurrentOrder().addProduct(product);
        }
    }

    public boolean shouldShowDonation() {
        Meldelio.evaluateEvent(this, "shouldShowDonation", null);
        // The display flag, a store check and the campaign dates must all pass. The store check
        // looks only at the first sorted item, and fails when no donation items are enabled.
        boolean inCampaign = mMWRMHCConfigModel.isShowDonation();
        /*
            Check if the first donation product is available in the current store
         */
        inCampaign = !mAvailableDonationProducts.isEmpty() && ProductRepository.productIsInCurrentStore(ApplicationContext.getAppContext(),
                mAvailableDonationProducts.get(0).getItemId()) ? inCampaign : false;
        if(inCampaign) {
            // The && stops at a false campaign flag, so the dates are parsed only when the
            // campaign is enabled.
            inCampaign = mMWRMHCConfigModel.isCampaignEnabled()
                    && checkIfInDonationCampaign(mMWRMHCConfigModel.getMWCampaign().getStartDate(), mMWRMHCConfigModel.getMWCampaign().getEndDate());
        }

        return inCampaign;
    }


    @SuppressLint("SimpleDateFormat")
    private boolean checkIfInDonationCampaign(String startDateString, String endDateString) {
        Meldelio.evaluateEvent(this, "checkIfInDonationCampaign", new Object[]{startDateString, endDateString});
        // The flag is cleared first, so the dates are parsed again on every call.
        mShouldShowDonation = false;
        if(!mShouldShowDonation) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd-yyyy");

            try {
                Date startDate = simpleDateFormat.parse(startDateString);
                Date endDate = simpleDateFormat.parse(endDateString);
                Date today = new Date();

                // Both comparisons are strict and the dates parse to midnight local time, so the
                // window runs from just after the start day's midnight to the end day's midnight,
                // and the end day itself gives false.
                mShouldShowDonation = today.after(startDate) && today.before(endDate);
            } catch(ParseException parseException) {
                // An unparseable date is logged and leaves the result false.
                Log.e(TAG, parseException.getMessage(), parseException);
            }
        }

        return mShouldShowDonation;
    }

    public MWRMHCConfigModel getmMWRMHCConfigModel() {
        Meldelio.evaluateEvent(this, "getmMWRMHCConfigModel", null);
        return mMWRMHCConfigModel;
    }


    public OrderProduct reCalcRoundUpPrice(Double price) {
        Meldelio.evaluateEvent(this, "reCalcRoundUpPrice", new Object[]{price});
        // Looks up the product with the model's getsPennyProductCode and passes the round-up
        // amount in hundredths to createProduct; a price of 12.34 passes 66.
        return OrderProduct.createProduct(ProductRepository.getByProductCode(ApplicationContext.getAppContext(), mMWRMHCConfigModel.getsPennyProductCode(), false), calculateRoundUpAmount(price));
    }


    private int calculateRoundUpAmount(Double price) {
        Meldelio.evaluateEvent(this, "calculateRoundUpAmount", new Object[]{price});
        // intValue truncates, so 12.34 gives (12 + 1 - 12.34) * 100 = 66 after Math.round absorbs
        // the floating error; a whole price such as 12.0 gives 100.
        return (int) Math.round((price.intValue() + 1 - price) * ROUND_UP_MULTIPLIER);
    }

    public void reCalcRoundUpOrder(double productPrice) {
        Meldelio.evaluateEvent(this, "reCalcRoundUpOrder", new Object[]{productPrice});
        double currentBasketTotal = OrderingManager.getInstance().getBasketPriceWithoutCurrencyFormat();
        OrderProduct roundUpOrderProduct = OrderDonationHelper.getInstance().getDonationOrderProductFromList(OrderingManager.getInstance().getCurrentOrder().getProducts());
        // Acts only when the basket's donation is the RoundUp item; a NotToday or other donation
        // leaves the order unchanged.
        if(roundUpOrderProduct != null && Integer.parseInt(roundUpOrderProduct.getProductCode()) == getRoundUpCode()) {
            // Takes the round-up product's own price out of the basket total before adding the new
            // product price: a 10.40 basket holding a 0.60 round-up, plus a 2.25 product, gives
            // 12.05, so each customization gets quantity 95.
            int customizationQuantity = calculateRoundUpAmount((currentBasketTotal - roundUpOrderProduct.getTotalPrice(OrderHelper.getOrderPriceType())) + productPrice);
            for(OrderProduct customizedRound : roundUpOrderProduct.getCustomizations().values())
                customizedRound.setQuantity(customizationQuantity);
        }
    }

    public int getNotTodayCode() {
        Meldelio.evaluateEvent(this, "getNotTodayCode", null);
        return mNotTodayCode;
    }


    public void setNotTodayCode(int mNotTodayCode) {
        Meldelio.evaluateEvent(this, "setNotTodayCode", new Object[]{mNotTodayCode});
        this.mNotTodayCode = mNotTodayCode;
    }

    public int getRoundUpCode() {
        Meldelio.evaluateEvent(this, "getRoundUpCode", null);
        return mRoundUpCode;
    }

    public void setRoundUpCode(int roundUpCode) {
        Meldelio.evaluateEvent(this, "setRoundUpCode", new Object[]{roundUpCode});
        this.mRoundUpCode = roundUpCode;
    }
}
