/*
 * Fills the RxErrorHandler, Application and AppManager fields of a SearchEndPresenter that is
 * already constructed. injectMembers reads each provider in that order and hands the value to the
 * matching static setter. SearchEndPresenter_Factory calls the same setters directly after it runs
 * the constructor.
 */
package com.zenvevel.news.search.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchEndPresenter_MembersInjector implements MembersInjector<SearchEndPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SearchEndPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<SearchEndPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SearchEndPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Every call reads all three providers again, so injecting the same presenter twice replaces its
   * fields with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(SearchEndPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes straight to the field and does no null check; this class sets the field from outside
   * the presenter, so the field cannot be private.
   */
  public static void injectMErrorHandler(SearchEndPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SearchEndPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(SearchEndPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
