/*
 * Builds CouponChooseListPresenter objects for Dagger. get() obtains the contract's Model and View
 * from their providers and passes both to the constructor. It then sets the RxErrorHandler,
 * Application and AppManager fields through the static setters of
 * CouponChooseListPresenter_MembersInjector. The factory holds five providers and asks each one
 * exactly once per get() call. So whether the presenters it builds share a model or a view depends
 * on how those providers are scoped, not on this factory.
 */
package com.zenvevel.news.coupon.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.coupon.mvp.contract.CouponChooseListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CouponChooseListPresenter_Factory implements Factory<CouponChooseListPresenter> {
  private final Provider<CouponChooseListContract.Model> modelProvider;

  private final Provider<CouponChooseListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CouponChooseListPresenter_Factory(Provider<CouponChooseListContract.Model> modelProvider,
      Provider<CouponChooseListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CouponChooseListPresenter get() {
    // The model provider is called before the view provider, because Java evaluates constructor
    // arguments from left to right.
    CouponChooseListPresenter instance = new CouponChooseListPresenter(modelProvider.get(), rootViewProvider.get());
    CouponChooseListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CouponChooseListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // The presenter is returned only after all three fields are set, but its constructor runs
    // while they are still unset.
    CouponChooseListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CouponChooseListPresenter_Factory create(
      Provider<CouponChooseListContract.Model> modelProvider,
      Provider<CouponChooseListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CouponChooseListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Calls the constructor alone, so mErrorHandler, mApplication and mAppManager stay unset until
   * CouponChooseListPresenter_MembersInjector or direct calls to its setters fill them.
   */
  public static CouponChooseListPresenter newInstance(CouponChooseListContract.Model model,
      CouponChooseListContract.View rootView) {
    return new CouponChooseListPresenter(model, rootView);
  }
}
