/*
 * Callbacks for an order-sent screen: progress, data binding, coded errors.
 */
package com.ralnotra.order.view;

public interface OrderSentView {

	public void showProgress(String string);

	public void hideProgress();
	
	public void setData();

	public void showError(int errorCode);

}
