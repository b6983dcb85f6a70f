/*
 * Creates ResShareAddPresenter objects with their dependencies in place. The model and view go
 * into the constructor. The error handler, application and app manager are assigned afterwards
 * through the static setters of ResShareAddPresenter_MembersInjector. Each get() call constructs a
 * new presenter and asks each of the five providers once.
 */
package com.zenvevel.news.vip.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.vip.mvp.contract.ResShareAddContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ResShareAddPresenter_Factory implements Factory<ResShareAddPresenter> {
  /**
   * Asked first in get(), because Java evaluates constructor arguments from left to right.
   */
  private final Provider<ResShareAddContract.Model> modelProvider;

  private final Provider<ResShareAddContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ResShareAddPresenter_Factory(
      Provider<ResShareAddContract.Model> modelProvider,
      Provider<ResShareAddContract.View> rootViewProvider,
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
  public ResShareAddPresenter get() {
    // Construction comes before field injection, so nothing in the constructor can use the three
    // injected fields yet.
    ResShareAddPresenter instance =
        new ResShareAddPresenter(modelProvider.get(), rootViewProvider.get());
    // If a later provider throws, the partly filled presenter is dropped, because the exception
    // leaves get() before the return.
    ResShareAddPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ResShareAddPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ResShareAddPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Same effect as the public constructor. It gives callers a static method to obtain the factory.
   */
  public static ResShareAddPresenter_Factory create(
      Provider<ResShareAddContract.Model> modelProvider,
      Provider<ResShareAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ResShareAddPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Builds the presenter from values the caller already holds. It sets none of the three fields
   * that get() injects.
   */
  public static ResShareAddPresenter newInstance(
      ResShareAddContract.Model model, ResShareAddContract.View rootView) {
    return new ResShareAddPresenter(model, rootView);
  }
}
