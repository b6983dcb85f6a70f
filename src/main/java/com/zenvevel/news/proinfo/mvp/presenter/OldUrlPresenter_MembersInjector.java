/*
 * Assigns the three injectable fields of an OldUrlPresenter that already exists. injectMembers()
 * gets one value from each provider and passes it to a static setter that writes the field.
 * OldUrlPresenter_Factory.get() uses the same setters after constructing a presenter, so both
 * routes inject the same fields in the same order.
 */
package com.zenvevel.news.proinfo.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OldUrlPresenter_MembersInjector implements MembersInjector<OldUrlPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Providers are kept without validation and read only in injectMembers().
   */
  public OldUrlPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<OldUrlPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new OldUrlPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(OldUrlPresenter instance) {
    // Every call reads all three providers again; repeated calls overwrite earlier field values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Plain field write with no null check and no check for an existing value.
   */
  public static void injectMErrorHandler(
      OldUrlPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(OldUrlPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(OldUrlPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
