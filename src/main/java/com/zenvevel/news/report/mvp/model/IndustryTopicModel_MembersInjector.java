/*
 * Sets the Gson and Application fields on an IndustryTopicModel that is already constructed.
 * injectMembers gets one value from each provider and hands it to the matching static setter.
 * IndustryTopicModel_Factory calls those setters directly after it has built the object.
 */
package com.zenvevel.news.report.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndustryTopicModel_MembersInjector
    implements MembersInjector<IndustryTopicModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IndustryTopicModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<IndustryTopicModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new IndustryTopicModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(IndustryTopicModel instance) {
    // Gson is injected before Application, and both providers are read again on every call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(IndustryTopicModel instance, Gson mGson) {
    // Assigned from outside the model class, so the field has to stay visible within this package;
    // declaring it private would stop this from compiling.
    instance.mGson = mGson;
  }

  public static void injectMApplication(IndustryTopicModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
