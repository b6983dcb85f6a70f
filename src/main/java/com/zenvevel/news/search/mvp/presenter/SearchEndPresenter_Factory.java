/*
 * Builds SearchEndPresenter objects. get passes the model and view from their providers to the
 * constructor, then sets the error handler, Application and AppManager fields through
 * SearchEndPresenter_MembersInjector. The five providers are fixed when the factory is built and
 * are queried again on every get, so each call yields a separate presenter. create is a static
 * alias for the constructor, and newInstance leaves out field injection.
 */
package com.zenvevel.news.search.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.search.mvp.contract.SearchEndContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchEndPresenter_Factory implements Factory<SearchEndPresenter> {
  /**
   * The model and view providers supply constructor arguments; the other three providers serve
   * only field injection.
   */
  private final Provider<SearchEndContract.Model> modelProvider;

  private final Provider<SearchEndContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SearchEndPresenter_Factory(Provider<SearchEndContract.Model> modelProvider,
      Provider<SearchEndContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SearchEndPresenter get() {
    // The three fields are set only after this line returns, so the presenter constructor cannot
    // use mErrorHandler, mApplication or mAppManager.
    SearchEndPresenter instance = new SearchEndPresenter(modelProvider.get(), rootViewProvider.get());
    SearchEndPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SearchEndPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SearchEndPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SearchEndPresenter_Factory create(Provider<SearchEndContract.Model> modelProvider,
      Provider<SearchEndContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SearchEndPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter whose three injected fields are still unset; a caller that needs them has
   * to inject them itself.
   */
  public static SearchEndPresenter newInstance(SearchEndContract.Model model,
      SearchEndContract.View rootView) {
    return new SearchEndPresenter(model, rootView);
  }
}
