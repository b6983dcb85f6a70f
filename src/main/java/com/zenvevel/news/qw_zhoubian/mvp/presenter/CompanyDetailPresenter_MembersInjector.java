/*
 * Assigns the error handler, application and app manager fields of an existing
 * CompanyDetailPresenter. It either reads each of its three providers through injectMembers, or
 * takes values passed straight to the static setters. The static setters are shared with
 * CompanyDetailPresenter_Factory, which calls them after constructing the presenter.
 */
package com.zenvevel.news.qw_zhoubian.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompanyDetailPresenter_MembersInjector implements MembersInjector<CompanyDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CompanyDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<CompanyDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CompanyDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(CompanyDetailPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Plain field store with no null check. The presenter's mErrorHandler must be reachable from
   * this package for the assignment to compile.
   */
  public static void injectMErrorHandler(CompanyDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Sets mApplication in the same way, storing whatever value is passed.
   */
  public static void injectMApplication(CompanyDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(CompanyDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
