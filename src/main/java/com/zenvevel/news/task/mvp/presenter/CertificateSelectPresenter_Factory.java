/*
 * Builds CertificateSelectPresenter objects for Dagger. The constructor only stores five
 * providers. Each get() call reads the model and view providers and passes their values to the
 * presenter's constructor. It then reads the other three providers and writes their values into
 * the new presenter through the static setters of CertificateSelectPresenter_MembersInjector. The
 * factory keeps no state beyond its providers, and no provider is read until get() runs.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.task.mvp.contract.CertificateSelectContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CertificateSelectPresenter_Factory implements Factory<CertificateSelectPresenter> {
  /**
   * The model and view providers feed the presenter's constructor; the remaining three feed field
   * assignments made after construction.
   */
  private final Provider<CertificateSelectContract.Model> modelProvider;

  private final Provider<CertificateSelectContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CertificateSelectPresenter_Factory(
      Provider<CertificateSelectContract.Model> modelProvider,
      Provider<CertificateSelectContract.View> rootViewProvider,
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
  public CertificateSelectPresenter get() {
    // Every call creates a new presenter. Its constructor runs before the three fields below are
    // set, so it cannot rely on them.
    CertificateSelectPresenter instance = new CertificateSelectPresenter(modelProvider.get(), rootViewProvider.get());
    // Field order is error handler, application, then app manager, and each provider is read once
    // per get() call.
    CertificateSelectPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CertificateSelectPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CertificateSelectPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CertificateSelectPresenter_Factory create(
      Provider<CertificateSelectContract.Model> modelProvider,
      Provider<CertificateSelectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CertificateSelectPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter without setting the three injected fields. The caller must set them, for
   * example through the injector's static methods, before the presenter uses them.
   */
  public static CertificateSelectPresenter newInstance(CertificateSelectContract.Model model,
      CertificateSelectContract.View rootView) {
    return new CertificateSelectPresenter(model, rootView);
  }
}
