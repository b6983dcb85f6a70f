/*
 * Writes the RxErrorHandler, Application and AppManager dependencies into an existing
 * ProjectTrackPresenter. injectMembers takes all three from stored providers. The static setters
 * take explicit values, and ProjectTrackPresenter_Factory uses them after the constructor has
 * received the model and view. Neither path touches the model or the view.
 */
package com.zenvevel.news.qw_genzong.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProjectTrackPresenter_MembersInjector implements MembersInjector<ProjectTrackPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProjectTrackPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public void injectMembers(ProjectTrackPresenter instance) {
    // Each provider is asked again on every call, so injecting the same presenter twice replaces
    // all three fields with whatever the providers return the second time.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
  }

  public static MembersInjector<ProjectTrackPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Only the three field providers are needed, because the model and view go through the
    // constructor, not through this injector.
    return new ProjectTrackPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Plain field assignment with no null check, so mErrorHandler must be visible from this package.
   */
  public static void injectMErrorHandler(ProjectTrackPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ProjectTrackPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(ProjectTrackPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
