/*
 * Builds SearchHavePayPresenter objects for Dagger. The constructor keeps five providers. Each
 * get() call builds a new presenter from the model and view providers, then writes its error
 * handler, application and app manager fields through the static setters of
 * SearchHavePayPresenter_MembersInjector. create is a static shortcut to the constructor, while
 * newInstance builds a presenter from ready values and leaves those three fields unset.
 */
package com.zenvevel.news.report.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.report.mvp.contract.SearchHavePayContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchHavePayPresenter_Factory implements Factory<SearchHavePayPresenter> {
  // Supplies the model, which is passed first to the presenter constructor; it is asked again on
  // every get(), so this class caches nothing.
  private final Provider<SearchHavePayContract.Model> modelProvider;

  private final Provider<SearchHavePayContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SearchHavePayPresenter_Factory(
      Provider<SearchHavePayContract.Model> modelProvider,
      Provider<SearchHavePayContract.View> rootViewProvider,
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
  public SearchHavePayPresenter get() {
    // The presenter is built before any field is written, so the three setters below always act on
    // a complete object; the model is taken first, then the view.
    SearchHavePayPresenter instance = new SearchHavePayPresenter(modelProvider.get(), rootViewProvider.get());
    // These are the same three writes, in the same order, that injectMembers performs, but they
    // call the static setters directly rather than building an injector object.
    SearchHavePayPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SearchHavePayPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SearchHavePayPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SearchHavePayPresenter_Factory create(
      Provider<SearchHavePayContract.Model> modelProvider,
      Provider<SearchHavePayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SearchHavePayPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Skips field injection, so a caller using this must set mErrorHandler, mApplication and
  // mAppManager itself if the presenter relies on them.
  public static SearchHavePayPresenter newInstance(SearchHavePayContract.Model model,
      SearchHavePayContract.View rootView) {
    return new SearchHavePayPresenter(model, rootView);
  }
}
