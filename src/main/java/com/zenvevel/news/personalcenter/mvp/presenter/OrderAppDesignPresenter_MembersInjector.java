/*
 * Assigns the error handler, Application and AppManager fields of an OrderAppDesignPresenter that
 * already exists. The three providers are fixed at construction, and injectMembers reads each once
 * and passes the value to the matching static setter. OrderAppDesignPresenter_Factory reuses those
 * setters after constructing a presenter.
 */
package com.zenvevel.news.personalcenter.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderAppDesignPresenter_MembersInjector implements MembersInjector<OrderAppDesignPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Providers are stored without being called.
   */
  public OrderAppDesignPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<OrderAppDesignPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new OrderAppDesignPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Repeats the three provider calls on each invocation; values are stored as returned, including
   * null.
   */
  @Override
  public void injectMembers(OrderAppDesignPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Direct field write, so the field must be reachable from this package.
   */
  public static void injectMErrorHandler(OrderAppDesignPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Overwrites any Application already held in the field.
   */
  public static void injectMApplication(OrderAppDesignPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(OrderAppDesignPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
