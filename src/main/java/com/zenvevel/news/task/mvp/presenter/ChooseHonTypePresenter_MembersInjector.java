/*
 * Injects three fields into an existing ChooseHonTypePresenter. injectMembers reads each of its
 * providers once and passes the result to a matching static setter. ChooseHonTypePresenter_Factory
 * reuses those setters after constructing a presenter. The setters write the fields directly, so
 * those fields need at least package visibility.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChooseHonTypePresenter_MembersInjector implements MembersInjector<ChooseHonTypePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only saves the providers; no value is resolved until injectMembers runs.
   */
  public ChooseHonTypePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ChooseHonTypePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ChooseHonTypePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ChooseHonTypePresenter instance) {
    // Order is error handler, application, app manager. A repeated call replaces all three fields
    // with fresh provider results.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(ChooseHonTypePresenter instance,
      RxErrorHandler mErrorHandler) {
    // The value is stored unchecked, so null is accepted. A null instance throws
    // NullPointerException on the assignment.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ChooseHonTypePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(ChooseHonTypePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
