/*
 * Fills mErrorHandler, mApplication and mAppManager on a GradePresenter that already exists, from
 * providers fixed at construction. injectMembers takes one value per provider per call and hands
 * it to the matching static setter, and GradePresenter_Factory calls the same setters right after
 * the constructor.
 */
package com.zenvevel.news.vip.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GradePresenter_MembersInjector implements MembersInjector<GradePresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public GradePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<GradePresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
        return new GradePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
    }

    /**
     * Assigns error handler, application, app manager in that order; if a provider throws, earlier
     * fields stay set. A repeat call replaces all three with new provider results.
     */
    @Override
    public void injectMembers(GradePresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Stores the argument as is, null included; the field must be reachable from this package.
     */
    public static void injectMErrorHandler(GradePresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(GradePresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMAppManager(GradePresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
