/*
 * Reports, as a deferred single-value stream, whether the account profile interactor currently
 * says a user is logged in.
 */
package com.ralnotra.mcdcoreapp.appupgrade;

import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;

import io.reactivex.Single;

public class AccountMigrator {

    public Single<Boolean> checkAccountLoggedIn() {
        return Single.fromCallable(() -> DataSourceHelper.getAccountProfileInteractor().isLoggedIn());
    }

    private @interface AccountMigrationState {

    }
}
