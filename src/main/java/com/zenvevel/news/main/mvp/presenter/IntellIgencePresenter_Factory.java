/*
 * Creates IntellIgencePresenter instances whenever get is called. The model and view providers
 * feed the presenter's two-argument constructor. The error handler, Application and AppManager
 * providers are then read and their values are written into the new object through
 * IntellIgencePresenter_MembersInjector's static setters. The static create and newInstance
 * methods offer direct construction of the factory, or of a presenter with the constructor
 * arguments alone.
 */
package com.zenvevel.news.main.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.main.mvp.contract.IntellIgenceContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IntellIgencePresenter_Factory implements Factory<IntellIgencePresenter> {
  private final Provider<IntellIgenceContract.Model> modelProvider;

  private final Provider<IntellIgenceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public IntellIgencePresenter_Factory(Provider<IntellIgenceContract.Model> modelProvider,
      Provider<IntellIgenceContract.View> rootViewProvider,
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
  public IntellIgencePresenter get() {
    // Model is requested before view, and both are requested before the three field values, so a
    // provider that fails stops construction before any field is set.
    IntellIgencePresenter instance = new IntellIgencePresenter(modelProvider.get(), rootViewProvider.get());
    IntellIgencePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    IntellIgencePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // The AppManager field is set last; when this line is reached the presenter already holds its
    // error handler and Application.
    IntellIgencePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static IntellIgencePresenter_Factory create(
      Provider<IntellIgenceContract.Model> modelProvider,
      Provider<IntellIgenceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new IntellIgencePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection entirely, so mErrorHandler, mApplication and mAppManager get no value
   * from this method and must be set by the caller.
   */
  public static IntellIgencePresenter newInstance(IntellIgenceContract.Model model, IntellIgenceContract.View rootView) {
    return new IntellIgencePresenter(model, rootView);
  }
}
