/*
 * Supplies an IntellIgencePresenter with three values it receives through fields rather than its
 * constructor: an RxErrorHandler, the Application and an AppManager. injectMembers takes one value
 * from each stored provider and hands it to the matching static setter. The setters are public and
 * static so IntellIgencePresenter_Factory can fill the same fields right after constructing a
 * presenter without creating an injector.
 */
package com.zenvevel.news.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IntellIgencePresenter_MembersInjector implements MembersInjector<IntellIgencePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public IntellIgencePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<IntellIgencePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new IntellIgencePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(IntellIgencePresenter instance) {
    // One get call per provider per injection; if a provider throws, the later fields are not
    // written and the earlier ones keep their new values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(IntellIgencePresenter instance,
      RxErrorHandler mErrorHandler) {
    // Direct field write with no null check or copy; the presenter then shares the very object
    // passed in.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(IntellIgencePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(IntellIgencePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
