/*
 * Presenter for a single-product detail screen: it loads a product and its size variants, builds
 * the cart line for it, fetches energy text, and adds, updates or edits that line in the active
 * cart. State lives in fields that the async callbacks overwrite on the main thread: mProduct,
 * mCartProduct, productList, mAdvertisableProduct and hideChoices. A typical load runs
 * setDimensionSelected, then getVisibleDimensionProducts, onDimensionProductsLoaded,
 * filterProducts, loadCartProduct and finally setAddButtonEnabled, which binds everything to the
 * view. Adding runs setItemSelected, then getAddProductObserver, refreshCartInfo and
 * getCartInfoObserver, which falls back to loadCartFromDb on error. Every observer is registered
 * in mCompositeDisposable.
 */
package com.ralnotra.order.presenter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.google.gson.internal.LinkedTreeMap;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.observer.McDObserver;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.core.util.McDUtils;
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension;
import com.ralnotra.mcdcoreapp.common.model.CartViewModel;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.model.EnergyTextValue;
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel;
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;
import com.ralnotra.order.R;
import com.ralnotra.order.datasource.OrderDataSource;
import com.ralnotra.order.datasource.OrderDataSourceConnector;
import com.ralnotra.order.datasource.RestaurantMenuDataSource;
import com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl;
import com.ralnotra.order.nutrition.util.EnergyInfoHelper;
import com.ralnotra.order.util.OrderHelper;
import com.ralnotra.order.util.OrderHelperExtended;
import com.ralnotra.order.util.OrderingManager;
import com.ralnotra.order.util.ProductHelper;
import com.ralnotra.order.util.StoreOutageProductsHelper;
import com.ralnotra.order.view.PDPSingleProductView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * mProduct and mCartProduct are dereferenced without null checks in many methods, so
 * setProductData or one of the loads must have set them first.
 */
public class PDPSingleProductPresenterImpl implements PDPSingleProductPresenter {
    public PDPSingleProductView mView;
    /**
     * Replaced by loadCartProduct, updateCartProduct, applyDimension and setProductData.
     * fetchEnergyInfo reads its quantity and setAddButtonEnabled reads its product's order limit.
     */
    public CartProduct mCartProduct;
    public Product mProduct;
    /**
     * Size variants of mProduct after filterProducts. getProductByName, getShortNames and
     * getSelectedShortName iterate it directly, so it must be set before they run.
     */
    public List<Product> productList;
    /**
     * Ids are compared as decimal strings of Product ids. A null or empty list means
     * filterProducts applies no id restriction.
     */
    public ArrayList<String> allowedProductIds;
    /**
     * Once set through showProduct, resetSelection and setAddButtonEnabled use this product for
     * the title, quantity and energy text in place of mProduct.
     */
    public Product mAdvertisableProduct;
    /**
     * Set by setLoadingVisible. While true, setAddButtonEnabled skips showing the size options.
     */
    public boolean hideChoices;
    /**
     * Each observer is added here before subscribing, so clearing the composite in updatePrice
     * cancels every pending load and cart call. Later calls can still add to it.
     */
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * The freshest cart product built in resetSelection for the advertisable product.
     */
    public CartProduct updatedCartProduct;

    public PDPSingleProductPresenterImpl(PDPSingleProductView view, ArrayList<String> allowedProductIds) {
        mView = view;
        this.allowedProductIds = allowedProductIds;
    }

