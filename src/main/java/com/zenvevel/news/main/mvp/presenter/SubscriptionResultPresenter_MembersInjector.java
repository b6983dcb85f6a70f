/*
 * Assigns the error handler, application and app manager of a SubscriptionResultPresenter that has
 * already been constructed. injectMembers calls get() on each stored provider once and forwards
 * the value to a static setter. SubscriptionResultPresenter_Factory calls the same setters right
 * after construction. Since nothing is cached, every injectMembers call overwrites the three
 * fields with current provider values.
 */
package com.zenvevel.news.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SubscriptionResultPresenter_MembersInjector implements MembersInjector<SubscriptionResultPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SubscriptionResultPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<SubscriptionResultPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SubscriptionResultPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Fixed order: error handler, then application, then app manager. An exception part way through
   * leaves the presenter partly injected.
   */
  @Override
  public void injectMembers(SubscriptionResultPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Sets the field directly, so it must be visible within this package. A null value is accepted
   * and stored.
   */
  public static void injectMErrorHandler(SubscriptionResultPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SubscriptionResultPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(SubscriptionResultPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
