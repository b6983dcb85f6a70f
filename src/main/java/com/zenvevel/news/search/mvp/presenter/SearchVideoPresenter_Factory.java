/*
 * Makes a new SearchVideoPresenter for every call to get. The model and view from their providers
 * feed the constructor. The error handler, application and app manager fields are then set through
 * SearchVideoPresenter_MembersInjector's static setters. The providers are set once at
 * construction, and create is a static way to reach the constructor. newInstance constructs from
 * given arguments and performs no field injection.
 */
package com.zenvevel.news.search.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.search.mvp.contract.SearchVideoContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchVideoPresenter_Factory implements Factory<SearchVideoPresenter> {
  private final Provider<SearchVideoContract.Model> modelProvider;

  private final Provider<SearchVideoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SearchVideoPresenter_Factory(Provider<SearchVideoContract.Model> modelProvider,
      Provider<SearchVideoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SearchVideoPresenter get() {
    // The model provider runs before the view provider because Java evaluates arguments left to
    // right. Both are asked again on each get.
    SearchVideoPresenter instance = new SearchVideoPresenter(modelProvider.get(), rootViewProvider.get());
    // Field setup follows construction, so code in the SearchVideoPresenter constructor runs
    // before these three fields are assigned here.
    SearchVideoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SearchVideoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SearchVideoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SearchVideoPresenter_Factory create(
      Provider<SearchVideoContract.Model> modelProvider,
      Provider<SearchVideoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SearchVideoPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Only the constructor runs here. The caller must supply the error handler, application and app
   * manager separately, for example through SearchVideoPresenter_MembersInjector's static setters.
   */
  public static SearchVideoPresenter newInstance(SearchVideoContract.Model model,
      SearchVideoContract.View rootView) {
    return new SearchVideoPresenter(model, rootView);
  }
}
