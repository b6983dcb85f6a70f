/*
 * Produces a fully wired SearchResultPresenter on each call to get. The model and view from their
 * providers go into the constructor. The error handler, application and app manager fields are
 * then filled through the static setters of SearchResultPresenter_MembersInjector. All five
 * providers are fixed at construction, and create is only a static route to the constructor.
 * newInstance bypasses the providers and the field setup.
 */
package com.zenvevel.news.search.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.search.mvp.contract.SearchResultContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchResultPresenter_Factory implements Factory<SearchResultPresenter> {
  private final Provider<SearchResultContract.Model> modelProvider;

  private final Provider<SearchResultContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SearchResultPresenter_Factory(Provider<SearchResultContract.Model> modelProvider,
      Provider<SearchResultContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SearchResultPresenter get() {
    // Java evaluates arguments left to right, so the model provider is queried before the view
    // provider. Both values must be available before the presenter can be built.
    SearchResultPresenter instance = new SearchResultPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection happens only after the constructor has returned, so code inside the
    // SearchResultPresenter constructor runs before these three fields are set here.
    SearchResultPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SearchResultPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SearchResultPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SearchResultPresenter_Factory create(
      Provider<SearchResultContract.Model> modelProvider,
      Provider<SearchResultContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SearchResultPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor and nothing more, so the three injected fields are not assigned. A caller
   * must set them itself, for example through SearchResultPresenter_MembersInjector's static
   * methods.
   */
  public static SearchResultPresenter newInstance(SearchResultContract.Model model,
      SearchResultContract.View rootView) {
    return new SearchResultPresenter(model, rootView);
  }
}
