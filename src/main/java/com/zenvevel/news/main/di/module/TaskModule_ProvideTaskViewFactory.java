/*
 * Supplies the TaskContract.View binding from the held TaskModule alone, calling its
 * provideTaskView on every get().
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.TaskContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskModule_ProvideTaskViewFactory implements Factory<TaskContract.View> {
  /**
   * This is the only state, and create() and the constructor both just store it.
   */
  private final TaskModule module;

  public TaskModule_ProvideTaskViewFactory(TaskModule module) {
    this.module = module;
  }

  @Override
  public TaskContract.View get() {
    return provideTaskView(module);
  }

  public static TaskModule_ProvideTaskViewFactory create(TaskModule module) {
    return new TaskModule_ProvideTaskViewFactory(module);
  }

  public static TaskContract.View provideTaskView(TaskModule instance) {
    // A null view from the module ends in NullPointerException.
    return Preconditions.checkNotNull(instance.provideTaskView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
