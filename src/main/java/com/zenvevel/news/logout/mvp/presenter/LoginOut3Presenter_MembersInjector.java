/*
 * Fills the error handler, Application and AppManager fields of an already-built
 * LoginOut3Presenter. injectMembers takes one value from each stored provider in that order and
 * passes it to a static setter. LoginOut3Presenter_Factory calls the same setters right after the
 * constructor, so both routes set the fields the same way.
 */
package com.zenvevel.news.logout.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginOut3Presenter_MembersInjector implements MembersInjector<LoginOut3Presenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public LoginOut3Presenter_MembersInjector(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<LoginOut3Presenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new LoginOut3Presenter_MembersInjector(
                mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
    }

    /**
     * Each call asks the providers again, so injecting the same presenter twice overwrites all
     * three fields with whatever the providers return at that moment.
     */
    @Override
    public void injectMembers(LoginOut3Presenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Assigns without a null check. The target field must remain visible from this package for the
     * write to compile.
     */
    public static void injectMErrorHandler(
            LoginOut3Presenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(
            LoginOut3Presenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMAppManager(
            LoginOut3Presenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
