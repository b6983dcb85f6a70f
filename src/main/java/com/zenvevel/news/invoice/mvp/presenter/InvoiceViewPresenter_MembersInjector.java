/*
 * Sets the RxErrorHandler, Application and AppManager fields on an InvoiceViewPresenter that
 * already exists. injectMembers draws one value from each provider, in that order, and hands it to
 * the matching static setter. InvoiceViewPresenter_Factory reuses those setters straight after
 * construction. Because the fields are written from this separate class, the presenter cannot
 * declare them private.
 */
package com.zenvevel.news.invoice.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvoiceViewPresenter_MembersInjector implements MembersInjector<InvoiceViewPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public InvoiceViewPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<InvoiceViewPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new InvoiceViewPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(InvoiceViewPresenter instance) {
    // Providers are asked afresh on each call, so repeated injection overwrites the fields with
    // the providers' latest values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(InvoiceViewPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(InvoiceViewPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Plain assignment with no null check; a null from the provider is stored unchanged.
   */
  public static void injectMAppManager(InvoiceViewPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
