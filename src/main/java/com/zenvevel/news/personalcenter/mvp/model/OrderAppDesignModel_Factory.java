/*
 * Supplies OrderAppDesignModel instances to Dagger: every get() builds a new model from the
 * repository manager, then sets its Gson and Application fields through
 * OrderAppDesignModel_MembersInjector. The three providers are consulted again on each call, so
 * whether those values are shared is decided by how they are bound.
 */
package com.zenvevel.news.personalcenter.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderAppDesignModel_Factory implements Factory<OrderAppDesignModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderAppDesignModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrderAppDesignModel get() {
    // The constructor runs before the two field assignments that follow, so the model cannot rely
    // on mGson or mApplication while it is being constructed.
    OrderAppDesignModel instance = new OrderAppDesignModel(repositoryManagerProvider.get());
    OrderAppDesignModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderAppDesignModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OrderAppDesignModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderAppDesignModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here; mGson and mApplication stay unassigned until the caller
   * injects them, for example through the members injector.
   */
  public static OrderAppDesignModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderAppDesignModel(repositoryManager);
  }
}
