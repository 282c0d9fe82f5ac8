/*
 * Sends the result of a checked-out order request down one of four paths: the max-cards error, a
 * successful order response, an exception, or a network error. On a successful response, a nonzero
 * order error code goes to OrderHelper. A changed product price first refreshes the deal data of
 * the current order and then hands the repriced response back into the same entry point with the
 * price check turned off. The deal refresh is a chain of async steps that builds a product choice
 * list, fetches basic recipes for each choice, stores the list, and then rebuilds each selected
 * product option. The activity is held weakly, and cleanUp drops both stored references.
 */
package com.ralnotra.order.util;

import com.meldelio.Meldelio;
import com.ralnotra.mcdcoreapp.common.AppCoreConstants;
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.model.OrderOfferProductChoice;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils;
import com.ralnotra.mcdcoreapp.core.RepositoryHelper;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;
import com.ralnotra.order.R;
import com.ralnotra.order.interfaces.ResponseHandler;
import com.ralnotra.sdk.AsyncCounter;
import com.ralnotra.sdk.AsyncException;
import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.AsyncToken;
import com.ralnotra.sdk.modules.models.OfferProductOption;
import com.ralnotra.sdk.modules.models.OrderOffer;
import com.ralnotra.sdk.modules.models.OrderOfferProduct;
import com.ralnotra.sdk.modules.models.OrderProduct;
import com.ralnotra.sdk.modules.models.OrderResponse;
import com.ralnotra.sdk.telemetry.PerfHttpError;
import com.ralnotra.sdk.utils.ListUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the flow, request code, result handler and activity given at construction, and uses them
 * on every response it dispatches.
 */
public class CheckedOutResponseHandler {

    private ResponseHandler mResponseHandler;
    private int mReqCode;
    /**
     * Held weakly so this handler does not keep a finished activity alive; every branch that needs
     * the activity reads it again through get().
     */
    private WeakReference<McDBaseActivity> mActivityWeakReference;
    /**
     * Passed on unchanged to the activity, CheckInFlowHelper and OrderHelper so they know which
     * ordering flow the response belongs to.
     */
    private int mCurrentFlow;

    public CheckedOutResponseHandler(final int currentFlow, final int requestCode, final ResponseHandler resultResponseHandler, final McDBaseActivity activity) {
        mCurrentFlow = currentFlow;
        mResponseHandler = resultResponseHandler;
        mActivityWeakReference = new WeakReference<>(activity);
        mReqCode = requestCode;
    }

    /**
     * The branches are tried in order, and only the first match runs. If the weak reference has
     * been cleared, the first three branches are skipped and even a valid response is reported as
     * a network error.
     */
    public void handleCheckedOutOrderResponse(OrderResponse response, AsyncException e, PerfHttpError httpError, boolean isCheckInUpdate,
                                              String checkInLocationNumber, boolean checkForPriceChange) {
        Meldelio.evaluateEvent(this, "handleCheckedOutOrderResponse", new Object[]{response, e, httpError, new Boolean(isCheckInUpdate), checkInLocationNumber, new Boolean(checkForPriceChange)});
        McDBaseActivity activity = mActivityWeakReference.get();
        // The -6020 check comes before the null checks, so a non-null response that carries this
        // code goes to the max-cards handling instead of the success path.
        if (PODUtil.isSameEcpCode(response, e, -6020) && activity != null) {
            CheckInFlowHelper.checkForMaxCardsError(activity, response, mCurrentFlow, httpError);
        } else if (response != null && activity != null) {
            handleOrderResponseSuccess(activity, httpError, response, isCheckInUpdate, checkInLocationNumber, checkForPriceChange);
        } else if (e != null && activity != null) {
            handleExceptionOnResponse(activity, e, httpError, isCheckInUpdate, checkInLocationNumber);
        } else {
            mResponseHandler.handleNetworkError(httpError);
        }
    }

