/*
 * Builds SearchKeywordRelatedPresenter objects. get constructs the presenter from the model and
 * view providers. It then fills the error handler, Application and AppManager fields through the
 * static setters of SearchKeywordRelatedPresenter_MembersInjector. The factory keeps only its five
 * providers and reads each of them again on every get, so every call returns a separate presenter.
 * newInstance covers the construction step alone.
 */
package com.zenvevel.news.search.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.search.mvp.contract.SearchKeywordRelatedContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchKeywordRelatedPresenter_Factory implements Factory<SearchKeywordRelatedPresenter> {
  /**
   * Of the five providers, only the model and view providers reach the constructor; the rest are
   * used for field injection.
   */
  private final Provider<SearchKeywordRelatedContract.Model> modelProvider;

  private final Provider<SearchKeywordRelatedContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SearchKeywordRelatedPresenter_Factory(
      Provider<SearchKeywordRelatedContract.Model> modelProvider,
      Provider<SearchKeywordRelatedContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SearchKeywordRelatedPresenter get() {
    // The three fields remain unset until the setter calls below run, so the constructor cannot
    // depend on them.
    SearchKeywordRelatedPresenter instance = new SearchKeywordRelatedPresenter(modelProvider.get(), rootViewProvider.get());
    SearchKeywordRelatedPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SearchKeywordRelatedPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SearchKeywordRelatedPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SearchKeywordRelatedPresenter_Factory create(
      Provider<SearchKeywordRelatedContract.Model> modelProvider,
      Provider<SearchKeywordRelatedContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SearchKeywordRelatedPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Field injection is skipped here, so mErrorHandler, mApplication and mAppManager stay unset on
   * the result.
   */
  public static SearchKeywordRelatedPresenter newInstance(SearchKeywordRelatedContract.Model model,
      SearchKeywordRelatedContract.View rootView) {
    return new SearchKeywordRelatedPresenter(model, rootView);
  }
}
