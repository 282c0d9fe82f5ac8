/*
 * Wraps a placed order for later display: the constructor converts the SDK Order into a
 * CustomerOrder through the ordering manager helper, keeps the OrderResponse, and pulls two
 * display strings out of them. After construction the fields change only through the setters, and
 * the order number has no setter at all.
 */
package com.ralnotra.mcdcoreapp.common.model;

import com.meldelio.Meldelio;
import com.ralnotra.sdk.modules.AppModel;
import com.ralnotra.sdk.modules.models.AddressElementType;
import com.ralnotra.sdk.modules.models.CustomerOrder;
import com.ralnotra.sdk.modules.models.Order;
import com.ralnotra.sdk.modules.models.OrderResponse;

/**
 * A wrapper for holding the values of a customer order 
 *
 */
public class CustomerDeliveryOrder extends AppModel{
	
	private CustomerOrder mCustomerOrder;
	private OrderResponse mOrderResponse;
	private String mDeliveryAddress;
	private String mOrderNumber;

	/**
	 * Order, its delivery address and orderResponse must all be non-null, or the dereferences
	 * below throw a NullPointerException.
	 */
	public CustomerDeliveryOrder(Order order, OrderResponse orderResponse) {
		super();
		mCustomerOrder = DataSourceHelper.getOrderingManagerHelper().fromOrderToCustomerOrder(order);
		mOrderResponse = orderResponse;
		// Only the Building element of the delivery address is kept, not the whole address.
		mDeliveryAddress = order.getDeliveryAddress().getAddressElementValue(AddressElementType.Building);
		// The order number is read once here, so a later setOrderResponse leaves it unchanged.
		mOrderNumber = mOrderResponse.getDisplayOrderNumber();
	}

	public String getDeliveryAddress() {
		Meldelio.evaluateEvent(this, "getDeliveryAddress", null);

		return mDeliveryAddress;
	}

	/**
	 * Replaces the Building value taken from the order in the constructor.
	 */
	public void setDeliveryAddress(String mDeliveryAddress) {
		Meldelio.evaluateEvent(this, "setDeliveryAddress", new Object[] { mDeliveryAddress });

		this.mDeliveryAddress = mDeliveryAddress;
	}


	public CustomerOrder getCustomerOrder() {
		Meldelio.evaluateEvent(this, "getCustomerOrder", null);

		return mCustomerOrder;
	}

	public void setCustomerOrder(CustomerOrder mCustomerOrder) {
		Meldelio.evaluateEvent(this, "setCustomerOrder", new Object[] { mCustomerOrder });

		this.mCustomerOrder = mCustomerOrder;
	}

	public OrderResponse getOrderResponse() {
		Meldelio.evaluateEvent(this, "getOrderResponse", null);

		return mOrderResponse;
	}

	public void setOrderResponse(OrderResponse mOrderResponse) {
		Meldelio.evaluateEvent(this, "setOrderResponse", new Object[] { mOrderResponse });

		this.mOrderResponse = mOrderResponse;
	}

	public String getOrderNumber() {
		Meldelio.evaluateEvent(this, "getOrderNumber", null);

		return mOrderNumber;
	}
}
