/*
 * Builds a LoginOut3Presenter: its constructor receives the contract model and view, then the
 * error handler, Application and AppManager are written into its fields through
 * LoginOut3Presenter_MembersInjector's static setters. The five providers are kept from
 * construction and queried only inside get, so each get call asks every provider exactly once. Of
 * the two static entry points, create wraps the providers in a new factory, while newInstance
 * skips the field step entirely.
 */
package com.zenvevel.news.logout.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.logout.mvp.contract.LoginOut3Contract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginOut3Presenter_Factory implements Factory<LoginOut3Presenter> {
    private final Provider<LoginOut3Contract.Model> modelProvider;
    private final Provider<LoginOut3Contract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public LoginOut3Presenter_Factory(
            Provider<LoginOut3Contract.Model> modelProvider,
            Provider<LoginOut3Contract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public LoginOut3Presenter get() {
        // Java evaluates arguments left to right, so the model provider is queried before the view
        // provider. The constructor runs before any of the three fields below is assigned, so it
        // cannot use them.
        LoginOut3Presenter instance = new LoginOut3Presenter(modelProvider.get(), rootViewProvider.get());
        LoginOut3Presenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        LoginOut3Presenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        LoginOut3Presenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static LoginOut3Presenter_Factory create(
            Provider<LoginOut3Contract.Model> modelProvider,
            Provider<LoginOut3Contract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new LoginOut3Presenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
    }

    /**
     * Only the two constructor dependencies are supplied. mErrorHandler, mApplication and
     * mAppManager are not assigned here and are left for the caller to inject.
     */
    public static LoginOut3Presenter newInstance(LoginOut3Contract.Model model, LoginOut3Contract.View rootView) {
        return new LoginOut3Presenter(model, rootView);
    }
}
