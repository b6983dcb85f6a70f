/*
 * Creates SnapshotAndFragmentModel objects in two steps. First the constructor receives an
 * IRepositoryManager; then the Gson and Application providers are read and their values written
 * into the new object's fields through SnapshotAndFragmentModel_MembersInjector. create wraps the
 * three providers, and newInstance does only the first step.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SnapshotAndFragmentModel_Factory implements Factory<SnapshotAndFragmentModel> {
  // Held unresolved at construction time; each get() resolves all three providers afresh.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SnapshotAndFragmentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SnapshotAndFragmentModel get() {
    SnapshotAndFragmentModel instance = new SnapshotAndFragmentModel(repositoryManagerProvider.get());
    SnapshotAndFragmentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Application is set last, after Gson, matching the order the injector's injectMembers uses.
    SnapshotAndFragmentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SnapshotAndFragmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SnapshotAndFragmentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Leaves both injected fields for the caller to fill.
  public static SnapshotAndFragmentModel newInstance(IRepositoryManager repositoryManager) {
    return new SnapshotAndFragmentModel(repositoryManager);
  }
}
