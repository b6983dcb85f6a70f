/*
 * Supplies ResShareModel objects by constructing each one with an IRepositoryManager, then
 * assigning Gson and Application via ResShareModel_MembersInjector. get() calls all three
 * providers on every invocation. newInstance offers the constructor step without any field
 * injection.
 */
package com.zenvevel.news.vip.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResShareModel_Factory implements Factory<ResShareModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ResShareModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ResShareModel get() {
    // Field injection needs the object first, so construction has to precede the two setter calls.
    ResShareModel instance = newInstance(repositoryManagerProvider.get());
    ResShareModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ResShareModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ResShareModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ResShareModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // A model built here has only its repository manager; mGson and mApplication stay unset until
  // injected.
  public static ResShareModel newInstance(IRepositoryManager repositoryManager) {
    return new ResShareModel(repositoryManager);
  }
}
