package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.task.mvp.contract.ProjectSubListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stored provider, not a value; resolution happens inside get().
 */
public final class ProjectSubListPresenter_Factory implements Factory<ProjectSubListPresenter> {
  private final Provider<ProjectSubListContract.Model> modelProvider;

  private final Provider<ProjectSubListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProjectSubListPresenter_Factory(Provider<ProjectSubListContract.Model> modelProvider,
      Provider<ProjectSubListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * The order is fixed: construct from model and view, then assign the error handler, then the
   * application, then the app manager. Field assignment needs the instance to exist, so it cannot
   * come first.
   */
  @Override
  public ProjectSubListPresenter get() {
    ProjectSubListPresenter instance = new ProjectSubListPresenter(modelProvider.get(), rootViewProvider.get());
    ProjectSubListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ProjectSubListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ProjectSubListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the constructor in a static method; no values are fetched yet.
   */
  public static ProjectSubListPresenter_Factory create(
      Provider<ProjectSubListContract.Model> modelProvider,
      Provider<ProjectSubListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProjectSubListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter without running any field setter, so the three injected fields are left
   * unassigned by this path.
   */
  public static ProjectSubListPresenter newInstance(ProjectSubListContract.Model model,
      ProjectSubListContract.View rootView) {
    return new ProjectSubListPresenter(model, rootView);
  }
}
