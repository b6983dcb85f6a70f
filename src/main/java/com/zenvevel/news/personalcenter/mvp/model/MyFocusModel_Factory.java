/*
 * Supplies MyFocusModel instances to Dagger: every get() constructs a new model from the
 * repository manager and then fills its Gson and Application fields via
 * MyFocusModel_MembersInjector. Each provider is asked again per call, so whether values are
 * shared depends on their bindings.
 */
package com.zenvevel.news.personalcenter.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFocusModel_Factory implements Factory<MyFocusModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyFocusModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyFocusModel get() {
    // The constructor completes before mGson and mApplication are assigned below, so it cannot
    // depend on either.
    MyFocusModel instance = new MyFocusModel(repositoryManagerProvider.get());
    MyFocusModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyFocusModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyFocusModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyFocusModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor; mGson and mApplication remain unassigned until injected
   * separately, for instance by the members injector.
   */
  public static MyFocusModel newInstance(IRepositoryManager repositoryManager) {
    return new MyFocusModel(repositoryManager);
  }
}
