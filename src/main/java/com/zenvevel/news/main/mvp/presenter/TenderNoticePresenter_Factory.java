/*
 * Supplies TenderNoticePresenter instances. get() constructs one from the model and view
 * providers. It then sets the error handler, application and app manager through
 * TenderNoticePresenter_MembersInjector's static setters. The five providers are captured in the
 * constructor and each is read once per get() call, so every call yields a new presenter and the
 * factory itself stores none.
 */
package com.zenvevel.news.main.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.main.mvp.contract.TenderNoticeContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TenderNoticePresenter_Factory implements Factory<TenderNoticePresenter> {
  /**
   * First provider consulted in get(). Left-to-right argument evaluation places it ahead of
   * rootViewProvider.
   */
  private final Provider<TenderNoticeContract.Model> modelProvider;

  private final Provider<TenderNoticeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TenderNoticePresenter_Factory(Provider<TenderNoticeContract.Model> modelProvider,
      Provider<TenderNoticeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public TenderNoticePresenter get() {
    // The instance must exist before its fields can be written, so construction is the opening
    // step.
    TenderNoticePresenter instance = new TenderNoticePresenter(modelProvider.get(), rootViewProvider.get());
    // No value is checked. A null from a provider is stored as null, and an exception from any
    // provider means get() returns nothing.
    TenderNoticePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TenderNoticePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TenderNoticePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor. The providers must be given in the same order.
   */
  public static TenderNoticePresenter_Factory create(
      Provider<TenderNoticeContract.Model> modelProvider,
      Provider<TenderNoticeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TenderNoticePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds directly from a model and view with no providers. The three fields normally set by
   * get() remain unassigned unless the members injector is applied later.
   */
  public static TenderNoticePresenter newInstance(TenderNoticeContract.Model model,
      TenderNoticeContract.View rootView) {
    return new TenderNoticePresenter(model, rootView);
  }
}
