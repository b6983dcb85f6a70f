/*
 * Fills the three injected fields of an existing SearchHavePayPresenter: error handler,
 * application and app manager. injectMembers pulls one value from each stored provider and hands
 * it to the matching static setter, in that order. SearchHavePayPresenter_Factory calls the same
 * setters directly, so both paths write identical fields.
 */
package com.zenvevel.news.report.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchHavePayPresenter_MembersInjector implements MembersInjector<SearchHavePayPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SearchHavePayPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  // Does the same as the constructor but returns the MembersInjector interface type.
  public static MembersInjector<SearchHavePayPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SearchHavePayPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(SearchHavePayPresenter instance) {
    // Each provider is asked on every call, so the instance receives whatever the provider yields
    // at that moment rather than a value held here.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(SearchHavePayPresenter instance,
      RxErrorHandler mErrorHandler) {
    // This is a plain field write with no check: a null argument leaves the field null, and a
    // second call overwrites the earlier value.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SearchHavePayPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(SearchHavePayPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
