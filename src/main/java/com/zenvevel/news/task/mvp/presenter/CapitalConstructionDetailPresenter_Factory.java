/*
 * Provides CapitalConstructionDetailPresenter instances to Dagger. get() first constructs the
 * presenter from the model and view providers. It then assigns the error handler, Application and
 * AppManager through CapitalConstructionDetailPresenter_MembersInjector's static setters. The five
 * providers are fixed when the factory is made and queried on every get(), so a new presenter
 * results from each call. Because the setters run only after the constructor, the constructor
 * cannot read those three fields.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.task.mvp.contract.CapitalConstructionDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CapitalConstructionDetailPresenter_Factory implements Factory<CapitalConstructionDetailPresenter> {
  /**
   * Accepted without validation. A null provider surfaces as a NullPointerException when get()
   * calls it.
   */
  private final Provider<CapitalConstructionDetailContract.Model> modelProvider;

  private final Provider<CapitalConstructionDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CapitalConstructionDetailPresenter_Factory(
      Provider<CapitalConstructionDetailContract.Model> modelProvider,
      Provider<CapitalConstructionDetailContract.View> rootViewProvider,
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
  public CapitalConstructionDetailPresenter get() {
    // The constructor gets only the model and view; other dependencies are attached once the
    // object exists.
    CapitalConstructionDetailPresenter instance =
        new CapitalConstructionDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are filled in the order error handler, Application, AppManager, each through one
    // provider call. A provider that throws leaves the presenter unreturned.
    CapitalConstructionDetailPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    CapitalConstructionDetailPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    CapitalConstructionDetailPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Performs the same work as the constructor. Providers are only stored, not called.
   */
  public static CapitalConstructionDetailPresenter_Factory create(
      Provider<CapitalConstructionDetailContract.Model> modelProvider,
      Provider<CapitalConstructionDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CapitalConstructionDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter whose mErrorHandler, mApplication and mAppManager remain unset. A caller
   * must fill them, for example via
   * CapitalConstructionDetailPresenter_MembersInjector.injectMembers, before they are used.
   */
  public static CapitalConstructionDetailPresenter newInstance(
      CapitalConstructionDetailContract.Model model,
      CapitalConstructionDetailContract.View rootView) {
    return new CapitalConstructionDetailPresenter(model, rootView);
  }
}
