/*
 * Sets the error handler, application and app manager on a CollectVideoPresenter that has already
 * been constructed, by assigning its fields directly; those fields must therefore be reachable
 * from this package. injectMembers fetches one value from each stored provider and routes it
 * through the matching static setter. CollectVideoPresenter_Factory uses these same static setters
 * after building each presenter.
 */
package com.zenvevel.news.personalcenter.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectVideoPresenter_MembersInjector implements MembersInjector<CollectVideoPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CollectVideoPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<CollectVideoPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CollectVideoPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(CollectVideoPresenter instance) {
    // If the instance is null, mErrorHandlerProvider is still queried first, and the assignment
    // then throws NullPointerException before any other provider is read.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * No validation: a null handler is stored, and a second call replaces the first value.
   */
  public static void injectMErrorHandler(CollectVideoPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CollectVideoPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(CollectVideoPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