    /**
     * The checks run in a fixed order. Deal errors are matched on the error code, and the later
     * checks are matched on the ECP result code. For example, a -6023 result that is in the
     * payment list fails the payment branch and moves on to the duplicate-order check or the
     * generic handler.
     */
    private void handleExceptionOnResponse(final McDBaseActivity activity, final AsyncException exception, final PerfHttpError httpError, final boolean isCheckInUpdate, String checkInLocationNumber) {
        Meldelio.evaluateEvent(this, "handleExceptionOnResponse", new Object[]{activity, exception, httpError, new Boolean(isCheckInUpdate), checkInLocationNumber});
        if (DataSourceHelper.getFoundationalOrderManagerHelper().isDealError(exception.getErrorCode())) {
            activity.handleDealRelatedErrors(null, isCheckInUpdate, exception.getErrorCode(), activity.getString(R.string.label_lobby), mCurrentFlow);
            PerfAnalyticsInteractor.getInstance().trackHttpError(httpError, activity.getString(R.string.deal_checkin_dialog_error_header_8206));
        } else if (FoundationalOrderManager.getInstance().getProductUnavailableCodes().contains(exception.getEcpResultCode())) {
            activity.handleProductUnavailability(null, isCheckInUpdate, mCurrentFlow, httpError);
        } else if (FoundationalOrderManager.getInstance().getPaymentErrorCodes().contains(exception.getEcpResultCode()) &&
                -6023 != exception.getEcpResultCode().intValue()) {
            activity.launchCheckOutForPaymentError(mCurrentFlow, httpError);
        } else if (DataSourceHelper.getFoundationalOrderManagerHelper().isPreventDuplicateOrderingEnabled() && DataSourceHelper.getFoundationalOrderManagerHelper().isFoeError(exception.getEcpResultCode())) {
            FoundationalOrderManager.getInstance().sendFOEErrorNotification(exception.getEcpResultCode(), httpError);
        } else {
            // The response handler's listeners are re-initialized before the activity's generic
            // ECP handling, as in the error-code branch of the success path.
            mResponseHandler.initializeListeners();
            activity.handleECPException(exception, httpError, activity, mReqCode, checkInLocationNumber);
        }
    }

    /**
     * resolutionInstruction receives the check-in location number from
     * handleCheckedOutOrderResponse and is passed on unchanged.
     */
    private void handleOrderResponseSuccess(final McDBaseActivity activity, final PerfHttpError httpError, final OrderResponse orderResponse, final boolean isCheckInUpdate, final String resolutionInstruction, final boolean checkForPriceChange) {
        Meldelio.evaluateEvent(this, "handleOrderResponseSuccess", new Object[]{activity, httpError, orderResponse, new Boolean(isCheckInUpdate), resolutionInstruction, new Boolean(checkForPriceChange)});
        int orderErrorCode = orderResponse.getErrorCode();
        // A nonzero order error code wins over the price check, so a failed order is never treated
        // as a price change.
        if (orderErrorCode != 0) {
            mResponseHandler.initializeListeners();
            OrderHelper.handleErrorCodeOnResponse(orderResponse, httpError, isCheckInUpdate, orderErrorCode, activity, mCurrentFlow);
        } else if (checkForPriceChange && FoundationalOrderManager.getInstance().isProductPriceChanged(orderResponse)) {
            PerfAnalyticsInteractor.getInstance().trackHttpError(httpError, "");
            // Receives the repriced order from the activity's price-change handling. It stops the
            // indicator started below and feeds the new response back through the normal dispatch.
            final AsyncListener<OrderResponse> orderResponseAsyncListener = new AsyncListener<OrderResponse>() {
                @Override
                public void onResponse(final OrderResponse price, final AsyncToken token, final AsyncException error, final PerfHttpError httpErrorObject) {
                    Meldelio.evaluateEvent(this, "onResponse", new Object[]{price, token, error, httpErrorObject});
                    // If the activity is gone or finishing, the result is dropped and nothing is
                    // dispatched.
                    if (activity == null || activity.isFinishing()) {
                        return;
                    }
                    AppDialogUtils.stopActivityIndicator();
                    AppCoreUtils.recordBreadCrumbForCheckIn("Jumping fries off");
                    CheckedOutResponseHandler.this.handleCheckedOutOrderResponse(price, error, httpErrorObject, isCheckInUpdate, resolutionInstruction, false);
                }
            };
            // This indicator stays up through the whole deal refresh and the price-change step,
            // until the repriced response arrives.
            AppDialogUtils.startActivityIndicator(mActivityWeakReference.get(), "");
            updateDealProducts(new AsyncListener<Boolean>() {
                @Override
                public void onResponse(final Boolean aBoolean, final AsyncToken asyncToken, final AsyncException e, final PerfHttpError httpErrorObject) {
                    Meldelio.evaluateEvent(this, "onResponse", new Object[]{aBoolean, asyncToken, e, httpErrorObject});
                    // Runs whatever the refresh reports. A true, a false or an error all lead to
                    // the activity's price-change handling.
                    activity.handlePriceChanged(activity, orderResponse, isCheckInUpdate, orderResponseAsyncListener, mCurrentFlow);
                }
            });
        } else {
            mResponseHandler.handleOrderResponseSuccess(orderResponse, resolutionInstruction);
            PerfAnalyticsInteractor.getInstance().trackHttpError(httpError, "");
        }
    }

    /**
     * After this call, handleCheckedOutOrderResponse must not be called, because it dereferences
     * both fields without null checks.
     */
    public void cleanUp() {
        Meldelio.evaluateEvent(this, "cleanUp", null);
        mActivityWeakReference = null;
        mResponseHandler = null;
    }

