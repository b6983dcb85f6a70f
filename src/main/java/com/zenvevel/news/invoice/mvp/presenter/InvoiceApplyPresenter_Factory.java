/*
 * Creates InvoiceApplyPresenter instances for the invoice-apply contract. get() first constructs
 * the presenter from the model and view providers, then sets the RxErrorHandler, Application and
 * AppManager, in that order, through InvoiceApplyPresenter_MembersInjector. The static create
 * method wraps the five providers in a new factory, and every get() call reads each provider once
 * and returns a new presenter.
 */
package com.zenvevel.news.invoice.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.invoice.mvp.contract.InvoiceApplyContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvoiceApplyPresenter_Factory implements Factory<InvoiceApplyPresenter> {
  private final Provider<InvoiceApplyContract.Model> modelProvider;

  private final Provider<InvoiceApplyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public InvoiceApplyPresenter_Factory(Provider<InvoiceApplyContract.Model> modelProvider,
      Provider<InvoiceApplyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public InvoiceApplyPresenter get() {
    // The constructor runs before the three setters, so the presenter's constructor sees
    // mErrorHandler, mApplication and mAppManager unset. Any use of them belongs after injection.
    InvoiceApplyPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    InvoiceApplyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    InvoiceApplyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    InvoiceApplyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static InvoiceApplyPresenter_Factory create(
      Provider<InvoiceApplyContract.Model> modelProvider,
      Provider<InvoiceApplyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new InvoiceApplyPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Performs only the constructor step, so the result lacks the three field values that get()
   * adds. Callers that use it directly must apply the injector's setters themselves.
   */
  public static InvoiceApplyPresenter newInstance(InvoiceApplyContract.Model model,
      InvoiceApplyContract.View rootView) {
    return new InvoiceApplyPresenter(model, rootView);
  }
}
