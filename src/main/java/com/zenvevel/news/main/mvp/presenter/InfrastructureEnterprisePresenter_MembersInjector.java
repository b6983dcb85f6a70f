/*
 * Writes an RxErrorHandler, the Application and an AppManager into an existing
 * InfrastructureEnterprisePresenter. The three providers passed at construction are kept in final
 * fields and queried whenever injectMembers runs. Each value then goes through one of three static
 * setters that assign the presenter's fields directly. InfrastructureEnterprisePresenter_Factory
 * calls those setters after building a presenter, so both paths fill the same fields.
 */
package com.zenvevel.news.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InfrastructureEnterprisePresenter_MembersInjector implements MembersInjector<InfrastructureEnterprisePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public InfrastructureEnterprisePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<InfrastructureEnterprisePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new InfrastructureEnterprisePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(InfrastructureEnterprisePresenter instance) {
    // The providers are queried on every injection rather than once at construction, so a scoped
    // binding yields the same object each time and an unscoped one may yield a new one.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(InfrastructureEnterprisePresenter instance,
      RxErrorHandler mErrorHandler) {
    // Overwrites any value already in the field; calling injectMembers twice on one presenter
    // replaces all three fields with fresh provider results.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(InfrastructureEnterprisePresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(InfrastructureEnterprisePresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
