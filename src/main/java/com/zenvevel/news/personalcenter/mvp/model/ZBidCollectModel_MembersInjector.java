/*
 * Sets the mGson and mApplication fields on an existing ZBidCollectModel. The values come from
 * providers held by this injector through injectMembers, or are passed in directly to the static
 * setters.
 */
package com.zenvevel.news.personalcenter.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZBidCollectModel_MembersInjector implements MembersInjector<ZBidCollectModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ZBidCollectModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ZBidCollectModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ZBidCollectModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls get() on both providers each time, so whether objects are shared between models depends
   * on provider scoping.
   */
  @Override
  public void injectMembers(ZBidCollectModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes to the field with direct access, so ZBidCollectModel.mGson must be reachable from this
   * package.
   */
  public static void injectMGson(ZBidCollectModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ZBidCollectModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
