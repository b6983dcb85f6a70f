/*
 * Builds GradeDePresenter objects. get passes a model and a root view, each from its provider, to
 * the constructor, then fills mErrorHandler, mApplication and mAppManager through the static
 * setters of GradeDePresenter_MembersInjector. All five providers are fixed when the factory is
 * built and queried again on every get, so each call constructs a new presenter. create wraps the
 * constructor, and newInstance bypasses the providers and the field setting.
 */
package com.zenvevel.news.vip.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.vip.mvp.contract.GradeDeContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GradeDePresenter_Factory implements Factory<GradeDePresenter> {
    private final Provider<GradeDeContract.Model> modelProvider;
    private final Provider<GradeDeContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public GradeDePresenter_Factory(Provider<GradeDeContract.Model> modelProvider, Provider<GradeDeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Steps run in order: model, view, constructor, then error handler, application, app manager.
     * The constructor therefore sees those three fields at their initial values, and a provider
     * that throws means no presenter is returned.
     */
    @Override
    public GradeDePresenter get() {
        GradeDePresenter instance = new GradeDePresenter(modelProvider.get(), rootViewProvider.get());
        GradeDePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        GradeDePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        GradeDePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static GradeDePresenter_Factory create(Provider<GradeDeContract.Model> modelProvider, Provider<GradeDeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
        return new GradeDePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
    }

    /**
     * The presenter returned here has mErrorHandler, mApplication and mAppManager untouched; they
     * are left for the caller to set, for example through GradeDePresenter_MembersInjector.
     */
    public static GradeDePresenter newInstance(GradeDeContract.Model model, GradeDeContract.View rootView) {
        return new GradeDePresenter(model, rootView);
    }
}
