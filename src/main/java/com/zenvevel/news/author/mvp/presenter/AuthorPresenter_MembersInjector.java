/*
 * Writes the error handler, application and app manager into an AuthorPresenter after it exists.
 * Values come from three providers stored by the constructor or create(). injectMembers fetches
 * one of each and applies it through the static setters, which AuthorPresenter_Factory also uses
 * on its own instances.
 */
package com.zenvevel.news.author.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuthorPresenter_MembersInjector implements MembersInjector<AuthorPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AuthorPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<AuthorPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AuthorPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Fetches new values on each call and writes them in order; if a provider throws, the fields
   * after it keep their previous values.
   */
  @Override
  public void injectMembers(AuthorPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * The argument is assigned directly, null included.
   */
  public static void injectMErrorHandler(AuthorPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AuthorPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Replaces any existing mAppManager on the instance.
   */
  public static void injectMAppManager(AuthorPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
