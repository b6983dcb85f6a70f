/*
 * Turns five providers into ready SearchProjectPresenter instances. The constructor and create
 * only store the providers. get() fetches the model and view for the constructor, then fetches the
 * error handler, Application and AppManager and sets them through
 * SearchProjectPresenter_MembersInjector. Each get() returns a newly built presenter.
 */
package com.zenvevel.news.proinfo.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.proinfo.mvp.contract.SearchProjectContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchProjectPresenter_Factory implements Factory<SearchProjectPresenter> {
  /**
   * These two providers feed the constructor, while the three providers after them feed fields
   * that are set once the object exists.
   */
  private final Provider<SearchProjectContract.Model> modelProvider;

  private final Provider<SearchProjectContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SearchProjectPresenter_Factory(
      Provider<SearchProjectContract.Model> modelProvider,
      Provider<SearchProjectContract.View> rootViewProvider,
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
  public SearchProjectPresenter get() {
    // While this constructor executes, the error handler, application and app manager fields have
    // not been assigned yet.
    SearchProjectPresenter instance = new SearchProjectPresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter call sets one separate field, so the order of these three setters does not
    // change the result.
    SearchProjectPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SearchProjectPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SearchProjectPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SearchProjectPresenter_Factory create(
      Provider<SearchProjectContract.Model> modelProvider,
      Provider<SearchProjectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SearchProjectPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Skips the three field setters, so a presenter made here has those fields only if the caller
   * injects them separately.
   */
  public static SearchProjectPresenter newInstance(SearchProjectContract.Model model, SearchProjectContract.View rootView) {
    return new SearchProjectPresenter(model, rootView);
  }
}
