/*
 * Assigns an EachIndustryPresenter's error handler, Application and AppManager from three Dagger
 * providers. injectMembers requests one value from each provider per call and writes them in a
 * fixed order: error handler, then Application, then AppManager. The writes go through static
 * setters that EachIndustryPresenter_Factory also calls right after construction. The setters
 * assign the fields directly, so those fields must be reachable from this class rather than
 * private.
 */
package com.zenvevel.news.report.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EachIndustryPresenter_MembersInjector implements MembersInjector<EachIndustryPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public EachIndustryPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<EachIndustryPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new EachIndustryPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(EachIndustryPresenter instance) {
    // If a provider throws, the fields after it are left as they were. For example, a failing
    // Application provider leaves mErrorHandler set and mAppManager untouched.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      EachIndustryPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(EachIndustryPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(EachIndustryPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
