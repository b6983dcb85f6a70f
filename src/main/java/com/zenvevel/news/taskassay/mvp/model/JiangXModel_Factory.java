/*
 * Constructs JiangXModel objects for Dagger. get() supplies the constructor with an
 * IRepositoryManager from its provider, then applies Gson and Application through
 * JiangXModel_MembersInjector's static setters. The stored providers are consulted only inside
 * get(), so building the factory with create() or the constructor does not resolve any dependency.
 */
package com.zenvevel.news.taskassay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JiangXModel_Factory implements Factory<JiangXModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public JiangXModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public JiangXModel get() {
    // The two field assignments below happen after the constructor returns, so the constructor
    // cannot use the injected Gson or Application; every call yields a new object.
    JiangXModel instance = new JiangXModel(repositoryManagerProvider.get());
    JiangXModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    JiangXModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static JiangXModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new JiangXModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, leaving mGson and mApplication for the caller to set, for example
   * through the members injector.
   */
  public static JiangXModel newInstance(IRepositoryManager repositoryManager) {
    return new JiangXModel(repositoryManager);
  }
}
