/*
 * Supplies ZidDetailGuojiModel objects to Dagger. The repository manager is passed to the
 * constructor, and then Gson and Application are injected into fields through
 * ZidDetailGuojiModel_MembersInjector's static setters. create() holds the three providers, and
 * newInstance() runs the constructor without any field injection.
 */
package com.zenvevel.news.proinfo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZidDetailGuojiModel_Factory implements Factory<ZidDetailGuojiModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ZidDetailGuojiModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Builds a new model on each call and calls get() on every provider each time. The field values
   * land after the constructor has finished, so the constructor cannot rely on Gson or
   * Application.
   */
  @Override
  public ZidDetailGuojiModel get() {
    ZidDetailGuojiModel instance = new ZidDetailGuojiModel(repositoryManagerProvider.get());
    ZidDetailGuojiModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ZidDetailGuojiModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ZidDetailGuojiModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ZidDetailGuojiModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only: mGson and mApplication are not assigned here and stay as the constructor
   * leaves them.
   */
  public static ZidDetailGuojiModel newInstance(IRepositoryManager repositoryManager) {
    return new ZidDetailGuojiModel(repositoryManager);
  }
}
