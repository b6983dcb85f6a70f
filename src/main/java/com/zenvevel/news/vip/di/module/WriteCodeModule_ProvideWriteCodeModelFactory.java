/*
 * Supplies the WriteCodeContract.Model binding. Each get() call takes a WriteCodeModel from the
 * stored provider, passes it to the module's provideWriteCodeModel, and returns the result only if
 * it is not null.
 */
package com.zenvevel.news.vip.di.module;

import com.zenvevel.news.vip.mvp.contract.WriteCodeContract;
import com.zenvevel.news.vip.mvp.model.WriteCodeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WriteCodeModule_ProvideWriteCodeModelFactory implements Factory<WriteCodeContract.Model> {
  private final WriteCodeModule module;

  private final Provider<WriteCodeModel> modelProvider;

  public WriteCodeModule_ProvideWriteCodeModelFactory(WriteCodeModule module,
      Provider<WriteCodeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WriteCodeContract.Model get() {
    // This asks modelProvider for a model on every call, so whether callers share one model
    // depends on how that provider is scoped.
    return provideWriteCodeModel(module, modelProvider.get());
  }

  public static WriteCodeModule_ProvideWriteCodeModelFactory create(WriteCodeModule module,
      Provider<WriteCodeModel> modelProvider) {
    return new WriteCodeModule_ProvideWriteCodeModelFactory(module, modelProvider);
  }

  public static WriteCodeContract.Model provideWriteCodeModel(WriteCodeModule module,
      WriteCodeModel model) {
    // Preconditions.checkNotNull throws a NullPointerException with this message instead of
    // returning null, so a module method that yields null fails here, when the binding is
    // resolved.
    return Preconditions.checkNotNull(module.provideWriteCodeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
