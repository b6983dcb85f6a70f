/*
 * Fills the RxErrorHandler, Application and AppManager fields of an existing
 * InvoiceApplyPresenter. injectMembers gets one value from each stored provider and passes it to
 * the matching static setter. InvoiceApplyPresenter_Factory calls the same setters right after
 * construction instead of going through injectMembers. The setters write the fields from this
 * class, which requires those fields to be non-private.
 */
package com.zenvevel.news.invoice.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvoiceApplyPresenter_MembersInjector implements MembersInjector<InvoiceApplyPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public InvoiceApplyPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<InvoiceApplyPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new InvoiceApplyPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(InvoiceApplyPresenter instance) {
    // Each injectMembers call queries the providers anew, so a second call on the same presenter
    // replaces all three fields.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigns the value as given, without a null check.
   */
  public static void injectMErrorHandler(InvoiceApplyPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(InvoiceApplyPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(InvoiceApplyPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
