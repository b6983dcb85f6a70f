/*
 * Supplies an AdapterMiniApp by calling the held TaskModule's adapterMiniApp method each time
 * get() runs, and needs no other dependency.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.ui.adapter.AdapterMiniApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskModule_AdapterMiniAppFactory implements Factory<AdapterMiniApp> {
  private final TaskModule module;

  public TaskModule_AdapterMiniAppFactory(TaskModule module) {
    this.module = module;
  }

  @Override
  public AdapterMiniApp get() {
    // Nothing is cached here, so each call reaches the module again.
    return adapterMiniApp(module);
  }

  public static TaskModule_AdapterMiniAppFactory create(TaskModule module) {
    return new TaskModule_AdapterMiniAppFactory(module);
  }

  public static AdapterMiniApp adapterMiniApp(TaskModule instance) {
    // A null return is rejected with NullPointerException.
    return Preconditions.checkNotNull(instance.adapterMiniApp(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
