/*
 * Sets three fields, the error handler, application and app manager, on an already built
 * ProjectSubListPresenter. injectMembers pulls a value from each provider and passes it to a
 * static setter. ProjectSubListPresenter_Factory.get() calls these same setters after
 * construction.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProjectSubListPresenter_MembersInjector implements MembersInjector<ProjectSubListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProjectSubListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ProjectSubListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProjectSubListPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * One get() per provider per call. A second call on the same presenter overwrites its fields.
   */
  @Override
  public void injectMembers(ProjectSubListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigns the field directly, which relies on it being reachable from this class in the same
   * package; the value is not checked for null.
   */
  public static void injectMErrorHandler(ProjectSubListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ProjectSubListPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Stores the app manager exactly as passed.
   */
  public static void injectMAppManager(ProjectSubListPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
