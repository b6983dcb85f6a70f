/*
 * Injects three fields into a VNeswDetailSinglePresenter after it has been constructed.
 * injectMembers reads one value from each of its three providers and passes it to the matching
 * static setter. VNeswDetailSinglePresenter_Factory calls those setters directly with values it
 * fetched itself, so both paths write the same fields in the same order.
 */
package com.zenvevel.news.videonews.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VNeswDetailSinglePresenter_MembersInjector implements MembersInjector<VNeswDetailSinglePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VNeswDetailSinglePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<VNeswDetailSinglePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VNeswDetailSinglePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(VNeswDetailSinglePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes the field with no null check, so passing null clears any handler set before.
   */
  public static void injectMErrorHandler(VNeswDetailSinglePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(VNeswDetailSinglePresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(VNeswDetailSinglePresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
