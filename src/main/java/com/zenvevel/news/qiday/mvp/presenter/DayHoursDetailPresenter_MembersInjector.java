/*
 * Assigns the error handler, application and app manager fields of a DayHoursDetailPresenter.
 * injectMembers takes one value from each stored provider and passes it to a static setter that
 * writes the field directly. DayHoursDetailPresenter_Factory.get() calls these static setters too,
 * right after constructing the presenter, so both routes fill the fields identically.
 */
package com.zenvevel.news.qiday.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DayHoursDetailPresenter_MembersInjector implements MembersInjector<DayHoursDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DayHoursDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<DayHoursDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DayHoursDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(DayHoursDetailPresenter instance) {
    // Each call reads fresh values from the providers. Re-injecting an existing presenter
    // therefore overwrites its three fields rather than keeping the old ones.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Stores the argument unchecked, so null is accepted. The presenter's field must be visible
   * within this package for the assignment to compile.
   */
  public static void injectMErrorHandler(DayHoursDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(DayHoursDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(DayHoursDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
