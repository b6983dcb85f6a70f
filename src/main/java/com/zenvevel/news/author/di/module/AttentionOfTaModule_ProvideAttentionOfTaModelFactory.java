/*
 * Supplies the AttentionOfTaContract.Model binding for Dagger. Each get takes a concrete
 * AttentionOfTaModel from the stored provider and hands it to the module's
 * provideAttentionOfTaModel. The returned object is passed on only if it is not null.
 */
package com.zenvevel.news.author.di.module;

import com.zenvevel.news.author.mvp.contract.AttentionOfTaContract;
import com.zenvevel.news.author.mvp.model.AttentionOfTaModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttentionOfTaModule_ProvideAttentionOfTaModelFactory implements Factory<AttentionOfTaContract.Model> {
  private final AttentionOfTaModule module;

  private final Provider<AttentionOfTaModel> modelProvider;

  public AttentionOfTaModule_ProvideAttentionOfTaModelFactory(AttentionOfTaModule module,
      Provider<AttentionOfTaModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AttentionOfTaContract.Model get() {
    // The provider is consulted on every call, so any scoping or caching comes from the provider's
    // own binding.
    return provideAttentionOfTaModel(module, modelProvider.get());
  }

  public static AttentionOfTaModule_ProvideAttentionOfTaModelFactory create(AttentionOfTaModule module,
      Provider<AttentionOfTaModel> modelProvider) {
    return new AttentionOfTaModule_ProvideAttentionOfTaModelFactory(module, modelProvider);
  }

  public static AttentionOfTaContract.Model provideAttentionOfTaModel(AttentionOfTaModule instance,
      AttentionOfTaModel model) {
    // Preconditions.checkNotNull turns a null module result into a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(instance.provideAttentionOfTaModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
