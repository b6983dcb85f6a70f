/*
 * Builds AddressAddModel instances for Dagger in two stages. The constructor receives the
 * IRepositoryManager, then the Gson and Application values are written into the instance's fields
 * through AddressAddModel_MembersInjector. create() wraps the three providers in a factory, while
 * newInstance() performs only the constructor stage.
 */
package com.zenvevel.news.invoice.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressAddModel_Factory implements Factory<AddressAddModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddressAddModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddressAddModel get() {
    // Construction comes first because field injection needs an existing object; each provider is
    // queried once per get() call.
    AddressAddModel instance = new AddressAddModel(repositoryManagerProvider.get());
    AddressAddModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddressAddModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddressAddModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddressAddModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has mGson and mApplication left unset, so a caller needing them must inject
   * those fields separately.
   */
  public static AddressAddModel newInstance(IRepositoryManager repositoryManager) {
    return new AddressAddModel(repositoryManager);
  }
}
