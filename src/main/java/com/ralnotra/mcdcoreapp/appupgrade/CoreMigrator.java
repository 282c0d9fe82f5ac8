/*
 * Run synchronously or wrapped as a deferred single result, the check tells callers whether
 * migration work should run on this launch.
 */
package com.ralnotra.mcdcoreapp.appupgrade;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;

import io.reactivex.Single;

/**
 * Detects an app update by comparing the stored version code with the installed one
 * and flags the migration state when they differ.
 */
public class CoreMigrator {

    public Single<Boolean> runMigrationAsync() {
        return Single.fromCallable(this::runMigration);
    }

    public final boolean runMigration() {
        // The "com.mcd" preferences store the version code seen on the last launch, with -1
        // meaning none was stored yet.
        SharedPreferences sharedPreferences = ApplicationContext.getContext().getSharedPreferences("com.mcd",0);
        int appVersionCode = sharedPreferences.getInt("PREF_APP_VERSION_CODE",-1);
        try {
            int versionCode = ApplicationContext.getContext().getPackageManager().getPackageInfo(ApplicationContext.getContext().getPackageName(), 0).versionCode;
            // The installed version is reported to performance analytics on every successful run,
            // before the comparison.
            PerfAnalyticsInteractor.getInstance().updateAttribute("AppLaunch", "currentVersion", versionCode);
            if (appVersionCode != versionCode) {
                // A previous version is reported only when one was stored, so a fresh install
                // reports just the current version.
                if (-1 != appVersionCode) {
                    PerfAnalyticsInteractor.getInstance().updateAttribute("AppLaunch", "previousVersion", appVersionCode);
                }
                // Example: stored 41, installed 42 gives migration state 1, stores 42 and returns
                // true, so the next launch takes the equal-version branch.
                MigrationManager.setMigrationState(1);
                sharedPreferences.edit().putInt("PREF_APP_VERSION_CODE", versionCode).apply();
                return true;
            } else {
                // When the versions match, the answer comes from MigrationManager instead of the
                // version comparison.
                return MigrationManager.isMigrationRequired();
            }
        } catch (PackageManager.NameNotFoundException e) {
            McDLog.error(e);
            e.printStackTrace();
        }
        // Reached only when the app's own package info can't be read, so no migration is
        // signalled.
        return false;
    }
}
