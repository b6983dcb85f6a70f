/*
 * Injects Gson and Application into an existing ZidDetailGuojiModel, taking each from its
 * provider. ZidDetailGuojiModel_Factory calls the same static setters during get().
 */
package com.zenvevel.news.proinfo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZidDetailGuojiModel_MembersInjector implements MembersInjector<ZidDetailGuojiModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ZidDetailGuojiModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ZidDetailGuojiModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ZidDetailGuojiModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call fetches fresh values from both providers, in the order Gson then Application, and
   * overwrites the two fields.
   */
  @Override
  public void injectMembers(ZidDetailGuojiModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which needs mGson to be non-private in ZidDetailGuojiModel, in
   * this package.
   */
  public static void injectMGson(ZidDetailGuojiModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ZidDetailGuojiModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
