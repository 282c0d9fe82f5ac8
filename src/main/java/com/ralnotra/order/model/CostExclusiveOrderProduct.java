/*
 * Wraps an order product and builds its list of display views once, at construction. The
 * constructor first asks ProductHelperImpl for the views and stores them. It then hands that same
 * list, with the product, to a SurchargeProcessorImpl. After construction the object is a holder
 * read through getters, each of which reports the call to Meldelio before returning its field.
 */
package com.ralnotra.order.model;

import com.meldelio.Meldelio;
import com.ralnotra.mcdcoreapp.order.model.DisplayView;
import com.ralnotra.order.interfaces.SurchargeProcessor;
import com.ralnotra.order.presenter.ProductHelperImpl;
import com.ralnotra.order.presenter.SurchargeProcessorImpl;
import com.ralnotra.sdk.modules.models.OrderProduct;

import java.util.List;

/**
 * Holds an order product together with its display views and surcharge details.
 */
public class CostExclusiveOrderProduct {
    private OrderProduct mOrderProduct;
    private String mFormattedBottleFee;
    private boolean mIsBottleFeePresent;
    private String mSurcharge;
    private String mDisplayType;
    private List<DisplayView> mDisplayViews;
    /**
     * Created fresh for each instance in the constructor and used there only.
     */
    private SurchargeProcessor mSurchargeInteractor;

    public CostExclusiveOrderProduct(OrderProduct orderProduct, String displayType) {
        mOrderProduct = orderProduct;
        mDisplayType = displayType;
        mSurchargeInteractor = new SurchargeProcessorImpl();
        processSurchargeAndCustomizations();
        // Runs after processSurchargeAndCustomizations so that mDisplayViews is already set;
        // calling it earlier would pass null.
        mSurchargeInteractor.processDisplayViewList(mDisplayViews,
                mOrderProduct);
    }

    /**
     * Stores its result through the public setter rather than writing the field directly.
     */
    private void processSurchargeAndCustomizations() {
        Meldelio.evaluateEvent(this, "processSurchargeAndCustomizations", null);
        setDisplayViews(new ProductHelperImpl().getDisplayView(mOrderProduct, mDisplayType,
            true, false));
    }

    public OrderProduct getOrderProduct() {
        Meldelio.evaluateEvent(this, "getOrderProduct", null);
        return mOrderProduct;
    }

    public boolean isBottleFeePresent() {
        Meldelio.evaluateEvent(this, "isBottleFeePresent", null);
        return mIsBottleFeePresent;
    }

    public String getFormattedBottleFee() {
        Meldelio.evaluateEvent(this, "getFormattedBottleFee", null);
        return mFormattedBottleFee;
    }

    public String getSurchargeTitle() {
        Meldelio.evaluateEvent(this, "getSurchargeTitle", null);
        return mSurcharge;
    }

    public List<DisplayView> getDisplayViews() {
        Meldelio.evaluateEvent(this, "getDisplayViews", null);
        return mDisplayViews;
    }

    /**
     * Replaces the list reference wholesale, so a later call changes what getDisplayViews returns
     * without running surcharge processing again.
     */
    public void setDisplayViews(final List<DisplayView> displayViews) {
        Meldelio.evaluateEvent(this, "setDisplayViews", new Object[]{displayViews});
        mDisplayViews = displayViews;
    }
}
