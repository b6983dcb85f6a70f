/*
 * Creates SearchReportPresenter instances for Dagger from five stored providers. On each get(),
 * the model and view go into the constructor, and then the error handler, application and app
 * manager are written into the new object by the static setters of
 * SearchReportPresenter_MembersInjector. create only wraps the constructor, and newInstance gives
 * a presenter whose three injected fields stay unset.
 */
package com.zenvevel.news.report.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.report.mvp.contract.SearchReportContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchReportPresenter_Factory implements Factory<SearchReportPresenter> {
  // Source of the model argument, read anew each time get() runs.
  private final Provider<SearchReportContract.Model> modelProvider;

  private final Provider<SearchReportContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SearchReportPresenter_Factory(
      Provider<SearchReportContract.Model> modelProvider,
      Provider<SearchReportContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SearchReportPresenter get() {
    // The constructor must run first, because the setters that follow need an existing instance;
    // the model is taken before the view.
    SearchReportPresenter instance = new SearchReportPresenter(modelProvider.get(), rootViewProvider.get());
    // This mirrors the order used by the injector's injectMembers: error handler, then
    // application, then app manager.
    SearchReportPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SearchReportPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SearchReportPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SearchReportPresenter_Factory create(
      Provider<SearchReportContract.Model> modelProvider,
      Provider<SearchReportContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SearchReportPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Only the constructor runs here, so mErrorHandler, mApplication and mAppManager remain as the
  // presenter leaves them until the caller sets them.
  public static SearchReportPresenter newInstance(SearchReportContract.Model model,
      SearchReportContract.View rootView) {
    return new SearchReportPresenter(model, rootView);
  }
}