    @Override
    public void resetSelection() {
        // Without an advertisable product there is nothing to rebuild, so this is a no-op.
        if (mAdvertisableProduct == null) {
            return;
        }
        McDObserver<CartProduct> callback = new McDObserver<CartProduct>() {
            @Override
            public void onResponse(@NonNull CartProduct cartProduct) {
                updatedCartProduct = cartProduct;
                // Copies the current line's choice references into a new RealmList, so the freshly
                // created cart product keeps the existing choices.
                if (null != mCartProduct && EmptyChecker.isNotEmpty(mCartProduct.getChoices())) {
                    RealmList<CartProduct> choices = new RealmList<>();
                    choices.addAll(mCartProduct.getChoices());
                    updatedCartProduct.setChoices(choices);
                }
                // Energy is fetched for the new cart product, but fetchEnergyInfo still takes its
                // quantity from mCartProduct.
                fetchEnergyInfo(mAdvertisableProduct, updatedCartProduct);
                // 0 is the same value as View.VISIBLE, which setAddButtonEnabled passes to the
                // same method.
                mView.showQuantity(0);
            }

            @Override
            public void onError(@NonNull McDException e) {
                McDLog.error(e);
            }
        };
        mCompositeDisposable.add(callback);
        new RestaurantMenuDataSourceImpl().createCartProduct(mAdvertisableProduct)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    @Override
    public boolean canAddProduct(@NonNull CartProduct cartProduct) {
        // For a CHOICES recipe it needs exactly one choice and no components. For example, one
        // choice plus two components gives false. Any other recipe needs only exactly one choice.
        if (cartProduct.getRecipeType() == CartProduct.RecipeType.CHOICES) {
            return cartProduct.getChoices().size() == 1 && AppCoreUtils.isEmpty(cartProduct.getComponents());
        } else {
            return cartProduct.getChoices().size() == 1;
        }
    }

    public final McDObserver<Boolean> getAddProductObserver() {
        McDObserver<Boolean> callback = new McDObserver<Boolean>() {
            @Override
            public void onResponse(@NonNull Boolean response) {

                // Clears the edit-order flag, so the next setItemSelected takes the add/update
                // path instead of editOrder. The cart is then revalidated.
                CartViewModel.getInstance().setFromEditOrder(false);
                refreshCartInfo();
            }

            @Override
            public void onError(@NonNull McDException exception) {
                McDLog.error(exception);
                mView.showEmptyState();
                PerfAnalyticsInteractor.getInstance().recordError(exception, "");
            }
        };
        mCompositeDisposable.add(callback);
        return callback;

    }

    /**
     * One of the three conditions that hasDimensions requires.
     */
    public boolean isCustomizationLinkEnabled() {
        return AppConfigurationManager
                .getConfiguration()
                .getBooleanForKey("user_interface.order.display_customization_link");
    }

    public final McDObserver<Pair<Cart, CartInfo>> getCartInfoObserver() {
        McDObserver<Pair<Cart, CartInfo>> callback = new McDObserver<Pair<Cart, CartInfo>>() {
            @Override
            public void onResponse(@NonNull final Pair<Cart, CartInfo> response) {
                // Stores the validated cart and its info as the working copy before the view is
                // reset.
                OrderHelper.setModifiedCartAndInfo(response);
                mView.showEmptyState();
            }

            @Override
            public void onError(@NonNull McDException exception) {
                // On failure the locally stored cart is reloaded as the modified cart, so the
                // screen still has cart data.
                loadCartFromDb();
                McDLog.error(exception);
                int errorCode = exception.getErrorCode();
                // For this specific error code the cached cart info is also dropped.
                if (errorCode == -19037) {
                    CartViewModel.getInstance().setCartInfo(null);
                }
                mView.showEmptyState();
                PerfAnalyticsInteractor.getInstance().recordError(exception, "");
            }
        };
        mCompositeDisposable.add(callback);
        return callback;
    }

    public final void refreshCartInfo() {
        OrderDataSourceConnector connector = new OrderDataSourceConnector();
        // Validates the active cart using the operation mode, price type, tp flag and options
        // taken from OrderHelperExtended.
        connector.validateCart(OrderHelperExtended.getOperationMode(),
                OrderHelperExtended.getPriceType(),
                OrderHelperExtended.getIsTpOrder(),
                0,
                OrderHelperExtended.getOptions())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getCartInfoObserver());
    }

