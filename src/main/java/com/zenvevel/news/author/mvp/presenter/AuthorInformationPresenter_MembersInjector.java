/*
 * Sets three fields of an existing AuthorInformationPresenter from providers. injectMembers is the
 * instance entry point and uses the static setters below, which AuthorInformationPresenter_Factory
 * also calls. As a result, a presenter gets the same fields whether it is built by the factory or
 * injected afterwards.
 */
package com.zenvevel.news.author.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuthorInformationPresenter_MembersInjector implements MembersInjector<AuthorInformationPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AuthorInformationPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<AuthorInformationPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AuthorInformationPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Values come from the providers at call time; calling this again replaces all three fields.
   */
  @Override
  public void injectMembers(AuthorInformationPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Direct field assignment with no validation; the fields must not be private for this class to
   * reach them.
   */
  public static void injectMErrorHandler(AuthorInformationPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AuthorInformationPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Same pattern as the other setters: the given reference is stored unchanged.
   */
  public static void injectMAppManager(AuthorInformationPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
