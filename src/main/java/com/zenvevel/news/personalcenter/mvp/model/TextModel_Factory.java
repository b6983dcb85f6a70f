/*
 * Makes TextModel instances for the injection graph. get() constructs each one with a repository
 * manager, then sets mGson and mApplication through TextModel_MembersInjector's static helpers.
 */
package com.zenvevel.news.personalcenter.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextModel_Factory implements Factory<TextModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TextModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Fields can be set only on an object that exists, so the constructor goes first. Each call
   * returns a new TextModel built from freshly fetched provider values.
   */
  @Override
  public TextModel get() {
    TextModel instance = new TextModel(repositoryManagerProvider.get());
    TextModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TextModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers only, and resolves them later inside get().
   */
  public static TextModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TextModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor and skips the field injection that get() performs afterwards.
   */
  public static TextModel newInstance(IRepositoryManager repositoryManager) {
    return new TextModel(repositoryManager);
  }
}
