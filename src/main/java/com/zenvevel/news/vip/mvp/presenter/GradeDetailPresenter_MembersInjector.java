/*
 * Assigns mErrorHandler, mApplication and mAppManager on a GradeDetailPresenter that already
 * exists, using three providers fixed at construction. injectMembers takes one value from each
 * provider on every call and routes it through the matching static setter;
 * GradeDetailPresenter_Factory uses the same setters after the constructor, so field setting is
 * identical on both paths.
 */
package com.zenvevel.news.vip.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GradeDetailPresenter_MembersInjector implements MembersInjector<GradeDetailPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public GradeDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<GradeDetailPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
        return new GradeDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
    }

    /**
     * Order is error handler, application, app manager; if a provider throws partway, the fields
     * before it are already set and the rest keep their old values.
     */
    @Override
    public void injectMembers(GradeDetailPresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Stores the value without checks; null passes straight through to the field.
     */
    public static void injectMErrorHandler(GradeDetailPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(GradeDetailPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMAppManager(GradeDetailPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
