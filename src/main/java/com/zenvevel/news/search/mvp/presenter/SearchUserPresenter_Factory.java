/*
 * Returns a new SearchUserPresenter from get. The constructor receives a model and a view from
 * their providers. The error handler, application and app manager are then written in through
 * SearchUserPresenter_MembersInjector's static setters. The five providers come from the
 * constructor or create and never change. newInstance only constructs and leaves field setup to
 * the caller.
 */
package com.zenvevel.news.search.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.search.mvp.contract.SearchUserContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchUserPresenter_Factory implements Factory<SearchUserPresenter> {
  private final Provider<SearchUserContract.Model> modelProvider;

  private final Provider<SearchUserContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SearchUserPresenter_Factory(Provider<SearchUserContract.Model> modelProvider,
      Provider<SearchUserContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SearchUserPresenter get() {
    // Arguments are evaluated left to right, so the model is obtained before the view. Both
    // providers are called again on every get.
    SearchUserPresenter instance = new SearchUserPresenter(modelProvider.get(), rootViewProvider.get());
    // Runs after construction, so the SearchUserPresenter constructor executes before these three
    // fields receive their values here.
    SearchUserPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SearchUserPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SearchUserPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SearchUserPresenter_Factory create(
      Provider<SearchUserContract.Model> modelProvider,
      Provider<SearchUserContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SearchUserPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter without touching its error handler, application or app manager. Callers
   * needing those must set them, for instance with the members injector's static methods.
   */
  public static SearchUserPresenter newInstance(SearchUserContract.Model model,
      SearchUserContract.View rootView) {
    return new SearchUserPresenter(model, rootView);
  }
}
