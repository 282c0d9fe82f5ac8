/*
 * Collects what the app supplies when it checks in a placed order. OrderFulfilment.createFrom
 * reads the check-in data, pod, price type, payments, client info, curbside spot, table service
 * and change consent through the getters. It does not read podNumber, orderLocationNumber or
 * podLocationTypeId. Every field is public and mutable, so the values at the moment createFrom
 * runs are the ones sent.
 */
package com.ralnotra.androidsdk.ordering.network.model.request;

import com.ralnotra.androidsdk.ordering.network.model.basket.TableService;
import com.ralnotra.androidsdk.security.network.model.request.ClientInfo;

import java.util.List;

/**
 * What the app gives when it checks in a placed order: point of distribution, check-in data,
 * payments and where the customer waits.
 */
public class OrderFulfilmentInfo {

    public String checkInData;

    /**
     * Defaults to 0 when never set, and 0 is then sent as the pod.
     */
    public int pod;

    public int priceType;

    public List<OrderPayment> orderPayments;

    public ClientInfo clientInfo;

    public CurbSide curbSide;

    public TableService tableService;

    /**
     * False unless set, so a check-in does not accept order changes by default.
     */
    public boolean orderChangesAccepted;

    /**
     * Kept as Strings and not copied into OrderFulfilment; any caller that needs them reads them
     * here.
     */
    public String podNumber;

    public String orderLocationNumber;

    public String podLocationTypeId;

    public String getCheckInData() {
        return checkInData;
    }

    public void setCheckInData(String checkInData) {
        this.checkInData = checkInData;
    }

    public int getPod() {
        return pod;
    }

    public void setPod(int pod) {
        this.pod = pod;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    /**
     * The price type of a cashless check-in is the price type given here.
     */
    public int getCashlessCheckInPriceType() {
        // Returns the same field as getPriceType, so setPriceType changes both.
        return priceType;
    }

    public List<OrderPayment> getOrderPayments() {
        return orderPayments;
    }

    public void setOrderPayments(List<OrderPayment> orderPayments) {
        this.orderPayments = orderPayments;
    }

    public ClientInfo getClientInfo() {
        return clientInfo;
    }

    public void setClientInfo(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }

    public CurbSide getCurbSide() {
        return curbSide;
    }

    public void setCurbSide(CurbSide curbSide) {
        this.curbSide = curbSide;
    }

    public TableService getTableService() {
        return tableService;
    }

    public void setTableService(TableService tableService) {
        this.tableService = tableService;
    }

    public boolean isOrderChangesAccepted() {
        return orderChangesAccepted;
    }

    public void setOrderChangesAccepted(boolean orderChangesAccepted) {
        this.orderChangesAccepted = orderChangesAccepted;
    }

    public String getPodNumber() {
        return podNumber;
    }

    public void setPodNumber(String podNumber) {
        this.podNumber = podNumber;
    }

    public String getOrderLocationNumber() {
        return orderLocationNumber;
    }

    public void setOrderLocationNumber(String orderLocationNumber) {
        this.orderLocationNumber = orderLocationNumber;
    }

    public String getPodLocationTypeId() {
        return podLocationTypeId;
    }

    public void setPodLocationTypeId(String podLocationTypeId) {
        this.podLocationTypeId = podLocationTypeId;
    }
}
