/*
 * Sets the RxErrorHandler, Application and AppManager fields on a SearchKeywordRelatedPresenter
 * that already exists. injectMembers takes the values from its providers. The static setters take
 * explicit values and are what SearchKeywordRelatedPresenter_Factory calls after construction.
 */
package com.zenvevel.news.search.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchKeywordRelatedPresenter_MembersInjector implements MembersInjector<SearchKeywordRelatedPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SearchKeywordRelatedPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<SearchKeywordRelatedPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SearchKeywordRelatedPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * The fields are set in the order error handler, Application, AppManager; each call reads all
   * three providers again and overwrites earlier values.
   */
  @Override
  public void injectMembers(SearchKeywordRelatedPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Direct assignment without a null check; because this assignment is made from outside the
   * presenter, the field cannot be private.
   */
  public static void injectMErrorHandler(SearchKeywordRelatedPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SearchKeywordRelatedPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(SearchKeywordRelatedPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
