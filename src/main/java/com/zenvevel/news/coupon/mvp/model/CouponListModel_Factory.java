/*
 * Builds CouponListModel objects for Dagger's object graph. get() builds the model from the
 * repository manager provider and then, before returning it, sets the Gson and Application fields
 * through the static setters of CouponListModel_MembersInjector. Each call to get() makes a new
 * model and asks each of the three providers once.
 */
package com.zenvevel.news.coupon.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponListModel_Factory implements Factory<CouponListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CouponListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CouponListModel get() {
    CouponListModel instance = new CouponListModel(repositoryManagerProvider.get());
    CouponListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // The model is returned only after both fields are set, but its constructor runs before either
    // of them exists.
    CouponListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CouponListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CouponListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor alone, which leaves mGson and mApplication unset; whoever uses this must
   * inject them separately, for example with CouponListModel_MembersInjector.
   */
  public static CouponListModel newInstance(IRepositoryManager repositoryManager) {
    return new CouponListModel(repositoryManager);
  }
}