    /**
     * Refreshes the product data of the current order's deal and reports to callBackListener. Only
     * the first offer of the current order is considered.
     */
    public static void updateDealProducts(final AsyncListener<Boolean> callBackListener) {
        Meldelio.evaluateEvent(null, "com.ralnotra.order.util.CheckedOutResponseHandler", "updateDealProducts", new Object[]{callBackListener});
        // The result is null when there is no current order or it has no offers.
        OrderOffer currentOrderOffer =
                (OrderingManager.getInstance().getCurrentOrder() != null && !ListUtils.isEmpty(OrderingManager.getInstance().getCurrentOrder().getOffers())) ?
                        ((List<OrderOffer>) OrderingManager.getInstance().getCurrentOrder().getOffers()).get(0) : null;
        // Without an offer, or for a total-order discount, the callback gets false at once with no
        // token, error or HTTP error, and no async work starts.
        if (currentOrderOffer != null && !DataSourceHelper.getDealModuleInteractor().isTotalOrderDiscount(currentOrderOffer.getOffer())) {
            updateDealProductSets(currentOrderOffer, callBackListener);
        } else {
            callBackListener.onResponse(false, null, null, null);
        }
    }

    private static void updateDealProductSets(final OrderOffer currentOrderOffer, final AsyncListener<Boolean> offerProductChoiceAsyncListener) {
        Meldelio.evaluateEvent(null, "com.ralnotra.order.util.CheckedOutResponseHandler", "updateDealProductSets", new Object[]{currentOrderOffer, offerProductChoiceAsyncListener});
        // The choice list is looked up in three places in turn: the value held in
        // AppCoreConstants, then the local cache keyed by the offer ID string, and finally a new
        // list built from the offer's products.
        List<OrderOfferProductChoice> orderOfferProductChoiceList = AppCoreConstants.getOrderOfferProductChoice();
        if (orderOfferProductChoiceList == null) {
            orderOfferProductChoiceList = (List<OrderOfferProductChoice>) DataSourceHelper.getLocalDataManagerDataSource().getObjectFromCache(currentOrderOffer.getOffer().getOfferId().toString(), new ArrayList<OrderOfferProductChoice>().getClass(), true);
        }
        if (orderOfferProductChoiceList == null) {
            // Each built choice wraps one OrderOfferProduct with no product list yet. An offer
            // with no products gives an empty list.
            orderOfferProductChoiceList = new ArrayList<>();
            List<OrderOfferProduct> orderOfferProducts = currentOrderOffer.getOrderOfferProducts();
            if (!ListUtils.isEmpty(orderOfferProducts)) {
                OrderOfferProductChoice choice;
                for (OrderOfferProduct product : orderOfferProducts) {
                    choice = new OrderOfferProductChoice();
                    choice.setOrderOfferProduct(product);
                    orderOfferProductChoiceList.add(choice);
                }
            }
        }
        // The counter is sized to the number of choices, and each recipe callback reports one of
        // them. Its listener receives the finished choice list, keeps it in AppCoreConstants and
        // in the cache under the same offer ID key used for the lookup above, and then moves on to
        // rebuilding the selected options.
        final AsyncCounter<OrderOfferProductChoice> asyncCounter = new AsyncCounter<>(orderOfferProductChoiceList.size(), new AsyncListener<List<OrderOfferProductChoice>>() {
            @Override
            public void onResponse(final List<OrderOfferProductChoice> orderOfferProductChoiceList, final AsyncToken asyncToken, final AsyncException e, final PerfHttpError httpErrorObject) {
                Meldelio.evaluateEvent(this, "onResponse", new Object[]{orderOfferProductChoiceList, asyncToken, e, httpErrorObject});
                AppCoreConstants.setOrderOfferProductChoice(orderOfferProductChoiceList);
                DataSourceHelper.getLocalDataManagerDataSource().addObjectToCache(currentOrderOffer.getOffer().getOfferId().toString(), orderOfferProductChoiceList, -1L, true, null, true);
                // BasketHelper builds the counter for the next stage around the caller's listener,
                // so the final Boolean result reaches updateDealProducts' caller only from that
                // stage.
                setSelectedProductOptions(currentOrderOffer, BasketHelper.getOrderOfferProductAsyncCounter(currentOrderOffer, offerProductChoiceAsyncListener));
            }
        });
        updateBasicRecipe(orderOfferProductChoiceList, asyncCounter);
    }

