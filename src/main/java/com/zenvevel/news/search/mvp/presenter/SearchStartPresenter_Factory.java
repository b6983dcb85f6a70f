/*
 * Creates SearchStartPresenter instances on demand. get passes a model and a view from providers
 * to the constructor. It then sets the error handler, application and app manager fields through
 * SearchStartPresenter_MembersInjector's static setters. The providers are kept from construction,
 * and create just calls the constructor. newInstance builds a presenter from plain arguments and
 * leaves those three fields to the caller.
 */
package com.zenvevel.news.search.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.search.mvp.contract.SearchStartContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchStartPresenter_Factory implements Factory<SearchStartPresenter> {
  private final Provider<SearchStartContract.Model> modelProvider;

  private final Provider<SearchStartContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SearchStartPresenter_Factory(Provider<SearchStartContract.Model> modelProvider,
      Provider<SearchStartContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SearchStartPresenter get() {
    // The model provider is called before the view provider, since arguments are evaluated left to
    // right. Every get call asks both providers again.
    SearchStartPresenter instance = new SearchStartPresenter(modelProvider.get(), rootViewProvider.get());
    // These setters run after the constructor finishes, so the SearchStartPresenter constructor
    // cannot rely on the three fields set here.
    SearchStartPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SearchStartPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SearchStartPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SearchStartPresenter_Factory create(
      Provider<SearchStartContract.Model> modelProvider,
      Provider<SearchStartContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SearchStartPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Gives the constructor the model and view as passed and does no field injection. The error
   * handler, application and app manager must be set separately if the presenter needs them.
   */
  public static SearchStartPresenter newInstance(SearchStartContract.Model model,
      SearchStartContract.View rootView) {
    return new SearchStartPresenter(model, rootView);
  }
}
