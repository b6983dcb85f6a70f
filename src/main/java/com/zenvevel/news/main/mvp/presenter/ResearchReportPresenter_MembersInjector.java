/*
 * Fills the three non-constructor fields of an already built ResearchReportPresenter.
 * injectMembers reads the error-handler, application and app-manager providers once each and
 * passes the values to the static setters. ResearchReportPresenter_Factory.get() also calls these
 * setters directly. Nothing is cached, so calling injectMembers again overwrites the fields with
 * fresh provider values.
 */
package com.zenvevel.news.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ResearchReportPresenter_MembersInjector implements MembersInjector<ResearchReportPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ResearchReportPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ResearchReportPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ResearchReportPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Assigns in a fixed order: error handler, application, app manager. A provider that throws
   * leaves the earlier fields already set and the later ones untouched.
   */
  @Override
  public void injectMembers(ResearchReportPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes the presenter's field directly, so the field must be visible to this package. A null
   * argument is stored as given.
   */
  public static void injectMErrorHandler(ResearchReportPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ResearchReportPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(ResearchReportPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
