/*
 * Builds SearchInformationPresenter objects. get hands the model and view from their providers to
 * the constructor. It then sets the error handler, Application and AppManager through
 * SearchInformationPresenter_MembersInjector. All five providers are stored when the factory is
 * built and read again on every get, so no presenter is reused. create wraps the constructor, and
 * newInstance builds a presenter without field injection.
 */
package com.zenvevel.news.search.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.search.mvp.contract.SearchInformationContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchInformationPresenter_Factory implements Factory<SearchInformationPresenter> {
  /**
   * The model and view providers feed the constructor; the other three providers feed only the
   * fields set afterwards.
   */
  private final Provider<SearchInformationContract.Model> modelProvider;

  private final Provider<SearchInformationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SearchInformationPresenter_Factory(Provider<SearchInformationContract.Model> modelProvider,
      Provider<SearchInformationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SearchInformationPresenter get() {
    // Construction comes first, so code in the presenter constructor sees none of the three
    // injected fields yet.
    SearchInformationPresenter instance = new SearchInformationPresenter(modelProvider.get(), rootViewProvider.get());
    SearchInformationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SearchInformationPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SearchInformationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SearchInformationPresenter_Factory create(
      Provider<SearchInformationContract.Model> modelProvider,
      Provider<SearchInformationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SearchInformationPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter with mErrorHandler, mApplication and mAppManager unset; whoever calls this
   * must supply them before relying on them.
   */
  public static SearchInformationPresenter newInstance(SearchInformationContract.Model model,
      SearchInformationContract.View rootView) {
    return new SearchInformationPresenter(model, rootView);
  }
}
