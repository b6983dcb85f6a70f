/*
 * Creates CollectPresenter instances for Dagger. get first builds the presenter from the model and
 * view providers. It then writes the error handler, application and app manager into it through
 * CollectPresenter_MembersInjector's static setters. No presenter is cached, so each get call
 * yields a distinct object and queries all five providers again.
 */
package com.zenvevel.news.personalcenter.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.personalcenter.mvp.contract.CollectContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectPresenter_Factory implements Factory<CollectPresenter> {
  private final Provider<CollectContract.Model> modelProvider;

  private final Provider<CollectContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the five providers unchanged; none is called here, so nothing is resolved until get
   * runs.
   */
  public CollectPresenter_Factory(
      Provider<CollectContract.Model> modelProvider,
      Provider<CollectContract.View> rootViewProvider,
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
  public CollectPresenter get() {
    // The constructor sees only model and view; the three injected fields are still unassigned
    // while it executes.
    CollectPresenter instance = new CollectPresenter(modelProvider.get(), rootViewProvider.get());
    // Field order is error handler, then application, then app manager, each from exactly one
    // provider.get call.
    CollectPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CollectPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CollectPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CollectPresenter_Factory create(
      Provider<CollectContract.Model> modelProvider,
      Provider<CollectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CollectPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Bypasses member injection entirely: the returned presenter has no error handler, application
   * or app manager assigned by this method.
   */
  public static CollectPresenter newInstance(CollectContract.Model model, CollectContract.View rootView) {
    return new CollectPresenter(model, rootView);
  }
}
