/*
 * Writes the error handler, application and app manager into an existing SearchReportPresenter.
 * injectMembers fetches one value from each provider given to the constructor and passes it to the
 * matching static setter, in that order. SearchReportPresenter_Factory reuses the same static
 * setters after building the presenter, so the two paths stay consistent.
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
public final class SearchReportPresenter_MembersInjector implements MembersInjector<SearchReportPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SearchReportPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  // Same as calling the constructor, but the result is typed as the MembersInjector interface.
  public static MembersInjector<SearchReportPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SearchReportPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(SearchReportPresenter instance) {
    // Providers are queried on every call, so injecting two presenters may give them the same or
    // different objects depending only on the providers.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(SearchReportPresenter instance,
      RxErrorHandler mErrorHandler) {
    // The value is stored without any check; null is kept as null, and a repeated call replaces
    // the previous value.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SearchReportPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(SearchReportPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
