/*
 * Fills the mGson and mApplication fields of an existing AddressAddModel. injectMembers() pulls
 * one value from each stored provider and assigns both fields. AddressAddModel_Factory also calls
 * the static injectMGson and injectMApplication setters directly after it constructs the model.
 */
package com.zenvevel.news.invoice.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressAddModel_MembersInjector implements MembersInjector<AddressAddModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddressAddModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddressAddModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddressAddModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddressAddModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so mGson must be accessible from this package rather than private;
   * any earlier value is overwritten.
   */
  public static void injectMGson(AddressAddModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddressAddModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
