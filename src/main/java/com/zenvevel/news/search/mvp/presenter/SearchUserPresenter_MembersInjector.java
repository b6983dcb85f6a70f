/*
 * Completes a SearchUserPresenter by setting its error handler, application and app manager
 * fields. injectMembers takes one value from each stored provider per call and hands it to a
 * static setter. SearchUserPresenter_Factory calls the same setters right after the constructor.
 * create does nothing but call the constructor.
 */
package com.zenvevel.news.search.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchUserPresenter_MembersInjector implements MembersInjector<SearchUserPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SearchUserPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<SearchUserPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SearchUserPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(SearchUserPresenter instance) {
    // The three providers are queried in a fixed order on every call. If one throws, the fields
    // after it are left as they were. A null instance throws NullPointerException.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * The direct write needs mErrorHandler to be accessible from this package. The value is stored
   * as given, even null.
   */
  public static void injectMErrorHandler(SearchUserPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SearchUserPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(SearchUserPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
