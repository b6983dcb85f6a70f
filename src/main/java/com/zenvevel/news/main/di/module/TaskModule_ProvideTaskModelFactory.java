/*
 * Supplies the TaskContract.Model binding: get() first resolves a TaskModel from the injected
 * provider, then passes it to the TaskModule's provideTaskModel, and that result is checked for
 * null before it is returned.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.TaskContract;
import com.zenvevel.news.main.mvp.model.TaskModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskModule_ProvideTaskModelFactory implements Factory<TaskContract.Model> {
  private final TaskModule module;
  /**
   * Resolved anew on each get(), so the model's lifetime follows this provider's scope.
   */
  private final Provider<TaskModel> modelProvider;

  public TaskModule_ProvideTaskModelFactory(TaskModule module, Provider<TaskModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TaskContract.Model get() {
    return provideTaskModel(module, modelProvider.get());
  }

  public static TaskModule_ProvideTaskModelFactory create(TaskModule module,
      Provider<TaskModel> modelProvider) {
    return new TaskModule_ProvideTaskModelFactory(module, modelProvider);
  }

  public static TaskContract.Model provideTaskModel(TaskModule instance, TaskModel model) {
    // Throws NullPointerException with this message if the module hands back null.
    return Preconditions.checkNotNull(instance.provideTaskModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
