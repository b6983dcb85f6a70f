/*
 * Assigns the Gson and Application dependencies into an already constructed AddressListModel.
 * injectMembers() fetches one value from each provider and hands them to the two static setters.
 * AddressListModel_Factory also calls those setters itself right after construction.
 */
package com.zenvevel.news.invoice.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressListModel_MembersInjector
    implements MembersInjector<AddressListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddressListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddressListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddressListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is assigned before Application; each call fetches values from the providers anew,
   * replacing whatever the fields held.
   */
  @Override
  public void injectMembers(AddressListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AddressListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddressListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
