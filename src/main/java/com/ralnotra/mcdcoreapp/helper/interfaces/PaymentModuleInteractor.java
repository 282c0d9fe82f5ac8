package com.ralnotra.mcdcoreapp.helper.interfaces;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ralnotra.androidsdk.account.network.model.PaymentAccount;
import com.ralnotra.androidsdk.account.network.model.PaymentCard;
import com.ralnotra.androidsdk.account.network.model.PaymentWallet;
import com.ralnotra.androidsdk.core.observer.McDObserver;
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager;

import io.reactivex.Single;
import io.reactivex.annotations.Nullable;

import java.util.List;

/**
 * Contract for the payment module. Fetch methods return Single, while the update and flow methods
 * report through observers or activity results.
 */
public abstract class PaymentModuleInteractor extends McdModuleInteractor {

    /**
     * Uses the RxJava Nullable annotation: the result may be null when no account in the list
     * matches paymentId.
     */
    @Nullable
    public abstract PaymentCard findPaymentCard(List<Object> accounts, int paymentId);

    public abstract String getPaymentTypeName(int paymentType);

    public abstract String getCardDisplayName(PaymentCard paymentCard);

    /** The drawable of a card's scheme (a wallet's by its nick or holder name). */
    public abstract int getCardIcon(int schemaId, String nickName, String cardHolderName);

    public abstract void launchPaymentScreen(Activity context, int requestCode, Bundle bundle);

    public abstract void updatePaymentCard(PaymentCard paymentCard, int orderId, boolean needRetry, McDObserver<Boolean> observer);

    /**
     * The result comes back through the given Fragment using RequestCode, so callers must handle
     * that code in onActivityResult.
     */
    public abstract void startPaymentFlow(String id, Intent intent, Fragment
            fragment, int RequestCode, boolean singleMethod);

    /**
     * The payment-in-progress flag is set by callers; implementations may read it, so reset it
     * when a flow ends or fails.
     */
    public abstract void setPaymentInProgress(boolean paymentInProgress);

    public abstract boolean isPaymentEnabled();

    /** Whether the user changed the card linked for identification since the last reset. */
    public abstract boolean isLpCardChanged();

    public abstract void resetLpCardChanged();

    /** True when no card can be linked for identification (none stored or linking not offered). */
    public abstract boolean isLinkedPaymentUnavailable();

    /** The user's linked-payment toggle. */
    public abstract boolean isLinkedPaymentToggleOn();

    public abstract Single<PaymentWallet> fetchPaymentWallet();

    public abstract Single<PaymentAccount> fetchPaymentAccount(int paymentType);

    public abstract void setPaymentWalletVisible(boolean paymentWalletVisible);

    public abstract Single<PaymentCard> fetchCardById(int cardId);

    /**
     * Separate from fetchCardById so that a card fetched for update can be handled differently;
     * both take a card id.
     */
    public abstract Single<PaymentCard> fetchCardByIdForUpdate(int value);

    public abstract void clearPaymentData();

    public abstract void refreshPaymentMethods();

    /** Check-ins go on without the payment security (fraud) step where the market's configuration says so. */
    public boolean shouldSkipPaymentSecurity() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("payment.skipPaymentSecurity");
    }

    /** Whether an order's result code asks for 3-D Secure verification (payments' PaymentUtils.isThreeDsResultCode). */
    public abstract boolean isThreeDsVerificationRequired(int resultCode);
}
