/*
 * Builds GradeDetailPresenter objects. get asks the model and root view providers for the two
 * constructor arguments, then sets mErrorHandler, mApplication and mAppManager using the static
 * setters of GradeDetailPresenter_MembersInjector. The five providers are stored once and
 * consulted afresh on each get, which always constructs a new presenter. newInstance takes the
 * model and view directly and leaves the three fields alone.
 */
package com.zenvevel.news.vip.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.vip.mvp.contract.GradeDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GradeDetailPresenter_Factory implements Factory<GradeDetailPresenter> {
    private final Provider<GradeDetailContract.Model> modelProvider;
    private final Provider<GradeDetailContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public GradeDetailPresenter_Factory(Provider<GradeDetailContract.Model> modelProvider, Provider<GradeDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * The three fields are written only after the constructor returns, in the order error handler,
     * application, app manager; a throwing provider aborts the call before anything is returned.
     */
    @Override
    public GradeDetailPresenter get() {
        GradeDetailPresenter instance = new GradeDetailPresenter(modelProvider.get(), rootViewProvider.get());
        GradeDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        GradeDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        GradeDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static GradeDetailPresenter_Factory create(Provider<GradeDetailContract.Model> modelProvider, Provider<GradeDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
        return new GradeDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
    }

    /**
     * Constructor only: mErrorHandler, mApplication and mAppManager keep their initial values
     * until the caller fills them, for instance with
     * GradeDetailPresenter_MembersInjector.injectMembers.
     */
    public static GradeDetailPresenter newInstance(GradeDetailContract.Model model, GradeDetailContract.View rootView) {
        return new GradeDetailPresenter(model, rootView);
    }
}
