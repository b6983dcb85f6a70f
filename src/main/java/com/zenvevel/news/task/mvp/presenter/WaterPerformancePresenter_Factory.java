/*
 * Creates WaterPerformancePresenter objects for Dagger by combining constructor injection and
 * field injection. get() builds the presenter from the model and view providers. It then assigns
 * the error handler, application and app manager through the static setters on
 * WaterPerformancePresenter_MembersInjector, in that order. No presenter is cached here, so
 * sharing depends only on the scoping of the supplied providers.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.task.mvp.contract.WaterPerformanceContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WaterPerformancePresenter_Factory implements Factory<WaterPerformancePresenter> {
  private final Provider<WaterPerformanceContract.Model> modelProvider;

  private final Provider<WaterPerformanceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WaterPerformancePresenter_Factory(
      Provider<WaterPerformanceContract.Model> modelProvider,
      Provider<WaterPerformanceContract.View> rootViewProvider,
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
  public WaterPerformancePresenter get() {
    // A new presenter is built on every get() call. The model and view it receives are whatever
    // their providers return at that moment.
    WaterPerformancePresenter instance =
        new WaterPerformancePresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection runs after construction, so these three fields are not yet set while the
    // presenter constructor runs.
    WaterPerformancePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WaterPerformancePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WaterPerformancePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static helper equivalent to calling the constructor with the same five providers.
   */
  public static WaterPerformancePresenter_Factory create(
      Provider<WaterPerformanceContract.Model> modelProvider,
      Provider<WaterPerformanceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WaterPerformancePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Only the constructor runs here. The three injected fields are left for the caller to fill, for
   * example with the members injector.
   */
  public static WaterPerformancePresenter newInstance(WaterPerformanceContract.Model model, WaterPerformanceContract.View rootView) {
    return new WaterPerformancePresenter(model, rootView);
  }
}
