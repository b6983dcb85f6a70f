/*
 * Assigns an RxErrorHandler, the Application and an AppManager to the fields of an existing
 * MainDetailPresenter. injectMembers pulls one value from each stored provider and passes it to
 * the matching static setter. The setters write the fields directly and are also called by
 * MainDetailPresenter_Factory after construction. As a result, a presenter built by the factory
 * and one passed through this injector end up with the same three fields set.
 */
package com.zenvevel.news.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainDetailPresenter_MembersInjector implements MembersInjector<MainDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public MainDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<MainDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MainDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(MainDetailPresenter instance) {
    // Each injection makes new provider calls, so the objects stored depend on each binding's
    // scope rather than on the injector.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(MainDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    // No validation happens here: the passed value, null or not, becomes the field's value.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MainDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(MainDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
