/*
 * Builds GradePresenter objects. get passes a model and root view from their providers to the
 * constructor, then sets mErrorHandler, mApplication and mAppManager with the static setters of
 * GradePresenter_MembersInjector. Five providers are kept from construction and asked again on
 * each get, and every call constructs a new presenter. newInstance skips the providers and the
 * three fields.
 */
package com.zenvevel.news.vip.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.vip.mvp.contract.GradeContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GradePresenter_Factory implements Factory<GradePresenter> {
    private final Provider<GradeContract.Model> modelProvider;
    private final Provider<GradeContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public GradePresenter_Factory(Provider<GradeContract.Model> modelProvider, Provider<GradeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Sequence: model, view, constructor, then error handler, application, app manager. Because
     * the fields are filled after construction, the constructor sees them at their initial values,
     * and a throwing provider stops the call with no presenter returned.
     */
    @Override
    public GradePresenter get() {
        GradePresenter instance = new GradePresenter(modelProvider.get(), rootViewProvider.get());
        GradePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        GradePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        GradePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static GradePresenter_Factory create(Provider<GradeContract.Model> modelProvider, Provider<GradeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
        return new GradePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
    }

    /**
     * The three injectable fields stay at their initial values; the caller sets them, for example
     * via GradePresenter_MembersInjector.
     */
    public static GradePresenter newInstance(GradeContract.Model model, GradeContract.View rootView) {
        return new GradePresenter(model, rootView);
    }
}
