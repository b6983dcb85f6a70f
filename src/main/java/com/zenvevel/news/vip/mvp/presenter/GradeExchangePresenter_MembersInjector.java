/*
 * Sets mErrorHandler, mApplication and mAppManager on an existing GradeExchangePresenter from
 * three providers stored at construction. injectMembers calls get once on each provider and passes
 * the result to the matching static setter. GradeExchangePresenter_Factory calls those setters
 * directly after building the presenter, so the fields get the same assignments whichever path is
 * used.
 */
package com.zenvevel.news.vip.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GradeExchangePresenter_MembersInjector implements MembersInjector<GradeExchangePresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public GradeExchangePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<GradeExchangePresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
        return new GradeExchangePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
    }

    /**
     * Error handler is fetched and set first, then application, then app manager; an exception
     * from a later provider leaves earlier fields already written. Calling this again overwrites
     * all three.
     */
    @Override
    public void injectMembers(GradeExchangePresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Direct write to a package-visible field, with no null check.
     */
    public static void injectMErrorHandler(GradeExchangePresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(GradeExchangePresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMAppManager(GradeExchangePresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
