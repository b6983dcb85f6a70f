/*
 * Creates PersonInfoModel objects for the injection graph. get() builds each one from a repository
 * manager, then uses PersonInfoModel_MembersInjector's static setters to supply the shared Gson
 * and Application fields.
 */
package com.zenvevel.news.personalcenter.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonInfoModel_Factory implements Factory<PersonInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Builds the object first and sets its fields second, because injection needs an existing
   * instance. Every call makes a new PersonInfoModel and calls all three providers again.
   */
  @Override
  public PersonInfoModel get() {
    PersonInfoModel instance = new PersonInfoModel(repositoryManagerProvider.get());
    PersonInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PersonInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling them, so dependencies are looked up only when get() is
   * invoked.
   */
  public static PersonInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PersonInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor alone and leaves out the mGson and mApplication injection that get()
   * adds.
   */
  public static PersonInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new PersonInfoModel(repositoryManager);
  }
}
