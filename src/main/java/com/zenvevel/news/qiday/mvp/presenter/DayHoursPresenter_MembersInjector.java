/*
 * Writes the three field dependencies of a DayHoursPresenter. injectMembers pulls one value each
 * from the error handler, application and app manager providers and routes it through a static
 * setter that assigns the presenter field directly. DayHoursPresenter_Factory.get() reuses these
 * static setters right after construction, keeping both paths consistent in which fields they set
 * and in what order.
 */
package com.zenvevel.news.qiday.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DayHoursPresenter_MembersInjector implements MembersInjector<DayHoursPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DayHoursPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<DayHoursPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DayHoursPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(DayHoursPresenter instance) {
    // Nothing is cached between calls. A second injection into the same presenter replaces all
    // three fields with the providers' current values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Plain field assignment that accepts null without a check. It relies on the presenter field
   * being accessible from this package.
   */
  public static void injectMErrorHandler(DayHoursPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(DayHoursPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(DayHoursPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
