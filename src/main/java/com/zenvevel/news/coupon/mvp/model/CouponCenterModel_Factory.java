/*
 * Builds CouponCenterModel instances for Dagger in two steps. The constructor receives the
 * IRepositoryManager, and then mGson and mApplication are set through
 * CouponCenterModel_MembersInjector's static setters. get() performs both steps, while newInstance
 * performs only the constructor step.
 */
package com.zenvevel.news.coupon.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponCenterModel_Factory implements Factory<CouponCenterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CouponCenterModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CouponCenterModel get() {
    // The fields are assigned only after construction, so the CouponCenterModel constructor cannot
    // rely on mGson or mApplication.
    CouponCenterModel instance = new CouponCenterModel(repositoryManagerProvider.get());
    // Each get() asks all three providers again, so the resulting objects are shared only if those
    // providers are scoped.
    CouponCenterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CouponCenterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CouponCenterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CouponCenterModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * newInstance does not assign mGson or mApplication; a caller must inject them, for example
   * through CouponCenterModel_MembersInjector.injectMembers.
   */
  public static CouponCenterModel newInstance(IRepositoryManager repositoryManager) {
    return new CouponCenterModel(repositoryManager);
  }
}
