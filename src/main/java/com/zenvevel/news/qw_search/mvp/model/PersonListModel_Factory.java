/*
 * Builds PersonListModel objects for Dagger. get() first constructs the model from a repository
 * manager, then passes that object to the two static setters in PersonListModel_MembersInjector,
 * which fill its Gson and Application fields. Every get() call asks all three stored providers
 * again, so whether model instances share dependencies depends on how those providers are scoped.
 * newInstance does only the constructor step.
 */
package com.zenvevel.news.qw_search.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonListModel_Factory implements Factory<PersonListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PersonListModel get() {
    // The fields can only be set on an existing object, so they are still empty while the
    // constructor runs.
    PersonListModel instance = new PersonListModel(repositoryManagerProvider.get());
    PersonListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PersonListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PersonListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PersonListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Takes a repository manager that has already been obtained and assigns no fields, so mGson and
   * mApplication stay as the constructor leaves them.
   */
  public static PersonListModel newInstance(IRepositoryManager repositoryManager) {
    return new PersonListModel(repositoryManager);
  }
}
