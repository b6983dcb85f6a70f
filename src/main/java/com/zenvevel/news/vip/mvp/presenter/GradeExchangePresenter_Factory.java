/*
 * Builds GradeExchangePresenter objects. get supplies the constructor with a model and root view
 * from their providers, then assigns mErrorHandler, mApplication and mAppManager through the
 * static setters of GradeExchangePresenter_MembersInjector. The five providers are set in the
 * constructor and queried again on every get, so each call yields a newly constructed presenter.
 * create is a static form of the constructor; newInstance uses neither providers nor setters.
 */
package com.zenvevel.news.vip.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.vip.mvp.contract.GradeExchangeContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GradeExchangePresenter_Factory implements Factory<GradeExchangePresenter> {
    private final Provider<GradeExchangeContract.Model> modelProvider;
    private final Provider<GradeExchangeContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public GradeExchangePresenter_Factory(Provider<GradeExchangeContract.Model> modelProvider, Provider<GradeExchangeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Model and view are fetched first because the constructor needs them; the three fields follow
     * in the order error handler, application, app manager, so none of them is set while the
     * constructor runs.
     */
    @Override
    public GradeExchangePresenter get() {
        GradeExchangePresenter instance = new GradeExchangePresenter(modelProvider.get(), rootViewProvider.get());
        GradeExchangePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        GradeExchangePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        GradeExchangePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static GradeExchangePresenter_Factory create(Provider<GradeExchangeContract.Model> modelProvider, Provider<GradeExchangeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
        return new GradeExchangePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
    }

    /**
     * Only the constructor runs here; the caller is left to set mErrorHandler, mApplication and
     * mAppManager, for example through GradeExchangePresenter_MembersInjector.
     */
    public static GradeExchangePresenter newInstance(GradeExchangeContract.Model model, GradeExchangeContract.View rootView) {
        return new GradeExchangePresenter(model, rootView);
    }
}
