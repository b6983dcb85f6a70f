/*
 * Injects the error handler, application and app manager into a SearchStartPresenter that has
 * already been constructed. injectMembers reads a fresh value from each of its three providers and
 * passes it to a matching static setter. The setters are public and static, so
 * SearchStartPresenter_Factory reuses them right after it calls the constructor. create is a
 * static form of the constructor.
 */
package com.zenvevel.news.search.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchStartPresenter_MembersInjector implements MembersInjector<SearchStartPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SearchStartPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<SearchStartPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SearchStartPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(SearchStartPresenter instance) {
    // Each provider is asked on every call, error handler first. An exception from one get leaves
    // the later fields unassigned. Passing a null instance fails with NullPointerException.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Stores the argument directly in the presenter's field, null included. The field therefore has
   * to be visible from this package.
   */
  public static void injectMErrorHandler(SearchStartPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SearchStartPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(SearchStartPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
