/*
 * Builds CouponHomeModel objects for Dagger's object graph. get() takes a repository manager from
 * its provider to call the constructor, then sets the Gson and Application fields through the
 * static setters of CouponHomeModel_MembersInjector before returning. Each get() call makes a new
 * model and asks each of the three providers once.
 */
package com.zenvevel.news.coupon.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponHomeModel_Factory implements Factory<CouponHomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CouponHomeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CouponHomeModel get() {
    CouponHomeModel instance = new CouponHomeModel(repositoryManagerProvider.get());
    // These setters run only after the constructor returns, so the constructor body always sees
    // mGson and mApplication unset.
    CouponHomeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CouponHomeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CouponHomeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CouponHomeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor only, so mGson and mApplication stay unset unless the caller injects
   * them afterwards, for example with CouponHomeModel_MembersInjector.
   */
  public static CouponHomeModel newInstance(IRepositoryManager repositoryManager) {
    return new CouponHomeModel(repositoryManager);
  }
}
