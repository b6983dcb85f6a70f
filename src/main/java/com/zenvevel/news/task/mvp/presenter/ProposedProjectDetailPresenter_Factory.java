package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.task.mvp.contract.ProposedProjectDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The first two providers feed the constructor; the other three feed field setters after
 * construction.
 */
public final class ProposedProjectDetailPresenter_Factory implements Factory<ProposedProjectDetailPresenter> {
  private final Provider<ProposedProjectDetailContract.Model> modelProvider;

  private final Provider<ProposedProjectDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProposedProjectDetailPresenter_Factory(
      Provider<ProposedProjectDetailContract.Model> modelProvider,
      Provider<ProposedProjectDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Builds with model and view first, because the setters need an existing instance. It then
   * assigns the error handler, application and app manager in order, so the constructor runs
   * before any of those fields is set here.
   */
  @Override
  public ProposedProjectDetailPresenter get() {
    ProposedProjectDetailPresenter instance = new ProposedProjectDetailPresenter(modelProvider.get(), rootViewProvider.get());
    ProposedProjectDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ProposedProjectDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ProposedProjectDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor that only stores providers.
   */
  public static ProposedProjectDetailPresenter_Factory create(
      Provider<ProposedProjectDetailContract.Model> modelProvider,
      Provider<ProposedProjectDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProposedProjectDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Constructs without field assignment, so the three injected fields are not set by this method;
   * the members injector can fill them in afterward.
   */
  public static ProposedProjectDetailPresenter newInstance(
      ProposedProjectDetailContract.Model model, ProposedProjectDetailContract.View rootView) {
    return new ProposedProjectDetailPresenter(model, rootView);
  }
}
