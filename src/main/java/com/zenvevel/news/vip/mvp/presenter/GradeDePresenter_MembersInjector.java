/*
 * Sets the three injectable fields of an existing GradeDePresenter (mErrorHandler, mApplication
 * and mAppManager) from providers given at construction. injectMembers draws one value from each
 * provider per call and passes it to the matching static setter. GradeDePresenter_Factory calls
 * these same static setters directly after running the constructor, so both paths assign the
 * fields the same way.
 */
package com.zenvevel.news.vip.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GradeDePresenter_MembersInjector implements MembersInjector<GradeDePresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public GradeDePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<GradeDePresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
        return new GradeDePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
    }

    /**
     * Runs error handler, then application, then app manager; if a later provider throws, the
     * earlier fields stay assigned. A second call reassigns all three with fresh provider results.
     */
    @Override
    public void injectMembers(GradeDePresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Plain assignment with no null check, so a null is stored as is; the field must be visible
     * from this package.
     */
    public static void injectMErrorHandler(GradeDePresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(GradeDePresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMAppManager(GradeDePresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
