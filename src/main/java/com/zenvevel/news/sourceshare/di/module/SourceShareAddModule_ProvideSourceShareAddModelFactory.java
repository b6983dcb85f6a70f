/*
 * Supplies the SourceShareAddContract.Model through Dagger's Factory. get() first takes a
 * SourceShareAddModel from modelProvider. It then passes that model, with the stored module, to
 * the static provideSourceShareAddModel, which calls the module's method and refuses a null
 * result. Nothing is cached, so every get() repeats both steps.
 */
package com.zenvevel.news.sourceshare.di.module;

import com.zenvevel.news.sourceshare.mvp.contract.SourceShareAddContract;
import com.zenvevel.news.sourceshare.mvp.model.SourceShareAddModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SourceShareAddModule_ProvideSourceShareAddModelFactory implements Factory<SourceShareAddContract.Model> {
  private final SourceShareAddModule module;

  private final Provider<SourceShareAddModel> modelProvider;

  public SourceShareAddModule_ProvideSourceShareAddModelFactory(SourceShareAddModule module,
      Provider<SourceShareAddModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SourceShareAddContract.Model get() {
    // The provider runs before the module method, so an error while building the model surfaces
    // before the module is asked.
    return provideSourceShareAddModel(module, modelProvider.get());
  }

  public static SourceShareAddModule_ProvideSourceShareAddModelFactory create(
      SourceShareAddModule module, Provider<SourceShareAddModel> modelProvider) {
    return new SourceShareAddModule_ProvideSourceShareAddModelFactory(module, modelProvider);
  }

  public static SourceShareAddContract.Model provideSourceShareAddModel(
      SourceShareAddModule instance, SourceShareAddModel model) {
    // If the module returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSourceShareAddModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
