/*
 * Supplies InvoiceViewPresenter objects for the invoice-view contract. Construction takes only the
 * model and view; get() then pulls the RxErrorHandler, Application and AppManager from their
 * providers and assigns them through InvoiceViewPresenter_MembersInjector. Every get() call reads
 * all five providers once and returns a separate presenter, and create bundles the providers into
 * a factory.
 */
package com.zenvevel.news.invoice.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.invoice.mvp.contract.InvoiceViewContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvoiceViewPresenter_Factory implements Factory<InvoiceViewPresenter> {
  private final Provider<InvoiceViewContract.Model> modelProvider;

  private final Provider<InvoiceViewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public InvoiceViewPresenter_Factory(Provider<InvoiceViewContract.Model> modelProvider,
      Provider<InvoiceViewContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public InvoiceViewPresenter get() {
    // The three injected fields are still unset while the InvoiceViewPresenter constructor runs,
    // so the constructor cannot use them. They hold values only once get() finishes.
    InvoiceViewPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    InvoiceViewPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    InvoiceViewPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    InvoiceViewPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static InvoiceViewPresenter_Factory create(
      Provider<InvoiceViewContract.Model> modelProvider,
      Provider<InvoiceViewContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new InvoiceViewPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter without field injection; anything created here needs the injector's
   * setters before its error handler or AppManager is used.
   */
  public static InvoiceViewPresenter newInstance(InvoiceViewContract.Model model,
      InvoiceViewContract.View rootView) {
    return new InvoiceViewPresenter(model, rootView);
  }
}
