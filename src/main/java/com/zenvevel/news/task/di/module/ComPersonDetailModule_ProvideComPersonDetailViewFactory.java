/*
 * Obtains the person-detail contract's View from the module and wraps it in a null check; the
 * factory holds only the module reference.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.ComPersonDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ComPersonDetailModule_ProvideComPersonDetailViewFactory implements Factory<ComPersonDetailContract.View> {
  // Set once in the constructor and never replaced.
  private final ComPersonDetailModule module;

  public ComPersonDetailModule_ProvideComPersonDetailViewFactory(ComPersonDetailModule module) {
    this.module = module;
  }

  // Delegates to the static method so instance and static callers share one code path.
  @Override
  public ComPersonDetailContract.View get() {
    return provideComPersonDetailView(module);
  }

  public static ComPersonDetailModule_ProvideComPersonDetailViewFactory create(
      ComPersonDetailModule module) {
    return new ComPersonDetailModule_ProvideComPersonDetailViewFactory(module);
  }

  public static ComPersonDetailContract.View provideComPersonDetailView(
      ComPersonDetailModule instance) {
    // A null View from the module causes NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideComPersonDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
