/*
 * Builds a fully wired WaterPresenter on request. The model and view providers supply the
 * constructor arguments, and the error handler, application and app manager are then assigned
 * through the static setters of WaterPresenter_MembersInjector. The factory holds only its five
 * providers and no presenter, so each get() call creates a new instance. newInstance runs only the
 * constructor and leaves those three fields at their defaults.
 */
package com.zenvevel.news.taskassay.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.taskassay.mvp.contract.WaterContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WaterPresenter_Factory implements Factory<WaterPresenter> {
  private final Provider<WaterContract.Model> modelProvider;

  private final Provider<WaterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WaterPresenter_Factory(
      Provider<WaterContract.Model> modelProvider,
      Provider<WaterContract.View> rootViewProvider,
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
  public WaterPresenter get() {
    // Construction comes before the field writes. While the WaterPresenter constructor runs,
    // mErrorHandler, mApplication and mAppManager have not yet been assigned, so the constructor
    // cannot rely on them.
    WaterPresenter instance = new WaterPresenter(modelProvider.get(), rootViewProvider.get());
    WaterPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WaterPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WaterPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static WaterPresenter_Factory create(
      Provider<WaterContract.Model> modelProvider,
      Provider<WaterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Static equivalent of the constructor. It stores the same five providers without calling any
    // of them, so nothing is resolved until get() runs.
    return new WaterPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  public static WaterPresenter newInstance(WaterContract.Model model, WaterContract.View rootView) {
    return new WaterPresenter(model, rootView);
  }
}
