/*
 * Produces AddressListModel instances. get() constructs the model with the repository manager,
 * then sets its Gson and Application fields through AddressListModel_MembersInjector's static
 * setters before returning it. create() only stores the providers, and newInstance() skips the
 * field stage and returns a bare constructed model.
 */
package com.zenvevel.news.invoice.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressListModel_Factory implements Factory<AddressListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddressListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddressListModel get() {
    // Fields can only be assigned once the object exists, so the constructor call must come before
    // both inject calls.
    AddressListModel instance = new AddressListModel(repositoryManagerProvider.get());
    AddressListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddressListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddressListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddressListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Accepts the repository manager directly rather than through a provider; mGson and mApplication
   * stay unassigned on the result.
   */
  public static AddressListModel newInstance(IRepositoryManager repositoryManager) {
    return new AddressListModel(repositoryManager);
  }
}
