/*
 * Fills in the error handler, Application and AppManager fields of a PublicOpinionDetailPresenter
 * that already exists. injectMembers() takes one value from each stored provider and passes it to
 * the matching static setter. PublicOpinionDetailPresenter_Factory.get() calls those same setters
 * directly after construction.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublicOpinionDetailPresenter_MembersInjector implements MembersInjector<PublicOpinionDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PublicOpinionDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Each call returns a separate injector bound to the given providers.
   */
  public static MembersInjector<PublicOpinionDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PublicOpinionDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(PublicOpinionDetailPresenter instance) {
    // Each provider is asked exactly once per call, in the order error handler, Application,
    // AppManager. A repeated call replaces all three fields.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(PublicOpinionDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(PublicOpinionDetailPresenter instance,
      Application mApplication) {
    // Direct field write from another class, so the field cannot be private to the presenter.
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(PublicOpinionDetailPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
