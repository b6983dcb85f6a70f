/*
 * Assigns the error handler, application and app manager of an existing
 * ResearchReportDetailPresenter from three providers kept since construction. injectMembers draws
 * one value per provider, in that order, and delegates each assignment to a static setter.
 * ResearchReportDetailPresenter_Factory calls the same setters right after it builds a presenter.
 */
package com.zenvevel.news.report.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ResearchReportDetailPresenter_MembersInjector
    implements MembersInjector<ResearchReportDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the providers only; none is called before injectMembers.
   */
  public ResearchReportDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ResearchReportDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ResearchReportDetailPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ResearchReportDetailPresenter instance) {
    // Each call fetches new values and overwrites the fields, so injecting twice keeps the second
    // set. A provider that throws leaves later fields as they were.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * No checks are made, so a null handler is stored as given.
   */
  public static void injectMErrorHandler(
      ResearchReportDetailPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      ResearchReportDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(
      ResearchReportDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
