/*
 * Completes a PublicWinningPresenter after construction by assigning its error handler,
 * Application and AppManager fields. injectMembers() gets each value from its provider and routes
 * it through a static setter. PublicWinningPresenter_Factory.get() calls the same static setters
 * directly, without needing an injector instance.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublicWinningPresenter_MembersInjector implements MembersInjector<PublicWinningPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PublicWinningPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * A new injector per call, holding the given providers.
   */
  public static MembersInjector<PublicWinningPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PublicWinningPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(PublicWinningPresenter instance) {
    // One get() per provider per call, in the order error handler, Application, AppManager.
    // Repeating the call replaces the fields.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(PublicWinningPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(PublicWinningPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(PublicWinningPresenter instance, AppManager mAppManager) {
    // Stores exactly the value passed, null included, like the two setters above.
    instance.mAppManager = mAppManager;
  }
}
