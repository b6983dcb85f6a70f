package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.task.mvp.contract.ProjectSubscriptionContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each field holds a provider whose get() is called only when a presenter is built.
 */
public final class ProjectSubscriptionPresenter_Factory implements Factory<ProjectSubscriptionPresenter> {
  private final Provider<ProjectSubscriptionContract.Model> modelProvider;

  private final Provider<ProjectSubscriptionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProjectSubscriptionPresenter_Factory(
      Provider<ProjectSubscriptionContract.Model> modelProvider,
      Provider<ProjectSubscriptionContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Constructs the presenter, then assigns the three remaining fields through the members
   * injector's setters in a fixed order. Those fields are unset by this code until after the
   * constructor finishes.
   */
  @Override
  public ProjectSubscriptionPresenter get() {
    ProjectSubscriptionPresenter instance = new ProjectSubscriptionPresenter(modelProvider.get(), rootViewProvider.get());
    ProjectSubscriptionPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ProjectSubscriptionPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ProjectSubscriptionPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; no provider is called here.
   */
  public static ProjectSubscriptionPresenter_Factory create(
      Provider<ProjectSubscriptionContract.Model> modelProvider,
      Provider<ProjectSubscriptionContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProjectSubscriptionPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Creates a presenter from ready values without assigning the error handler, application or app
   * manager.
   */
  public static ProjectSubscriptionPresenter newInstance(
      ProjectSubscriptionContract.Model model, ProjectSubscriptionContract.View rootView) {
    return new ProjectSubscriptionPresenter(model, rootView);
  }
}
