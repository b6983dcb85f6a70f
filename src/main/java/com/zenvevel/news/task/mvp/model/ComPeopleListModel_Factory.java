/*
 * Builds ComPeopleListModel instances in two steps. First the constructor receives an
 * IRepositoryManager. Then the static setters of ComPeopleListModel_MembersInjector fill mGson and
 * mApplication. create wraps three providers into a factory, get runs the full sequence on each
 * call, and newInstance runs only the constructor.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComPeopleListModel_Factory implements Factory<ComPeopleListModel> {
  /**
   * Read once per get call to obtain the constructor argument.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ComPeopleListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ComPeopleListModel get() {
    // The constructor runs before either field is assigned here. It therefore cannot see the Gson
    // or Application values these providers supply.
    ComPeopleListModel instance = new ComPeopleListModel(repositoryManagerProvider.get());
    ComPeopleListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ComPeopleListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // One get call asks each of the three providers exactly once.
    return instance;
  }

  public static ComPeopleListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ComPeopleListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link ComPeopleListModel#ComPeopleListModel(IRepositoryManager)}. */
  public static ComPeopleListModel newInstance(IRepositoryManager repositoryManager) {
    // No setter runs here, so mGson and mApplication get no values from this method.
    return new ComPeopleListModel(repositoryManager);
  }
}
