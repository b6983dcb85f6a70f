/*
 * Builds a BuildingEnterpriseListPresenter for Dagger in two stages. First the constructor
 * receives the model and view taken from their providers. Then the error handler, Application and
 * AppManager are written into the new object through the static setters of
 * BuildingEnterpriseListPresenter_MembersInjector. The five providers are kept from construction
 * and queried afresh on every get(), and each call returns a new presenter. Because the field
 * writes come after the constructor, the presenter's constructor always sees those three fields
 * unset.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.task.mvp.contract.BuildingEnterpriseListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BuildingEnterpriseListPresenter_Factory implements Factory<BuildingEnterpriseListPresenter> {
  /**
   * Source of the model passed as the first constructor argument. Providers are stored without a
   * null check, so a null one fails with a NullPointerException only when get() runs.
   */
  private final Provider<BuildingEnterpriseListContract.Model> modelProvider;

  private final Provider<BuildingEnterpriseListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BuildingEnterpriseListPresenter_Factory(
      Provider<BuildingEnterpriseListContract.Model> modelProvider,
      Provider<BuildingEnterpriseListContract.View> rootViewProvider,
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
  public BuildingEnterpriseListPresenter get() {
    // Each provider is asked exactly once per call, in the order model, view, error handler,
    // Application, AppManager.
    BuildingEnterpriseListPresenter instance =
        new BuildingEnterpriseListPresenter(modelProvider.get(), rootViewProvider.get());
    // Runs only after the constructor has returned, so anything the presenter does in its
    // constructor cannot use these fields yet.
    BuildingEnterpriseListPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    BuildingEnterpriseListPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    BuildingEnterpriseListPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the constructor with no extra checks. The providers are only stored here and are first
   * queried when get() is called.
   */
  public static BuildingEnterpriseListPresenter_Factory create(
      Provider<BuildingEnterpriseListContract.Model> modelProvider,
      Provider<BuildingEnterpriseListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BuildingEnterpriseListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Only runs the constructor. The returned presenter keeps mErrorHandler, mApplication and
   * mAppManager unset until something such as
   * BuildingEnterpriseListPresenter_MembersInjector.injectMembers fills them.
   */
  public static BuildingEnterpriseListPresenter newInstance(
      BuildingEnterpriseListContract.Model model,
      BuildingEnterpriseListContract.View rootView) {
    return new BuildingEnterpriseListPresenter(model, rootView);
  }
}
