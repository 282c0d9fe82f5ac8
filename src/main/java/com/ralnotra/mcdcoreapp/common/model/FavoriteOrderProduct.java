/*
 * Product subclass that pairs a FavoriteItem with its OrderProduct. Nothing from either is written
 * into the inherited Product fields, and the getters return the references passed to the
 * constructor.
 */
package com.ralnotra.mcdcoreapp.common.model;

import android.annotation.SuppressLint;

import com.meldelio.Meldelio;
import com.ralnotra.sdk.modules.models.FavoriteItem;
import com.ralnotra.sdk.modules.models.OrderProduct;
import com.ralnotra.sdk.modules.models.Product;

/**
 * Favorite Order Product
 */
@SuppressLint("ParcelCreator")
public class FavoriteOrderProduct extends Product {

	private FavoriteItem mFavoriteItem;

	private OrderProduct mOrderProduct;

	/**
	 * Both fields are set only here, since the class has no setters.
	 */
	public FavoriteOrderProduct(FavoriteItem pFavoriteItem, OrderProduct pOrderProduct) {
		mFavoriteItem = pFavoriteItem;
		mOrderProduct = pOrderProduct;
	}

	public OrderProduct getOrderProduct() {
		Meldelio.evaluateEvent(this, "getOrderProduct", null);

		return mOrderProduct;
	}

	public FavoriteItem getFavoriteItem() {
		Meldelio.evaluateEvent(this, "getFavoriteItem", null);

		return mFavoriteItem;
	}
}
