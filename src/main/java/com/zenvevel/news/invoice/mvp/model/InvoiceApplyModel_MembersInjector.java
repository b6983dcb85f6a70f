/*
 * Completes an InvoiceApplyModel by setting its mGson and mApplication fields. injectMembers()
 * draws one value from each stored provider and delegates to the static setters.
 * InvoiceApplyModel_Factory also invokes those setters directly after calling the model's
 * constructor.
 */
package com.zenvevel.news.invoice.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceApplyModel_MembersInjector
    implements MembersInjector<InvoiceApplyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InvoiceApplyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InvoiceApplyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new InvoiceApplyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InvoiceApplyModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(InvoiceApplyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Like injectMGson, this assigns the field directly, so it replaces any prior value and requires
   * the field to be visible from this package.
   */
  public static void injectMApplication(
      InvoiceApplyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
