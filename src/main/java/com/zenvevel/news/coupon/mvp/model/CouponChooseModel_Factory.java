/*
 * Builds CouponChooseModel instances for Dagger in two steps. The constructor takes the
 * IRepositoryManager, and then mGson and mApplication are set via
 * CouponChooseModel_MembersInjector's static setters. get() does both steps, whereas newInstance
 * does only the constructor call.
 */
package com.zenvevel.news.coupon.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponChooseModel_Factory implements Factory<CouponChooseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CouponChooseModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CouponChooseModel get() {
    // Field values are injected after this line, so the CouponChooseModel constructor must not
    // depend on mGson or mApplication.
    CouponChooseModel instance = new CouponChooseModel(repositoryManagerProvider.get());
    CouponChooseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // The providers are queried on each get(), so sharing between instances depends entirely on
    // their scoping.
    CouponChooseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CouponChooseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CouponChooseModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * mGson and mApplication are not assigned here; the caller has to inject them before use.
   */
  public static CouponChooseModel newInstance(IRepositoryManager repositoryManager) {
    return new CouponChooseModel(repositoryManager);
  }
}
