/*
 * Creates ProjectTrackPresenter objects for Dagger in two stages. get() builds the presenter from
 * a provided ProjectTrackContract.Model and ProjectTrackContract.View. It then sets the error
 * handler, Application and AppManager through the static setters of
 * ProjectTrackPresenter_MembersInjector. All five providers are kept for the life of the factory
 * and read on every get(), so each call wires a new presenter to whatever model and view those
 * providers return at that time.
 */
package com.zenvevel.news.qw_genzong.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.qw_genzong.mvp.contract.ProjectTrackContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProjectTrackPresenter_Factory implements Factory<ProjectTrackPresenter> {
  /**
   * Supplies the first constructor argument; the view provider next to it supplies the second.
   */
  private final Provider<ProjectTrackContract.Model> modelProvider;

  private final Provider<ProjectTrackContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProjectTrackPresenter_Factory(
      Provider<ProjectTrackContract.Model> modelProvider,
      Provider<ProjectTrackContract.View> rootViewProvider,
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
  public ProjectTrackPresenter get() {
    // Only the model and view reach the constructor, so the constructor cannot use mErrorHandler,
    // mApplication or mAppManager; those fields are still unset while it runs.
    ProjectTrackPresenter instance = new ProjectTrackPresenter(modelProvider.get(), rootViewProvider.get());
    // The three field setters run in a fixed order, but none of them reads another field, so the
    // order does not change the result.
    ProjectTrackPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ProjectTrackPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ProjectTrackPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ProjectTrackPresenter_Factory create(
      Provider<ProjectTrackContract.Model> modelProvider,
      Provider<ProjectTrackContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProjectTrackPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter from the model and view only and skips field injection. Callers must set
   * the error handler, Application and AppManager before the presenter needs them.
   */
  public static ProjectTrackPresenter newInstance(ProjectTrackContract.Model model, ProjectTrackContract.View rootView) {
    return new ProjectTrackPresenter(model, rootView);
  }
}
