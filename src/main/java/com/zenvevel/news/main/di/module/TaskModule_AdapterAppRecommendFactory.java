/*
 * Supplies an AdapterAppRecommend by calling the held TaskModule's adapterAppRecommend method on
 * each get(), with no other dependencies.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.ui.adapter.AdapterAppRecommend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskModule_AdapterAppRecommendFactory implements Factory<AdapterAppRecommend> {
  private final TaskModule module;

  public TaskModule_AdapterAppRecommendFactory(TaskModule module) {
    this.module = module;
  }

  @Override
  public AdapterAppRecommend get() {
    // Each call goes back to the module, and this factory caches nothing.
    return adapterAppRecommend(module);
  }

  public static TaskModule_AdapterAppRecommendFactory create(TaskModule module) {
    return new TaskModule_AdapterAppRecommendFactory(module);
  }

  public static AdapterAppRecommend adapterAppRecommend(TaskModule instance) {
    // A null adapter from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.adapterAppRecommend(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