    /**
     * Starts one basic-recipe fetch per choice. The request is built from the product codes of
     * every option on the choice's offer product, turned into Integers.
     */
    private static void updateBasicRecipe(final List<OrderOfferProductChoice> orderOfferProductChoiceList, final AsyncCounter<OrderOfferProductChoice> asyncCounter) {
        Meldelio.evaluateEvent(null, "com.ralnotra.order.util.CheckedOutResponseHandler", "updateBasicRecipe", new Object[]{orderOfferProductChoiceList, asyncCounter});
        for (final OrderOfferProductChoice orderOfferProductChoice : orderOfferProductChoiceList) {
            List<OfferProductOption> optionProducts = orderOfferProductChoice.getOrderOfferProduct().getOfferProduct().getProducts();
            List<Integer> productCodes = new ArrayList<>();
            for (OfferProductOption productOptiobn : optionProducts) {
                productCodes.add(Integer.valueOf(productOptiobn.getProductCode()));
            }
            RepositoryHelper.getRepositoryHelper().fetchBasicRecipeList(productCodes, new AsyncListener<List<OrderProduct>>() {
                @Override
                public void onResponse(final List<OrderProduct> products, final AsyncToken asyncToken, final AsyncException e, final PerfHttpError httpErrorObject) {
                    Meldelio.evaluateEvent(this, "onResponse", new Object[]{products, asyncToken, e, httpErrorObject});
                    // Each fetch callback carries its own choice, so results can arrive in any
                    // order and still update the right entry.
                    handleBasicRecipeResponse(products, e, orderOfferProductChoice, asyncCounter);
                }
            });
        }
    }

    /*
    This method verifies if we have issue fetching ingredients for a new product.
    If there is a failure we shouldn't fail the dealflow instead proceed further otherwise it will block user to proceed.
     */
    private static void handleBasicRecipeResponse(List<OrderProduct> products, AsyncException e, OrderOfferProductChoice orderOfferProductChoice, AsyncCounter<OrderOfferProductChoice> asyncCounter) {
        Meldelio.evaluateEvent(null, "com.ralnotra.order.util.CheckedOutResponseHandler", "handleBasicRecipeResponse", new Object[]{products, e, orderOfferProductChoice, asyncCounter});
        // In this case the choice keeps whatever product list it already had.
        if (products == null || e != null) {
            asyncCounter.success(orderOfferProductChoice);
        } else {
            // Null entries are dropped before the list is set on the choice, so later steps see
            // only non-null products.
            List<OrderProduct> orderProductList = new ArrayList<>();
            for (OrderProduct orderProduct : products) {
                if (orderProduct != null) {
                    orderProductList.add(orderProduct);
                }
            }
            orderOfferProductChoice.setOrderProductList(orderProductList);
            asyncCounter.success(orderOfferProductChoice);
        }
    }

    /**
     * For every selected option of every offer product, an order product is created again from its
     * customer-order form. Each result replaces the option at the same index and reports success
     * to the counter, and a failed creation reports the error instead.
     */
    private static void setSelectedProductOptions(final OrderOffer currentOrderOffer, final AsyncCounter<OrderOfferProduct> asyncCounter) {
        Meldelio.evaluateEvent(null, "com.ralnotra.order.util.CheckedOutResponseHandler", "setSelectedProductOptions", new Object[]{currentOrderOffer, asyncCounter});
        Iterator iterator = currentOrderOffer.getOrderOfferProducts().iterator();
        // The nested loops end only by the return once the iterator is exhausted. All creations
        // are started here and finish later in their callbacks.
        while (true) {
            while (true) {
                if (!iterator.hasNext()) {
                    return;
                }

                final OrderOfferProduct orderOfferProduct = (OrderOfferProduct) iterator.next();
                for (int index = 0; index < orderOfferProduct.getSelectedProductOptionsList().size(); ++index) {
                    final OrderProduct orderProduct = orderOfferProduct.getSelectedProductOption(index);
                    // The index is copied into a final local so each callback writes back to the
                    // slot it was started for, even after the loop has moved on.
                    final int selectedProductIndex = index;

                    ProductHelper.createOrderProduct(
                        OrderingManager.getInstance().fromOrderProductToCustomerOrderProduct(orderProduct), new AsyncListener<OrderProduct>() {
                                @Override
                                public void onResponse(final OrderProduct product, final AsyncToken asyncToken, final AsyncException e, final PerfHttpError httpErrorObject) {
                                    Meldelio.evaluateEvent(this, "onResponse", new Object[]{product, asyncToken, e, httpErrorObject});
                                    // A null product with no exception is also reported through
                                    // error, which then passes a null exception to the counter.
                                    if (e == null && product != null) {
                                        orderOfferProduct.addOrUpdateSelectedProductOptions(product, selectedProductIndex);
                                        asyncCounter.success(orderOfferProduct);
                                    } else {
                                        asyncCounter.error(e);
                                    }
                                }
                            }
                    );
                }
            }
        }
    }
}
