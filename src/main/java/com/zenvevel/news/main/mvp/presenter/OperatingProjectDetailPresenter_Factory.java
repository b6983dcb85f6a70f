/*
 * Constructs OperatingProjectDetailPresenter objects from a model and a view, then sets the error
 * handler, application and app manager on each. The constructor stores the five providers without
 * reading them, and only get reads them. get routes the three field writes through the static
 * methods of OperatingProjectDetailPresenter_MembersInjector. create wraps the constructor, while
 * newInstance builds the presenter without any provider and without those writes.
 */
package com.zenvevel.news.main.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.main.mvp.contract.OperatingProjectDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OperatingProjectDetailPresenter_Factory implements Factory<OperatingProjectDetailPresenter> {
  private final Provider<OperatingProjectDetailContract.Model> modelProvider;

  private final Provider<OperatingProjectDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores references, so building the factory asks no provider for a value.
   */
  public OperatingProjectDetailPresenter_Factory(
      Provider<OperatingProjectDetailContract.Model> modelProvider,
      Provider<OperatingProjectDetailContract.View> rootViewProvider,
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
  public OperatingProjectDetailPresenter get() {
    // Requests go in the order model, view, error handler, application, app manager. Each call to
    // get returns a new presenter, never a cached one.
    OperatingProjectDetailPresenter instance =
        new OperatingProjectDetailPresenter(modelProvider.get(), rootViewProvider.get());
    OperatingProjectDetailPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    OperatingProjectDetailPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    OperatingProjectDetailPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  public static OperatingProjectDetailPresenter_Factory create(
      Provider<OperatingProjectDetailContract.Model> modelProvider,
      Provider<OperatingProjectDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new OperatingProjectDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Model and view are passed straight to the constructor. The caller must set the error handler,
   * application and app manager afterwards, for instance with
   * OperatingProjectDetailPresenter_MembersInjector.
   */
  public static OperatingProjectDetailPresenter newInstance(
      OperatingProjectDetailContract.Model model,
      OperatingProjectDetailContract.View rootView) {
    return new OperatingProjectDetailPresenter(model, rootView);
  }
}
