/*
 * Creates CapitalConstructionAddPresenter instances for Dagger. The model and view are taken from
 * their providers and passed to the constructor. The error handler, Application and AppManager are
 * then assigned through CapitalConstructionAddPresenter_MembersInjector's static setters.
 * Providers are fixed at construction and queried on each get(), and every call yields a new
 * presenter. Since fields are set after the constructor returns, the constructor cannot depend on
 * them.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.task.mvp.contract.CapitalConstructionAddContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CapitalConstructionAddPresenter_Factory implements Factory<CapitalConstructionAddPresenter> {
  /**
   * Stored as given. If it is null, the failure appears as a NullPointerException when get() first
   * runs, not here.
   */
  private final Provider<CapitalConstructionAddContract.Model> modelProvider;

  private final Provider<CapitalConstructionAddContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CapitalConstructionAddPresenter_Factory(
      Provider<CapitalConstructionAddContract.Model> modelProvider,
      Provider<CapitalConstructionAddContract.View> rootViewProvider,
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
  public CapitalConstructionAddPresenter get() {
    // The constructor is the only place the model and view are supplied; the remaining
    // dependencies are attached afterwards.
    CapitalConstructionAddPresenter instance =
        new CapitalConstructionAddPresenter(modelProvider.get(), rootViewProvider.get());
    // Setter order is error handler, then Application, then AppManager. Each provider is called
    // once per get().
    CapitalConstructionAddPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    CapitalConstructionAddPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    CapitalConstructionAddPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor; it only records the providers.
   */
  public static CapitalConstructionAddPresenter_Factory create(
      Provider<CapitalConstructionAddContract.Model> modelProvider,
      Provider<CapitalConstructionAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CapitalConstructionAddPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Constructs without setting mErrorHandler, mApplication or mAppManager. They stay unset unless
   * CapitalConstructionAddPresenter_MembersInjector or the caller assigns them.
   */
  public static CapitalConstructionAddPresenter newInstance(
      CapitalConstructionAddContract.Model model,
      CapitalConstructionAddContract.View rootView) {
    return new CapitalConstructionAddPresenter(model, rootView);
  }
}
