/*
 * Fills the RxErrorHandler, Application and AppManager fields of an OrderCustomPresenter built
 * elsewhere. injectMembers takes one value from each provider supplied at construction and passes
 * it to a static setter that writes the field. OrderCustomPresenter_Factory calls the same setters
 * directly after construction.
 */
package com.zenvevel.news.personalcenter.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderCustomPresenter_MembersInjector implements MembersInjector<OrderCustomPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers only; values are fetched per injection.
   */
  public OrderCustomPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<OrderCustomPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new OrderCustomPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Assignment order is error handler, Application, AppManager; a provider that throws leaves the
   * fields before it already set.
   */
  @Override
  public void injectMembers(OrderCustomPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes the field with no null check, and the field must be visible from this package.
   */
  public static void injectMErrorHandler(OrderCustomPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(OrderCustomPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(OrderCustomPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
