/*
 * Fills the Gson and Application fields of an existing OrderAppDesignModel. injectMembers takes
 * one value from each provider and passes it to the static setters, which
 * OrderAppDesignModel_Factory also calls right after construction, so both paths assign the same
 * two fields in the same order.
 */
package com.zenvevel.news.personalcenter.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderAppDesignModel_MembersInjector implements MembersInjector<OrderAppDesignModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderAppDesignModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderAppDesignModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderAppDesignModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OrderAppDesignModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so mGson has to stay visible to this package; a null argument is
   * simply stored.
   */
  public static void injectMGson(OrderAppDesignModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OrderAppDesignModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
