/*
 * Builds SearchHomePresenter objects in two phases. get first constructs the presenter from the
 * model and view providers. It then passes the error handler, Application and AppManager to the
 * static setters of SearchHomePresenter_MembersInjector. Nothing is cached, so every get reads all
 * five providers and returns a separate presenter. newInstance does only the first phase.
 */
package com.zenvevel.news.search.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.search.mvp.contract.SearchHomeContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchHomePresenter_Factory implements Factory<SearchHomePresenter> {
  /**
   * The model and view are the only constructor arguments; the remaining three providers are read
   * after construction.
   */
  private final Provider<SearchHomeContract.Model> modelProvider;

  private final Provider<SearchHomeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SearchHomePresenter_Factory(Provider<SearchHomeContract.Model> modelProvider,
      Provider<SearchHomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SearchHomePresenter get() {
    // The presenter exists here with its three injected fields still unset; they are filled only
    // by the next three lines.
    SearchHomePresenter instance = new SearchHomePresenter(modelProvider.get(), rootViewProvider.get());
    SearchHomePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SearchHomePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SearchHomePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SearchHomePresenter_Factory create(Provider<SearchHomeContract.Model> modelProvider,
      Provider<SearchHomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SearchHomePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection, so mErrorHandler, mApplication and mAppManager remain unset on the
   * returned presenter.
   */
  public static SearchHomePresenter newInstance(SearchHomeContract.Model model,
      SearchHomeContract.View rootView) {
    return new SearchHomePresenter(model, rootView);
  }
}
