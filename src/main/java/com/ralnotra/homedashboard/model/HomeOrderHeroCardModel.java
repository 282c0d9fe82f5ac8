package com.ralnotra.homedashboard.model;

import com.ralnotra.androidsdk.ordering.network.model.basket.Order;
import com.ralnotra.mcdcoreapp.model.CheckInDataModel;

/**
 * The order hero card of the home dashboard: the last checked-in order, its check-in data and which
 * hero shows it (-1 none, 0 kiosk, 1 front counter, 2 table service, 3 thank you, 6 express).
 */
public class HomeOrderHeroCardModel {
    private Order foundationalCustomerOrder;
    private CheckInDataModel checkInDataModel;
    private int homeOrderHeroType = -1;

    public Order getFoundationalCustomerOrder() {
        return foundationalCustomerOrder;
    }

    public void setFoundationalCustomerOrder(Order foundationalCustomerOrder) {
        this.foundationalCustomerOrder = foundationalCustomerOrder;
    }

    public CheckInDataModel getCheckInDataModel() {
        return checkInDataModel;
    }

    public void setCheckInDataModel(CheckInDataModel checkInDataModel) {
        this.checkInDataModel = checkInDataModel;
    }

    public int getHomeOrderHeroType() {
        return homeOrderHeroType;
    }

    public void setHomeOrderHeroType(int homeOrderHeroType) {
        this.homeOrderHeroType = homeOrderHeroType;
    }
}
