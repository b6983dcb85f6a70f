/*
 * Creates OrderReportPresenter instances for Dagger. get builds each presenter from an
 * OrderReportContract Model and View, then fills its RxErrorHandler, Application and AppManager
 * fields through OrderReportPresenter_MembersInjector's static setters. The five providers are
 * captured when the factory is made and asked again on every get, so each call constructs a new
 * presenter.
 */
package com.zenvevel.news.report.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.report.mvp.contract.OrderReportContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderReportPresenter_Factory implements Factory<OrderReportPresenter> {
  private final Provider<OrderReportContract.Model> modelProvider;

  private final Provider<OrderReportContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public OrderReportPresenter_Factory(
      Provider<OrderReportContract.Model> modelProvider,
      Provider<OrderReportContract.View> rootViewProvider,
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
  public OrderReportPresenter get() {
    // The constructor gets only the Model and View, and the three fields are written after it
    // returns, so nothing in the constructor can use them.
    OrderReportPresenter instance = new OrderReportPresenter(modelProvider.get(), rootViewProvider.get());
    // Field writes follow injectMembers' order, error handler, Application, AppManager. A provider
    // that throws ends get early, and the half-built presenter is dropped.
    OrderReportPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OrderReportPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    OrderReportPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static OrderReportPresenter_Factory create(
      Provider<OrderReportContract.Model> modelProvider,
      Provider<OrderReportContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new OrderReportPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Skips all field injection and returns a presenter whose error handler, Application and
   * AppManager this method never assigns, leaving those to the caller.
   */
  public static OrderReportPresenter newInstance(
      OrderReportContract.Model model, OrderReportContract.View rootView) {
    return new OrderReportPresenter(model, rootView);
  }
}
