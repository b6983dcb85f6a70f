/*
 * Injects the Gson and Application dependencies into WinMarkListDetailModel fields. Two providers
 * are stored at construction, and each is asked for a value whenever injectMembers runs. The
 * static setters hold the actual assignments and are also what WinMarkListDetailModel_Factory
 * calls.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WinMarkListDetailModel_MembersInjector implements MembersInjector<WinMarkListDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WinMarkListDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WinMarkListDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WinMarkListDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Order is Gson, then Application; both writes happen on every call, replacing earlier values.
  @Override
  public void injectMembers(WinMarkListDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Direct field write, so mGson must not be private in WinMarkListDetailModel.
  public static void injectMGson(WinMarkListDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WinMarkListDetailModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
