/*
 * Assigns the error handler, application and app manager fields of an existing
 * ChooseAddressPresenter. injectMembers takes one value from each of its three providers and
 * routes it through a static setter. ChooseAddressPresenter_Factory calls the same setters after
 * running the presenter's constructor. Since the setters write the fields from this package, those
 * fields cannot be private.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChooseAddressPresenter_MembersInjector implements MembersInjector<ChooseAddressPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the providers unread; resolution happens inside injectMembers.
   */
  public ChooseAddressPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ChooseAddressPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ChooseAddressPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ChooseAddressPresenter instance) {
    // Reads each provider once per call, in the order error handler, application, app manager.
    // Calling this twice overwrites the fields with whatever the providers return the second time.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(ChooseAddressPresenter instance,
      RxErrorHandler mErrorHandler) {
    // No validation is done: a null value is stored as null, and a null instance raises
    // NullPointerException.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ChooseAddressPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(ChooseAddressPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
