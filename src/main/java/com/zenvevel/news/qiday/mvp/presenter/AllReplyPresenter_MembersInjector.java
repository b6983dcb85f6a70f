/*
 * Fills the three field dependencies of an AllReplyPresenter that already exists. injectMembers
 * reads the error handler, application and app manager providers and hands each value to a static
 * setter that writes the presenter field directly. AllReplyPresenter_Factory.get() calls the same
 * static setters right after construction, so both paths set the same fields in the same order.
 */
package com.zenvevel.news.qiday.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllReplyPresenter_MembersInjector implements MembersInjector<AllReplyPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AllReplyPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<AllReplyPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AllReplyPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(AllReplyPresenter instance) {
    // Providers are read on every call, so injecting the same presenter twice replaces its fields
    // with whatever the providers return at that time.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Direct assignment with no check, so a null argument is stored as is. The field must be
   * reachable from this package because no setter method on the presenter is used.
   */
  public static void injectMErrorHandler(AllReplyPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AllReplyPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(AllReplyPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
