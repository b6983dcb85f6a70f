/*
 * Provides the SourceShareHomeContract.Model to Dagger. get() resolves a SourceShareHomeModel
 * through modelProvider. The static provideSourceShareHomeModel then passes it to the stored
 * module and null-checks what comes back. Both steps run again on every get().
 */
package com.zenvevel.news.sourceshare.di.module;

import com.zenvevel.news.sourceshare.mvp.contract.SourceShareHomeContract;
import com.zenvevel.news.sourceshare.mvp.model.SourceShareHomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SourceShareHomeModule_ProvideSourceShareHomeModelFactory implements Factory<SourceShareHomeContract.Model> {
  private final SourceShareHomeModule module;

  /**
   * Consulted once per get(); its result goes straight to the module and is not kept.
   */
  private final Provider<SourceShareHomeModel> modelProvider;

  public SourceShareHomeModule_ProvideSourceShareHomeModelFactory(SourceShareHomeModule module,
      Provider<SourceShareHomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SourceShareHomeContract.Model get() {
    return provideSourceShareHomeModel(module, modelProvider.get());
  }

  /**
   * Builds the same factory as the public constructor.
   */
  public static SourceShareHomeModule_ProvideSourceShareHomeModelFactory create(
      SourceShareHomeModule module, Provider<SourceShareHomeModel> modelProvider) {
    return new SourceShareHomeModule_ProvideSourceShareHomeModelFactory(module, modelProvider);
  }

  public static SourceShareHomeContract.Model provideSourceShareHomeModel(
      SourceShareHomeModule instance, SourceShareHomeModel model) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideSourceShareHomeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
