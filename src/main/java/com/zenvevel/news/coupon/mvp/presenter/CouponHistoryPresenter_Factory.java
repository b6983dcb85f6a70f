/*
 * Builds CouponHistoryPresenter instances for Dagger. The model and view go into the constructor,
 * and then three fields (error handler, application, app manager) are set through the static
 * setters of CouponHistoryPresenter_MembersInjector. The constructor only stores the providers.
 * Nothing is fetched until get runs, and each get call queries every provider once and constructs
 * a new presenter.
 */
package com.zenvevel.news.coupon.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.coupon.mvp.contract.CouponHistoryContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CouponHistoryPresenter_Factory implements Factory<CouponHistoryPresenter> {
  /**
   * Source of the first constructor argument. It is read on each get call, not when the factory is
   * built.
   */
  private final Provider<CouponHistoryContract.Model> modelProvider;

  private final Provider<CouponHistoryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CouponHistoryPresenter_Factory(Provider<CouponHistoryContract.Model> modelProvider,
      Provider<CouponHistoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CouponHistoryPresenter get() {
    // The constructor runs before any field is assigned, so the presenter's constructor never sees
    // the three injected fields set.
    CouponHistoryPresenter instance = new CouponHistoryPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are set in a fixed order: error handler, then application, then app manager.
    CouponHistoryPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CouponHistoryPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CouponHistoryPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CouponHistoryPresenter_Factory create(
      Provider<CouponHistoryContract.Model> modelProvider,
      Provider<CouponHistoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CouponHistoryPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only. Unlike get, it leaves the error handler, application and app
   * manager fields unassigned.
   */
  public static CouponHistoryPresenter newInstance(CouponHistoryContract.Model model,
      CouponHistoryContract.View rootView) {
    return new CouponHistoryPresenter(model, rootView);
  }
}
