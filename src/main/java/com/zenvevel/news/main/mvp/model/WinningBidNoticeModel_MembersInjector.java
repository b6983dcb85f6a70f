/*
 * Writes Gson and Application values into the fields of an already built WinningBidNoticeModel.
 * injectMembers reads one value per provider on each call and forwards it to the static setters.
 * WinningBidNoticeModel_Factory calls the same setters after construction, so both paths assign
 * the same way.
 */
package com.zenvevel.news.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WinningBidNoticeModel_MembersInjector implements MembersInjector<WinningBidNoticeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WinningBidNoticeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WinningBidNoticeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WinningBidNoticeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WinningBidNoticeModel instance) {
    // The providers are read anew on every call. Running it twice replaces both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a plain write to a field visible within this package.
   */
  public static void injectMGson(WinningBidNoticeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WinningBidNoticeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
