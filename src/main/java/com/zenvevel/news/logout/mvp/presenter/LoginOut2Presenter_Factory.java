/*
 * Builds a LoginOut2Presenter: its constructor receives the contract model and view, then the
 * error handler, Application and AppManager are written into its fields through
 * LoginOut2Presenter_MembersInjector's static setters. The five providers are kept from
 * construction and queried only inside get, so each get call asks every provider exactly once. Of
 * the two static entry points, create wraps the providers in a new factory, while newInstance
 * skips the field step entirely.
 */
package com.zenvevel.news.logout.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.logout.mvp.contract.LoginOut2Contract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginOut2Presenter_Factory implements Factory<LoginOut2Presenter> {
    private final Provider<LoginOut2Contract.Model> modelProvider;
    private final Provider<LoginOut2Contract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public LoginOut2Presenter_Factory(
            Provider<LoginOut2Contract.Model> modelProvider,
            Provider<LoginOut2Contract.View> rootViewProvider,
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
    public LoginOut2Presenter get() {
        // Java evaluates arguments left to right, so the model provider is queried before the view
        // provider. The constructor runs before any of the three fields below is assigned, so it
        // cannot use them.
        LoginOut2Presenter instance = new LoginOut2Presenter(modelProvider.get(), rootViewProvider.get());
        LoginOut2Presenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        LoginOut2Presenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        LoginOut2Presenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static LoginOut2Presenter_Factory create(
            Provider<LoginOut2Contract.Model> modelProvider,
            Provider<LoginOut2Contract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new LoginOut2Presenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
    }

    /**
     * Only the two constructor dependencies are supplied. mErrorHandler, mApplication and
     * mAppManager are not assigned here and are left for the caller to inject.
     */
    public static LoginOut2Presenter newInstance(LoginOut2Contract.Model model, LoginOut2Contract.View rootView) {
        return new LoginOut2Presenter(model, rootView);
    }
}
