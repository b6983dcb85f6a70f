/*
 * Fills the three fields of an already constructed BuildingEnterpriseListPresenter that its
 * constructor does not take: the error handler, Application and AppManager. injectMembers pulls
 * one value from each stored provider and passes it to the matching static setter.
 * BuildingEnterpriseListPresenter_Factory.get() calls the same static setters directly, so both
 * paths write the fields identically. The setters assign the fields directly, so those fields must
 * stay reachable from this package.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BuildingEnterpriseListPresenter_MembersInjector implements MembersInjector<BuildingEnterpriseListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BuildingEnterpriseListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<BuildingEnterpriseListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BuildingEnterpriseListPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(BuildingEnterpriseListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Plain assignment with no null check, so passing null leaves the field null.
   */
  public static void injectMErrorHandler(BuildingEnterpriseListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Static so the factory can set this field without holding an injector instance.
   */
  public static void injectMApplication(BuildingEnterpriseListPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(BuildingEnterpriseListPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
