/*
 * Completes an AuthorArticlePresenter by writing its mErrorHandler, mApplication and mAppManager
 * fields. Three providers are stored at construction; injectMembers reads one value from each and
 * routes it through the matching static setter. These are the same setters
 * AuthorArticlePresenter_Factory calls after building a presenter.
 */
package com.zenvevel.news.author.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuthorArticlePresenter_MembersInjector implements MembersInjector<AuthorArticlePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AuthorArticlePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Gives the same result as calling the constructor with these providers.
   */
  public static MembersInjector<AuthorArticlePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AuthorArticlePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Each call reads new values from the providers rather than reusing earlier ones, and assigns
   * them in a fixed order: error handler, application, app manager.
   */
  @Override
  public void injectMembers(AuthorArticlePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Plain field write; the value is not checked, so null passes through.
   */
  public static void injectMErrorHandler(AuthorArticlePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AuthorArticlePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(AuthorArticlePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
