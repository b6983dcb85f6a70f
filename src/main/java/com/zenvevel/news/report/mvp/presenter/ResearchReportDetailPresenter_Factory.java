/*
 * Delivers ResearchReportDetailPresenter objects with their constructor arguments and three extra
 * fields set. get asks the model and view providers for the constructor arguments and creates the
 * presenter. It then passes the presenter to ResearchReportDetailPresenter_MembersInjector's
 * static setters for the error handler, application and app manager, in that order. Every get
 * builds a fresh presenter and queries all five providers again. create wraps providers into a
 * factory, while newInstance calls only the constructor and leaves field injection to whoever
 * calls it.
 */
package com.zenvevel.news.report.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.report.mvp.contract.ResearchReportDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ResearchReportDetailPresenter_Factory
    implements Factory<ResearchReportDetailPresenter> {
  private final Provider<ResearchReportDetailContract.Model> modelProvider;

  private final Provider<ResearchReportDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ResearchReportDetailPresenter_Factory(
      Provider<ResearchReportDetailContract.Model> modelProvider,
      Provider<ResearchReportDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ResearchReportDetailPresenter get() {
    // The constructor finishes before any field is assigned, so it cannot rely on the error
    // handler, application or app manager supplied here.
    ResearchReportDetailPresenter instance =
        new ResearchReportDetailPresenter(modelProvider.get(), rootViewProvider.get());
    ResearchReportDetailPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    ResearchReportDetailPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    ResearchReportDetailPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    // Reached only when all five provider calls succeed. Otherwise the exception leaves get and
    // the partly wired presenter is dropped.
    return instance;
  }

  public static ResearchReportDetailPresenter_Factory create(
      Provider<ResearchReportDetailContract.Model> modelProvider,
      Provider<ResearchReportDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ResearchReportDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  public static ResearchReportDetailPresenter newInstance(
      ResearchReportDetailContract.Model model, ResearchReportDetailContract.View rootView) {
    return new ResearchReportDetailPresenter(model, rootView);
  }
}
