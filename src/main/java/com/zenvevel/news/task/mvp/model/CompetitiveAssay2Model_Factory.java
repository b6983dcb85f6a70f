/*
 * Makes CompetitiveAssay2Model objects for Dagger. get builds the model with a repository manager,
 * then sets mGson and mApplication using the static helpers of
 * CompetitiveAssay2Model_MembersInjector. create only keeps the three providers in a new factory.
 * newInstance builds a model and stops there, leaving field assignment to the caller.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompetitiveAssay2Model_Factory implements Factory<CompetitiveAssay2Model> {
  /**
   * Supplies the sole constructor argument. It is read once in each get call.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CompetitiveAssay2Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CompetitiveAssay2Model get() {
    // The model exists before either field is set. Logic in its constructor therefore runs without
    // these providers' Gson and Application values.
    CompetitiveAssay2Model instance =
        new CompetitiveAssay2Model(repositoryManagerProvider.get());
    // A static call, so no injector object is created for each model.
    CompetitiveAssay2Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CompetitiveAssay2Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // The result is a new instance with all three provider values applied: one through the
    // constructor, two through field assignment.
    return instance;
  }

  public static CompetitiveAssay2Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CompetitiveAssay2Model_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link CompetitiveAssay2Model#CompetitiveAssay2Model(IRepositoryManager)}.
   */
  public static CompetitiveAssay2Model newInstance(IRepositoryManager repositoryManager) {
    // Neither setter runs, so mGson and mApplication are not set by this method.
    return new CompetitiveAssay2Model(repositoryManager);
  }
}
