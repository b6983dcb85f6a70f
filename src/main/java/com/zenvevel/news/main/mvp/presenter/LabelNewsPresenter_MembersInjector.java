/*
 * Populates the RxErrorHandler, Application and AppManager fields of a LabelNewsPresenter that
 * already exists. Three providers are stored at construction and read on each injectMembers call.
 * Each value is handed to a static setter that assigns the presenter's field.
 * LabelNewsPresenter_Factory reuses these setters after constructing a presenter, so the factory
 * path and the injector path write the same three fields.
 */
package com.zenvevel.news.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LabelNewsPresenter_MembersInjector implements MembersInjector<LabelNewsPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public LabelNewsPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<LabelNewsPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LabelNewsPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(LabelNewsPresenter instance) {
    // Fields are written one after another in a fixed order (error handler, Application,
    // AppManager), each from a new provider call.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(LabelNewsPresenter instance,
      RxErrorHandler mErrorHandler) {
    // The assignment accepts any value, null included, and replaces whatever the field held
    // before.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(LabelNewsPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(LabelNewsPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
