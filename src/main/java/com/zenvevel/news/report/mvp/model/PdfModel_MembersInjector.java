/*
 * Sets the Gson and Application fields on a PdfModel that has already been constructed.
 * injectMembers takes one value from each provider and hands it to the matching static setter.
 * PdfModel_Factory calls those setters directly after construction.
 */
package com.zenvevel.news.report.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PdfModel_MembersInjector implements MembersInjector<PdfModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PdfModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PdfModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PdfModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PdfModel instance) {
    // Gson is assigned first, then Application; each call reads both providers again.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PdfModel instance, Gson mGson) {
    // The field is written from another class in this package, so it must not be made private.
    instance.mGson = mGson;
  }

  public static void injectMApplication(PdfModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
