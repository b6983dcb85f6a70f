/*
 * Supplies the ChongQ1Contract.Model binding. get() takes a ChongQ1Model from modelProvider,
 * passes it with the stored module to the module's provideChongQ1Model, and returns the result.
 * The static provideChongQ1Model does the same work without a factory instance.
 */
package com.zenvevel.news.taskassay.di.module;

import com.zenvevel.news.taskassay.mvp.contract.ChongQ1Contract;
import com.zenvevel.news.taskassay.mvp.model.ChongQ1Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class ChongQ1Module_ProvideChongQ1ModelFactory implements Factory<ChongQ1Contract.Model> {
  private final ChongQ1Module module;

  private final javax.inject.Provider<ChongQ1Model> modelProvider;

  public ChongQ1Module_ProvideChongQ1ModelFactory(ChongQ1Module module,
      javax.inject.Provider<ChongQ1Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChongQ1Contract.Model get() {
    return provideChongQ1Model(module, modelProvider.get());
  }

  public static ChongQ1Module_ProvideChongQ1ModelFactory create(ChongQ1Module module,
      javax.inject.Provider<ChongQ1Model> modelProvider) {
    return new ChongQ1Module_ProvideChongQ1ModelFactory(module, modelProvider);
  }

  public static ChongQ1Contract.Model provideChongQ1Model(ChongQ1Module instance,
      ChongQ1Model model) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so a null model never reaches a consumer.
    return Preconditions.checkNotNull(instance.provideChongQ1Model(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
