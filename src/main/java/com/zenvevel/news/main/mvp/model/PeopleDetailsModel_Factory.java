/*
 * Builds PeopleDetailsModel objects. get() passes the repository manager to the constructor, then
 * sets the Gson and Application fields through PeopleDetailsModel_MembersInjector's static
 * setters. The three providers are only stored here and are not read until get() runs.
 */
package com.zenvevel.news.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeopleDetailsModel_Factory implements Factory<PeopleDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PeopleDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PeopleDetailsModel get() {
    // The constructor call has to come first because the field setters below need an existing
    // instance. Every call builds a new model, and nothing is cached here.
    PeopleDetailsModel instance = new PeopleDetailsModel(repositoryManagerProvider.get());
    PeopleDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PeopleDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PeopleDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PeopleDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so mGson and mApplication keep the constructor's values until an
   * injector sets them.
   */
  public static PeopleDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new PeopleDetailsModel(repositoryManager);
  }
}