    @Override
    public boolean isEditableProduct(@NonNull CartProduct cartProduct) {
        // Recurses down the first selected choice at each level. Only the deepest product, the one
        // with no selected choice, decides the result. For example, a product whose selected
        // choice A has no selection and validation code -1036 gives true.
        CartProduct cartProductChoice = null;
        if (AppCoreUtils.isNotEmpty(cartProduct.getSelectedChoices())) {
            cartProductChoice = cartProduct.getSelectedChoices().get(0);
        }
        if (cartProductChoice != null) {
            return isEditableProduct(cartProductChoice);
        } else if (cartProduct.getValidationErrorCode() == -1036) {
            return true;
        }
        return false;
    }

    @NonNull
    public final McDObserver<Boolean> getOutageObserver() {
        McDObserver<Boolean> mcdObserver = new McDObserver<Boolean>() {
            @Override
            public void onResponse(@NonNull Boolean response) {
                // The outage result is not inspected. Content is shown whether the call succeeds
                // or fails.
                mView.showContent();
            }

            @Override
            public void onError(@NonNull McDException exception) {
                mView.showContent();
            }
        };
        mCompositeDisposable.add(mcdObserver);
        return mcdObserver;
    }

    /**
     * Uses the current mCartProduct as the cart line for the energy lookup.
     */
    public void fetchEnergyInfo(@NonNull Product product) {
        fetchEnergyInfo(product, mCartProduct);
    }


    public boolean isCustomizable(Product product) {
        return ProductHelper.isCustomizableRecipe(product.getRecipe());
    }

    @Override
    public int getComponentCount() {
        // Returns the numeric code of mProduct's type.
        return mProduct.getProductType().getCode();
    }

    @NonNull
    public List<Product> getVisibleDimensionProducts(Product product) {
        List<Product> dimensions = new ArrayList<>();
        // Keeps, in dimension order, only the products whose dimension is flagged to be shown to
        // the customer. Null or empty dimensions give an empty list. The list is new, so
        // filterProducts can safely remove from it.
        if (AppCoreUtils.isNotEmpty(product.getDimensions())) {
            for (int cont = 0; cont < product.getDimensions().size(); cont++) {
                if (product.getDimensions().get(cont).isShowSizeToCustomer()) {
                    dimensions.add(product.getDimensions().get(cont).getProduct());
                }
            }
        }
        return dimensions;
    }

    @Override
    public void updatePrice() {
        // Only disposes every observer registered so far. Nothing here touches prices.
        mCompositeDisposable.clear();
    }

    @Override
    public void checkProductOutage(long productId) {
        // Runs the outage check off the main thread; getOutageObserver shows the content when it
        // finishes.
        StoreOutageProductsHelper
                .isProductInOutage(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getOutageObserver());
    }

    @Override
    public int getSelectedIndex() {
        // Returns mProduct's maximum extra-ingredient quantity.
        return mProduct.getMaxExtraIngredientsQuantity();
    }

    @Override
    @NonNull
    public Product getProductByName(@NonNull final String productSelectedName) {
        // Short names are trimmed but the selected name is not. For example, " Large" will not
        // match "Large". When nothing matches, mProduct is returned.
        for (final Product product : productList) {
            final String productName = product.getProductName().getShortName().trim();
            if (TextUtils.equals(productSelectedName, productName)) {
                return product;
            }
        }
        return mProduct;
    }

    @Override
    public Product getAdvertisableProduct() {
        return mAdvertisableProduct;
    }

    @Override
    @NonNull
    public CartProduct getCartProduct() {
        return mCartProduct;
    }

    @NonNull
    public List<String> getShortNames(@NonNull List<Product> productList) {
        List<String> titles = new ArrayList<>();
        // Titles are built from the productList field in its order and are not trimmed.
        for (Product product : this.productList) {
            titles.add(product.getProductName().getShortName());
        }
        return titles;
    }

