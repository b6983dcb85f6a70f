/*
 * Creates a ZheJPresenter with all of its dependencies. get() passes the model and view from their
 * providers to the constructor, then sets the error handler, application and app manager through
 * ZheJPresenter_MembersInjector's static methods. No presenter is cached here, so every get()
 * returns a newly constructed object. The static newInstance path skips the field assignments
 * entirely.
 */
package com.zenvevel.news.taskassay.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.taskassay.mvp.contract.ZheJContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ZheJPresenter_Factory implements Factory<ZheJPresenter> {
  private final Provider<ZheJContract.Model> modelProvider;

  private final Provider<ZheJContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ZheJPresenter_Factory(
      Provider<ZheJContract.Model> modelProvider,
      Provider<ZheJContract.View> rootViewProvider,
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
  public ZheJPresenter get() {
    // The fields are written only after the constructor returns. Code inside the ZheJPresenter
    // constructor therefore sees mErrorHandler, mApplication and mAppManager still unset.
    ZheJPresenter instance = new ZheJPresenter(modelProvider.get(), rootViewProvider.get());
    ZheJPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ZheJPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ZheJPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ZheJPresenter_Factory create(
      Provider<ZheJContract.Model> modelProvider,
      Provider<ZheJContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Same result as calling the constructor. The providers are stored as given, and none of them
    // is queried at this point.
    return new ZheJPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  public static ZheJPresenter newInstance(ZheJContract.Model model, ZheJContract.View rootView) {
    return new ZheJPresenter(model, rootView);
  }
}
