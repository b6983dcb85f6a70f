/*
 * Builds RepresentativeProjectModel objects. get() passes the repository manager to the
 * constructor, then sets the Gson and Application fields through
 * RepresentativeProjectModel_MembersInjector's static setters. The providers are only stored here
 * and are not called until a model is requested.
 */
package com.zenvevel.news.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepresentativeProjectModel_Factory implements Factory<RepresentativeProjectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RepresentativeProjectModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RepresentativeProjectModel get() {
    // The field setters that follow need an existing instance, so construction comes first. Each
    // call returns a new model, and no instance is kept between calls.
    RepresentativeProjectModel instance = new RepresentativeProjectModel(repositoryManagerProvider.get());
    RepresentativeProjectModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RepresentativeProjectModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RepresentativeProjectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RepresentativeProjectModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone, so mGson and mApplication are left as the constructor sets them
   * until a members injector fills them.
   */
  public static RepresentativeProjectModel newInstance(IRepositoryManager repositoryManager) {
    return new RepresentativeProjectModel(repositoryManager);
  }
}