    public final void loadCartFromDb() {
        McDObserver<Cart> callback = new McDObserver<Cart>() {
            @Override
            public void onResponse(@NonNull Cart response) {
                // The stored cart becomes the modified cart. Errors are only logged and recorded.
                CartViewModel.getInstance().setModifiedCart(response);
            }

            @Override
            public void onError(@NonNull McDException exception) {
                McDLog.error(exception);
                PerfAnalyticsInteractor.getInstance().recordError(exception, "Cannot load cart from DB");
            }
        };
        mCompositeDisposable.add(callback);
        DataSourceHelper.getBasketHelperInteractor()
                .getCart()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public boolean isPdpCustomizationProduct(long productId) {
        // Gson parses JSON numbers in this config list as Double. Each product_code is therefore
        // cast to int before it is compared with the long id; for example, 1234.0 becomes 1234 and
        // matches id 1234.
        List<LinkedTreeMap<String, Double>> pdpCustomization = (List<LinkedTreeMap<String, Double>>) AppConfigurationManager.getConfiguration().getValueForKey("user_interface.order.pdp_customization");
        if (AppCoreUtils.isNotEmpty(pdpCustomization)) {
            for (LinkedTreeMap<String, Double> customizationProduct : pdpCustomization) {
                if (customizationProduct.get("product_code").intValue() == productId) {
                    return true;
                }
            }
        }
        return false;
    }

    public void onDimensionProductsLoaded(List<Product> list, boolean isUserInEditMode) {
        // Narrows the fetched variants to mProduct's type and the allowed ids, then builds the
        // cart line for mProduct.
        productList = filterProducts(mProduct.getProductType(), list);
        loadCartProduct(mProduct, isUserInEditMode);
    }

    @Override
    public void setLoadingVisible(boolean loading) {
        // The flag is stored and only takes effect at the next setAddButtonEnabled.
        hideChoices = loading;
    }

    @Override
    public boolean hasDimensions() {
        // All three must hold. Evaluation short-circuits, so config and recipe lookups are skipped
        // once one check fails.
        return isCustomizationLinkEnabled() && isPdpCustomizationProduct(mProduct.getId()) && isCustomizable(mProduct);
    }

    @Override
    public void scrollToComponent(int position) {
        // Writes the given position into the cart line as its quantity.
        mCartProduct.setQuantity(position);
    }

    @Override
    public void setDimensionSelected(long productId, boolean isUserInEditMode) {
        final RestaurantMenuDataSource dataSource = new RestaurantMenuDataSourceImpl();
        final McDObserver<Product> mcdObserver = new McDObserver<Product>() {
            @Override
            public void onResponse(@NonNull Product product) {
                // The fetched details replace mProduct, and their visible dimensions become the
                // candidate variants. The progress indicator is hidden later, by loadCartProduct
                // or by this observer's error path.
                mProduct = product;
                final List<Product> productList = getVisibleDimensionProducts(mProduct);
                onDimensionProductsLoaded(productList, isUserInEditMode);
            }

            @Override
            public void onError(@NonNull McDException exception) {
                McDLog.error(exception);
                PerfAnalyticsInteractor.getInstance().recordError(exception, "");
                mView.hideDelayProgress();
            }
        };
        mView.showDelayProgress();
        mCompositeDisposable.add(mcdObserver);
        dataSource
                .getProductDetails((int) productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mcdObserver);
    }

    @Override
    public void updateCartProduct(@NonNull CartProduct cartProduct, boolean isUserInEditMode) {
        final McDObserver<CartProduct> callback = new McDObserver<CartProduct>() {
            @Override
            public void onResponse(@NonNull CartProduct response) {
                // The refreshed line replaces the state and mProduct is taken from it. The view is
                // rebound before resetSelection, which acts only when an advertisable product is
                // set.
                mCartProduct = response;
                mProduct = mCartProduct.getProduct();
                setAddButtonEnabled(isUserInEditMode);
                resetSelection();
                mView.hideDelayProgress();
            }

            @Override
            public void onError(@NonNull McDException exception) {
                McDLog.error(exception);
                mView.hideDelayProgress();
            }
        };
        mCompositeDisposable.add(callback);
        DataSourceHelper.getOrderModuleInteractor()
                .refreshCartProduct(cartProduct)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    @Override
    @NonNull
    public String getProductDescription(@NonNull Product product) {
        String productDescription;
        // Tries the long name, then the name, then the localized "not available" string.
        // TextUtils.isEmpty treats null as empty, so a null long name with name "X" gives "X".
        if (!TextUtils.isEmpty(product.getProductName().getLongName())) {
            productDescription = product.getProductName().getLongName();
        } else if (!TextUtils.isEmpty(product.getProductName().getName())) {
            productDescription = product.getProductName().getName();
        } else {
            productDescription = McDUtils.getString(R.string.common_not_available);
        }
        return productDescription;
    }

    public void fetchEnergyInfo(@NonNull Product product, CartProduct cartProduct) {

        // The title shows a loading text until the energy response arrives and the view handles
        // it.
        mView.showTitle(McDUtils.getString(R.string.label_progress_loading));
        // Quantity is at least 1: a quantity of 0 or 1 gives 1, and 3 gives 3. It always reads
        // mCartProduct, even when another cart product is passed.
        final int quantity = mCartProduct.getQuantity() > 1 ? mCartProduct.getQuantity() : 1;
        final PriceCalorieViewModel viewModel = new PriceCalorieViewModel(product, quantity);
        viewModel.setCartProduct(cartProduct);
        EnergyInfoHelper.fetchEnergyText(viewModel, new McDListener<EnergyTextValue>() {
          @Override
          public void onResponse(EnergyTextValue response, McDException exception, PerfHttpErrorInfo info) {
              // The response is handed to the view without checking the exception argument.
              mView.handleResponse(response, viewModel);
          }
      });

    }

    public String getSelectedShortName(List<Product> list, Product product) {
        String alternatePdpTitle = null;
        // Looks up the productList entry whose id equals mProduct's id. If several match, the last
        // one wins; if none match, it returns null.
        for (Product childProduct : productList) {
            if (mProduct.getId() == childProduct.getId()) {
                alternatePdpTitle = childProduct.getProductName().getShortName();
            }
        }
        return alternatePdpTitle;
    }

    @Override
    public void setAddButtonEnabled(boolean isUserInEditMode) {
        // Rebinds the whole screen from mProduct and mCartProduct. The quantity control is hidden
        // unless an advertisable product is set.
        mView.bindProduct(mProduct, mCartProduct);
        mView.showQuantity(View.GONE);
        // Exactly one energy fetch runs: for mProduct when there is no advertisable product,
        // otherwise for the advertisable product.
        if (null == mAdvertisableProduct) {
            fetchEnergyInfo(mProduct);
        }
        if (null != mAdvertisableProduct) {
            // The dialog gets the same description for both arguments.
            mView.showDialog(getProductDescription(mAdvertisableProduct), getProductDescription(mAdvertisableProduct));
            mView.showQuantity(View.VISIBLE);
            fetchEnergyInfo(mAdvertisableProduct);
        } else {
            mView.showDialog(getProductDescription(mProduct), getProductDescription(mProduct));
        }
        mView.loadProductImage(OrderHelper.buildProductImageUrl(mProduct.getDisplayImageName(), true, OrderHelper.ImageSize.LARGE));
        mView.clearContent();

        // Rebuilds the variant list from mProduct only when none was loaded, for example after
        // setProductData.
        if (AppCoreUtils.isEmpty(productList)) {
            List<Product> productList = getVisibleDimensionProducts(mProduct);
            this.productList = filterProducts(mProduct.getProductType(), productList);
        }
        // Options appear only when they are not hidden and there are at least two variants. A
        // single size offers no choice.
        if (!this.hideChoices && !AppCoreUtils.isEmpty(productList) && productList.size() != 1) {
            String alternatePdpTitle = getSelectedShortName(productList, mProduct);
            // If mProduct is not among the variants, no title can be preselected, so the options
            // are skipped.
            if (AppCoreUtils.isEmpty(alternatePdpTitle)) {
                mView.hideLoadingDelayed();
            } else {
                mView.showOptions(getShortNames(productList), alternatePdpTitle);
            }
        } else {
            mView.hideLoadingDelayed();
        }
        mView.setAddEnabled(AppCoreUtilsExtended.isAddEnabled());
        mView.setFavoriteState(AppCoreUtilsExtended.isFavoriteEnabled());
        int maxQuantity = 0;
        // The product's own per-order limit wins when it is non-zero. Otherwise the basket-wide
        // config value is used. For example, limit 0 with config 10 gives 10.
        if (mCartProduct.getProduct().getMaxQttyAllowedPerOrder() != 0) {
            maxQuantity = mCartProduct.getProduct().getMaxQttyAllowedPerOrder();
        } else {
            try {
                maxQuantity = AppConfigurationManager.getConfiguration().getIntForKey("appParams.maxQttyOnBasket");

            } catch (NumberFormatException e) {
                McDLog.info("SingleProductPresenter", e.getMessage());
                PerfAnalyticsInteractor.getInstance().recordHandledException(e, null);
            }
        }

        mView.setPriceIndex(maxQuantity);
        mView.setUserInEditMode(isUserInEditMode);
        mView.showCartProduct(mCartProduct);
        mView.resetView();
    }

    /**
     * Keeps only products of the given type and, when allowed ids are set, only those ids.
     */
    @NonNull
    public List<Product> filterProducts(@NonNull Product.Type productType, List<Product> products) {


        // Filters the given list in place and returns that same list. A null or empty list is
        // returned unchanged. For example, with allowed ids ["12"], products of the type with ids
        // 12 and 15 plus one of another type leave only 12.
        if (AppCoreUtils.isNotEmpty(products)) {

            // Removal goes through the iterator so the list can shrink while it is being walked.
            // Null entries are dropped too.
            Iterator<Product> iterator = products.iterator();


            while (iterator.hasNext()) {
                Product product = iterator.next();

                if (product != null && product.getProductType() == productType) {

                    if (allowedProductIds != null && allowedProductIds.size() > 0) {
                        final String productId = String.valueOf(product.getId());
                        if (!allowedProductIds.contains(productId)) {

                            iterator.remove();
                        }
                    }

                } else {
                    iterator.remove();
                }
            }
        }
        return products;
    }

    public void loadCartProduct(@NonNull Product product, boolean isUserInEditMode) {
        final McDObserver<CartProduct> productDetailsCallback = new McDObserver<CartProduct>() {
            @Override
            public void onResponse(@NonNull CartProduct cartProduct) {
                // Clears every choice's selected choices, so the new line starts with nothing
                // selected.
                for (CartProduct choice : cartProduct.getChoices()) {
                    choice.getSelectedChoices().clear();
                }
                mCartProduct = cartProduct;
                // Ends the progress started in setDimensionSelected before the view is rebound.
                mView.hideDelayProgress();
                setAddButtonEnabled(isUserInEditMode);
            }

            @Override
            public void onError(@NonNull McDException exception) {
                McDLog.error(exception);
                mView.hideDelayProgress();
                PerfAnalyticsInteractor.getInstance().recordError(exception, "");
            }
        };
        mCompositeDisposable.add(productDetailsCallback);
        // The map runs on the main thread after observeOn, so resetSelection starts its own
        // rebuild before this observer stores the new line.
        new RestaurantMenuDataSourceImpl().createCartProduct(product)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(cartProduct -> {
                    resetSelection();
                    return cartProduct;
                })
                .subscribe(productDetailsCallback);
    }

    @Override
    public void setProductData(CartProduct cartProduct, Product product) {
        // Seeds the state used by the synchronous getters and by setAddButtonEnabled when no load
        // has run.
        mCartProduct = cartProduct;
        mProduct = product;
    }

    @Override
    public void setItemSelected(@NonNull CartProduct cartProduct, boolean isFromSingleProduct) {
        final OrderDataSource orderDataSourceConnector = new OrderDataSourceConnector();
        Cart cart = OrderingManager.getInstance().getActiveCart();
        // From the single-product screen the line is updated, or edited in edit-order mode.
        // Otherwise it is added only when an active cart with products exists; with no cart or an
        // empty one, nothing is sent. Either call reports to getAddProductObserver.
        if (cart == null || AppCoreUtils.isEmpty(cart.getCartProducts()) || isFromSingleProduct) {
            if (isFromSingleProduct) {
                (CartViewModel.getInstance().isFromEditOrder()
                        ? orderDataSourceConnector.editOrder(cartProduct, 2, 2, null, true)
                        : orderDataSourceConnector.updateProductInCart(cartProduct))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(getAddProductObserver());
            }
        } else {
            (CartViewModel.getInstance().isFromEditOrder()
                    ? orderDataSourceConnector.editOrder(cartProduct, 0, 2, null, true)
                    : orderDataSourceConnector.addProductToCart(cartProduct))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(getAddProductObserver());
        }
    }

    @Override
    public void showProduct(Product advertisableProduct) {
        // Takes effect at the next resetSelection or setAddButtonEnabled.
        mAdvertisableProduct = advertisableProduct;
    }

    @Override
    public void applyDimension(@NonNull final CartProduct cartProduct, @NonNull final ProductDimension dimension, final boolean isUserInEditMode) {
        final McDObserver<CartProduct> mcdObserver = new McDObserver<CartProduct>() {
            @Override
            public void onResponse(@NonNull CartProduct response) {
                // The data source returns the line rebuilt for the new dimension. State is
                // replaced and the view rebound before the full-screen progress is hidden.
                mCartProduct = response;
                mProduct = mCartProduct.getProduct();
                setAddButtonEnabled(isUserInEditMode);
                mView.hideProgress();
            }

            @Override
            public void onError(@NonNull McDException exception) {
                McDLog.error(exception);
                mView.hideProgress();
                PerfAnalyticsInteractor.getInstance().recordError(exception, "");
            }
        };
        mView.showProgress();
        mCompositeDisposable.add(mcdObserver);
        new RestaurantMenuDataSourceImpl()
                .changeDimension(cartProduct, dimension)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mcdObserver);
    }

    @Override
    @NonNull
    public ProductDimension findDimension(@NonNull final String title, @NonNull final List<ProductDimension> dimensionList) {
        for (final ProductDimension dimension : dimensionList) {
            // Both names are trimmed before comparing, and dimensions without a product are
            // skipped. Returns null when nothing matches.
            if (dimension.getProduct() != null &&
                    TextUtils.equals(title.trim(), dimension.getProduct().getProductName().getShortName().trim())) {
                return dimension;
            }
        }
        return null;
    }

    @Override
    public int getChoiceIndex(final CartProduct cartProduct,
                              final List<String> options,
                              final CartProduct component) {
        final String productName = component.getProduct().getProductName().getLongName();

        int quantity = component.getQuantity();
        // Uses the larger of the component's and the line's quantity.
        if (cartProduct.getQuantity() > quantity) {
            quantity = cartProduct.getQuantity();
        }

        // For example, quantity 2 and name "Fries" give "2 Fries", while quantity 1 gives just
        // "Fries".
        final String suffix = quantity <= 1 ? productName : (quantity + " " + productName);
        final String option =
                EnergyInfoHelper.getChoiceEnergyText(mCartProduct,
                        (int) cartProduct.getProduct().getId(),
                        quantity,
                        suffix,
                        component.getProduct(),
                        false);
        // Appends to the caller's list.
        options.add(option);

        // The returned value is the component product's id narrowed to int, not a position in the
        // options list.
        return (int) component.getProduct().getId();
    }
}
