/*
 * Supplies the second constructor argument, the view, once per get() call.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.task.mvp.contract.ProjectBasicInfoContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProjectBasicInfoPresenter_Factory implements Factory<ProjectBasicInfoPresenter> {
  private final Provider<ProjectBasicInfoContract.Model> modelProvider;

  private final Provider<ProjectBasicInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProjectBasicInfoPresenter_Factory(Provider<ProjectBasicInfoContract.Model> modelProvider,
      Provider<ProjectBasicInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Resolves the model and view for the constructor, then the three field dependencies in order.
   * The fields are set only after the constructor returns, so the constructor cannot see them
   * filled in by this code.
   */
  @Override
  public ProjectBasicInfoPresenter get() {
    ProjectBasicInfoPresenter instance = new ProjectBasicInfoPresenter(modelProvider.get(), rootViewProvider.get());
    ProjectBasicInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ProjectBasicInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ProjectBasicInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; it only stores the providers.
   */
  public static ProjectBasicInfoPresenter_Factory create(
      Provider<ProjectBasicInfoContract.Model> modelProvider,
      Provider<ProjectBasicInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProjectBasicInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection entirely, so the error handler, application and app manager are not set
   * by this method.
   */
  public static ProjectBasicInfoPresenter newInstance(ProjectBasicInfoContract.Model model,
      ProjectBasicInfoContract.View rootView) {
    return new ProjectBasicInfoPresenter(model, rootView);
  }
}
