/*
 * Writes an error handler, an application and an app manager into an existing
 * CertificateSelectPresenter. injectMembers reads each of its three providers once and passes the
 * values to three static setters. The presenter factory also calls those setters directly right
 * after construction. The setters assign the presenter's fields from this package, so those fields
 * must not be private.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CertificateSelectPresenter_MembersInjector implements MembersInjector<CertificateSelectPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CertificateSelectPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Static counterpart of the constructor. It stores the providers and reads none of them.
   */
  public static MembersInjector<CertificateSelectPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CertificateSelectPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(CertificateSelectPresenter instance) {
    // Each call pulls values from the providers again; whether they return the same objects as
    // before depends on the providers.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(CertificateSelectPresenter instance,
      RxErrorHandler mErrorHandler) {
    // There is no null check. A null handler is stored as null, and a null instance throws
    // NullPointerException.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CertificateSelectPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(CertificateSelectPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
