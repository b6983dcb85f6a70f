/*
 * Creates CompanyRewardPresenter objects. The constructor receives the model and view, and the
 * error handler, Application and AppManager are set afterwards as fields by
 * CompanyRewardPresenter_MembersInjector's static helpers. Each get call draws fresh values from
 * every provider, and reuse of any object depends only on those providers.
 */
package com.zenvevel.news.main.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.main.mvp.contract.CompanyRewardContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps one provider per dependency and does no work until get is called.
 */
public final class CompanyRewardPresenter_Factory implements Factory<CompanyRewardPresenter> {
  private final Provider<CompanyRewardContract.Model> modelProvider;

  private final Provider<CompanyRewardContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CompanyRewardPresenter_Factory(
      Provider<CompanyRewardContract.Model> modelProvider,
      Provider<CompanyRewardContract.View> rootViewProvider,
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
  public CompanyRewardPresenter get() {
    // The constructor runs before any field is assigned, so the CompanyRewardPresenter constructor
    // cannot count on this factory having set mErrorHandler, mApplication or mAppManager yet.
    CompanyRewardPresenter instance =
        new CompanyRewardPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in the order error handler, application, app manager. If a provider throws,
    // the later fields stay unassigned and the presenter is not returned.
    CompanyRewardPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CompanyRewardPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CompanyRewardPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, with arguments in the same order.
   */
  public static CompanyRewardPresenter_Factory create(
      Provider<CompanyRewardContract.Model> modelProvider,
      Provider<CompanyRewardContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CompanyRewardPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter built only from the model and view. The three injected fields are not set
   * by this call.
   */
  public static CompanyRewardPresenter newInstance(CompanyRewardContract.Model model,
      CompanyRewardContract.View rootView) {
    return new CompanyRewardPresenter(model, rootView);
  }
}
